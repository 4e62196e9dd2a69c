/*
 * Sets up a wizard page that sizes a Nytro cache, alone or together with a boot drive, from the
 * drives the adapter reports as eligible. The wizard data supplies the adapter helper, the config
 * engine and the "SelectedMode" string. reinitialise creates or reuses the panel, gives it the
 * drive count and capacity limits, and then lays it out. onNext turns the panel's choices into a
 * SimpleConfigParams that it stores back in the wizard data, and onBack discards the panel so the
 * next visit starts fresh.
 */
package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.simple.SimpleConfigParams;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;
import GUIHelper.PhysicalDriveHelper;

import Services.KernelConstants;

import Utils.HelpContext;
import Utils.HelpException;
import Utils.HelpInterface;
import Utils.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JPanel;

public class CSABootVolumeCreationPage extends DefaultWizardPage implements HelpInterface{
	private CSABootVolumeCreationPanel m_bootVolumeCreationPanel = null;
	private AdapterHelper m_objAdapterHelper = null;
	private AdvanceConfigEngine m_objAdvConfigEngine= null;
	private ArrayList<PhysicalDriveHelper> m_objPDsEligibleForSSCD = null;
	private String m_strSelectedMode = "OnlyCache";
	private long m_bootVolumeSizeInBlocks = 0;
	public JPanel getContentPanel()
	{
		return m_bootVolumeCreationPanel;
	}
	public String getPageID()
	{
		return "CSABootVolumeCreationPage";
	}
	public String getTitle()
	{
		// If the "SelectedMode" entry is missing, equals throws; any value other than "OnlyCache"
		// gets the boot-drive title.
		m_strSelectedMode=(String)m_hmWizardData.get("SelectedMode");
		if(m_strSelectedMode.equals("OnlyCache")) {
			return Resource.getString("CSA_ADVANCED_VD_CREATION_TITLE", "Create Nytro™ Cache Drive");
		}
		else {
			return Resource.getString("CSA_SPECIFY_SIZE_PAGE_TITLE", "Create Nytro Cache - Specify Boot Drive Size");
		}
		
	}
	protected void reinitialise()
	{
		m_objAdapterHelper=(AdapterHelper)m_hmWizardData.get("AdapterHelper");
		m_strSelectedMode = (String) m_hmWizardData.get("SelectedMode");
		if(m_strSelectedMode.equals("OnlyCache"))
		{
			m_strHelpFileName="MSM_CSA_ONLY_CACHING";
		}
		else
		{
			m_strHelpFileName="MSM_CSA_CACHING_AND_BOOT";
		}
		m_objAdvConfigEngine=(AdvanceConfigEngine)m_hmWizardData.get("AdvanceConfigEngine");
		if (m_bootVolumeCreationPanel == null)
			m_bootVolumeCreationPanel = new CSABootVolumeCreationPanel(m_objAdvConfigEngine,m_objAdapterHelper,this);
		// This call must come after the panel exists, because it writes into it, and before
		// buildPanel, which reads the drive count and maximum boot size it sets.
		calculateMaximumBootVolumeSize();
		m_bootVolumeCreationPanel.buildPanel(m_strSelectedMode);
		contentPane.add(m_bootVolumeCreationPanel);
		pack();
	try {
			HelpContext.registerHelp(this);
		} catch (HelpException e) {
			e.printStackTrace();
		}
		
	}
	@Override
	public void onBack() {
		contentPane.remove(m_bootVolumeCreationPanel);
		pack();
		// With the panel dropped, reinitialise creates a new one, so the limits and the selected
		// RAID level start again from the panel's field defaults.
		m_bootVolumeCreationPanel = null;
		super.onBack();
	}
	@Override
	public void onNext()
	{
		long configurableSize = m_bootVolumeCreationPanel.getConfigurableSize();
		// In "CacheAndBoot" the capacity is halved whatever RAID level the panel holds, so 3000
		// becomes 1500; in the other mode only RAID level 1 halves it.
		if(m_strSelectedMode.equals("CacheAndBoot")) {
		configurableSize = configurableSize/2;
		Double bootVolSizeDouble = Double.parseDouble((m_bootVolumeCreationPanel.getBootVolumeSize()));
		// The block size comes from the first drive of the list sorted in
		// calculateMaximumBootVolumeSize, so this assumes that method has already run.
		m_bootVolumeSizeInBlocks = KernelConstants.getSizeInBlocks(bootVolSizeDouble, 3, m_objPDsEligibleForSSCD.get(0).getUserDataBlockSize());
		}
		else
		{
			m_bootVolumeSizeInBlocks = 0;
			if(m_bootVolumeCreationPanel.getSelectedRaidLevel()==1)
				configurableSize = configurableSize/2;
		}
		SimpleConfigParams config = new SimpleConfigParams(m_bootVolumeCreationPanel.getSelectedRaidLevel(), 1, configurableSize, m_objPDsEligibleForSSCD, m_bootVolumeSizeInBlocks);
		m_hmWizardData.put("SimpleConfigParams", config);
		m_iTrigger = 0;
		super.onNext();

	}
	public void calculateMaximumBootVolumeSize()
	{
		m_objPDsEligibleForSSCD = m_objAdapterHelper.getPDsEligibleForSSCD();
		m_bootVolumeCreationPanel.setNumberOfPDS(m_objPDsEligibleForSSCD.size());
		
		// Sorting is ascending by getSize, so index 0 is the smallest drive; an empty list makes
		// the get(0) below throw.
		Collections.sort(m_objPDsEligibleForSSCD,new PhysicalDriveSizeComparator());
		
		long coercedPDSize = m_objPDsEligibleForSSCD.get(0).getDeviceObject().getcoercedSize();

		// Capacity is counted as if every drive were as large as the first one: 3 drives with
		// coerced size 1000 give 3000.
		long pdsFullSize = m_objPDsEligibleForSSCD.size()*coercedPDSize;

		m_bootVolumeCreationPanel.setConfigurableSize(pdsFullSize);

			// the boot drive may take up to a quarter of the total capacity
			double maxBootVolumeSize = pdsFullSize/4;
		// pdsFullSize/4 is long division, so 3001 gives 750; with zero capacity the panel keeps
		// its previous maximum, which is 4 on a fresh panel.
		if(pdsFullSize > 0)
		{
				m_bootVolumeCreationPanel.setMaxBootVolumeSize(KernelConstants.getSizeInSpecifiedUnit(maxBootVolumeSize, KernelConstants.UNIT_BLOCKS,
															3, m_objPDsEligibleForSSCD.get(0).getUserDataBlockSize()));
		}
		
	}
	/**
	 * Orders drives by getSize ascending; it compares rather than subtracts, so large long sizes
	 * cannot overflow the int result.
	 */
	class PhysicalDriveSizeComparator implements Comparator
	{
		public int compare(Object o1,Object o2)
		{
			long pdSize1 = ((PhysicalDriveHelper)o1).getSize();
			long pdSize2 = ((PhysicalDriveHelper)o2).getSize();
			
			if(pdSize1 < pdSize2)
			{
				return -1;
			}
			else if(pdSize1> pdSize2)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
	
	}

}
