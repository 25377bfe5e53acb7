/*
 * Keeps a Swing button together with its action command and its own enabled and visible flags. The
 * setters only record values here and never touch the button; the protected getters hand the
 * button and flags to subclasses and code in the same package.
 */
package jswing.common.core;

import javax.swing.AbstractButton;

/**
 * The <code>StandardActionButton</code> class holds a button together
 * with its action command and enabled and visible flags.
 *
 */

public class StandardActionButton {

    private AbstractButton actionButton;

    private String actionCommand;

    /**
     * Starts false, so a new holder reports disabled until setEnabled(true) is called.
     */
    private boolean isEnabled;

    private boolean isVisible;

    public StandardActionButton(AbstractButton button) {
        // The action command stays null until setActionCommand is called.
        this(button, null);
    }

    public StandardActionButton(AbstractButton button, String actionCommand) {
        this.actionButton = button;
        this.actionCommand = actionCommand;
    }

    protected AbstractButton getButton() {
        return this.actionButton;
    }

    public void setActionCommand(String actionCommand) {
        this.actionCommand = actionCommand;
    }

    public String getActionCommand() {
        return this.actionCommand;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    protected boolean isEnabled() {
        return this.isEnabled;
    }

    protected boolean isVisible() {
        return this.isVisible;
    }
}
