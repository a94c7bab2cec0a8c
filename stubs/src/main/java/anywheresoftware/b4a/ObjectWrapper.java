// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a;

/** A B4A object that wraps an Android or Java object. */
public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T object);
}
