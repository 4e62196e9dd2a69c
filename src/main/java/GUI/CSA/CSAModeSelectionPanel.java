/*
 * Panel with two exclusive options, only caching and caching plus boot, each followed by a
 * description label. The page sets cachingAndBoot before each buildPanel call, and this flag
 * enables or disables the second option and its description; getSelectionOption then reports the
 * choice.
 */
package GUI.CSA;

import Utils.Resource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CSAModeSelectionPanel extends JPanel 
{
	// Components
	private JRadioButton onlyCachingRadioButton = new JRadioButton();
	private JRadioButton cachingAndBootRadioButton = new JRadioButton();
	
	/**
	 * Read only by buildPanel, so changes take effect on the next build.
	 */
	public boolean cachingAndBoot = true;
	
	public void buildPanel()
	{
		ButtonGroup buttonGroup = null;
		
		// The buttons are reused, so old components are cleared before the rebuild.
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
		this.add(new JLabel(Resource.getString("CSA_MODE_DESC")),gbc);
		gbc.gridy++;
		gbc.insets = new Insets(0, 10, 5, 0);
		resString = Resource.getString("CSA_OPTION_ONLY_CACHING", "Only Caching");
		// Element 0 is the shown text; a second element, when present, supplies the mnemonic
		// character.
		resMnemonic = Resource.getResourceMnemonic(resString);
        onlyCachingRadioButton.setText(resMnemonic[0]);
        if(resMnemonic.length == 2)
        	onlyCachingRadioButton.setMnemonic(resMnemonic[1].charAt(0));
        buttonGroup.add(onlyCachingRadioButton);
        this.add(onlyCachingRadioButton, gbc);
        // Preselected on every build, so an earlier choice of the second option is reset, and a
        // disabled second option can never stay selected.
        onlyCachingRadioButton.setSelected(true);
        gbc.gridy++;
        gbc.insets = new Insets(0, 35, 20, 70);
        this.add(new JLabel(Resource.getString("CSA_DESC_ONLY_CACHING")),gbc);
        
        resString = Resource.getString("CSA_OPTION_CACHE_AND_BOOT", "Caching and Boot");
		resMnemonic = Resource.getResourceMnemonic(resString);
        cachingAndBootRadioButton.setText(resMnemonic[0]);
        if(resMnemonic.length == 2)
        	cachingAndBootRadioButton.setMnemonic(resMnemonic[1].charAt(0));
        buttonGroup.add(cachingAndBootRadioButton);
		gbc.gridy++;
		gbc.insets = new Insets(0, 10, 5, 0);
		this.add(cachingAndBootRadioButton,gbc);
		// Only the enabled state is set here; the button is still added even when the option is
		// unavailable.
		cachingAndBootRadioButton.setEnabled(cachingAndBoot);
		
		JLabel label = new JLabel();
		label.setText(Resource.getString("CSA_DESC_CACHE_AND_BOOT", "Select this option to use Nytro™ Flash Modules to create Nytro™ Cache and Boot Drives"));
		label.setEnabled(cachingAndBoot);
		gbc.gridy++;
		gbc.insets = new Insets(0, 35, 40, 0);
		this.add(label,gbc);
	}
	
	/**
	 * Returns 0 for only caching and 1 otherwise.
	 */
	public byte getSelectionOption()
	{		
	    if( onlyCachingRadioButton.isSelected())
	    	return 0;
	    else
	    	return 1;
	}
}
