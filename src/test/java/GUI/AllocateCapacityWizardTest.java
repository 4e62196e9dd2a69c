/*
 * Drives the Allocate capacity wizard the way a user would: it clicks buttons of the shown page by
 * their text and fills fields on the event thread. It then checks the table, the summary text, the
 * closing message and the logical drives the server holds afterwards. Each test starts a fresh
 * server from the settings, some with lines changed, and opens the wizard from the start window.
 * createDriveGroup and choices bundle repeated page sequences, and choices cancels its wizard so
 * the next run can open one again.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GUIHelper.AdapterHelper;

import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.SASServer;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The Allocate capacity wizard, from the start window's button, on the stand-in's shipped
 * controller: four eligible unconfigured flash modules of 389545984 blocks, and drive group 0 of
 * two eligible drives, RAID 1, whose logical drive leaves blocks 0 to 200000000 free.
 */
public class AllocateCapacityWizardTest extends SwingTestCase {
	/**
	 * These are the exact texts of the first page's two choice buttons. button() matches by
	 * equality, so the trademark sign and the missing space before the bracket must stay as they
	 * are.
	 */
	private static final String FREE_CAPACITY = "Use free capacity on an existing drive group";
	private static final String UNCONFIGURED = "Use unconfigured Flash Module drives(Create new Nytro\u2122 Drive group)";
	private static final String SUCCESS = "The Nytro\u2122 Cache Drive(s) were successfully created.";

	private static void startWizard(SASServer server) throws Exception {
		onEdt(() -> new VivaldiStartupDialog(server).startAllocateCapacityWizard());
	}

	/**
	 * Puts the first flash modules into one drive group at the RAID level and accepts it.
	 *
	 * @return whether Next is enabled then
	 */
	private static boolean createDriveGroup(byte raidLevel, int drives) throws Exception {
		// The first list holds the flash modules, so selecting indexes 0 to drives - 1 picks the
		// first drives. The level is boxed to a Byte, and a non-editable combo box only changes
		// its selection to an item it holds.
		onEdt(() -> {
			findAll(shownPage(), JList.class).get(0).setSelectionInterval(0, drives - 1);
			findAll(shownPage(), JComboBox.class).get(0).setSelectedItem(raidLevel);
			return null;
		});
		// After Add the group is only pending, so Next must stay disabled until Accept.
		click("Add >");
		assertFalse(button(shownPage(), "Next >").isEnabled());
		click("Accept");
		// Returns Next's state instead of asserting it, so acceptNeedsTheDrivesOfTheRaidLevel can
		// check the case where Accept leaves Next disabled.
		return button(shownPage(), "Next >").isEnabled();
	}

	@Test
	public void cacheDriveInTheHoleOfADriveGroup() throws Exception {
		SASServer server = startServer();
		startWizard(server);
		JTable table = findAll(shownPage(), JTable.class).get(0);
		assertEquals(1, table.getRowCount());
		assertEquals("Drive Group 0", table.getValueAt(0, 0));
		assertEquals("RAID 1", table.getValueAt(0, 1));
		// 200000000 free blocks of 512 bytes are 102400000000 bytes, which is 95.367 GB at 2^30
		// bytes per GB.
		assertEquals("95.367 GB", table.getValueAt(0, 2));
		click("Next >");
		onEdt(() -> {
			findAll(shownPage(), JTextField.class).get(0).setText("Cache1");
			// Index 0 of the write policy box is the Write Through that the summary below shows
			// and that is stored as writePolicy 0.
			findAll(shownPage(), JComboBox.class).get(0).setSelectedIndex(0);
			return null;
		});
		click("Next >");
		// Total capacity is one 389545984-block drive of 512 bytes, 185.750 GB, because RAID 1
		// mirrors the two drives. Free capacity is 0 because the cache drive takes the whole hole.
		assertEquals("Nytro\u2122 drive group name:\t\t\tDrive Group 0\nRAID Level:\t\t\t\t\tRAID 1\n"
				+ "Number of drives used:\t\t\t\t2\nTotal capacity:\t\t\t\t\t185.750 GB\nFree capacity:\t\t\t\t\t0.000 B\n\n"
				+ "Nytro\u2122 Cache Drive 1 name:\t\t\tCache1\nCapacity:\t\t\t\t\t95.367 GB\nWrite policy:\t\t\t\t\tWrite Through\n\n",
				summary());
		assertEquals(SUCCESS, clickForMessage("Finish"));

		MR_LD_CONFIG[] lds = logicalDrives(server);
		assertEquals(2, lds.length);
		assertEquals(1, lds[1].targetId);
		assertEquals(0, lds[1].arrayRef);
		// The cache drive fills the hole exactly, from block 0 over 200000000 blocks on array 0,
		// and isSSCD 1 marks it as a cache drive.
		assertEquals(0, lds[1].startBlock);
		assertEquals(200000000L, lds[1].numBlocks);
		assertEquals("Cache1", lds[1].name);
		assertEquals(0, lds[1].writePolicy);
		assertEquals(1, lds[1].isSSCD);
	}

