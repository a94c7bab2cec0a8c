// Replacement of the B4A runtime (anywheresoftware.b4a.objects.Timer), written for this project from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Raises {@code <event>_tick} every interval on the main thread while enabled. Starts disabled. */
public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private Runnable ticker;

    public void Initialize(BA ba, String eventName, long intervalMs) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = intervalMs;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        if (ticker != null) BA.handler.removeCallbacks(ticker);
        ticker = null;
        if (value) {
            final Runnable r = new Runnable() {
                public void run() {
                    if (ticker != this) return;
                    BA.handler.postDelayed(this, Math.max(1, interval));
                    ba.raiseEvent2(Timer.this, false, event, false);
                }
            };
            ticker = r;
            BA.handler.postDelayed(r, Math.max(1, interval));
        }
    }
}
