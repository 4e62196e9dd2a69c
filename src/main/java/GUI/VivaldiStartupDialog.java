/*
 * Start window for the server obtained through RalviNex_2. It shows the server's host name and IP
 * and offers three buttons: version details and the two Nytro cache wizards. Each wizard gets
 * fresh data from createWizardData, has its pages chained, and opens at its first page. The cache
 * button is enabled only while the adapter reports eligible drives; this is rechecked when this
 * dialog is activated and when a wizard's first page is activated or closed. Closing this dialog
 * exits the JVM.
 */
package GUI;

import GUI.CSA.CSABootVolumeCreationPage;
import GUI.CSA.CSAConfigurationSummaryPage;
import GUI.CSA.CSADriveGroupCreationPage;
import GUI.CSA.CSAHolesUnconfigPdSelectionPage;
import GUI.CSA.CSAModeSelectionPage;
import GUI.CSA.CSAVirtualDriveCreationPage;
import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;

import KernelExceptions.VKOperationFailedException;

import RalviNex.RalviNex_2;
import RalviNex.SASServer;

import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Start window: the server found, and the buttons that open its version details and the Nytro
 * cache wizards. Closing it ends the program.
 */
public class VivaldiStartupDialog extends VivaldiBaseDialog {
	/**
	 * Both flags are set once, at class load, from the prefix of the os.name property.
	 */
	public static boolean isWindows = System.getProperty("os.name").startsWith("Windows");
	public static boolean isSolaris = System.getProperty("os.name").startsWith("SunOS");
	public static String FRAME_TITLE = Resource.getString("FRAME_TITLE", "RAID Controller Manager");

	private SASServer m_server = null;

