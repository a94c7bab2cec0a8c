// Replacement of the B4A runtime (anywheresoftware.b4a.keywords.Common), written for this project from its callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The B4A keywords. Modules also hold a (null) instance field of this class, so it is a class. */
public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final double cPI = Math.PI;
    /** Display density; set by BALayout.setDeviceScale. */
    public static float Density = 1f;
    /** Static members only; reached as Common.File.X, Common.Regex.X and so on. */
    public static anywheresoftware.b4a.objects.streams.File File = null;
    public static Regex Regex = null;
    public static DateTime DateTime = null;
    public static Bit Bit = null;
    public static Colors Colors = null;
    public static Gravity Gravity = null;
    public static KeyCodes KeyCodes = null;

    private static final Random random = new Random();

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    /** Angle in radians. */
    public static double ATan2(double y, double x) {
        return Math.atan2(y, x);
    }

    /** Random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /** US-locale number with grouping, at least minInt integer digits and at most maxFrac fraction digits. */
    public static String NumberFormat(double number, int minInt, int maxFrac) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(java.util.Locale.US);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setGroupingUsed(true);
        return f.format(number);
    }

    /** Smart-string value: with an empty format the plain string form of the value. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() > 0 && value instanceof Number) {
            String[] p = format.split("\\.");
            try {
                return NumberFormat(((Number) value).doubleValue(), Integer.parseInt(p[0]), p.length > 1 ? Integer.parseInt(p[1]) : 0);
            } catch (NumberFormatException e) {
                // not a number format: plain form below
            }
        }
        return BA.ObjectToString(value);
    }

    /** A Map wrapper filled from alternating keys and values. */
    public static Map createMap(Object[] keyValues) {
        Map m = new Map();
        m.Initialize();
        java.util.Map<Object, Object> mm = m.getObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) mm.put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    public static void LogImpl(String lineId, String message, int color) {
        Log.i("B4A", message);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    /** The exception caught last in the module (its toString is the exception text); null if none. */
    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    private static float density() {
        return BA.applicationContext != null ? BA.applicationContext.getResources().getDisplayMetrics().density : Density;
    }

    public static int DipToCurrent(int length) {
        return (int) (density() * length);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * size(ba, true));
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * size(ba, false));
    }

    /** Width or height of the activity layout of {@code ba}; the display's when there is no layout. */
    private static int size(BA ba, boolean width) {
        View v = ba.vg;
        if (v == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
            BA a = ba.sharedProcessBA.activityBA.get();
            if (a != null) v = a.vg;
        }
        if (v != null) {
            int s = width ? v.getWidth() : v.getHeight();
            if (s == 0 && v.getLayoutParams() != null) s = width ? v.getLayoutParams().width : v.getLayoutParams().height;
            if (s > 0) return s;
        }
        android.util.DisplayMetrics dm = (ba.context != null ? ba.context : BA.applicationContext).getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    /** Continues {@code rs} after {@code ms} on the main thread; while the module is paused, only once it resumes. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                ba.runWhenActive(new Runnable() {
                    public void run() {
                        if (ba.activity != null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != ba)
                            return; // the activity instance was replaced: the sub ends
                        BA.resumeSub(ba, rs, null, ba.getSender());
                    }
                });
            }
        }, Math.max(0, ms));
    }

    /** The next {@code event} raised in the module (from {@code senderFilter} if not null) continues {@code rs}. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.registerWaitFor(event, ba, rs, senderFilter);
    }

    /** Context to start components from: the module's current activity, else the application (new task). */
    private static Context starter(BA ba, Intent i) {
        Activity a = ba.activity;
        if (a == null && !(ba.context instanceof Service) && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
            BA cur = ba.sharedProcessBA.activityBA.get();
            if (cur != null) a = cur.activity;
        }
        if (a != null) return a;
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return BA.applicationContext;
    }

    /** Intent for a module class (or its name) or the given Intent. */
    private static Intent intentFor(Object target) {
        if (target instanceof Intent) return (Intent) target;
        if (target instanceof anywheresoftware.b4a.ObjectWrapper && ((anywheresoftware.b4a.ObjectWrapper<?>) target).getObject() instanceof Intent)
            return (Intent) ((anywheresoftware.b4a.ObjectWrapper<?>) target).getObject();
        return new Intent(BA.applicationContext, moduleClass(target));
    }

    private static Class<?> moduleClass(Object target) {
        if (target instanceof Class) return (Class<?>) target;
        String n = String.valueOf(target).toLowerCase(BA.cul);
        try {
            return Class.forName(n.indexOf('.') < 0 ? BA.applicationContext.getPackageName() + "." + n : n);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts an activity module (class) or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i = intentFor(activity);
        starter(ba, i).startActivity(i);
    }

    /** Schedules a service module start at {@code time} (epoch ms) with AlarmManager; wakes the device if asked. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        Context c = BA.applicationContext;
        Class<?> cls = moduleClass(service);
        PendingIntent pi = PendingIntent.getService(c, 1, new Intent(c, cls),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callDelayed(component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        callDelayed(component, sub, new Object[] {argument});
    }

    /** Posts a call of the module's sub through its processBA; an activity that is paused gets it once it resumes. */
    private static void callDelayed(final Object component, final String sub, final Object[] args) {
        final Class<?> cls = moduleClass(component);
        BA.handler.post(new Runnable() {
            public void run() {
                final BA target = moduleBA(cls);
                // In this stub, a module that is not running drops the call. B4A instead starts
                // the activity or service and then calls the sub.
                if (target == null) {
                    BA.LogInfo("CallSubDelayed: module " + cls.getSimpleName() + " is not running; " + sub + " dropped.");
                    return;
                }
                target.runWhenActive(new Runnable() {
                    public void run() {
                        target.raiseEvent2(null, true, sub, false, args);
                    }
                });
            }
        });
    }

    private static BA moduleBA(Class<?> cls) {
        try {
            return (BA) cls.getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decode(String dir, String file, BitmapFactory.Options o) {
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, file)) {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null && (o == null || !o.inJustDecodeBounds)) throw new RuntimeException("Error loading bitmap: " + file);
            return b;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static CanvasWrapper.BitmapWrapper wrap(Bitmap b) {
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) {
        return wrap(decode(dir, file, null));
    }

    /** Decodes subsampled by a power of two while the image stays at least {@code width} x {@code height}. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height) {
        return wrap(sample(dir, file, width, height));
    }

    private static Bitmap sample(String dir, String file, int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, file, o);
        int s = 1;
        while (o.outWidth / (s * 2) >= width && o.outHeight / (s * 2) >= height) s *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = s;
        return decode(dir, file, o);
    }

    /** Loads the image scaled to {@code width} x {@code height}, inside that box with its aspect kept if asked. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepAspectRatio) {
        Bitmap b = sample(dir, file, width, height);
        int w = width, h = height;
        if (keepAspectRatio) {
            double r = Math.min(width / (double) b.getWidth(), height / (double) b.getHeight());
            w = Math.max(1, (int) Math.round(b.getWidth() * r));
            h = Math.max(1, (int) Math.round(b.getHeight() * r));
        }
        return wrap(w == b.getWidth() && h == b.getHeight() ? b : Bitmap.createScaledBitmap(b, w, h, true));
    }
}
