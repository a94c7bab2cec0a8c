/*
 * Bridges an in-app billing helper to B4A events. Initialize must run first because it creates the
 * helper, which every other method uses, and it also starts setup for the chosen market. Each
 * async helper callback is passed to B4A through raiseEventFromDifferentThread as an event named
 * after the lower-cased prefix. The events are setupfinished, inventoryfinished, purchasefinished,
 * requestpaymenterror and consumefinished, with task ids 0 to 4.
 */
package com.telvirix.inappbilling;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.telvirix.inappbilling.util.IabHelper;
import com.telvirix.inappbilling.util.IabResult;
import com.telvirix.inappbilling.util.Inventory;

/**
 * These annotations set the B4A type name, version and author shown to B4A code.
 */
@BA.ShortName("JK_InAppBilling")
@BA.Version(2.30f)
@BA.Author("Alex Sample")
public class Wrapper {
    private BA mBa;
    private String eventName;
    private String market;
    private IabHelper helper;

    /**
     *
     * @param ba the B4A context
     * @param eventName for raising events like eventName_EventName
     * @param marketType market type passed to the billing helper
     * @param base64EncodedPublicKey public key for security purposes
     */
    public void Initialize(BA ba, String eventName, String marketType,
            String base64EncodedPublicKey) {
        mBa = ba;
        // Lower-cased because B4A matches event subs in lower case.
        this.eventName = eventName.toLowerCase(BA.cul);
        // Passed lower-cased to the helper's setup.
        market = marketType.toLowerCase(BA.cul);

        // The application context keeps the helper independent of any single activity.
        helper = new IabHelper(ba.applicationContext, base64EncodedPublicKey);
        helper.startSetup(market, new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                // A null message becomes an empty string so the B4A handler always gets a String.
                // Passing true makes a missing handler sub an error.
                mBa.raiseEventFromDifferentThread(Wrapper.this, null, 0,
                        Wrapper.this.eventName + "_setupfinished", true,
                        new Object[] { result.isSuccess(), result.getMessage() == null ? "" : result.getMessage() });
            }
        });
    }

    /**
     * open debug Loging
     */
    public void setDebugLogging(boolean enable) {
        // Needs the helper, so Initialize must have been called.
        helper.enableDebugLogging(enable);
    }

    /**
     * checks whether subscriptions are supported
     */
    public boolean getSubscriptionsSupported() {
        return helper.subscriptionsSupported();
    }

    /**
     * Query for getting owned purchases
     */
    public void GetOwnedProducts() {
        // Completes asynchronously, and the result arrives only through the inventoryfinished
        // event.
        helper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {

            @Override
            public void onQueryInventoryFinished(IabResult result,
                    Inventory inv) {
                Map map = new Map();
                map.Initialize();
                // The map stays empty when the query returned no inventory or no purchase map, so
                // the handler still receives a Map alongside the success flag.
                if (inv != null && inv.mPurchaseMap != null)
                    map.getObject().putAll(inv.mPurchaseMap);
                mBa.raiseEventFromDifferentThread(Wrapper.this, null, 1,
                        eventName + "_inventoryfinished", true,
                        new Object[] { result.isSuccess(), map });
            }
        });
    }

    /**
     * Launch the purchase flow for a purchase.
     *
     * @param ProductId
     *            product id
     * @param ProductType
     *            product type
     * @param DeveloperPayload
     *            developer payload
     */
    public void RequestPayment(String ProductId, String ProductType,
            String DeveloperPayload) {
        // Uses the activity of the current B4A activity context to host the purchase flow, with
        // request code 1.
        helper.launchPurchaseFlow(mBa.sharedProcessBA.activityBA.get().activity,
                ProductId, ProductType, 1, new IabHelper.OnIabPurchaseFinishedListener() {

                    @Override
                    public void onIabPurchaseFinished(IabResult result,
                            Purchase info) {
                        // Failures are logged to the B4A log and still raised, so the handler sees
                        // success false.
                        if (result.isFailure()) {
                            BA.LogError(result.getMessage());
                        }
                        mBa.raiseEventFromDifferentThread(Wrapper.this, null, 2,
                                eventName + "_purchasefinished", true,
                                new Object[] { result.isSuccess(), info });
                    }
                }, new IabHelper.OnIabPurchaseErrorListener() {

                    @Override
                    public void onIabPurchaseError() {
                        // Raised with no parameters, and with false so a missing handler sub is
                        // tolerated.
                        mBa.raiseEventFromDifferentThread(Wrapper.this, null, 4,
                                eventName + "_requestpaymenterror", false,
                                new Object[] {});
                    }
                }, DeveloperPayload, mBa);
    }

    /**
     * Consume Purchase
     */
    public void ConsumeProduct(Purchase Product) {
        // Consumption is asynchronous; the outcome and the purchase reported by the helper reach
        // B4A through consumefinished.
        helper.consumeAsync(Product, new IabHelper.OnConsumeFinishedListener() {

            @Override
            public void onConsumeFinished(Purchase purchase, IabResult result) {
                // As in the purchase flow, a failure is logged and the event is still raised with
                // success false.
                if (result.isFailure()) {
                    BA.LogError(result.getMessage());
                }
                mBa.raiseEventFromDifferentThread(Wrapper.this, null, 3,
                        eventName + "_consumefinished", true, new Object[] {
                                result.isSuccess(), purchase });
            }
        });

    }

}
