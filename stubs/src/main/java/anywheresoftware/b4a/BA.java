// Replacement of the B4A runtime (anywheresoftware.b4a.BA), written for this project from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/** Event dispatcher of one module. An activity's activityBA shares subs and state with its processBA. */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;

    public Context context;
    public Activity activity;
    public Service service;
    public BALayout vg;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    /** The BA that owns subs and state (itself for a processBA). */
    public final BA processBA;
    /** Instance whose methods are the subs (class modules); null for static module subs. */
    public final Object eventsTarget;

    private boolean paused;
    private Object sender;
    private Exception lastException;
    private final HashMap<String, ArrayList<Object[]>> waitFor = new HashMap<String, ArrayList<Object[]>>();
    private final ArrayList<Runnable> whenResumed = new ArrayList<Runnable>();

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (context != null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
        this.context = context;
        this.vg = vg;
        this.className = className;
        if (context instanceof Activity) activity = (Activity) context;
        if (context instanceof Service) service = (Service) context;
        this.processBA = processBA == null ? this : processBA;
        this.eventsTarget = null;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<String, Method>();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** Class module form: subs are the instance methods of {@code target}; context is the creator's. */
    public BA(BA creator, Object target, HashMap<String, Method> subs, String className) {
        context = creator.context;
        activity = creator.activity;
        service = creator.service;
        vg = creator.vg;
        sharedProcessBA = creator.sharedProcessBA;
        this.className = className;
        this.processBA = this;
        this.eventsTarget = target;
        htSubs = subs != null ? subs : new HashMap<String, Method>();
        if (htSubs.isEmpty()) loadHtSubs(target.getClass());
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** A sub that can pause (Sleep, Wait For) and continue later through resume. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface ActivityObject { }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE}) public @interface Hide { }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD) public @interface DesignerName { String value(); }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.length() > 1 && n.charAt(0) == '_') {
                m.setAccessible(true);
                htSubs.put(n.substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        BA p = processBA;
        p.paused = value;
        if (!value && !p.whenResumed.isEmpty()) {
            ArrayList<Runnable> l = new ArrayList<Runnable>(p.whenResumed);
            p.whenResumed.clear();
            for (Runnable r : l) handler.post(r);
        }
    }

    /** Runs {@code r} now if the module is active, else once it is resumed. */
    public void runWhenActive(Runnable r) {
        if (processBA.paused) processBA.whenResumed.add(r);
        else r.run();
    }

    /** Calls the module's {@code _}-prefixed instance hook (e.g. main's _onCreate); true only if it returned true. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        Method m = htSubs.get(hookName);
        if (m == null || Modifier.isStatic(m.getModifiers()) || !m.getDeclaringClass().isInstance(target))
            return false;
        return Boolean.TRUE.equals(invoke(m, target, m.getParameterTypes().length == 0 ? new Object[0] : args));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        BA p = processBA;
        if (p != this) return p.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        String ev = event.toLowerCase(cul);
        if (paused && !allowDuringPause) {
            LogInfo("ignoring event: " + ev);
            return null;
        }
        if (params == null) params = new Object[0];
        ArrayList<Object[]> waiting = waitFor.get(ev);
        if (waiting != null) {
            for (Iterator<Object[]> it = waiting.iterator(); it.hasNext(); ) {
                Object[] w = it.next();
                if (w[2] == null || w[2] == sender) {
                    it.remove();
                    if (waiting.isEmpty()) waitFor.remove(ev);
                    resumeSub((BA) w[0], (ResumableSub) w[1], params, sender);
                    return null;
                }
            }
        }
        Method m = htSubs.get(ev);
        if (m == null) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + ev + " was not found.");
            return null;
        }
        Object old = this.sender;
        this.sender = sender;
        try {
            return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } finally {
            this.sender = old;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                if (throwErrorIfMissingSub && !subExists(event)) {
                    LogError("Sub " + event + " was not found.");
                    return;
                }
                raiseEvent2(sender, true, event, false, params);
            }
        });
    }

    /** Registers a Wait For: the next {@code event} (from {@code senderFilter} if not null) resumes {@code rs}. */
    public void registerWaitFor(String event, BA resumeBA, ResumableSub rs, Object senderFilter) {
        String ev = event.toLowerCase(cul);
        ArrayList<Object[]> l = processBA.waitFor.get(ev);
        if (l == null) processBA.waitFor.put(ev, l = new ArrayList<Object[]>());
        l.add(new Object[] {resumeBA, rs, senderFilter});
    }

    /** Resumes a ResumableSub on this thread with Sender set; its exceptions are thrown on unchecked. */
    public static void resumeSub(BA ba, ResumableSub rs, Object[] result, Object sender) {
        BA p = ba.processBA;
        Object old = p.sender;
        p.sender = sender;
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw unchecked(e);
        } finally {
            p.sender = old;
        }
    }

    public Object getSender() {
        return processBA.sender;
    }

    public Exception getLastException() {
        return processBA.lastException;
    }

    public void setLastException(Exception e) {
        while (e instanceof InvocationTargetException && e.getCause() instanceof Exception)
            e = (Exception) e.getCause();
        processBA.lastException = e;
    }

    /** Results of activities started for a result (e.g. a purchase flow) go to the waiting callback. */
    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    private final HashMap<Integer, IOnActivityResult> onResult = new HashMap<Integer, IOnActivityResult>();

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        Activity a = activity;
        if (a == null && sharedProcessBA.activityBA != null && sharedProcessBA.activityBA.get() != null)
            a = sharedProcessBA.activityBA.get().activity;
        if (a == null) throw new RuntimeException("No activity to start for a result.");
        int code = 1 + processBA.onResult.size();
        while (processBA.onResult.containsKey(code)) code++;
        processBA.onResult.put(code, callback);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult c = processBA.onResult.remove(requestCode);
        if (c != null) c.ResultArrived(resultCode, intent);
    }

    private static Object invoke(Method m, Object target, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = params;
        if (types.length != params.length || needsConversion(types, params)) {
            args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                args[i] = convert(types[i], i < params.length ? params[i] : null);
        }
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Error) throw (Error) c;
            throw unchecked((Exception) c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean needsConversion(Class<?>[] types, Object[] params) {
        for (int i = 0; i < types.length; i++)
            if (params[i] == null ? types[i].isPrimitive() : !types[i].isPrimitive() && !types[i].isInstance(params[i])
                    || types[i].isPrimitive() && params[i] instanceof Number)
                return true;
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Class<?> t, Object o) {
        if (t.isPrimitive()) {
            if (t == boolean.class) return o instanceof Boolean ? o : Boolean.FALSE;
            if (t == char.class) return o instanceof Character ? o : Character.valueOf((char) 0);
            Number n = o instanceof Number ? (Number) o : o instanceof Character ? (int) (Character) o : 0;
            if (t == int.class) return n.intValue();
            if (t == long.class) return n.longValue();
            if (t == float.class) return n.floatValue();
            if (t == double.class) return n.doubleValue();
            if (t == short.class) return n.shortValue();
            return n.byteValue();
        }
        if (o != null && !t.isInstance(o) && ObjectWrapper.class.isAssignableFrom(t)) {
            try {
                ObjectWrapper w = (ObjectWrapper) t.getDeclaredConstructor().newInstance();
                w.setObject(o);
                return w;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return o;
    }

    static RuntimeException unchecked(Exception e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub, so callers take the non-shell path; the B4A runtime answers
        // this from whether the app runs in its debug shell mode.
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static void LogError(String msg) {
        Log.e("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? String.valueOf((long) value) : String.valueOf(value);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o));
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (test == null ? values[i] == null : test.equals(values[i]) || test instanceof Number
                    && values[i] instanceof Number && ((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
                return i;
        return -1;
    }

    /** B4A form of a user type: "[Field1=value, Field2=value]" from its public fields. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            String n = f.getName();
            if (n.startsWith("_")) n = n.substring(1);
            if (sb.length() > 1) sb.append(", ");
            try {
                f.setAccessible(true);
                sb.append(n).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                sb.append(n).append('=');
            }
        }
        return sb.append(']').toString();
    }
}
