// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.sdk;

import android.net.Uri;

/** Settings read when the SDK is initialized. */
public final class AppLovinSdkSettings {
    private final TermsAndPrivacyPolicyFlowSettings termsAndPrivacyPolicyFlowSettings = new TermsAndPrivacyPolicyFlowSettings();

    AppLovinSdkSettings() {
    }

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return termsAndPrivacyPolicyFlowSettings;
    }

    /** Whether to show the consent flow, and the pages it links to. The stand-in shows no flow. */
    public static final class TermsAndPrivacyPolicyFlowSettings {
        private boolean enabled;
        private Uri privacyPolicyUri;
        private Uri termsOfServiceUri;

        TermsAndPrivacyPolicyFlowSettings() {
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public Uri getPrivacyPolicyUri() {
            return privacyPolicyUri;
        }

        public void setPrivacyPolicyUri(Uri privacyPolicyUri) {
            this.privacyPolicyUri = privacyPolicyUri;
        }

        public Uri getTermsOfServiceUri() {
            return termsOfServiceUri;
        }

        public void setTermsOfServiceUri(Uri termsOfServiceUri) {
            this.termsOfServiceUri = termsOfServiceUri;
        }
    }
}
