// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry serves.
package com.facebook.ads;

/** Settings sent with ad requests; kept, since there are no requests. */
public final class AdSettings {
    private static volatile String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options == null ? new String[0] : options.clone();
    }
}
