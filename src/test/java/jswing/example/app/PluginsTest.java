/*
 * Starts the Plugins example through its static main, as a user would, then checks the frame it
 * shows: the title, the scroll-pane content, the table settings, and what the Help, Close and
 * plugin command buttons do. Each test gets the frame from Form.getCurrentForm once main returns,
 * and the frame is disposed after every test. Buttons are found by action command through a
 * depth-first search of the component tree.
 */
package jswing.example.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import jswing.lite.form.Form;

/**
 * Runs the Plugins example through its main, as a user starts it.
 */
class PluginsTest {

    private JFrame frame;

    @BeforeEach
    void start() throws Exception {
        Plugins.main(new String[0]);
        // Reading the form inside invokeAndWait runs after any events that main queued on the
        // event dispatch thread, so the form is in place before it is read.
        SwingUtilities.invokeAndWait(() -> frame = Form.getCurrentForm().getFrame());
    }

    @AfterEach
    void dispose() throws Exception {
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    void startShowsTheTableSetByTheApplication() {
        assertTrue(frame.isShowing());
        assertEquals("Plugins", frame.getTitle());
        assertTrue(frame.getContentPane() instanceof JScrollPane);
        JTable table = find(frame, JTable.class, t -> true);
        assertEquals(10, table.getRowHeight());
        assertTrue(table.getShowHorizontalLines() && table.getShowVerticalLines());
    }

    @Test
    void helpShowsItsDialog() throws Exception {
        // invokeLater rather than invokeAndWait, because the dialog Help opens can hold doClick
        // until it closes, and the test thread must stay free to find and dispose it.
        SwingUtilities.invokeLater(button("Help")::doClick);
        JDialog dialog = null;
        // Polls up to 100 times at 50 ms, about five seconds, for the first JDialog that is
        // showing.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            dialog = (JDialog) Arrays.stream(Window.getWindows())
                    .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null);
        }
        assertNotNull(dialog);
        assertEquals("Help is pressed", find(dialog, JOptionPane.class, p -> true).getMessage());
        SwingUtilities.invokeAndWait(dialog::dispose);
    }

    @Test
    void closeDisposesTheFrame() throws Exception {
        SwingUtilities.invokeAndWait(button("Close")::doClick);
        assertFalse(frame.isDisplayable());
    }

    @Test
    void pluginCommandsReachTheApplicationAndKeepTheFrameOpen() throws Exception {
        for (String command : new String[] {"install", "activate", "deactivate"}) {
            AbstractButton button = button(command);
            // A Plugins instance among the listeners shows the application class was registered on
            // this button.
            assertTrue(Arrays.stream(button.getActionListeners()).anyMatch(l -> l instanceof Plugins), command);
            SwingUtilities.invokeAndWait(button::doClick);
            assertTrue(frame.isShowing(), command);
        }
    }

    private AbstractButton button(String command) {
        return find(frame, AbstractButton.class, b -> command.equals(b.getActionCommand()));
    }

    /**
     * Tests each component before descending into it, so the first match in component order wins;
     * returns null when nothing matches.
     */
    static <T extends Component> T find(Container container, Class<T> type, Predicate<T> match) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component) && match.test(type.cast(component))) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
