/*
 * Turns Tapsell Plus ad-request callbacks into B4A events named from a lower-cased prefix. Each
 * event is posted to the main looper, so the B4A sub runs on the main thread whatever thread the
 * SDK calls back on. The zone id is always the first event parameter.
 */
package ir.torrovik.tapsell;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import ir.tapsell.plus.AdRequestCallback;

public class ARAdRequestCallback implements AdRequestCallback {


    private Handler handler = new Handler(Looper.getMainLooper());

    private final BA ba;
    private String event;
    private String zone;

    public ARAdRequestCallback(BA ba, String event,String zone) {
        this.ba = ba;
        // The prefix is lower-cased once here, and a null event name throws NullPointerException
        // when the object is built.
        this.event = event.toLowerCase();
        this.zone = zone;
    }

    @Override
    public void response() {
        // For example, event "Ads" raises "ads_adresponse" with the zone id as its only parameter.
        raiseEvent(this,event.toLowerCase()+"_"+"AdResponse".toLowerCase(),zone);
    }

    private void raiseEvent(final Object sender,final String event,final Object... pars){
        handler.post(new Runnable() {
            @Override
            public void run() {
                ba.raiseEvent2(sender,true,event,false,pars);
            }
        });
    }

    @Override
    public void error(String s) {
        // The SDK's error text follows the zone as the second parameter.
        raiseEvent(this,event.toLowerCase()+"_"+"AdError".toLowerCase(),zone,s);
    }
}
