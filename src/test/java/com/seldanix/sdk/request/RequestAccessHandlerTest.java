/*
 * Drives RequestAccessHandler.handle with PermissionConfig objects built by config(version). Each
 * outcome is checked against three things: the KeyValueStore, the EventSender's sent list, and
 * Robolectric's record of started activities. A disabled config stores 0 and starts nothing.
 * Without the permission granted, an event is sent instead of a dialog. With the permission, the
 * dialog activity starts once for a version and the version is stored, and a forced config starts
 * it again.
 */
package com.seldanix.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import com.seldanix.sdk.activities.RequestAccessDialogActivity;
import com.seldanix.sdk.config.PermissionConfig;
import com.seldanix.sdk.event.EventSender;
import com.seldanix.sdk.internal.store.KeyValueStore;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestAccessHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RequestAccessHandler handler = new RequestAccessHandler(app);

    /**
     * Title and message are set so the dialog has text to carry; callers change disabled or forced
     * afterwards.
     */
    private static PermissionConfig config(int version) {
        PermissionConfig pc = new PermissionConfig();
        pc.title = "Title";
        pc.message = "Message";
        pc.version = version;
        return pc;
    }

    @Test
    public void disabledConfigStoresZeroAndStartsNothing() {
        PermissionConfig pc = config(3);
        pc.disabled = true;
        handler.handle(pc);
        // A default of -1 shows that a value was written: the handler stored 0 rather than leaving
        // the key unset.
        assertEquals(0, KeyValueStore.getInstance(app).getInt("", -1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutThePermissionItSendsAnEventAndStartsNothing() {
        handler.handle(config(3));
        // Exactly one event is sent, and no dialog starts in its place.
        assertEquals(List.of(" {\"\":\"\"}"), EventSender.getInstance(app).sent);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startsTheDialogOncePerVersionUnlessForced() {
        shadowOf(app).grantPermissions("");
        handler.handle(config(3));
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestAccessDialogActivity.class.getName(), dialog.getComponent().getClassName());
        // Title and message go under the same hidden key (Constants.get("")), so the message is what it holds.
        assertEquals("Message", dialog.getStringExtra(""));
        assertEquals(3, KeyValueStore.getInstance(app).getInt("", -1));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE); // the user answered
        handler.handle(config(3));
        // The stored version 3 equals the new config's version, so no second dialog starts.
        assertNull(shadowOf(app).getNextStartedActivity());

        PermissionConfig forced = config(3);
        forced.forced = true;
        handler.handle(forced);
        // forced starts the dialog even though version 3 is already stored.
        assertEquals(RequestAccessDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
