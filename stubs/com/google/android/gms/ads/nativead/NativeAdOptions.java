// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** How native ads are asked for: media aspect ratio and video options. */
public final class NativeAdOptions {
    private final int mediaAspectRatio;
    private final VideoOptions videoOptions;

    private NativeAdOptions(int mediaAspectRatio, VideoOptions videoOptions) {
        this.mediaAspectRatio = mediaAspectRatio;
        this.videoOptions = videoOptions;
    }

    int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public static final class Builder {
        private int mediaAspectRatio = 1;
        private VideoOptions videoOptions;

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(mediaAspectRatio, videoOptions);
        }
    }
}
