package com.torletor.aghabozorg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

/** Plays Android's part for the game under Robolectric: the activity stack, started services and due alarms. */
public final class Host {
    /**
     * Classes whose statics newProcess resets. A class left out keeps its statics between tests.
     */
    static final String[] MODULES = {"main", "menu", "level1", "level2", "level3", "game1", "game2", "game3", "gardoonevip",
            "gardoonefree", "actdialog", "loger", "starter", "mainmusic", "firebasemessaging", "pushpolemessaging"};
    /**
     * Activities in start order, with the top one last.
     */
    public final List<Activity> stack = new ArrayList<>();
    /** Intents for activities outside the game (browser, market, telegram...). */
    public final List<Intent> outside = new ArrayList<>();
    public final Map<Class<?>, Service> services = new HashMap<>();
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    private final Map<Class<?>, ServiceController<?>> serviceControllers = new HashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * When set, each screen is printed as the app leaves it or returns to it.
     */
    private final boolean print;
    /**
     * For each alarm, the wall clock and uptime when it was first seen, keyed by operation hash
     * and trigger time.
     */
    private final Map<String, long[]> alarmsSeen = new HashMap<>();

    public Host(boolean print) {
        this.print = print;
        newProcess();
        // Robolectric's media player plays a source only when it is told its length. Each loop of a looping source costs it
        // about twice the one before, so a source lasts a day: no run reaches its end, and the looping music never loops.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
    }

    public Host() {
        this(false);
    }

    /** A new process: the modules' per-process state is as at a fresh start. */
    public static void newProcess() {
        // Points the shared BA context at this run's application.
        anywheresoftware.b4a.BA.applicationContext = RuntimeEnvironment.getApplication();
        for (String m : MODULES) {
            try {
                for (Field f : Class.forName("com.torletor.aghabozorg." + m).getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Only static, non-final fields not starting with "_" are reset. Fields with
                    // "_" keep their values.
                    if (!Modifier.isStatic(mod) || Modifier.isFinal(mod) || f.getName().startsWith("_")) continue;
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    // Booleans become false except isFirst, which becomes true. Ints become 0 and
                    // other types null.
                    f.set(null, t == boolean.class ? (Object) f.getName().equals("isFirst") : t == int.class ? (Object) 0 : null);
                }
            } catch (ReflectiveOperationException e) {
                // A module that cannot be loaded stops the test.
                throw new RuntimeException(e);
            }
        }
    }

    public Context context() {
        return app;
    }

    /** Starts the game as the launcher does. */
    public Activity launch() {
        // Uses this package's launcher intent, so the first activity is the one the manifest marks
        // as launcher.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity start(Class<?> activity) {
        return start(new Intent(app, activity));
    }

