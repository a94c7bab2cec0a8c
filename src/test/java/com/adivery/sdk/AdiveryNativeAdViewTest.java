/*
 * Exercises AdiveryNativeAdView under Robolectric: a layout with no headline view is rejected, and
 * a loaded placement fills the headline and call-to-action views and hides an empty description
 * once the main looper has been idled.
 */
package com.adivery.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdiveryNativeAdViewTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void refusesALayoutWithoutAHeadline() {
        AdiveryNativeAdView view = new AdiveryNativeAdView(host);
        // simple_list_item_1 is a platform layout with a single text view, so the layout offers no
        // headline view and setNativeAdLayout throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> view.setNativeAdLayout(android.R.layout.simple_list_item_1));
    }

    @Test
    public void showsHeadlineAndCallToActionAndHidesAnEmptyDescription() {
        AdiveryNativeAdView view = new AdiveryNativeAdView(host);
        view.setNativeAdLayout(R.layout.adivery_native_ad);
        view.loadAd("adivery-placement");
        // The ad content arrives through the main looper, so the views are only filled after
        // idling it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Adivery ad adivery-placement", view.getHeadlineView().getText().toString());
        assertEquals("Open", view.getCallToActionView().getText().toString());
        assertEquals(View.GONE, view.getDescriptionView().getVisibility());
    }
}
