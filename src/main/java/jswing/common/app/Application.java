package jswing.common.app;

import java.awt.Component;
import java.awt.event.ActionListener;

/**
 * The <code>Application</code> class is the base of an application
 * joined to a form: it listens to the form's buttons and is handed
 * each component of the form.
 */

public abstract class Application implements ActionListener {

    /**
     * Called once for each component of the form when the
     * application is joined to it.
     */
    public abstract void propertyChange(Component component);
}
