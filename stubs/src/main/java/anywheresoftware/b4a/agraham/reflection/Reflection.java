// Replacement of the B4A Reflection library, written for this project from its callers.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

/** Calls methods on Target by name. */
public class Reflection {
    public Object Target;

    /** Target.method(arg), the parameter being of class argType. */
    public Object RunMethod2(String method, String arg, String argType) throws Exception {
        Method m = Target.getClass().getMethod(method, Class.forName(argType));
        m.setAccessible(true);
        return m.invoke(Target, arg);
    }
}
