// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a;

/** Implemented by the app's activities; receives the menu items of Activity.AddMenuItem. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
