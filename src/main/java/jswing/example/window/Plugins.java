package jswing.example.window;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The <code>Plugins</code> window lists the plugins in a table
 * above the buttons that act on them.
 */

public class Plugins extends JPanel {

    public Plugins() {
        JTable table = new JTable(new DefaultTableModel(new Object[] {"Name", "Version", "Status"}, 0));
        table.setName("plugins");
        add(new JScrollPane(table));
        for (String command : new String[] {"install", "activate", "deactivate", "Help", "Close"}) {
            add(new JButton(command));
        }
    }
}
