/*
 * Builds the Swing content for the cache-creation page in one of two layouts, picked by the mode
 * string given to buildPanel. In "CacheAndBoot" mode it shows a spinner for the boot drive size,
 * bounded below by 4 and above by the maximum the page sets. In the other mode it shows a RAID
 * level combo box whose listener updates the description, icon and usable size, and turns Next on
 * or off. The page must call the setters for drive count, capacity and maximum boot size before
 * buildPanel, because the spinner bounds and the combo box model read them when they are built.
 * The page then reads the chosen values back through getBootVolumeSize and getSelectedRaidLevel.
 */
package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.RaidLevelComboBoxModel;
import GUI.venus.configuration.advanced.RaidLevelRenderer;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;

import Services.KernelConstants;

import Utils.Resource;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

public class CSABootVolumeCreationPanel extends JPanel{
	
	private AdapterHelper m_objAdapterHelper = null;
	private AdvanceConfigEngine m_objAdvConfigEngine;
	/**
	 * The combo box is created once with the panel and reused by every non-boot build, which is
	 * why buildPanel swaps its listener instead of creating a new box.
	 */
	private JComboBox m_objRaidLevelCombobox = new JComboBox();
	/**
	 * Shows the usable capacity for the selected RAID level, and is blanked when nothing is
	 * selected.
	 */
	private JLabel drivesize = new JLabel();
    private SpinnerNumberModel m_capacitySpinnerModel = null;
    private JSpinner m_capacitySpinner = null;
    /** The combo box is kept across builds; each build replaces its listener. */
    private ItemListener m_raidLevelItemListener = null;

	/**
	 * A sentinel byte for the placeholder entry; selecting it leaves Next disabled.
	 */
	public static final byte RAID_LEVEL_SELECT = -1;
	private int m_iSize = 4;
	private DefaultWizardPage m_objWizardPage = null;
	/**
	 * Used as the spinner's upper bound when the boot layout is built; with the default of 4 the
	 * range is just 4.
	 */
	public double m_maxBootVolumeSize = 4;
	/**
	 * Whole-drive capacity that the listener halves for RAID 1 before converting it for display.
	 */
	public long m_configurableSize = 0;
	public int m_numberOfPDS = 0;
	/**
	 * Starts at 1, so the page sees level 1 whenever no selection event has run, as in the
	 * boot-drive layout.
	 */
	public byte m_selectedRaidLevel = 1;
	
