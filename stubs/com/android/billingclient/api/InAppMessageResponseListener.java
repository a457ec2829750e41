// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

public interface InAppMessageResponseListener {
    void onInAppMessageResponse(InAppMessageResult inAppMessageResult);
}
