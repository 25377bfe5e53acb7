package jswing.application;

import java.awt.Component;
import java.awt.Container;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;

import jswing.common.app.Application;
import jswing.common.form.Form;

/**
 * The <code>UserInterface</code> class joins an application class
 * to the components of a form.
 */

public class UserInterface {

    /**
     * Creates the application class by name and hands it every component
     * of the form's frame; each button gets it as its ActionListener.
     */
    public static void initialize(String appClass, Form form) {
        try {
            Application application = (Application) Class.forName(appClass).getDeclaredConstructor().newInstance();
            register(form.getFrame(), application);
        } catch (ReflectiveOperationException ex) {
            Logger.getLogger(UserInterface.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private static void register(Container container, Application application) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton) {
                ((AbstractButton) component).addActionListener(application);
            }
            application.propertyChange(component);
            if (component instanceof Container) {
                register((Container) component, application);
            }
        }
    }
}
