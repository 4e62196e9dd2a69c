/*
 * Wizard page where the user places a cache volume either in a free-capacity hole of an existing
 * drive group or on unconfigured drives. getContentPanel builds the hole list from the shared
 * AdvanceConfigEngine, creates the selection panel once and rebuilds it on every visit. onNext
 * turns the choice into engine changes, adding or removing the chosen drive group among the
 * engine's new drive groups, and records keys such as "SelectedSpanHole", "HoleSelectionChanged"
 * and "HoleAndGDVisited" in the shared wizard map. m_currentlySelectedSpanHole and
 * m_currentlySelectedDG keep the previous choice across visits, so onNext can tell an unchanged
 * hole, a new hole in the same group, or a different group.
 */
package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DGHoleTableModel;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.SpanHole;
import GUI.venus.configuration.advanced.VirtualDrive;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;
import GUIHelper.PhysicalDriveHelper;

import Utils.HelpContext;
import Utils.HelpContextResourse;
import Utils.HelpException;
import Utils.HelpInterface;
import Utils.Resource;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CSAHolesUnconfigPdSelectionPage extends DefaultWizardPage  implements HelpInterface
{
	private AdapterHelper m_adapterHelper = null;
	private CSADriveGroupSelectionPanel m_driveGroupSelectionPanel = null;
	private int holeCount;  //holes
	private int rowCount;  //rows
	private AdvanceConfigEngine m_engine = null;
	private SpanHole m_currentlySelectedSpanHole = null;
	private DriveGroup m_currentlySelectedDG = null;
	private DGHoleTableModel m_dgHoleTableModel = null;
	/**
	 * Set true by constructArrayHoleTableModelForCSA when at least one hole qualifies; it is read
	 * only when the panel is first created.
	 */
	private boolean  createNytroCacheOnFreeCapacity = false;
	
	/**
	 * Builds the hole model only if none exists yet, so later calls reuse the list from the first
	 * build; a failure to register help is printed and ignored.
	 */
	protected void reinitialise()
	{
		m_adapterHelper = (AdapterHelper)m_hmWizardData.get("AdapterHelper");
		m_strHelpFileName = "MSM_CSA_MANUAL_CONFIGURATION";
		if(m_driveGroupSelectionPanel != null)
		{
			if(m_dgHoleTableModel == null) 
			{
				constructArrayHoleTableModelForCSA();
			}
			m_driveGroupSelectionPanel.initData(m_dgHoleTableModel);
		}	
		try
		{
			HelpContext.registerHelp(this);
		}
		catch ( HelpException e )
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public JPanel getContentPanel()
	{
		// Listeners are attached only on this first creation, because the panel keeps its
		// components across visits.
		boolean isNewPanel = m_driveGroupSelectionPanel == null;
		if(isNewPanel)
		{
			constructArrayHoleTableModelForCSA();
			m_driveGroupSelectionPanel = new CSADriveGroupSelectionPanel(m_dgHoleTableModel);
			if( createNytroCacheOnFreeCapacity)
				m_driveGroupSelectionPanel.setCreateNytroCacheOnFreeCapacity(true);
		}
		// Reset on every display; the unconfigured-drives branch of onNext sets it back to true.
		m_hmWizardData.put("HoleAndGDVisited",false);
		// Must run before buildPanel, which reads the flag to enable the unconfigured-drives
		// button.
		setUnconfiguredButton();		
		m_driveGroupSelectionPanel.buildPanel();		
		// The panel keeps its button and table, and so the listeners added to them, across visits.
		if(isNewPanel)
		{
			m_driveGroupSelectionPanel.addItemListener( new RadioButtonItemListener());
			m_driveGroupSelectionPanel.addListSelectionListener( new ArrayTableListListener());
		}
		
		return m_driveGroupSelectionPanel;
	}
		
	@Override
	public String getPageID()
	{
		return "CSAHolesUnconfigPdSelectionPage";
	}

	@Override
	public String getTitle()
	{
		return Resource.getString("CSA_HOLE_UNCONFIGPD_SELECTION_PAGE_TITLE", "Create Nytro™ Cache Drive - Allocate capacity");
	}

	public void setUnconfiguredButton()
	{
		// True when the adapter reports at least one drive eligible.
		m_driveGroupSelectionPanel.m_unconfigPdsPresent = !m_adapterHelper.getPDsEligibleForSSCD().isEmpty();
	}

	@Override
	public void onNext()
	{		
		// 0 means a free-capacity hole was chosen and 1 means unconfigured drives.
		m_iTrigger = m_driveGroupSelectionPanel.getSelectionOption();
		
		if( m_iTrigger == 0 )
		{			
			SpanHole  selectedSpanHole = m_driveGroupSelectionPanel.getSelectedSpanHole();
			
			List newlyCreatedDGs = m_engine.getNewlyCreatedDriveGroups();
			// Drive groups left by the unconfigured-drives path are discarded first; the loop
			// calls removeDriveGroup size times, always on the list's current first element, so
			// with 3 groups element 0 is removed three times.
			if(newlyCreatedDGs != null && (Boolean)m_hmWizardData.get("HoleAndGDVisited"))
			{				
				int size = newlyCreatedDGs.size();
				for(int i = 0 ; i<size ; i++)
					m_engine.removeDriveGroup( (DriveGroup) newlyCreatedDGs.get(0));
				m_hmWizardData.put("HoleAndGDVisited", false);
				m_hmWizardData.put("HoleSelectionChanged", true);
			}
			
			// First hole choice: remember the group, mark the hole's index on it, add it to the
			// engine as a new group only if the engine has none yet, and mark it for caching.
			if(m_currentlySelectedSpanHole == null)
			{
				m_currentlySelectedSpanHole = selectedSpanHole;
				m_currentlySelectedDG = selectedSpanHole.getSpan().getDriveGroup();
				m_currentlySelectedDG.setSelectedSpanHoleIndex(selectedSpanHole.getFreeCapacityIndex());
				List newDriveGroups = m_engine.getNewlyCreatedDriveGroups();
				if(newDriveGroups == null || newDriveGroups.isEmpty())
				{
					m_engine.addNewDriveGroup(m_currentlySelectedDG);
					m_currentlySelectedDG.setisSSC(true);
				}
				m_hmWizardData.put("SelectedSpanHole", m_currentlySelectedSpanHole);
			}
			else
			{
				DriveGroup driveGroup = selectedSpanHole.getSpan().getDriveGroup();
				// Same group as before: an identical hole only clears HoleSelectionChanged; a
				// different hole moves the index, drops the virtual drives planned on the group
				// and gives their target ids back to the engine.
				if(m_currentlySelectedDG.equals(driveGroup))
				{
					if(m_currentlySelectedSpanHole.equals(selectedSpanHole))
						m_hmWizardData.put("HoleSelectionChanged", false);
					else
					{
						m_currentlySelectedDG.setSelectedSpanHoleIndex(selectedSpanHole.getFreeCapacityIndex());
						m_currentlySelectedSpanHole = selectedSpanHole;
						m_hmWizardData.put("HoleSelectionChanged", true);
						m_hmWizardData.put("SelectedSpanHole", selectedSpanHole);
						List virtualDriveList = driveGroup.getVirtualDrives();
						if (virtualDriveList != null && !virtualDriveList.isEmpty())
						{
							for (int i = 0; i < virtualDriveList.size(); i++)
							{
								VirtualDrive virtualDrive = (VirtualDrive)virtualDriveList.get(i);
								m_engine.returnLDTargetId(virtualDrive.getTargetId());
							}
							virtualDriveList.clear();
						}
					}
				}
				else
				{
					// A different group replaces the previous one in the engine's new drive
					// groups, and the new group is given the hole index and marked for caching.
					m_engine.removeDriveGroup(m_currentlySelectedDG);
					m_currentlySelectedDG = driveGroup;
					m_currentlySelectedSpanHole = selectedSpanHole;
					m_hmWizardData.put("HoleSelectionChanged", true);
					m_hmWizardData.put("SelectedSpanHole", selectedSpanHole);
					m_currentlySelectedDG.setSelectedSpanHoleIndex(selectedSpanHole.getFreeCapacityIndex());
					m_engine.addNewDriveGroup(driveGroup);
					m_currentlySelectedDG.setisSSC(true);
				}				
			}			
		}
		else if( m_iTrigger == 1 )
		{
			// Choosing unconfigured drives forgets the hole and takes the previously chosen group
			// out of the engine, so a later hole choice starts from the first-choice branch.
			m_hmWizardData.remove("SelectedSpanHole");	
			m_currentlySelectedSpanHole = null;
			m_hmWizardData.put("HoleAndGDVisited", true); 
			
			if(m_currentlySelectedDG != null)
				m_engine.removeDriveGroup(m_currentlySelectedDG);			
			m_hmWizardData.put("DGsModified", true);
		}
		
		// The parent's onNext runs only after the wizard map and the engine have been updated.
		super.onNext();
	}
	
	/**
	 * Offers holes only from drive groups with span depth 1, and only holes whose start block is
	 * 0. Drives of each such hole's span are counted, together with how many are eligible, and the
	 * group's holes are added only when both counts match. Example: two holes whose spans each
	 * have 3 drives, one of them ineligible, give 6 total and 5 eligible, so that group is
	 * skipped. A group with no hole at block 0 gives 0 and 0 but adds nothing, since its temporary
	 * list is empty.
	 */
	public void constructArrayHoleTableModelForCSA()
	{
		List<SpanHole> spanHoleList = new ArrayList<SpanHole>();
		
		// Also caches the engine for onNext, so this method must run before onNext.
		m_engine = (AdvanceConfigEngine)(m_hmWizardData.get("AdvanceConfigEngine"));
		List  existingDriveGroups = m_engine.getExistingDriveGroups();
		
		if(existingDriveGroups != null && !existingDriveGroups.isEmpty())
		{			
			for(byte i=0 ; i< existingDriveGroups.size() ;i++)
			{				
				 if( ((DriveGroup)existingDriveGroups.get(i)).getSpanDepth() == 1)
				 {
					 List spanHolesList =  ((DriveGroup)existingDriveGroups.get(i)).getSpanHoles();
					 List tempSpanHoleList = new ArrayList<SpanHole>();					
					 if(spanHolesList != null && !spanHolesList.isEmpty())
					 {   						   
						 int eligiblePD =0;
						 int totalPD=0;
						
						 for(int l=0; l<spanHolesList.size();l++)
						 {	
							SpanHole spanHole = (SpanHole) spanHolesList.get(l);
						 	if(spanHole.getStartBlock() == 0)
							{
						 		List temppdlist = spanHole.getSpan().getPhysicalDrivesList();
				 				int noOfPDs = temppdlist.size();
								 totalPD = totalPD + noOfPDs; 
								 for(int k=0 ; k< noOfPDs;k++)
								 {	
									 PhysicalDriveHelper driveHelper =(PhysicalDriveHelper)temppdlist.get(k);								 
									
									 if(!driveHelper.isIneligibleForSSCD())
									 {
										 eligiblePD++; 
									 }	
								 }								 
								 tempSpanHoleList.add(spanHole);								 
							}
						 }
						 // Only offer holes of drive groups whose drives are all eligible
						 if( eligiblePD == totalPD)
						 {
							 spanHoleList.addAll(tempSpanHoleList); 
						 }						 						 
					 }
				 }
			}			
		}	
		
		// A non-empty list enables the free-capacity option when the panel is first created.
		if( spanHoleList.size() > 0)
			createNytroCacheOnFreeCapacity = true;
		
		m_dgHoleTableModel = new DGHoleTableModel(spanHoleList);		
	}
	
	class ArrayTableListListener implements ListSelectionListener
	{
		@Override
		public void valueChanged(ListSelectionEvent event)
		{
			JTable arrayTable = m_driveGroupSelectionPanel.getDriveGroupTable();
			// Next is enabled only while a table row is selected.
			setNextButtonStatus(arrayTable.getSelectedRow()!=-1);
		}
		
	}
	
	class RadioButtonItemListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent itemEvent)
		{
			JRadioButton radioButton = (JRadioButton)itemEvent.getSource();
			JTable arrayTable = m_driveGroupSelectionPanel.getDriveGroupTable();
			
			// Selecting the free-capacity button enables the table but keeps Next off until a row
			// is picked.
			if( radioButton.isSelected())
			{
				arrayTable.setEnabled(true);
				setNextButtonStatus(false);
			}
			else
			{
				// Clearing the selection fires the table listener, which turns Next off; Next is
				// turned back on after it, so the unconfigured choice can proceed.
				arrayTable.clearSelection();
				arrayTable.setEnabled(false);
				setNextButtonStatus(true);
			}
		}		
	}
	
	@Override
	public String getHelpPage()
	{
		// Resolves the help file name set in reinitialise.
		return HelpContextResourse.getHelpPageName(m_strHelpFileName);
	}
}