	public CSABootVolumeCreationPanel(AdvanceConfigEngine objAdvConfigEngine,AdapterHelper objAdapterHelper,DefaultWizardPage objWizardPage)
	{
		m_objAdvConfigEngine = objAdvConfigEngine;
		m_objAdapterHelper = objAdapterHelper;
		m_objWizardPage = objWizardPage;
	}
	public void buildPanel(String strModeSelected)
	{
		// Clears earlier components so that a rebuild, for example after a mode change, does not
		// stack a second layout onto the first.
		removeAll();
		if(strModeSelected.equals("CacheAndBoot"))
		{
			setLayout(new GridBagLayout());
			GridBagConstraints csaConstraints = new GridBagConstraints();
			csaConstraints.anchor = GridBagConstraints.NORTHWEST;
			csaConstraints.gridx = 0;
			csaConstraints.gridy = 0;
			csaConstraints.gridwidth = 2;
			csaConstraints.insets=new Insets(10, 10, 20, 5);
			add(new JLabel(Resource.getString("CSA_BOOT_DRIVE_DESC", "<html> Create Nytro Cache drive and Boot drive using Nytro™ Flash Modules. </html>")), csaConstraints);
			
			// The minimum and the initial value are both m_iSize (4 GB); a maximum below that is
			// raised to it, so the spinner then allows only 4.
			m_capacitySpinnerModel = new SpinnerNumberModel(m_iSize, m_iSize, Math.max(m_iSize, m_maxBootVolumeSize), 1);
			m_capacitySpinner = new JSpinner(m_capacitySpinnerModel);
			// The other mode disables Next until a level is picked; the spinner always holds a size.
			m_objWizardPage.setNextButtonStatus(true);

			// getResourceMnemonic separates the label text from its mnemonic; a mnemonic is set
			// only for a two-element result, using the first character of the second element.
			String strResource[] = Resource.getResourceMnemonic(Resource.getString("BOOT_DRIVE_SIZE_LABEL","Boot Drive (S)ize (GB) :"));
			JLabel lblCapacity = new JLabel(strResource[0]);
			lblCapacity.setLabelFor(m_capacitySpinner);
			if (strResource.length == 2)
			{
				lblCapacity.setDisplayedMnemonic(strResource[1].charAt(0));
			}
			csaConstraints.gridy ++;
			csaConstraints.insets=new Insets(10,10,20,5);
			csaConstraints.gridwidth=1;
			add(lblCapacity, csaConstraints);
			csaConstraints.gridx++;
			csaConstraints.insets = new Insets(5,10,20,5);
			add(m_capacitySpinner, csaConstraints);
			csaConstraints.gridx=0;
			csaConstraints.gridy++;
			csaConstraints.gridwidth=2;
			csaConstraints.insets=new Insets(0, 10, 20, 10);
			add(new JLabel(Resource.getString("CSA_BOOT_DRIVE_DESC_2","<html>Boot drive will be created using the size specified above.The remaining <br> capacity will be available as Nytro™ Cache. <br><html>")), csaConstraints);
		}
		else
		{
			setLayout(new GridBagLayout());
			GridBagConstraints csaConstraints = new GridBagConstraints();
			Dimension iLabelSize = new Dimension(230, 25);
			Dimension iIconSize = new Dimension(32, 32);
			final JLabel raidLevelLabelDescription =  new JLabel();
			// The model receives the drive count given to setNumberOfPDS, so the page has to set
			// that count before this build.
			RaidLevelComboBoxModel objRaidLevelComboboxModel = new RaidLevelComboBoxModel(m_objAdapterHelper,m_numberOfPDS,true);

			try 
			{
				// Switches the application-wide look and feel; any exception is ignored and the
				// current look and feel stays in place.
				UIManager.setLookAndFeel(WindowsLookAndFeel.class.getName());
			} 
			catch (Exception exp) {}
			csaConstraints.fill = GridBagConstraints.NONE;
			csaConstraints.anchor = GridBagConstraints.SOUTHWEST;
			csaConstraints.gridx = 0;
			csaConstraints.gridy =0;
			csaConstraints.gridwidth = 20;
			csaConstraints.insets=new Insets(0,10,00,0);
			add(new JLabel(Resource.getString("CREATE_CSA_DESC","<html>Create Nytro™ Cache drive by specifying the RAID level.<br><br></html>")), csaConstraints);
			
			JLabel lblRaidLevel = new JLabel();
			final JLabel icoRaidLevel = new JLabel();
			csaConstraints.gridy=1;
			csaConstraints.gridx=0;
			csaConstraints.insets=new Insets(0,10,5,0);
			csaConstraints.gridwidth=1;
			String strResource[] = Resource.getResourceMnemonic(Resource.getString("LABEL_RAID_LEVEL_ADG", "(R)AID level:"));
			lblRaidLevel.setText(strResource[0]);
			lblRaidLevel.setLabelFor(m_objRaidLevelCombobox);
			if(strResource.length == 2)
			{
				lblRaidLevel.setDisplayedMnemonic(strResource[1].charAt(0));
			}
			add(lblRaidLevel, csaConstraints);
			
			csaConstraints.gridy=1;
			csaConstraints.gridx=1;
			csaConstraints.gridwidth=1;
			csaConstraints.insets=new Insets(0,10,0,0);
			m_objRaidLevelCombobox.setPreferredSize(iLabelSize);
			m_objRaidLevelCombobox.setModel(objRaidLevelComboboxModel);
			m_objRaidLevelCombobox.setRenderer(new RaidLevelRenderer(m_objAdapterHelper));
			add(m_objRaidLevelCombobox, csaConstraints);
			
			csaConstraints.gridx = 0;
			csaConstraints.gridy = 2;
			csaConstraints.gridwidth = 1;
			csaConstraints.insets = new Insets(10, 10, 0, 0);
			add(new JLabel("Drive Size"), csaConstraints);
			csaConstraints.gridx=1;
			csaConstraints.gridwidth=1;
			csaConstraints.insets=new Insets(10, 10, 0, 0);
			add(drivesize, csaConstraints);
			csaConstraints.gridx = 0;
			csaConstraints.gridy = 3;
			icoRaidLevel.setPreferredSize(iIconSize);
			add(icoRaidLevel, csaConstraints);
			csaConstraints.gridx = 1;
			add(raidLevelLabelDescription, csaConstraints);
			 
			m_objWizardPage.setNextButtonStatus(false);

			// Removing the previous build's listener stops old handlers from updating labels of a
			// removed layout; on the first build the field is null, which the listener list
			// ignores.
			m_objRaidLevelCombobox.removeItemListener(m_raidLevelItemListener);
			m_raidLevelItemListener = new ItemListener() 
			{
				public void itemStateChanged(ItemEvent eventItem)
				{
					// An index of -1 means the selection was cleared, so only the drive size text
					// is reset.
					if(m_objRaidLevelCombobox.getSelectedIndex() != -1)
					{
						m_objWizardPage.setNextButtonStatus(true);
						// The handler does not check the state change, so it runs on deselection
						// as well; Swing sends the deselection first, so the later selection event
						// leaves the new level stored.
						setSelectedRaidLevel((Byte)eventItem.getItem());
						raidLevelLabelDescription.setText(getRaidLevelDescription(m_selectedRaidLevel));
						icoRaidLevel.setIcon(getRaidLevelIcon(m_selectedRaidLevel));
						// RAID 1 mirrors the drives, so only half the capacity is usable
						if(m_selectedRaidLevel == 1)
						{
							// With m_configurableSize at 3000, RAID 1 shows the converted size of
							// 1500 and every other level shows 3000.
							drivesize.setText(KernelConstants.getConvertedSize(m_configurableSize/2));
						}
						else
						{
							drivesize.setText(KernelConstants.getConvertedSize(m_configurableSize));
						}
						// For the placeholder, the Next button that was enabled above is turned
						// off again.
						if(m_selectedRaidLevel == RAID_LEVEL_SELECT)
						{
							m_objWizardPage.setNextButtonStatus(false);
						}
					}
					else
					{
						drivesize.setText("");
					}
				}
			};
			m_objRaidLevelCombobox.addItemListener(m_raidLevelItemListener);
		}
		
	}
	 public String getBootVolumeSize()
	 {
		 // This only works after a "CacheAndBoot" build, since the spinner is null otherwise.
		 // Math.max gives the model double bounds, so the value is a Double and the text looks
		 // like "4.0", which the page parses back.
		 return m_capacitySpinner.getValue().toString();
	 }
	
