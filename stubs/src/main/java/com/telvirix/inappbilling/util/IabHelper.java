// Plain stand-in for the in-app billing service (Cafe Bazaar / Myket helper): no market is contacted and no key is
// read or checked. Setup succeeds for a market it knows, the inventory is empty, every purchase flow answers
// "user cancelled" (unpaid), consuming succeeds. Only a test's own call to answerNextPurchaseForTest makes the next
// purchase flow answer with a purchase.
package com.telvirix.inappbilling.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import anywheresoftware.b4a.BA;

import com.telvirix.inappbilling.Purchase;

import java.util.Arrays;
import java.util.List;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final List<String> MARKETS = Arrays.asList("bazaar", "myket");
    private static Purchase testPurchase;

    private boolean setupDone;
    private boolean debug;

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the next purchase flow answers paid with {@code p}. */
    public static void answerNextPurchaseForTest(Purchase p) {
        testPurchase = p;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnIabPurchaseErrorListener {
        void onIabPurchaseError();
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public void startSetup(String market, OnIabSetupFinishedListener listener) {
        setupDone = MARKETS.contains(market);
        listener.onIabSetupFinished(setupDone ? new IabResult(BILLING_RESPONSE_RESULT_OK, "")
                : new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable for market: " + market));
    }

    public void enableDebugLogging(boolean enable) {
        debug = enable;
    }

    public boolean subscriptionsSupported() {
        return false;
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(setupDone ? BILLING_RESPONSE_RESULT_OK
                : BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, setupDone ? "Inventory refresh successful." : "Billing is not set up."),
                new Inventory());
    }

    public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
            OnIabPurchaseFinishedListener listener, OnIabPurchaseErrorListener errorListener, String payload, BA ba) {
        if (!setupDone) {
            errorListener.onIabPurchaseError();
            return;
        }
        Purchase p = testPurchase;
        testPurchase = null;
        if (debug) Log.d("IabHelper", "purchase " + sku + (p == null ? ": unpaid" : ": " + p));
        if (p != null) listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), p);
        else listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled."), null);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        if (debug) Log.d("IabHelper", "consume " + purchase);
        listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume."));
    }
}
