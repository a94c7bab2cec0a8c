// Plain stand-in for the SeldaNix push service: events are not sent anywhere; they are logged and kept in `sent`.
package com.seldanix.sdk.event;

import android.content.Context;
import android.util.Log;

import com.seldanix.sdk.util.PropertyBag;

import java.util.ArrayList;
import java.util.List;

public final class EventSender {
    private static EventSender instance;
    private final Context context;
    public final List<String> sent = new ArrayList<String>();

    private EventSender(Context context) {
        this.context = context;
    }

    public static synchronized EventSender getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new EventSender(app);
        return instance;
    }

    public void send(String name, PropertyBag data) {
        sent.add(name + " " + data);
        Log.i("SeldaNix", "event " + name + " " + data);
    }
}