	/**
	 * Maps a RAID level code to its help text through Resource lookups; codes that are not listed
	 * return an empty string.
	 */
	private String getRaidLevelDescription(byte bRaidLevel)
	{
		String strRaidLevelDescription = new String();
		switch(bRaidLevel)
		{
		case RAID_LEVEL_SELECT:
			strRaidLevelDescription = Resource.getString("CSA_RAID_DESC", "<html>Pick a RAID level to specify the amount of fault tolerance and performance <br> for the Nytro™ Cache Drive.</html>");
			break;
			
		case 0:
			strRaidLevelDescription = Resource.getString("RAID0_DESC", "<html>This RAID level is suitable for high performance with zero<br> data redundancy.Choose this option only for non-critical data.</html>");
			break;
			
		case 1:
			strRaidLevelDescription = Resource.getString("RAID1_DESC", "<html>\"Disk mirroring\" This RAID level is suitable for high<br> redundancy and performance.</html>");
			break;
			
		case 5:
			strRaidLevelDescription = Resource.getString("RAID5_DESC", "<html>This RAID level is suitable for multi-user environments(database <br>or file system) with large IO size and high proportion of read activity.</html>");
			break;
			
		case 6:
			strRaidLevelDescription = Resource.getString("RAID6_DESC", "<html>This RAID level is suitable for environments requiring redundancy<br> protection beyond RAID 5,but not requiring high write performance.</html>");
			break;
			
		case 17:
			// Code 17 picks between two texts by adapter type; code 65 shares the text of the
			// second branch.
			if(m_objAdapterHelper.getDeviceObject().getAdapterType() == 2)
			{
				strRaidLevelDescription = Resource.getString("RAID1E_DESC", "<html>RAID level that combines RAID 0's striping capabilities with<br>RAID 1's mirroring protection.</html>");	
			}
			else
			{
				strRaidLevelDescription = Resource.getString("RAID10_DESC", "<html>RAID level 10 is a stripe of mirrors.</html>");
			}
			break;																	       
		case 64:
			strRaidLevelDescription = Resource.getString("RAID00_DESC", "<html>RAID level 00 is a stripe of stripes.</html>");
			break;
			
		case 65:
			strRaidLevelDescription = Resource.getString("RAID10_DESC", "<html>RAID level 10 is a stripe of mirrors.</html>");
			break;
			
		case 69:
			strRaidLevelDescription=Resource.getString("RAID50_DESC", "<html>Combines the straight block-level striping of RAID 0 with<br>distributed parity of RAID 5.</html>");
			break;

		case 70:
			strRaidLevelDescription=Resource.getString("RAID60_DESC", "<html>Combines the straight block-level striping of RAID 0 with<br>distributed double parity of RAID 6.</html>");
			break;
			
		// Code 9 has a description but no icon case, so getRaidLevelIcon falls to its default for
		// it.
		case 9:
			strRaidLevelDescription = Resource.getString("RAID_LEVEL_EC_DESC", "This RAID level offers selective mirroring.");
			break;		
		}
		return strRaidLevelDescription; 
	}
	/**
	 * Follows the codes of getRaidLevelDescription to pick images; the placeholder and any
	 * unlisted code get the same lookup.
	 */
	private ImageIcon getRaidLevelIcon(byte bRaidLevel)
	{
		ImageIcon icoRaidLevel = null;
		switch(bRaidLevel)
		{
		case RAID_LEVEL_SELECT:
			icoRaidLevel = Resource.getImage("");
			break;
			
		case 0:
			icoRaidLevel = Resource.getImage("RAID0_ICON");
			break;
			
		case 1:
			icoRaidLevel = Resource.getImage("RAID1_ICON");
			break;
			
		case 5:
			icoRaidLevel = Resource.getImage("RAID5_ICON");
			break;
			
		case 6:
			icoRaidLevel = Resource.getImage("RAID6_ICON");
			break;
			
		case 17:
			if(m_objAdapterHelper.getDeviceObject().getAdapterType() == 2)
			{
				icoRaidLevel = Resource.getImage("RAID1E_ICON");
			}
			else
			{
				icoRaidLevel = Resource.getImage("RAID10_ICON");	
			}
			break;																	       
		case 64:
			icoRaidLevel = Resource.getImage("RAID00_ICON");
			break;
			
		case 65:
			icoRaidLevel = Resource.getImage("RAID10_ICON");
			break;
			
		case 69:
			icoRaidLevel = Resource.getImage("RAID50_ICON");
			break;

		case 70:
			icoRaidLevel = Resource.getImage("RAID60_ICON");
			break;
			
		default:
			icoRaidLevel = Resource.getImage("");
			break;			
		}
		return icoRaidLevel; 
	}
	
