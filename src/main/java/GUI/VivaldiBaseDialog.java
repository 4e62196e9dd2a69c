package GUI;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Base of the program's dialogs: its content pane is a BorderLayout panel that subclasses fill.
 */
public class VivaldiBaseDialog extends JDialog {
	/**
	 * This panel is the dialog's content pane; subclasses add to it with BorderLayout positions.
	 */
	protected JPanel contentPane = new JPanel(new BorderLayout());

	public VivaldiBaseDialog() {
		setContentPane(contentPane);
	}
}
