// Plain stand-in for the SeldaNix push service: a bag of values held as a JSON object (org.json).
package com.seldanix.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyBag {
    private final JSONObject json;

    public PropertyBag() {
        this(new JSONObject());
    }

    private PropertyBag(JSONObject json) {
        this.json = json;
    }

    public static PropertyBag fromString(String s) throws JSONException {
        return new PropertyBag(new JSONObject(s));
    }

    public String getString(String key, String def) {
        return json.isNull(key) ? def : json.optString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return json.optBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return json.optInt(key, def);
    }

    public void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