	public double getMaxBootVolumeSize()
	{
		return m_maxBootVolumeSize;
	}
	
	/**
	 * The value is read only when buildPanel creates the spinner, so a later call does not change
	 * a spinner that already exists.
	 */
	public void setMaxBootVolumeSize(double maxBootVolumeSize)
	{
		this.m_maxBootVolumeSize = maxBootVolumeSize;  
	}
	
	public long getConfigurableSize()
	{
		return m_configurableSize;
	}
	
	/**
	 * The listener reads this at each selection, so a new value shows on the next selection
	 * change.
	 */
	public void setConfigurableSize(long configurableSize)
	{
		this.m_configurableSize = configurableSize;  
	}
	
	public int getNumberOfPDS()
	{
		return m_numberOfPDS;
	}
	
	/**
	 * The count is passed to the RAID level model on the next non-boot build.
	 */
	public void setNumberOfPDS(int numberOfPDS)
	{
		this.m_numberOfPDS = numberOfPDS;  
	}
	
	public byte getSelectedRaidLevel()
	{
		return m_selectedRaidLevel;
	}
	
	/**
	 * The combo box listener calls this with each item it receives, so the last event decides the
	 * stored level.
	 */
	public void setSelectedRaidLevel(byte selectedRaidLevel)
	{
		this.m_selectedRaidLevel = selectedRaidLevel;  
	}
	
}
