package GUI.venus.wizard;

import GUI.VivaldiBaseDialog;

import Utils.HelpContext;
import Utils.HelpContextResourse;
import Utils.HelpInterface;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One page of a wizard, shown as its own dialog: the title at the top, the page's panel in the
 * centre, and Back, Next (Finish on the last page), Cancel and Help at the bottom. The pages of one
 * wizard share one data map; m_iTrigger picks which of the linked next pages Next shows.
 */
public abstract class DefaultWizardPage extends VivaldiBaseDialog implements HelpInterface {
	protected Map<String, Object> m_hmWizardData = null;
	protected int m_iTrigger = 0;
	protected String m_strHelpFileName = null;
	protected boolean m_isFinishWizardPage = false;

	/**
	 * Empty until setNextPages; Next on a page that is not the finish page then has no page at
	 * m_iTrigger.
	 */
	private DefaultWizardPage[] m_nextPages = new DefaultWizardPage[0];
	private DefaultWizardPage m_previousPage = null;
	/**
	 * One list for every page of a wizard, shared by reference once linked, so Finish and Cancel
	 * reach all of them.
	 */
	private List<DefaultWizardPage> m_wizardPages = new ArrayList<DefaultWizardPage>();
	private boolean m_isContentAdded = false;
	private JLabel m_titleLabel = new JLabel();
	private JButton m_backButton = new JButton(Resource.getString("WIZARD_BACK_BUTTON", "< Back"));
	private JButton m_nextButton = new JButton();
	private JButton m_cancelButton = new JButton(Resource.getString("WIZARD_CANCEL_BUTTON", "Cancel"));
	private JButton m_helpButton = new JButton(Resource.getString("WIZARD_HELP_BUTTON", "Help"));

	public DefaultWizardPage() {
		// A page alone is a wizard of one until setNextPages merges it into a shared list.
		m_wizardPages.add(this);
		m_titleLabel.setFont(m_titleLabel.getFont().deriveFont(Font.BOLD, 14f));
		m_titleLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		contentPane.add(m_titleLabel, BorderLayout.NORTH);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(m_backButton);
		buttonPanel.add(m_nextButton);
		buttonPanel.add(m_cancelButton);
		buttonPanel.add(m_helpButton);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (event.getSource() == m_backButton) {
					onBack();
				} else if (event.getSource() == m_nextButton) {
					onNext();
				} else if (event.getSource() == m_cancelButton) {
					onCancel();
				} else {
					onHelp();
				}
			}
		};
		m_backButton.addActionListener(listener);
		m_nextButton.addActionListener(listener);
		m_cancelButton.addActionListener(listener);
		m_helpButton.addActionListener(listener);
		HelpContext.bindF1(getRootPane(), new Runnable() {
			public void run() {
				onHelp();
			}
		});
		// Room for what a page fills in after it is shown.
		setMinimumSize(new Dimension(700, 450));
		// Closing the window goes through onCancel, so every page is cleaned up and disposed, not
		// only this one.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				onCancel();
			}
		});
	}

	/**
	 * Gives the first page of a wizard run the data map that its pages share.
	 */
	public void setWizardData(Map<String, Object> hmWizardData) {
		m_hmWizardData = hmWizardData;
	}

	/**
	 * Links the pages that Next shows, the one at index m_iTrigger; they join this wizard.
	 */
	public void setNextPages(DefaultWizardPage... nextPages) {
		m_nextPages = nextPages;
		for (DefaultWizardPage page : nextPages) {
			// Keeps a page from being listed twice when two pages link the same next page.
			if (!m_wizardPages.contains(page)) {
				m_wizardPages.add(page);
			}
			page.m_wizardPages = m_wizardPages;
			page.m_hmWizardData = m_hmWizardData;
		}
	}

	/**
	 * Shows the page: reinitialise on every show, the content panel added on the first.
	 */
	public void showPage() {
		// Runs on every show, Back included, before the content panel is fetched.
		reinitialise();
		if (!m_isContentAdded) {
			contentPane.add(getContentPanel(), BorderLayout.CENTER);
			m_isContentAdded = true;
		}
		m_titleLabel.setText(getTitle());
		setTitle(getTitle());
		// Only the first page shown has no previous page, so Back is off just there.
		m_backButton.setEnabled(m_previousPage != null);
		m_nextButton.setText(m_isFinishWizardPage ? Resource.getString("WIZARD_FINISH_BUTTON", "Finish")
				: Resource.getString("WIZARD_NEXT_BUTTON", "Next >"));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void onNext() {
		// Finish disposes every page without calling cleanUp; only Cancel calls cleanUp.
		if (m_isFinishWizardPage) {
			for (DefaultWizardPage page : m_wizardPages) {
				page.dispose();
			}
			return;
		}
		// m_iTrigger must be a valid index into m_nextPages; a page sets it before Next to choose
		// a branch.
		DefaultWizardPage nextPage = m_nextPages[m_iTrigger];
		// Set on every Next, so Back follows the path taken, not the order of linking.
		nextPage.m_previousPage = this;
		setVisible(false);
		nextPage.showPage();
	}

	public void onBack() {
		setVisible(false);
		m_previousPage.showPage();
	}

	public void onCancel() {
		// cleanUp runs on each page before it is disposed, including pages never shown.
		for (DefaultWizardPage page : m_wizardPages) {
			page.cleanUp();
			page.dispose();
		}
	}

	public void onHelp() {
		HelpContext.executeHelpProcess(getHelpPage());
	}

	public void setNextButtonStatus(boolean isEnabled) {
		m_nextButton.setEnabled(isEnabled);
	}

	public String getHelpPage() {
		// null when m_strHelpFileName is unset or the bundle has no such key.
		return HelpContextResourse.getHelpPageName(m_strHelpFileName);
	}

	protected void reinitialise() {
	}

	public void cleanUp() {
	}

	public abstract JPanel getContentPanel();

	public abstract String getPageID();

	public abstract String getTitle();
}