    /** Starts an activity, runs the looper on for 100 ms, and returns the started activity. */
    public Activity start(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from the application
        // context.
        Activity started = push(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        run(100);
        return started;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Runs the main looper on for ms of clock time, following what the app starts and finishes. */
    public void run(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        // Follows once first, so pending starts are handled even when ms is 0.
        follow();
        while (SystemClock.uptimeMillis() < end) {
            // Steps of 10 ms let started activities, services and due alarms be followed as the
            // clock moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            follow();
            try {
                Thread.sleep(2); // real time too, for answers that come over the network from another thread
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs until the top activity is of the given class, or fails after ms. */
    public Activity runUntil(Class<?> activity, long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (!activity.isInstance(top())) {
            // The limit is measured on the looper's uptime, which run advances.
            if (SystemClock.uptimeMillis() > end) throw new AssertionError("no " + activity.getSimpleName() + ", top is " + top());
            run(50);
        }
        return top();
    }

    /** Presses Back on the top activity. */
    public void back() {
        Activity a = top();
        // Down then up, as one key press.
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        run(700);
    }

    private void follow() {
        ShadowApplication sa = shadowOf(app);
        // Repeats until a pass changes nothing, because a service or alarm can start an activity
        // and a finishing activity can reveal another.
        for (boolean changed = true; changed; ) {
            changed = false;
            Intent i;
            while ((i = sa.getNextStartedService()) != null) {
                startService(i);
                changed = true;
            }
            AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
                boolean rtc = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
                // the game reads the wall clock's real time; from when an alarm is set it moves on with the looper's clock too
                long[] seen = alarmsSeen.computeIfAbsent(alarm.operation.hashCode() + "@" + alarm.triggerAtTime,
                        k -> new long[] {System.currentTimeMillis(), SystemClock.uptimeMillis()});
                // Example: an alarm is first seen at wall 1,000,000 ms and uptime 100. The looper
                // then reaches uptime 60,100 while only 50 ms of real time pass. Wall is then
                // max(1,000,050, 1,060,000) = 1,060,000, so an RTC alarm set 60 s ahead is due.
                long wall = Math.max(System.currentTimeMillis(), seen[0] + SystemClock.uptimeMillis() - seen[1]);
                // Non-RTC alarms compare with elapsedRealtime, which the looper's clock moves.
                if (alarm.triggerAtTime > (rtc ? wall : SystemClock.elapsedRealtime())) continue;
                // Cancelled before sending, so the next pass does not fire it again.
                am.cancel(alarm.operation);
                try {
                    alarm.operation.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new RuntimeException(e);
                }
                changed = true;
            }
            while ((i = sa.getNextStartedActivity()) != null) {
                push(i);
                changed = true;
            }
            // Runs from the top down, so removing by index skips no entry.
            for (int k = stack.size() - 1; k >= 0; k--) {
                Activity a = stack.get(k);
                if (!a.isFinishing()) continue;
                boolean wasTop = a == top();
                stack.remove(k);
                controllers.remove(a).pause().stop().destroy();
                if (wasTop && top() != null) {
                    // Only when the finished activity was on top does the one below come back,
                    // through restart and resume.
                    controllers.get(top()).restart().resume();
                    if (print) screen(top());
                }
                changed = true;
            }
        }
    }

    private void startService(Intent i) {
        try {
            Class<?> c = Class.forName(i.getComponent().getClassName());
            // One controller per service class, so later starts reach the same instance.
            ServiceController<?> sc = serviceControllers.get(c);
            if (sc == null) {
                sc = Robolectric.buildService(c.asSubclass(Service.class), i).create();
                serviceControllers.put(c, sc);
                services.put(c, sc.get());
            }
            // Start flags are 0 and the start id is 1 every time.
            sc.withIntent(i).startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private Activity push(Intent i) {
        // Intents with no component, or for another package, are only recorded. Nothing starts and
        // the result is null.
        if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName())) {
            outside.add(i);
            if (print) System.out.println("-> outside the game: " + i);
            return null;
        }
        Activity below = top();
        if (below != null) {
            if (print) screen(below);
            // The activity below pauses and stops before the new one is set up.
            controllers.get(below).pause().stop();
        }
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume.
            ActivityController<?> ac = Robolectric.buildActivity(c, i).setup();
            controllers.put(ac.get(), ac);
            stack.add(ac.get());
            return ac.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a screen: the activity's name, the texts and the images that show. */
    public void screen(Activity a) {
        System.out.println("== screen: " + a.getClass().getSimpleName());
        for (String s : shown(a)) System.out.println("   " + s);
    }

    /** The texts and images that show on an activity, in view order. */
    public static List<String> shown(Activity a) {
        List<String> out = new ArrayList<>();
        walk(a.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts that show on an activity. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        // Strips the 6-char "text: " prefix.
        for (String s : shown(a)) if (s.startsWith("text: ")) out.add(s.substring(6));
        return out;
    }

    private static void walk(View v, List<String> out) {
        // A hidden view is skipped along with all its children.
        if (!v.isShown()) return;
        Drawable bg = v.getBackground();
        Drawable img = v instanceof ImageView ? ((ImageView) v).getDrawable() : null;
        // Only bitmap drawables that hold a bitmap count as images.
        for (Drawable d : new Drawable[] {bg, img})
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null)
                out.add("image: " + ((BitmapDrawable) d).getBitmap().getWidth() + "x" + ((BitmapDrawable) d).getBitmap().getHeight()
                        + " at " + v.getLeft() + "," + v.getTop());
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add("text: " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) walk(((ViewGroup) v).getChildAt(k), out);
    }

    /** Clicks the first shown view whose text contains the given text. */
    public void click(String text) {
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view with text " + text + " in " + texts(top()));
        // Clicks the matched text view itself, not a parent.
        v.performClick();
        run(700);
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        // Depth first on shown views. The first substring match wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) return f;
            }
        return null;
    }
}
