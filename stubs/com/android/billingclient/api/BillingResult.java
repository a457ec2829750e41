// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

/** The outcome of a billing call: a response code from {@link BillingClient.BillingResponseCode} and a message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    /** An empty result (code ERROR, no message), as a placeholder before a callback has answered. */
    public BillingResult() {
        this(BillingClient.BillingResponseCode.ERROR, "");
    }

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage == null ? "" : debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode = BillingClient.BillingResponseCode.ERROR;
        private String debugMessage = "";

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}
