// Plain stand-in for the SeldaNix push service: the user's answer to the access request (phone state permission).
package com.seldanix.sdk.permission;

import android.Manifest;
import android.content.Context;

import com.seldanix.sdk.internal.store.KeyValueStore;
import com.seldanix.sdk.util.PermissionUtils;

public final class PermissionState {
    public static boolean isGranted(Context context) {
        return PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    /** True once the user refused in RequestAccessDialogActivity. */
    public static boolean isDenied(Context context) {
        return KeyValueStore.getInstance(context).getInt("access_denied", 0) == 1;
    }
}
