// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which no registry serves.
//
// It answers "unpaid": it connects at once, lists the subscriptions of a small catalogue (see
// StandInStore: premium_weekly, premium_monthly, premium_yearly), reports no purchases, and every
// purchase flow ends in onPurchasesUpdated with USER_CANCELED and no purchase.
//
// TEST ONLY: BillingClient.testPurchaseOutcome changes how a purchase flow ends. Set to
// BillingResponseCode.OK it makes the flow succeed: the purchase is reported to onPurchasesUpdated and
// is held (queryPurchasesAsync lists it, acknowledgePurchase marks it, consumeAsync removes it). Any other code ends the flow with that code and no purchase. Only tests may
// set it; the app never does, so it stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connection setup and queries answer synchronously, on the caller's thread, before the call returns.
 * The end of a purchase flow, which in the real client follows the store's own screen, is posted to
 * the main thread.
 */
public class BillingClient {
    private static final String TAG = "BillingStandIn";

    /** TEST ONLY: how every purchase flow ends; see the top of this file. Default: unpaid. */
    public static volatile int testPurchaseOutcome = BillingResponseCode.USER_CANCELED;

    private static final AtomicInteger ORDER_NUMBER = new AtomicInteger();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, "Connected to the billing stand-in"));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            StandInStore.Item item = StandInStore.find(product.getProductId(), product.getProductType());
            if (item != null) {
                found.add(item.toProductDetails());
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            StandInStore.Item item = StandInStore.find(sku, params.getSkuType());
            if (item != null) {
                found.add(item.toSkuDetails());
            }
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""),
                StandInStore.owned(params.getProductType()));
    }

    /**
     * Starts a purchase flow. Returns OK when the flow starts; its end reaches the
     * PurchasesUpdatedListener on the main thread: USER_CANCELED and no purchase unless a test has
     * changed testPurchaseOutcome.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        if (activity == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "An activity is needed to launch the flow");
        }
        ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
        StandInStore.Item item = StandInStore.find(details.getProductId(), details.getProductType());
        if (item == null) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "Not in the stand-in's catalogue: " + details.getProductId());
        }
        int outcome = testPurchaseOutcome;
        final BillingResult end;
        final List<Purchase> purchases;
        if (outcome == BillingResponseCode.OK && StandInStore.owns(item.productId)) {
            end = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Already owned: " + item.productId);
            purchases = null;
        } else if (outcome == BillingResponseCode.OK) {
            Purchase purchase = new Purchase(
                    "GPA.STANDIN-" + ORDER_NUMBER.incrementAndGet(),
                    context.getPackageName(),
                    Collections.singletonList(item.productId),
                    System.currentTimeMillis(),
                    Purchase.PurchaseState.PURCHASED,
                    "",
                    UUID.randomUUID().toString(),
                    item.toProductDetails().getProductType());
            StandInStore.add(purchase);
            end = result(BillingResponseCode.OK, "Test purchase made");
            purchases = Collections.singletonList(purchase);
        } else {
            end = result(outcome, outcome == BillingResponseCode.USER_CANCELED
                    ? "The billing stand-in sells nothing: the flow was cancelled"
                    : "Purchase flow ended by the test outcome");
            purchases = null;
        }
        Log.d(TAG, "launchBillingFlow(" + item.productId + ") ends with " + end.getResponseCode());
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(end, purchases));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        Purchase purchase = StandInStore.byToken(params.getPurchaseToken());
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token"));
            return;
        }
        purchase.markAcknowledged();
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        if (!ready) {
            listener.onConsumeResponse(disconnected(), token);
            return;
        }
        boolean removed = StandInStore.remove(token);
        listener.onConsumeResponse(removed
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token"), token);
    }

    /** No purchase can change its status here, so there is never a message to show. */
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        if (!ready) {
            return disconnected();
        }
        listener.onInAppMessageResponse(new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED));
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected: call startConnection first");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
