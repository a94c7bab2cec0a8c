/*
 * Acts on a permission config by deciding whether to open the request dialog activity. A disabled
 * config only stores 0 and stops. A missing permission sends an event and stops. An already
 * granted or denied state stops unless the config is forced or carries a newer version. Otherwise
 * the dialog is started with the texts and any non-empty URLs, after the version is saved.
 */
package com.seldanix.sdk.request;

import android.content.Context;
import android.content.Intent;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.action.ActionHandler;
import com.seldanix.sdk.activities.RequestAccessDialogActivity;
import com.seldanix.sdk.event.EventSender;
import com.seldanix.sdk.internal.store.KeyValueStore;
import com.seldanix.sdk.config.ConfigAction;
import com.seldanix.sdk.config.PermissionConfig;
import com.seldanix.sdk.permission.PermissionState;
import com.seldanix.sdk.util.PermissionUtils;
import com.seldanix.sdk.util.PropertyBag;

public final class RequestAccessHandler implements ActionHandler {
    private Context context;

    public RequestAccessHandler(final Context context) {
        this.context = context;
    }

    @Override
    final public void handle(ConfigAction action) {
        // Any other action type makes this cast throw ClassCastException.
        PermissionConfig pc = (PermissionConfig) action;

        if (pc.disabled) {
            KeyValueStore.getInstance(context).putInt(Constants.get(""), 0);
            return;
        }
        if (!PermissionUtils.hasPermission(context, "")) {
            PropertyBag data = new PropertyBag();
            data.put(Constants.get(""), Constants.get(""));
            EventSender.getInstance(context).send(Constants.get(""), data);
            return;
        }

        // -1 when nothing is stored. Example: with access settled, stored 3 and an unforced config
        // at version 3, the check skips the dialog; version 4 shows it.
        final int version = KeyValueStore.getInstance(context).getInt(Constants.get(""), -1);
        // Skip when access is already settled and the request is neither forced nor newer than the stored one
        if ((PermissionState.isGranted(context) || PermissionState.isDenied(context)) && !pc.forced && pc.version <= version) {
            return;
        }

        Intent i = new Intent(context, RequestAccessDialogActivity.class);
        // Needed because the context may be a non-activity context. NO_HISTORY drops the dialog
        // from the back stack once the user leaves it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.putExtra(Constants.get(""), pc.title);
        i.putExtra(Constants.get(""), pc.message);


        // Optional extras are added only when non-empty, so the dialog sees an absent extra rather
        // than an empty string.
        if (pc.imageUrl != null && !pc.imageUrl.isEmpty()) {
            i.putExtra(Constants.get(""), pc.imageUrl);
        }
        if (pc.iconUrl != null && !pc.iconUrl.isEmpty()) {
            i.putExtra(Constants.get(""), pc.iconUrl);
        }
        if (pc.linkUrl != null && !pc.linkUrl.isEmpty()) {
            i.putExtra(Constants.get(""), pc.linkUrl);
        }


        // Saved before launch, so a repeat of the same version is skipped once access is settled.
        KeyValueStore.getInstance(context).putInt(Constants.get(""), pc.version);
        context.startActivity(i);
    }
}
