/*
 * Builds a Swing panel with two mutually exclusive choices: put the new volume in free capacity of
 * an existing drive group, picked from a single-selection table, or use unconfigured drives. The
 * owning page passes in the table model, sets m_unconfigPdsPresent directly and the free-capacity
 * flag through setCreateNytroCacheOnFreeCapacity, then calls buildPanel. buildPanel reads those
 * flags to enable the controls and pick the default button, so they must be set before each build.
 * Afterwards the page reads the choice with getSelectionOption and getSelectedSpanHole, and
 * watches changes through the two listener hooks.
 */
package GUI.CSA;

import GUI.venus.configuration.ArrayTableModel;
import GUI.venus.configuration.advanced.DGHoleTableModel;
import GUI.venus.configuration.advanced.SpanHole;

import GUIHelper.ArrayHelper;
import GUIHelper.CapacityHelper;

import Utils.Resource;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public class CSADriveGroupSelectionPanel extends JPanel 
{
	// Components
	private JRadioButton availableCapacityRadioButton = new JRadioButton();
	/**
	 * The buttons and the table are created once and reused by every buildPanel call, so listeners
	 * attached to them stay in place across rebuilds.
	 */
	private JRadioButton unconfiguredCapacityRadioButton = new JRadioButton();	
    private JTable arrayTable = new JTable();
    
	/**
	 * Read only by buildPanel, where it enables the unconfigured-drives button; the page assigns
	 * it directly before building.
	 */
	public boolean m_unconfigPdsPresent = false;
	public ArrayHelper[] arrayHelpers = null;
	/**
	 * When false, buildPanel disables the free-capacity button, its label, the table and the
	 * scroll pane, and preselects the unconfigured-drives button instead.
	 */
	private boolean m_canCreateNytroCacheOnFreeCapacity = false;
	/**
	 * The getters cast this model to a concrete model class, so the model passed in must be of the
	 * type each getter expects.
	 */
	private AbstractTableModel m_arrayHoleTableModel = null;
	
	public CSADriveGroupSelectionPanel(AbstractTableModel arrayHoleTableModel)
	{
		m_arrayHoleTableModel = arrayHoleTableModel;
	}
	
	/**
	 * Unlike the constructor, which only stores the model until buildPanel, this also binds it to
	 * the table at once.
	 */
	public void initData(AbstractTableModel arrayHoleTableModel)
	{
		m_arrayHoleTableModel = arrayHoleTableModel;
		arrayTable.setModel(m_arrayHoleTableModel);
	}
	public void buildPanel()
	{				
		ButtonGroup buttonGroup = null;
		
		// Clearing first keeps repeated builds from stacking duplicate components; a fresh group
		// then holds the two reused buttons.
		removeAll();
		buttonGroup = new ButtonGroup();
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		String resString = null;
		String resMnemonic[] = null;	
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(10, 15, 10, 0);
		this.add(new JLabel(Resource.getString("CSA_DESC_WHERE_TO_CREATE")),gbc);
		gbc.gridy++;
		gbc.insets = new Insets(0, 10, 5, 0);
		resString = Resource.getString("LABEL_AVAILABLE_CAPACITY_ON_DG", "Use free capacity on an (e)xisting drive group");
		// Element 0 is the text to show; when a second element exists, its first character becomes
		// the keyboard mnemonic, and with only one element no mnemonic is set.
		resMnemonic = Resource.getResourceMnemonic(resString);
        availableCapacityRadioButton.setText(resMnemonic[0]);
        if(resMnemonic.length == 2)
        	availableCapacityRadioButton.setMnemonic(resMnemonic[1].charAt(0));
        buttonGroup.add(availableCapacityRadioButton);
        this.add(availableCapacityRadioButton, gbc);
        availableCapacityRadioButton.setEnabled(m_canCreateNytroCacheOnFreeCapacity);
        
	    resString = Resource.getString("LABEL_SELECT_A_DG", "(S)elect a drive group:");
	    resMnemonic = Resource.getResourceMnemonic(resString);
	    JLabel label = new JLabel(resMnemonic[0]);
        if(resMnemonic.length == 2)
        {    	
        	label.setDisplayedMnemonic(resMnemonic[1].charAt(0));
			// Tying the label to the table makes its mnemonic move focus into the table.
			label.setLabelFor(arrayTable);
        }
		gbc.gridy++;
		gbc.insets = new Insets(0, 40, 0, 0);
		this.add(label, gbc);
		label.setEnabled(m_canCreateNytroCacheOnFreeCapacity);
        
		// A null model leaves whatever model the table already has.
		if(m_arrayHoleTableModel != null)
			arrayTable.setModel(m_arrayHoleTableModel);
		arrayTable.setShowGrid(false);
		arrayTable.setCellSelectionEnabled(false);
		arrayTable.setRowSelectionAllowed(true);
		arrayTable.setColumnSelectionAllowed(false);
		arrayTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		arrayTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		arrayTable.setAutoscrolls(true);
		arrayTable.getTableHeader().setReorderingAllowed(false);
		// With toggle set, row 0 is selected if it was not selected and deselected if it was, for
		// example on a rebuild that kept an earlier selection.
		arrayTable.changeSelection(0, 0, true, false);
		arrayTable.setEnabled(m_canCreateNytroCacheOnFreeCapacity);
		JScrollPane scrollPane = new JScrollPane(arrayTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(new Dimension(500,100));
        
		gbc.gridy++;		
		gbc.insets = new Insets(0, 40, 15, 110);
		this.add(scrollPane, gbc);
		scrollPane.setEnabled(m_canCreateNytroCacheOnFreeCapacity);
		
		resString = Resource.getString("CSA_LABEL_USE_FREE_DRIVES", "Use (u)nconfigured Flash Module drives(Create new Nytro™ Drive group)");
		resMnemonic = Resource.getResourceMnemonic(resString);
		unconfiguredCapacityRadioButton.setText(resMnemonic[0]);
        if(resMnemonic.length == 2)
        	unconfiguredCapacityRadioButton.setMnemonic(resMnemonic[1].charAt(0));
        
        // The default choice follows the free-capacity flag, so a disabled option is never
        // preselected.
        if(m_canCreateNytroCacheOnFreeCapacity)
        	availableCapacityRadioButton.setSelected(true);
        else
        	unconfiguredCapacityRadioButton.setSelected(true);
        							
		buttonGroup.add(unconfiguredCapacityRadioButton);
		gbc.gridy++;
		gbc.insets = new Insets(0, 10, 120, 0);
		this.add(unconfiguredCapacityRadioButton,gbc);
		// If neither flag is set, both buttons end up disabled while the unconfigured button is
		// still selected.
		unconfiguredCapacityRadioButton.setEnabled(m_unconfigPdsPresent);
	}

	/**
	 * Returns 0 for free capacity and 1 otherwise, including when neither button is selected.
	 */
	public byte getSelectionOption()
	{
		if( availableCapacityRadioButton.isSelected())
			return 0;		
		else
			return 1;
	}
	
	/**
	 * Only the free-capacity button gets the listener; because the two buttons share a group,
	 * choosing the other button deselects this one and fires the listener too.
	 */
	public void addItemListener(ItemListener listener)
	{
		availableCapacityRadioButton.addItemListener(listener);
	}
	
	public void addListSelectionListener( ListSelectionListener listener)
	{
		arrayTable.getSelectionModel().addListSelectionListener(listener);
	}

	public JTable getDriveGroupTable()
	{
		return arrayTable;
	}

	public CapacityHelper getSelectedDriveGroup()
	{		
		// When no row is selected, getSelectedRow gives -1 and that value is passed on to the
		// model as it is.
		return ((ArrayTableModel)m_arrayHoleTableModel).getCapacityHelperForRow(arrayTable.getSelectedRow());		
	}
	
	public SpanHole getSelectedSpanHole()
	{
		// Stays null when no model was supplied; otherwise the selected row, or -1, is looked up
		// in the hole model.
		SpanHole spanHole = null;
		
		if( m_arrayHoleTableModel != null )
			spanHole = ((DGHoleTableModel) m_arrayHoleTableModel).getSelectedHole( arrayTable.getSelectedRow() );
		
		return spanHole;
	}
	
	/**
	 * Takes effect only on the next buildPanel call.
	 */
	public void setCreateNytroCacheOnFreeCapacity(boolean canCreateNytroCacheOnArray)
	{
		m_canCreateNytroCacheOnFreeCapacity = canCreateNytroCacheOnArray;
	}
}
