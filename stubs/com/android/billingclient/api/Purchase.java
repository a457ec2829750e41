// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A purchase the user holds. The stand-in only makes one when a test has switched purchases on. */
public final class Purchase {
    private final String orderId;
    private final String packageName;
    private final List<String> products;
    private final long purchaseTime;
    private final int purchaseState;
    private final String developerPayload;
    private final String purchaseToken;
    private final String productType;
    private volatile boolean acknowledged;

    /**
     * Takes each field directly, unlike Play Billing, whose public constructor takes the purchase
     * JSON and its signature and parses them.
     */
    Purchase(String orderId, String packageName, List<String> products, long purchaseTime, int purchaseState,
             String developerPayload, String purchaseToken, String productType) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.products = Collections.unmodifiableList(products);
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.purchaseToken = purchaseToken;
        this.productType = productType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getProducts() {
        return products;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    String getProductType() {
        return productType;
    }

    /**
     * Flips the flag on this same object, unlike Play Billing, whose Purchase reads acknowledged
     * from its fixed JSON, so an object keeps reporting false until the purchases are queried
     * again.
     */
    void markAcknowledged() {
        acknowledged = true;
    }

    @Override
    public String toString() {
        return "Purchase{orderId=" + orderId + ", products=" + products + ", state=" + purchaseState
                + ", acknowledged=" + acknowledged + "}";
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
