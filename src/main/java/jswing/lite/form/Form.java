package jswing.lite.form;

/**
 * The <code>Form</code> class creates a form from a class
 * given either by its name or as a Class object.
 */

public class Form extends jswing.common.form.Form {
    
    /**
     * Returns null when the class is missing, after printing the trace.
     */
    private static Class getClassForName(String classFile) {
        java.lang.Class clazz = null;
        try {
            clazz = Class.forName(classFile);
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
        return clazz;
    }
    
    /**
     * A missing class passes null on, so the superclass constructor then throws.
     */
    public Form(String classFile) {
        this(getClassForName(classFile));
    }
   
    public Form(String classFile, String title)  {
        this(getClassForName(classFile), title);
    }
    
    public Form(Class<?> clazz) {
        this(clazz, null);
    }

    /**
     * Construction registers the form and makes it current.
     */
    public Form(Class<?> clazz, String title)  {
        super(clazz, title);
    }

    /**
     * Creates the form given by its class name, which makes it current, and shows it.
     */
    public static Form open(String classFile, String title) {
        Form form = new Form(classFile, title);
        setVisible(true);
        return form;
    }
    
}
