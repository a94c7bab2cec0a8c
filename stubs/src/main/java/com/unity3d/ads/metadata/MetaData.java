/* Plain stand-in for the Unity Ads ad service (3.x monetization API): metadata (kept in memory). */
package com.unity3d.ads.metadata;

import android.content.Context;
import java.util.HashMap;

public class MetaData {
    private final HashMap<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void commit() {
    }
}
