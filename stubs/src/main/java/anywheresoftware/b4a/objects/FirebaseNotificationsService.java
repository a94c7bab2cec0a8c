// Plain stand-in for the Firebase Cloud Messaging service (B4A's FirebaseNotifications library): nothing registers
// with a server. The token is generated on this machine and kept in SharedPreferences. A push arrives as an Intent
// with action ACTION_MESSAGE whose string extras are the message data; ACTION_NEW_TOKEN makes a new token.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseNotificationsService {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** The messaging instance that getObject() returns: it records subscribed topics. */
    public static class FirebaseMessaging {
        public final Set<String> topics = new LinkedHashSet<String>();

        /**
         * This only records the topic. Firebase's subscribeToTopic subscribes with the server and
         * returns a Task.
         */
        public void subscribeToTopic(String topic) {
            topics.add(topic);
        }
    }

    private static final FirebaseMessaging messaging = new FirebaseMessaging();

    public static class FirebaseMessageWrapper extends AbsObjectWrapper<FirebaseMessaging> {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            setObject(messaging);
            if (prefs().getString("token", null) == null) newToken();
        }

        /** Handles a push Intent; true if it was one. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null) return false;
            if (ACTION_MESSAGE.equals(intent.getAction())) {
                RemoteMessageWrapper m = new RemoteMessageWrapper();
                m.setObject(intent);
                ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_messagearrived", false, new Object[] { m });
                return true;
            }
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                newToken();
                return true;
            }
            return false;
        }

        public String getToken() {
            String t = prefs().getString("token", null);
            return t != null ? t : newToken();
        }

        private String newToken() {
            String t = "local-" + UUID.randomUUID();
            prefs().edit().putString("token", t).commit();
            if (ba != null)
                ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_tokenrefresh", false, new Object[] { t });
            return t;
        }

        private static SharedPreferences prefs() {
            return BA.applicationContext.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        }
    }

    /** A received message: the push Intent. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Intent> {
        /** The message data: the Intent's string extras, without Firebase's own keys. */
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            Bundle b = getObject().getExtras();
            if (b != null)
                for (String k : b.keySet()) {
                    Object v = b.get(k);
                    if (v instanceof String && !k.startsWith("google.") && !k.equals("from") && !k.equals("collapse_key"))
                        m.Put(k, v);
                }
            return m;
        }
    }
}
