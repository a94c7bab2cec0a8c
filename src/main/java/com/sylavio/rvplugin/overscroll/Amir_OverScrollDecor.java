/*
 * Wraps an over-scroll bounce decorator so B4A code can query it and receive its callbacks as
 * events. Initialize stores the decorator, and every other method delegates to it, so Initialize
 * must be called first. SetOverScrollListener installs a state listener and an update listener.
 * Each raises a lower-cased B4A event when a matching sub exists, passing a fresh wrapper around
 * the reporting decorator. getOrientation classifies the decorator by its concrete class.
 */
package com.sylavio.rvplugin.overscroll;

import android.view.View;

import anywheresoftware.b4a.BA;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

/**
 * Exposes the class to B4A under this type name.
 */
@BA.ShortName("Amir_RVOverScrollDecor")
public class Amir_OverScrollDecor{
    /**
     * Null until Initialize, and every other method dereferences it.
     */
    IOverScrollDecor decorator;

    /**
     * The library's state constants are copied into instance fields so B4A code can read them from
     * a wrapper object.
     */
    public final int STATE_IDLE              = IOverScrollState.STATE_IDLE;

    public final int STATE_DRAG_START_SIDE   = IOverScrollState.STATE_DRAG_START_SIDE;

    public final int STATE_DRAG_END_SIDE     = IOverScrollState.STATE_DRAG_END_SIDE;

    public final int STATE_BOUNCE_BACK       = IOverScrollState.STATE_BOUNCE_BACK;

    /**
     * Hidden from B4A and called from Java, including the listener callbacks below.
     */
    @BA.Hide
    public Amir_OverScrollDecor Initialize(IOverScrollDecor decor){
        decorator = decor;
        // Returns this so a wrapper can be created and initialized in one expression.
        return this;
    }

    public void Detach(){
        decorator.detach();
    }

    /**
     * Gets the current state of the decor
     * The return value is one of IOverScrollState.STATE_IDLE,
     * IOverScrollState.STATE_DRAG_START_SIDE, IOverScrollState.STATE_DRAG_END_SIDE,
     * IOverScrollState.STATE_BOUNCE_BACK
     */
    public int getCurrentState() {
        return decorator.getCurrentState();
    }

    /**
     * Sets an OverScroll state listener od this decor.
     * The state listener will be notified when the OverScroll effect state has changed.
     *
     * @param ev event name for callbacks
     */
    public void SetOverScrollListener(BA ba, final String ev) {
        // B4A sub names are matched in lower case, so the prefix and both suffixes are
        // lower-cased, e.g. prefix "RV" gives "rv_onoverscrollstatechange".
        final String EV = ev.toLowerCase(BA.cul);

        decorator.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor decor,
                                                int oldState,
                                                int newState) {
                // Raising is skipped when the B4A code defines no handler sub.
                if (ba.subExists(EV + "_onOverScrollStateChange".toLowerCase(BA.cul))) {
                    // The sender is the decorated view, and each event gets a new wrapper around
                    // the decor passed to the callback.
                    ba.raiseEvent(decorator.getView(), EV + "_onOverScrollStateChange".toLowerCase(BA.cul),
                            new Amir_OverScrollDecor().Initialize(decor),oldState,newState);
                }
            }
        });

        decorator.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor,
                                           int state,
                                           float offset) {
                // Fires on every offset change, so a handler sub here runs for each update.
                if (ba.subExists(EV + "_onOverScrollUpdate".toLowerCase(BA.cul))) {
                    ba.raiseEvent(decorator.getView(), EV + "_onOverScrollUpdate".toLowerCase(BA.cul),
                            new Amir_OverScrollDecor().Initialize(decor),state,offset);
                }
            }
        });

    }

    /**
     * Returns a view the decor is attached to.
     */
    public View getView() {
        return decorator.getView();
    }

    /**
     * Returns class object.
     */
    public Class getClassObject(){
        // Returns the runtime class of the wrapped decorator, not of this wrapper.
        return decorator.getClass();
    }

    // 1 for horizontal, 0 for vertical, -1 for any other decor
    public int getOrientation(){
        // Only these two library decorator classes are recognised.
        if(decorator instanceof HorizontalOverScrollBounceEffectDecorator)
            return 1;
        else if(decorator instanceof VerticalOverScrollBounceEffectDecorator)
            return 0;
        return -1;
    }

}
