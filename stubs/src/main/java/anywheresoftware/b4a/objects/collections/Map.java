// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A map that keeps insertion order; its object (MyMap) is a java.util.Map. */
public class Map extends AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() { setObject(new MyMap()); }

    public Object Put(Object key, Object value) { return getObject().put(key, value); }

    /** The value, or null when the key is missing. */
    public Object Get(Object key) { return getObject().get(key); }
}
