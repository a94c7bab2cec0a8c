// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Parses JSON text (org.json): objects become Map.MyMap, arrays java.util.List, numbers stay numbers. */
public class JSONParser {
    private String text;

    public void Initialize(String text) { this.text = text; }

    /** The top level must be an object, else JSONException. */
    public Map NextObject() throws JSONException {
        return AbsObjectWrapper.ConvertToWrapper(new Map(), toMap(new JSONObject(text)));
    }

    /** The top level must be an array, else JSONException. */
    public List NextArray() throws JSONException {
        return AbsObjectWrapper.ConvertToWrapper(new List(), toList(new JSONArray(text)));
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) return toMap((JSONObject) o);
        if (o instanceof JSONArray) return toList((JSONArray) o);
        return o;
    }

    private static Map.MyMap toMap(JSONObject jo) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, convert(jo.get(k)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray ja) throws JSONException {
        java.util.List<Object> l = new ArrayList<>();
        for (int i = 0; i < ja.length(); i++) l.add(convert(ja.get(i)));
        return l;
    }
}
