/*
 * Abstract base for lite applications, adding nothing to Application.
 */
package jswing.lite.app;

import jswing.common.app.Application;

public abstract class App extends Application {
}
