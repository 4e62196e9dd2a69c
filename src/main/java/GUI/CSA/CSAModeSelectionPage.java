/*
 * Wizard page asking whether to create only a cache or a cache plus a boot volume, with the answer
 * stored under "SelectedMode". On each display, checkForCachingAndBootOption first decides whether
 * the cache-and-boot option can be offered and writes the result into the panel, and only then is
 * the panel rebuilt.
 */
package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;
import GUIHelper.PhysicalDriveHelper;

import RalviNex.LibraryAPI.StoreLib.pdsForRaidLevels_MR_CTRL_INFO;

import Utils.HelpContext;
import Utils.HelpContextResourse;
import Utils.HelpInterface;
import Utils.Resource;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CSAModeSelectionPage extends DefaultWizardPage implements HelpInterface
{
	private CSAModeSelectionPanel m_modeSelectionPanel = null;
	/**
	 * Refilled on each check with the unconfigured drives that are eligible.
	 */
	private ArrayList<PhysicalDriveHelper> m_unconfiguredGoodPdList = new ArrayList<PhysicalDriveHelper>();
	
	public JPanel getContentPanel()
	{
		if(m_modeSelectionPanel == null)
		{
			m_modeSelectionPanel = new CSAModeSelectionPanel();
		}
		m_hmWizardData.put("CSAModeSelectionPage",false);
  		// Must come before buildPanel, which reads the flag this sets.
  		checkForCachingAndBootOption();
		m_modeSelectionPanel.buildPanel();
		return m_modeSelectionPanel;
	}
	
	public void checkForCachingAndBootOption()
	{
		AdapterHelper adapterHelper=(AdapterHelper)m_hmWizardData.get("AdapterHelper");
		char maxLDs = adapterHelper.getDeviceObject().getInformation().getmaxLDs();		
		PhysicalDriveHelper[] unconfiguredPDs = AdvanceConfigEngine.getAdapterHelper().getUnconfiguredPhysicalDrives ();
		// Counted anew on each check.
		m_unconfiguredGoodPdList.clear();
		for(int i=0;i<unconfiguredPDs.length;i++)
		{
			// A zero ineligible flag marks the drive as eligible.
			if( unconfiguredPDs[i].getInformation().getproperties_MR_PD_INFO().getIneligibleForSSCD() == 0 )
				m_unconfiguredGoodPdList.add(unconfiguredPDs[i]);			
		}
		
		pdsForRaidLevels_MR_CTRL_INFO pdsRaidInfo = AdvanceConfigEngine.getAdapterHelper().getDeviceObject().getInformation().getpdsForRaidLevels_MR_CTRL_INFO();
		
		// Cache and boot needs at least the RAID 1 minimum of eligible drives, and no more
		// existing logical drives than two below the maximum; with a maximum of 64, 63 existing
		// drives gives 63 > 62 and the option is disabled. The flag is never set back to true
		// here.
		if( (m_unconfiguredGoodPdList.size() < pdsRaidInfo.getMinPdRAIDLevel_1())|| (adapterHelper.getLogicalDrives().length > (maxLDs-2)) )
			m_modeSelectionPanel.cachingAndBoot = false;		
	}
		
	@Override
	public String getPageID()
	{
		return "CSAModeSelectionPage";
	}

	@Override
	public String getTitle()
	{
		return Resource.getString("CSA_MODE_SELECTION_PAGE_TITLE", "Create Nytro Cache - Specify Type");
	}
	
	@Override
	public void onNext()
	{		
		// 0 maps to OnlyCache and any other value to CacheAndBoot.
		m_iTrigger = m_modeSelectionPanel.getSelectionOption();
		if( m_iTrigger == 0 )
			m_hmWizardData.put("SelectedMode","OnlyCache");
		else
			m_hmWizardData.put("SelectedMode","CacheAndBoot");
		super.onNext();
	}
	
	@Override
	public void onHelp()
	{
		HelpContext.executeHelpProcess( HelpContextResourse.getHelpPageName("MSM_CSA_MANUAL_CONFIGURATION"));
	}
}
