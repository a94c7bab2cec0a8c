/*
 * Tests the app's push handling and its messaging service. Only the first test launches main; the
 * others call push, which delivers a JSON payload as a package-scoped broadcast and advances 300
 * ms. Each test then checks one result: the stored TelMap file, the activity stack, intents
 * recorded in host.outside, notifications from the shadow NotificationManager, or the B4A log. The
 * payload's type field selects the path taken: dialog, pop or gardoone.
 */
package com.torletor.aghabozorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    Host host;

    @Before
    public void setUp() {
        // The host is not launched, so push arrives with no app screen open.
        host = new Host();
    }

    /** A SeldaNix push as the device hands it to the app's receiver. */
    void push(String json) {
        Context c = host.context();
        // setPackage restricts the broadcast to the app's own receiver. The payload travels in the
        // json extra as a raw string, which may be invalid.
        c.sendBroadcast(new Intent("com.seldanix.sdk.RECEIVE").setPackage(c.getPackageName()).putExtra("json", json));
        host.run(300);
    }

    List<Notification> notifications() {
        return shadowOf((NotificationManager) host.context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void mainStartsFirebaseServiceWhichStoresTokenAndSubscribes() throws Exception {
        host.launch();
        host.run(1000); // main schedules the service 250 ms after its start
        // main starts firebasemessaging itself, recorded in host.services by class.
        assertTrue(host.services.get(firebasemessaging.class) instanceof firebasemessaging);
        // _service is private, so it is read by reflection from the running instance in
        // mostCurrent.
        java.lang.reflect.Field f = firebasemessaging.class.getDeclaredField("_service");
        f.setAccessible(true);
        Notification fg = ((ServiceHelper) f.get(firebasemessaging.mostCurrent)).AutomaticForegroundNotification;
        // The automatic foreground notification uses a channel named after IMPORTANCE_LOW.
        assertEquals("channel_" + NotificationManager.IMPORTANCE_LOW, fg.getChannelId());
        String token = firebasemessaging._fm.getToken();
        assertTrue(token.length() > 15);
        // The token the service received is stored through gamedata, which reads it back.
        assertEquals(token, gamedata._getfcmtoken(null));
        FirebaseNotificationsService.FirebaseMessaging fm = firebasemessaging._fm.getObject();
        assertTrue(fm.topics.contains("general") && fm.topics.contains("aghbozorg"));
    }

    @Test
    public void dialogPushShowsTitleAndTextUntilClosed() throws Exception {
        push("{\"type\":\"dialog\",\"titr\":\"Hello\",\"matn\":\"A new chapter\"}");
        // The dialog's fields are saved to the TelMap file before the dialog is shown.
        assertEquals("Hello", File.ReadMap(File.getDirInternal(), "TelMap").Get("titr"));
        Activity d = host.top();
        assertTrue(d instanceof actdialog);
        List<String> t = Host.texts(d);
        assertTrue(t.toString(), t.contains("Hello") && t.contains("A new chapter"));
        host.click("\u0628\u0633\u062a\u0646");
        assertTrue(d.isFinishing());
        // Closing the dialog leaves no activity behind, since none was open before the push.
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void popPushOpensLinkTelegramAndBazaarPage() {
        push("{\"type\":\"pop\",\"popup\":\"linkto\",\"link\":\"https://example.org/x\"}");
        push("{\"type\":\"pop\",\"popup\":\"telegram\",\"link\":\"somechannel\"}");
        push("{\"type\":\"pop\",\"popup\":\"cafebazaar\",\"link\":\"com.torletor.aghabozorg\"}");
        // Each pop push sends one intent outside the app, in push order. The popup value chooses
        // how link becomes a URI.
        assertEquals(3, host.outside.size());
        assertEquals("https://example.org/x", host.outside.get(0).getDataString());
        // A bare name is turned into a tg resolve URI with the name as domain.
        assertEquals("tg://resolve/?domain=somechannel", host.outside.get(1).getDataString());
        assertEquals("bazaar://details?id=com.torletor.aghabozorg", host.outside.get(2).getDataString());
        // The store link is pinned to the store's package.
        assertEquals("com.farsitel.bazaar", host.outside.get(2).getPackage());
    }

    @Test
    public void gardoonePushNotifiesAndTapOpensFreeWheel() throws Exception {
        push("{\"type\":\"gardoone\"}");
        // The gardoone flag is static on pushpolemessaging, so it stays set after the push is
        // handled.
        assertTrue(pushpolemessaging._jsongardoone);
        List<Notification> ns = notifications();
        assertEquals(1, ns.size());
        Notification n = ns.get(0);
        assertEquals("Developer", n.getChannelId());
        android.app.NotificationChannel ch = ((NotificationManager) host.context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("Developer");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ch.getImportance());
        // In an Android vibration pattern, index 1 is the first vibrate duration, here 200 ms.
        assertEquals(200, ch.getVibrationPattern()[1]);
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE).length() > 0);
        // Sending the content intent stands for the user tapping the notification.
        n.contentIntent.send();
        host.run(300);
        assertTrue(host.top() instanceof gardoonefree);
        assertEquals(List.of("\u06af\u0631\u062f\u0648\u0646\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646"), Host.texts(host.top()));
    }

    @Test
    public void notJsonIsLoggedAndChangesNothing() {
        push("not json");
        assertTrue(host.services.get(pushpolemessaging.class) != null);
        assertFalse(File.Exists(File.getDirInternal(), "TelMap"));
        assertTrue(host.stack.isEmpty() && host.outside.isEmpty() && notifications().isEmpty());
        // The bad payload is caught and only logged as a JSONException under the B4A tag. The
        // service still starts but does nothing else.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("JSONException")));
    }
}
