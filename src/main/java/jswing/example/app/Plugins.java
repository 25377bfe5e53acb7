/*
 * Example application that opens the Plugins window on the Swing event thread and initializes the
 * user interface with it. It reacts to component changes by restyling tables and to button
 * commands by showing help or closing the window.
 */
package jswing.example.app;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import jswing.application.UserInterface;
import jswing.lite.app.App;
import jswing.lite.form.Form;

public final class Plugins extends App {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// This must come first, because opening makes the new form current and the next
				// line reads it.
				Form.open("jswing.example.window.Plugins", "Plugins");
				UserInterface.initialize("jswing.example.app.Plugins", Form.getCurrentForm());
			}
		});
	}

	@Override
	public void propertyChange(Component component) {
		if (component instanceof JTable) {
			((JTable) component).setRowHeight(10);
			((JTable) component).setShowGrid(true);
			((JTable) component).repaint();
			System.out.println(((JTable) component).getName());
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String action = e.getActionCommand();
		switch (action) {
			// These three commands, like any unknown command, do nothing.
			case "install":
				break;
			case "activate":
				break;
			case "deactivate":
				break;
			case "Help":
				JOptionPane.showMessageDialog(null, "Help is pressed", "Dialog", JOptionPane.INFORMATION_MESSAGE);
				break;
			case "Close":
				// Disposing fires windowClosed, which removes the form from the form map.
				Form.getCurrentForm().getFrame().dispose();
				break;
		}
	}
}
