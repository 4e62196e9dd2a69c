/*
 * Builds a modal, fixed-size dialog that shows details of one SASServer. The constructor reads
 * host, IP and operating system details from the server into one HTML label, and framework, kernel
 * and plugin versions into a second label. Each label sits in its own titled panel. A CIMOM server
 * gets a fixed OS name and an empty version panel. The OK button only disposes the dialog.
 */
package GUI;

import RalviNex.SASServer;

import Utils.ColorHash;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VersionDetailsDialog extends VivaldiBaseDialog 
{
	private JPanel servInfoPanel = new JPanel(new GridBagLayout());
	private JPanel versionInfoPanel = new JPanel(new GridBagLayout());
	private JButton okButton = new JButton(Resource.getString("ABOUT_OKBUTTON_TEXT", "OK"));
	
	private SASServer server;
	/**
	 * All content is added before the final pack call, because pack sizes the dialog from whatever
	 * has been added by then.
	 */
	public VersionDetailsDialog(SASServer server)
	{
		// One constraint object serves both labels: each panel holds a single label at cell 0,0,
		// anchored west, with 2 pixels above and below.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0 ;
		gbc.gridy = 0 ;
		gbc.insets = new Insets(2,0,2,0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.fill = -1;
		StringBuffer buffer = new StringBuffer();
		// Wrapping the text in html tags lets the JLabel render the br tags as line breaks. Each
		// field is written as label, " : ", value, and two breaks leave a blank line between
		// fields.
		buffer.append("<html>");
		buffer.append(Resource.getString("ABOUT_HOSTNAME_TEXT", "HostName"));
		buffer.append(" : ");
		buffer.append(server.getInformation().getHostName());
		buffer.append("<br><br>");
		buffer.append(Resource.getString("SORTBYCOMBO_IPADDRESS_TEXT", "IP Address"));
		buffer.append(" : ");
		buffer.append(server.getInformation().getIP());
		buffer.append("<br><br>");
		buffer.append(Resource.getString("ABOUT_OSNAME_TEXT", "Operating System Name"));
		buffer.append(" : ");
		// For a CIMOM server the OS line shows a fixed resource string, and version and
		// architecture are left out. Both branches append the closing html tag.
		if(!server.isCIMOMServer())
		{
			buffer.append(server.getInformation().OperatingSystemName());
			buffer.append("<br><br>");
			buffer.append(Resource.getString("ABOUT_OSVERSION_TEXT", "Operating System Version"));
			buffer.append(" : ");
			buffer.append(server.getInformation().OperatingSystemVersion());
			buffer.append("<br><br>");
			buffer.append(Resource.getString("ABOUT_OSARCHI_TEXT", "Operating System Architecture"));
			buffer.append(" : ");
			buffer.append(server.getInformation().OperatingSystemArch());
			buffer.append("</html>");
		}
		else
		{
			buffer.append(Resource.getString("OS_NAME_VMWARE_ESXI", "VMWare ESXi"));
			buffer.append("</html>");
		}
			
		JLabel label = new JLabel(buffer.toString());
		servInfoPanel.add(label,gbc);
		servInfoPanel.setBorder(BorderFactory.createTitledBorder(Resource.getString("SERVERINFO_LABEL_TEXT", "Server Information")));
		// The light background is applied only when not on Windows.
		if(!VivaldiStartupDialog.isWindows)
			servInfoPanel.setBackground(ColorHash.getColor("LIGHT_BACKGROUND"));
		
		
		// For a CIMOM server the version panel stays empty and has no border. It is still added to
		// the layout and still gets the background colour.
		if(!server.isCIMOMServer())
		{
			StringBuffer versionBuffer = new StringBuffer();
			versionBuffer.append("<html>");
			versionBuffer.append(Resource.getString("LABEL_FWVERSION_TEXT","Framework Version : "));
			versionBuffer.append(server.getFrameworkVersion().trim());
			versionBuffer.append("<br><br>");
			versionBuffer.append(Resource.getString("LABLE_KERNELVERSION_TEXT","Kernel Version : "));
			versionBuffer.append(server.parent().getRalviNexVersion());
			// Each plugin description is trimmed and placed on its own line after a blank line.
			for(int i=0;i<server.getPluginList().length;i++)
			{	
				versionBuffer.append("<br><br>");
				versionBuffer.append(server.getPluginList()[i].getDescription().trim());
			}
			versionBuffer.append("</html>");
			JLabel versionLabel = new JLabel(versionBuffer.toString());
			versionInfoPanel.add(versionLabel,gbc);
			versionInfoPanel.setBorder(BorderFactory.createTitledBorder(Resource.getString("VERSIONINFO_LABEL_TEXT", "Version Information")));
		}
		if(!VivaldiStartupDialog.isWindows)
			versionInfoPanel.setBackground(ColorHash.getColor("LIGHT_BACKGROUND"));
		// The server panel takes its preferred height at the top, and the version panel fills the
		// centre.
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(servInfoPanel, BorderLayout.NORTH);
		panel.add(versionInfoPanel, BorderLayout.CENTER);
		contentPane.add(panel, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(okButton);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		// Pressing Enter triggers OK.
		getRootPane().setDefaultButton(okButton);
		okButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				VersionDetailsDialog.this.dispose();
			}
		});
		
		// Because the dialog is modal, showing it blocks the caller until OK disposes it.
		setTitle(VivaldiStartupDialog.FRAME_TITLE);
		setModal(true);
		setResizable(false);
		pack();
	}
}
