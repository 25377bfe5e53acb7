/*
 * Builds forms from small nested JPanel and JFrame classes, given by class name or Class object,
 * and checks the frame each one gets. The tests cover the title and icon, where the scroll pane
 * sits, the level numbers in Form's package fields, which form counts as current, and what happens
 * when a class name can't be loaded. After each test every window is disposed on the event
 * dispatch thread, so no frame carries over into the next test.
 */
package jswing.lite.form;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Opens small JFrame and JPanel classes as forms, as a caller gives them.
 */
public class FormTest {

    /**
     * The nested classes are public static with public no-argument constructors, so Form can
     * create them from a name or a Class without an enclosing instance.
     */
    public static class LabelPanel extends JPanel {
        public LabelPanel() {
            add(new JLabel("label"));
        }
    }

    public static class EmptyFrame extends JFrame {
    }

    public static class ScrollFrame extends JFrame {
        public ScrollFrame() {
            add(new JScrollPane(new JLabel("label")));
        }
    }

    private Form first;

    private Form second;

    @AfterEach
    void dispose() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    @Test
    void panelByNameGetsFrameTitleIconAndScrollPane() {
        Form form = new Form(LabelPanel.class.getName(), "Panel");
        JFrame frame = form.getFrame();
        assertEquals("Panel", frame.getTitle());
        assertNotNull(frame.getIconImage());
        // A panel is wrapped: the scroll pane becomes the content pane, and its view is a
        // container whose first child is the panel.
        assertSame(form.getScrollPane(), frame.getContentPane());
        Container wrapped = (Container) form.getScrollPane().getViewport().getView();
        assertTrue(wrapped.getComponent(0) instanceof LabelPanel);
    }

    @Test
    void frameClassIsTheFrameAndItsScrollPaneIsKept() {
        // A frame class is used as the frame itself; with no scroll pane of its own, getScrollPane
        // is null.
        Form empty = new Form(EmptyFrame.class);
        assertTrue(empty.getFrame() instanceof EmptyFrame);
        assertNull(empty.getScrollPane());

        Form scrolled = new Form(ScrollFrame.class);
        Container content = scrolled.getFrame().getContentPane();
        // The frame's own scroll pane is kept as the first child of the content pane and does not
        // replace the content pane.
        assertNotSame(scrolled.getScrollPane(), content);
        assertSame(scrolled.getScrollPane(), content.getComponent(0));
    }

    @Test
    void newFormIsNextLevelAndCurrentUntilAnotherWindowIsActivated() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            first = new Form(EmptyFrame.class);
            second = new Form(EmptyFrame.class);
            // The most recently constructed form is current right away, before any window is
            // shown.
            assertSame(second, Form.getCurrentForm());
            first.getFrame().setVisible(true);
            second.getFrame().setVisible(true);
        });
        // If first.formLevel is 3, second is 4 and formCount is 4, so the count follows the newest
        // level.
        assertEquals(first.formLevel + 1, second.formLevel);
        assertEquals(Form.formCount, second.formLevel);

        // Gives focus back to the first frame and polls up to 100 times at 50 ms, because the
        // current form follows window activation, which arrives asynchronously.
        for (int i = 0; i < 100 && Form.getCurrentForm() != first; i++) {
            SwingUtilities.invokeAndWait(first.getFrame()::requestFocus);
            Thread.sleep(50);
        }
        assertSame(first, Form.getCurrentForm());
    }

    @Test
    void unknownClassPrintsTraceAndThrows() {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.err is swapped to capture the printed stack trace and is restored in finally, so
        // a failed assertion still leaves later output going to the console.
        System.setErr(new PrintStream(printed, true));
        try {
            assertThrows(IllegalArgumentException.class, () -> new Form("no.such.Window"));
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("ClassNotFoundException: no.such.Window"));
    }
}
