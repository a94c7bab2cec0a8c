// Plain stand-in for the SeldaNix push service: its small store, kept in SharedPreferences.
package com.seldanix.sdk.internal.store;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyValueStore {
    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        prefs = context.getSharedPreferences("seldanix_store", Context.MODE_PRIVATE);
    }

    public static KeyValueStore getInstance(Context context) {
        return new KeyValueStore(context);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }
}
