/*
 * Tests the billing Wrapper through a BA whose subs live in Events. Initialize with an unknown
 * market reports a failed setup. A known market sets up, returns an empty inventory, fails a
 * purchase unless IabHelper was told to answer the next one, and consumes a paid purchase. Events
 * are read only after the main looper is idled, so the list shows the order in which they were
 * delivered.
 */
package com.telvirix.inappbilling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import com.telvirix.inappbilling.util.IabHelper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
    /** The module whose subs receive the "Bill" events. */
    public static class Events {
        static final List<String> seen = new ArrayList<>();
        public static void _bill_setupfinished(boolean ok, String msg) { seen.add("setup " + ok + " " + msg); }
        public static void _bill_inventoryfinished(boolean ok, anywheresoftware.b4a.objects.collections.Map m) { seen.add("inventory " + ok + " " + m.getObject().size()); }
        public static void _bill_purchasefinished(boolean ok, Purchase p) { seen.add("purchase " + ok + " " + p); }
        public static void _bill_consumefinished(boolean ok, Purchase p) { seen.add("consume " + ok + " " + p); }
    }

    private BA ba;
    private final Wrapper billing = new Wrapper();

    @Before
    public void setUp() {
        // Events.seen is static, so it is cleared before each test.
        Events.seen.clear();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The process BA is built on the application context, and a BA for the host activity is
        // hung off its shared process state through a WeakReference.
        ba = new BA(host.getApplicationContext(), null, null, "com.telvirix.inappbilling", Events.class.getName());
        ba.loadHtSubs(Events.class);
        ba.sharedProcessBA.activityBA = new WeakReference<>(new BA(host, null, ba, "com.telvirix.inappbilling", Events.class.getName()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unknownMarketFailsSetup() {
        billing.Initialize(ba, "Bill", "Nowhere", "");
        idle();
        // The market name comes back lower-cased in the message: Nowhere becomes nowhere.
        assertEquals(List.of("setup false Billing unavailable for market: nowhere"), Events.seen);
    }

    @Test
    public void knownMarketSellsNothingUnlessTheTestPays() {
        billing.Initialize(ba, "Bill", "Bazaar", "");
        billing.GetOwnedProducts();
        billing.RequestPayment("goldpack", "inapp", "goldpack");
        Purchase paid = new Purchase("goldpack", "goldpack");
        // Only the purchase requested after this call succeeds; the one before it gets false and a
        // null purchase.
        IabHelper.answerNextPurchaseForTest(paid);
        billing.RequestPayment("goldpack", "inapp", "goldpack");
        billing.ConsumeProduct(paid);
        idle();
        assertEquals(List.of("setup true ", "inventory true 0", "purchase false null", "purchase true " + paid,
                "consume true " + paid), Events.seen);
    }
}
