/*
 * Shows a configuration summary in a read-only, scrolling text area whose text can be replaced
 * later with setSummaryText.
 */
package GUI.CSA;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the configuration summary text, read-only.
 */
public class CSAConfigurationSummaryPanel extends JPanel {
	private JTextArea m_summaryTextArea = new JTextArea();

	public CSAConfigurationSummaryPanel(String strSummary) {
		super(new BorderLayout());
		m_summaryTextArea.setEditable(false);
		setSummaryText(strSummary);
		JScrollPane scrollPane = new JScrollPane(m_summaryTextArea);
		scrollPane.setPreferredSize(new Dimension(560, 260));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(scrollPane, BorderLayout.CENTER);
	}

	public void setSummaryText(String strSummary) {
		m_summaryTextArea.setText(strSummary);
		// setText leaves the caret after the inserted text; moving it to 0 keeps the view at the
		// first line each time the text changes.
		m_summaryTextArea.setCaretPosition(0);
	}
}