	@Test
	public void raid1DriveGroupBeyondTheRaid1MaximumBecomesLevel17() throws Exception {
		SASServer server = startServer();
		startWizard(server);
		click(UNCONFIGURED);
		click("Next >");
		// With four drives, RAID 1 is accepted rather than refused. The summary then names it RAID
		// 10, and the drive is stored with PRL 17.
		assertTrue(createDriveGroup((byte) 1, 4));
		click("Next >");
		click("Next >");
		String summary = summary();
		// 371.500 GB is half of four drives of 185.75 GB each, since every block is mirrored.
		assertTrue(summary, summary.contains("RAID Level:\t\t\t\t\tRAID 10\nNumber of drives used:\t\t\t\t4\n"
				+ "Total capacity:\t\t\t\t\t371.500 GB\n"));
		assertEquals(SUCCESS, clickForMessage("Finish"));

		MR_LD_CONFIG[] lds = logicalDrives(server);
		assertEquals(2, lds.length);
		assertEquals(1, lds[1].arrayRef);
		assertEquals(17, lds[1].PRL);
		// numBlocks counts blocks per drive, so the new drive uses all 389545984 blocks of each
		// module.
		assertEquals(389545984L, lds[1].numBlocks);
		assertEquals(4, new AdapterHelper(server.getAdapter()).getArrayHelpers()[1].getPhysicalDrives().size());
	}

	@Test
	public void backToAnotherChoiceKeepsOnlyTheNewChoice() throws Exception {
		SASServer server = startServer();
		startWizard(server);
		// Goes two pages into the free capacity path and back to the first page, so the summary
		// and the configuration must hold only the later choice.
		click("Next >");
		click("Next >");
		click("< Back");
		click("< Back");
		click(UNCONFIGURED);
		click("Next >");
		assertTrue(createDriveGroup((byte) 0, 4));
		click("Next >");
		click("Next >");
		String summary = summary();
		// No cache drive in drive group 0 survives from the abandoned path.
		assertFalse(summary, summary.contains("Drive Group 0"));
		assertTrue(summary, summary.contains("RAID Level:\t\t\t\t\tRAID 0\n"));
		assertEquals(SUCCESS, clickForMessage("Finish"));

		MR_LD_CONFIG[] lds = logicalDrives(server);
		assertEquals(2, lds.length);
		// the hole's cache drive gave its target id back
		assertEquals(1, lds[1].targetId);
		assertEquals(1, lds[1].arrayRef);
		assertEquals(389545984L, lds[1].numBlocks);
	}

	@Test
	public void acceptNeedsTheDrivesOfTheRaidLevel() throws Exception {
		// RAID 1 on a single drive must leave Next disabled after Accept.
		startWizard(startServer());
		click(UNCONFIGURED);
		click("Next >");
		assertFalse(createDriveGroup((byte) 1, 1));
	}

	private static boolean[] choices(SASServer server) throws Exception {
		startWizard(server);
		// Reads both choice buttons on the first page, then Cancel closes the wizard before the
		// next server is started.
		boolean[] isEnabled = { button(shownPage(), FREE_CAPACITY).isEnabled(), button(shownPage(), UNCONFIGURED).isEnabled() };
		click("Cancel");
		return isEnabled;
	}

	@Test
	public void choicesFollowHolesAtBlock0OfEligibleDrivesAndEligibleUnconfiguredDrives() throws Exception {
		boolean[] isEnabled = choices(startServer());
		assertTrue(isEnabled[0] && isEnabled[1]);
		// With these drives set ineligible, neither choice is offered.
		isEnabled = choices(startServer("pd.6=389545984 512 ineligible", "pd.0=389545984 512 ineligible",
				"pd.1=389545984 512 ineligible", "pd.2=389545984 512 ineligible", "pd.3=389545984 512 ineligible"));
		assertFalse(isEnabled[0] || isEnabled[1]);
		// the only hole is at the end of the drive group
		isEnabled = choices(startServer("ld.0=0 0 1 0 189545984 1 0 DataVolume"));
		assertFalse(isEnabled[0]);
	}
}
