/*
 * Raises B4A events for Tapsell Plus show callbacks, named prefix plus "_adopened", "_adclosed",
 * "_adrewarded" or "_aderror". Unlike ARAdRequestCallback it uses no Handler, so events are raised
 * on whatever thread the SDK calls from.
 */
package ir.torrovik.tapsell;

import anywheresoftware.b4a.BA;

import ir.tapsell.plus.AdShowListener;

public class ARAdShowListener implements AdShowListener {
    private BA ba;
    private String event;

    public ARAdShowListener(BA ba, String event, String zone) {
        this.ba = ba;
        this.event = event.toLowerCase();
        this.zone = zone;
    }

    /**
     * This field is declared after the constructor but assigned in it. ARTapsell passes the ad id
     * here, not a zone id.
     */
    private String zone;

    private void raiseEvent(Object sender, String event,Object... pars){
        ba.raiseEvent2(sender,true,event,false,pars);
    }

    @Override
    public void onOpened() {
        raiseEvent(this,event.toLowerCase()+"_"+"AdOpened".toLowerCase(),zone);
    }

    @Override
    public void onClosed() {
        raiseEvent(this,event.toLowerCase()+"_"+"AdClosed".toLowerCase(),zone);
    }

    @Override
    public void onRewarded() {
        raiseEvent(this,event.toLowerCase()+"_"+"AdRewarded".toLowerCase(),zone);
    }

    @Override
    public void onError(String s) {
        // The error text comes after the zone or ad id as the second parameter.
        raiseEvent(this,event.toLowerCase()+"_"+"AdError".toLowerCase(),zone,s);
    }
}
