// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A status-bar notification posted through NotificationManager, on a channel of the given importance. */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    /**
     * Only the low and high importance levels are defined in this stub. B4A's NotificationWrapper
     * also offers min and default importance constants.
     */
    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW, IMPORTANCE_HIGH = NotificationManager.IMPORTANCE_HIGH;
    private Notification.Builder builder;
    private boolean sound, vibrate, light, insistent;

    public void Initialize2(int importance) {
        Context c = BA.applicationContext;
        String id = "channel_" + importance;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(id, c.getApplicationInfo().loadLabel(c.getPackageManager()), importance));
        builder = new Notification.Builder(c, id);
        sound = vibrate = light = true;
        builder.setSmallIcon(c.getApplicationInfo().icon != 0 ? c.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon);
        setObject(builder.build());
    }

    public void setSound(boolean v) { sound = v; }

    public void setVibrate(boolean v) { vibrate = v; }

    public void setLight(boolean v) { light = v; }

    public void setInsistent(boolean v) { insistent = v; }

    public void setAutoCancel(boolean v) { builder.setAutoCancel(v); }

    public void setOnGoingEvent(boolean v) { builder.setOngoing(v); }

    /** Small icon from the app's drawable resource of that name. */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        int res = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (res == 0) res = c.getResources().getIdentifier(name, "mipmap", c.getPackageName());
        if (res != 0) builder.setSmallIcon(res);
    }

    /** Title, body and the module class (or "" for none) that a tap opens. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
        Context c = BA.applicationContext;
        builder.setContentTitle(title).setContentText(body);
        Class<?> cls = activity instanceof Class ? (Class<?>) activity
                : activity instanceof String && ((String) activity).length() > 0
                ? Class.forName(c.getPackageName() + "." + ((String) activity).toLowerCase(BA.cul)) : null;
        if (cls != null) {
            Intent in = new Intent(c, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(c, 0, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        setObject(build());
    }

    private Notification build() {
        builder.setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                | (light ? Notification.DEFAULT_LIGHTS : 0));
        Notification n = builder.build();
        if (insistent) n.flags |= Notification.FLAG_INSISTENT;
        return n;
    }

    /** Posts the notification (the one set from outside when there is no builder). */
    public void Notify(int id) {
        if (builder != null) setObject(build());
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject());
    }
}