	public VivaldiStartupDialog(SASServer server) {
		m_server = server;
		setTitle(FRAME_TITLE);
		JLabel serverLabel = new JLabel(Resource.getString("ABOUT_HOSTNAME_TEXT", "HostName") + " : "
				+ server.getInformation().getHostName() + "    " + Resource.getString("SORTBYCOMBO_IPADDRESS_TEXT", "IP Address")
				+ " : " + server.getInformation().getIP());
		serverLabel.setBorder(BorderFactory.createTitledBorder(Resource.getString("SERVERINFO_LABEL_TEXT", "Server Information")));
		contentPane.add(serverLabel, BorderLayout.NORTH);
		JButton versionButton = new JButton(Resource.getString("VERSION_DETAILS_BUTTON", "Version Details"));
		// Declared final so the anonymous listeners below can refer to it.
		final JButton cacheButton = new JButton(Resource.getString("CREATE_CSA_BUTTON", "Create Nytro\u2122 Cache"));
		JButton allocateButton = new JButton(Resource.getString("CSA_HOLE_UNCONFIGPD_SELECTION_PAGE_TITLE",
				"Create Nytro\u2122 Cache Drive - Allocate capacity"));
		JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 5, 5));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		buttonPanel.add(versionButton);
		buttonPanel.add(cacheButton);
		buttonPanel.add(allocateButton);
		contentPane.add(buttonPanel, BorderLayout.CENTER);
		versionButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				new VersionDetailsDialog(m_server).setVisible(true);
			}
		});
		// Creating a cache drive needs eligible unconfigured drives; a wizard may have used them. A
		// wizard's first page closes when the wizard ends.
		final WindowAdapter cacheButtonUpdater = new WindowAdapter() {
			// A new AdapterHelper is built from the adapter on every check, so the result reflects
			// what the controller holds now.
			public void windowActivated(WindowEvent event) {
				try {
					cacheButton.setEnabled(!new AdapterHelper(m_server.getAdapter()).getPDsEligibleForSSCD().isEmpty());
				} catch (VKOperationFailedException e) {
					e.printStackTrace();
				}
			}

			public void windowClosed(WindowEvent event) {
				windowActivated(event);
			}
		};
		// One listener serves both wizard buttons; any source other than cacheButton starts the
		// allocate capacity wizard.
		ActionListener wizardListener = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				try {
					if (event.getSource() == cacheButton) {
						// The updater goes on the returned first page, so the button is rechecked
						// when that page closes.
						startCacheWizard().addWindowListener(cacheButtonUpdater);
					} else {
						startAllocateCapacityWizard().addWindowListener(cacheButtonUpdater);
					}
				} catch (VKOperationFailedException e) {
					e.printStackTrace();
				}
			}
		};
		cacheButton.addActionListener(wizardListener);
		allocateButton.addActionListener(wizardListener);
		// Registered on this dialog as well, so the first activation at startup sets the button's
		// initial state.
		addWindowListener(cacheButtonUpdater);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				// Ends the whole program, including any wizard windows still open.
				System.exit(0);
			}
		});
		pack();
		// Centres the packed dialog on the screen.
		setLocationRelativeTo(null);
	}

	/**
	 * Creates a Nytro cache drive, alone or with a boot drive, on the eligible unconfigured drives.
	 *
	 * @return the first page, shown
	 */
	public DefaultWizardPage startCacheWizard() throws VKOperationFailedException {
		CSAModeSelectionPage modePage = new CSAModeSelectionPage();
		CSABootVolumeCreationPage bootVolumePage = new CSABootVolumeCreationPage();
		CSAConfigurationSummaryPage summaryPage = new CSAConfigurationSummaryPage();
		// The wizard data is handed to the first page only.
		modePage.setWizardData(createWizardData());
		// The mode page is given the boot volume page as both of its next pages.
		modePage.setNextPages(bootVolumePage, bootVolumePage);
		bootVolumePage.setNextPages(summaryPage);
		modePage.showPage();
		return modePage;
	}

	/**
	 * Creates a Nytro cache drive on free capacity of a drive group or on a new drive group.
	 *
	 * @return the first page, shown
	 */
	public DefaultWizardPage startAllocateCapacityWizard() throws VKOperationFailedException {
		CSAHolesUnconfigPdSelectionPage selectionPage = new CSAHolesUnconfigPdSelectionPage();
		CSADriveGroupCreationPage driveGroupPage = new CSADriveGroupCreationPage();
		CSAVirtualDriveCreationPage virtualDrivePage = new CSAVirtualDriveCreationPage();
		CSAConfigurationSummaryPage summaryPage = new CSAConfigurationSummaryPage();
		selectionPage.setWizardData(createWizardData());
		// Both routes from the selection page reach the virtual drive page, directly or through
		// the drive group page, and end at the summary page.
		selectionPage.setNextPages(virtualDrivePage, driveGroupPage);
		driveGroupPage.setNextPages(virtualDrivePage);
		virtualDrivePage.setNextPages(summaryPage);
		selectionPage.showPage();
		return selectionPage;
	}

	/**
	 * Each wizard run reads the controller anew, so it sees what an earlier run created.
	 */
	private Map<String, Object> createWizardData() throws VKOperationFailedException {
		// One AdapterHelper serves both entries. The engine's constructor also stores it as
		// AdvanceConfigEngine's static helper, replacing the one set by any earlier run.
		AdapterHelper adapterHelper = new AdapterHelper(m_server.getAdapter());
		Map<String, Object> hmWizardData = new HashMap<String, Object>();
		hmWizardData.put("AdapterHelper", adapterHelper);
		hmWizardData.put("AdvanceConfigEngine", new AdvanceConfigEngine(adapterHelper));
		return hmWizardData;
	}

	public static void main(String[] args) throws Exception {
		// The server is obtained on the main thread; a failure here leaves main through its throws
		// clause before any window exists.
		final SASServer server = new RalviNex_2().getServer();
		// The dialog is built and shown on the Swing event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new VivaldiStartupDialog(server).setVisible(true);
			}
		});
	}
}
