// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no registry serves.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

/** A dynamic link the app was opened with. The stand-in never finds one. */
public final class PendingDynamicLinkData {
    private final Uri link;
    private final Bundle extensions;

    PendingDynamicLinkData(Uri link, Bundle extensions) {
        this.link = link;
        this.extensions = extensions;
    }

    public Uri getLink() {
        return link;
    }

    public Bundle getExtensions() {
        return extensions;
    }
}
