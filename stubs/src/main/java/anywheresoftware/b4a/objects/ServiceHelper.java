// Replacement of the B4A runtime (anywheresoftware.b4a.objects.ServiceHelper), written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** Per-instance helper of a service module: the automatic foreground state. */
public class ServiceHelper {
    static final String FOREGROUND = "b4a_foreground";
    private static final int FOREGROUND_ID = 51042;
    private final Service service;
    private boolean foreground;
    /** Notification shown while the service runs in the foreground; a silent default when null. */
    public Notification AutomaticForegroundNotification;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** One-time set-up on the first service create; nothing is needed here. */
    public static void init() {
    }

    void startAutomaticForeground() {
        if (foreground || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        Notification n = AutomaticForegroundNotification;
        if (n == null) {
            NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel("b4a_service", "Service", NotificationManager.IMPORTANCE_LOW));
            n = new Notification.Builder(service, "b4a_service").setSmallIcon(android.R.drawable.stat_notify_sync).build();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) service.startForeground(FOREGROUND_ID, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        else service.startForeground(FOREGROUND_ID, n);
        foreground = true;
    }

    /** Leaves the foreground state entered for a start from a receiver. */
    public void StopAutomaticForeground() {
        if (!foreground) return;
        foreground = false;
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /**
     * Runs the app's {@code starter} service (class {@code <package>.starter}) once per process, before any other
     * activity or service module continues: it is created in this process and its Service_Create and Service_Start
     * run at once. An app without a starter module continues directly.
     */
    public static class StarterHelper {
        private static boolean done, starting;
        /** The application the starter ran for: a new application (a new process under test) runs it again. */
        private static java.lang.ref.WeakReference<Context> ranFor;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static void ensureStarter(Context context) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (done && ranFor != null && ranFor.get() != app) done = false;
            if (done || starting) return;
            starting = true;
            ranFor = new java.lang.ref.WeakReference<Context>(app);
            try {
                Class<?> cls;
                try {
                    cls = Class.forName(app.getPackageName() + ".starter");
                } catch (ClassNotFoundException e) {
                    cls = null;
                }
                if (cls != null) {
                    Service s = (Service) cls.getDeclaredConstructor().newInstance();
                    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(s, app);
                    s.onCreate();
                    s.onStartCommand(new Intent(app, cls), 0, 1);
                }
            } catch (Exception e) {
                throw new RuntimeException("Starting the starter service failed", e);
            } finally {
                starting = false;
            }
            runWaitForLayouts();
        }

        /** Marks the starter as run and posts what waited for it (the starter module may call it at its end). */
        public static void runWaitForLayouts() {
            done = true;
            for (Runnable r : waiting) BA.handler.post(r);
            waiting.clear();
        }

        /** True: the activity continues now (the starter has run). */
        public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean isNotFirst) {
            // This stub always returns true because ensureStarter runs the starter synchronously.
            // In B4A the activity's waitForLayout is instead queued until the starter service has
            // started.
            ensureStarter(activity);
            return true;
        }

        /** True: the service raises Service_Create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            ensureStarter(processBA.context);
            return true;
        }

        /** True: {@code handleStart} has run (the start is handled). */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            ensureStarter(processBA.context);
            handleStart.run();
            return true;
        }

        /** Queues {@code r} until the starter has run; posts it at once when it has. */
        public static void addWaitForLayout(Runnable r) {
            if (done) BA.handler.post(r);
            else waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /**
         * Starts the service of a receiver; {@code intent} carries the received intent in extra "b4a_internal_intent".
         * In the foreground (API 26+) when asked; the service then shows its AutomaticForegroundNotification.
         */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(FOREGROUND, true);
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }

        /** The starting intent as the module sees it: the receiver's original intent if there is one. */
        @SuppressWarnings("deprecation")
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null) {
                if (intent.getBooleanExtra(FOREGROUND, false)) helper.startAutomaticForeground();
                Intent inner = intent.hasExtra("b4a_internal_intent") ? (Intent) intent.getParcelableExtra("b4a_internal_intent") : null;
                iw.setObject(inner != null ? inner : intent);
            }
            return iw;
        }
    }
}
