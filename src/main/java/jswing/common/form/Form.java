package jswing.common.form;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The <code>Form</code> class  represents a object 
 * that allow setFrame to Component of  Swing Container
 * with customization
 * 
 * The Form class is in a mapping between graphical entry (JFrame)
 * with act input instance of JPanel or JFrame
 */

public abstract class Form {

    private JFrame frame;

    private Container forminstance;

    private String name;

    private HashMap<String, Component> componentMap;

    private JScrollPane scrollPane;

    private static HashMap<JFrame, Form> formMap = new HashMap<>();
    
    private static Form activatedForm;
    
    public static int formCount = 0;

	public int formLevel;

    /**
     * Return the current form that have created form
     * and being activated
     * 
     * @return a form that contain JFrame if it is not null
     */
    
    public static Form getCurrentForm() {
        return activatedForm;
    }

    /**
     * Throws if no form has been created yet.
     */
    public static void setVisible(boolean visible) {
        getCurrentForm().getFrame().setVisible(visible);
    }

    public Form(Class<?> clazz) {
        this(clazz, null);
    }

    public Form(Class<?> clazz, String title) {
        try {
            // A class that cannot be created is logged and rejected.
            forminstance = (Container) clazz.newInstance();
        } catch (InstantiationException ex) {
            Logger.getLogger(jswing.lite.form.Form.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalArgumentException(ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(jswing.lite.form.Form.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalArgumentException(ex);
        }
        frameInit();
        frame.setTitle(title);
        // The icon is looked up as a system class path resource.
        frame.setIconImage(Toolkit.getDefaultToolkit().getImage(ClassLoader.getSystemResource("images/favicon.png")));
    }

    private void frameInit() {
        // Any Container other than JFrame or JPanel leaves frame null.
        if (forminstance instanceof JFrame) {
            this.frame = (JFrame) forminstance;
        } else if (forminstance instanceof JPanel) {
            this.frame = new JFrame();
            this.frame.add(forminstance);
        }
        
        // A zero count leaves scrollPane null, so getScrollPane can return null.
        int count  = this.frame.getContentPane().getComponentCount();
        if(count > 0)  {
            // Reuses a scroll pane already present so the content is not wrapped twice.
            if(!(this.frame.getContentPane().getComponent(0) instanceof JScrollPane)) {
                scrollPane = new JScrollPane();
                // The cast holds only when the content pane is a JPanel.
                scrollPane.setViewportView((JPanel) this.frame.getContentPane());
                this.frame.setContentPane(scrollPane);
            } else {
                scrollPane = (JScrollPane) this.frame.getContentPane().getComponent(0);
            }
        }

        this.frame.addWindowListener(new WindowAdapter() {
                	
            @Override
            public void windowActivated(WindowEvent e) {
                // The source is the JFrame, which keys formMap; a frame shown again after dispose is put back.
                formMap.putIfAbsent(frame, Form.this);
                activatedForm = formMap.get(e.getSource());
            }

            @Override
            public void windowClosed(WindowEvent e) {
                formMap.remove(frame);
            }

            @Override
            public void windowClosing(WindowEvent e) {
                if(formLevel == 1) {

                }
            }
        });
        this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.frame.pack();
        this.frame.setLocationRelativeTo(null);
        // Levels count up from 1 across every form created and are never reused.
        formLevel = ++formCount;
        activatedForm = this;
        // The form leaves the map when its frame is disposed.
        formMap.put(this.frame, this);
        componentMap = new HashMap<>();
    }

    private void setScrollPane(JScrollPane scrollpane) {
        this.scrollPane = scrollpane;
    }

    public void setName(String formName) {
        this.name = formName;
    }

    public String getName() {
        return name;
    }

    public Component getComponentByName(String name) {
        return componentMap.get(name);
    }

    public void setComponentName(String name, Component component) {
        this.componentMap.put(name, component);
    }

    public JScrollPane getScrollPane() {
        return scrollPane;
    }

    public JFrame getFrame() {
        return frame;
    }

}
