// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
