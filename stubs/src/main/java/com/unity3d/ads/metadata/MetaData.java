/* Plain stand-in for the Unity Ads ad service (3.x monetization API): metadata (kept in memory). */
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    /**
     * Key and value are ignored here, unlike Unity Ads, which keeps them for commit.
     */
    public void set(String key, Object value) {
    }

    public void commit() {
    }
}
