package jswing.lite.form;

/**
 * The <code>Form</code> class creates a form from a class
 * given either by its name or as a Class object.
 */

public class Form extends jswing.common.form.Form {
    
    /**
     * Throws IllegalArgumentException when the class is missing, after printing the trace.
     */
    private static Class getClassForName(String classFile) {
        try {
            return Class.forName(classFile);
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
            throw new IllegalArgumentException(ex);
        }
    }
    
    /**
     * A missing class throws IllegalArgumentException.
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
