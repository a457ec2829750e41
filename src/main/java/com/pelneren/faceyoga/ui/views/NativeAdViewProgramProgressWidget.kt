/*
 * Shows the native ad held by the injected PelneRen inside this FrameLayout. showAd replaces the
 * children with a freshly inflated ad layout, and bindAd fills the layout's NativeAdView with the
 * ad's headline, body, call to action and media before the view is attached and made visible. When
 * PelneRen has no ad, the widget empties and hides itself. destroyAd releases the ad that was last
 * bound.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding.NativeAdBinding2
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelneren.faceyoga.R
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NativeAdViewProgramProgressWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), KoinComponent {

    private val pelneRen: PelneRen by inject()
    /**
     * Held weakly so the view does not keep the context alive; if it has been cleared, showAd
     * inflates nothing and the widget stays empty.
     */
    private val context: WeakReference<Context> = WeakReference(context)

    /**
     * Last ad passed to bindAd, kept so destroyAd can release it; destroyAd does not clear it.
     */
    private var nativeAd: NativeAd? = null
    private var publisherId: String? = null

    /**
     * Leaves the widget with no children and hidden; showAd uses this when no ad is available.
     */
    fun reset() {
        this.removeAllViews()
        setVisible(false)
    }

    fun destroyAd() {
        nativeAd?.destroy()
    }

    fun bindAd(nativeAd: NativeAd, binding: NativeAdBinding2) {
        this.nativeAd = nativeAd

        // The inflated layout's root must be a NativeAdView, or this cast throws
        // ClassCastException.
        val adView = binding.root as NativeAdView
        binding.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        // These assignments register the asset views with the NativeAdView, with roles mapped as
        // written: headline to bodyTextView, body to titleTextView, call to action to
        // subtitleTextView.
        adView.mediaView = binding.mediaView
        adView.callToActionView = binding.subtitleTextView
        adView.headlineView = binding.bodyTextView
        adView.bodyView = binding.titleTextView

        nativeAd.headline.also {
            (adView.headlineView as TextView).text = it
        }

        // Optional assets hide their view when the ad has no value, instead of showing an empty
        // view.
        adView.bodyView?.setVisible(nativeAd.body != null)

        nativeAd.body?.also {
            (adView.bodyView as TextView).text = it
        }

        adView.callToActionView?.setVisible(nativeAd.callToAction != null)

        nativeAd.callToAction?.also {
            (adView.callToActionView as TextView).text = it
        }

        nativeAd.mediaContent?.also {
            adView.mediaView?.setMediaContent(it)
        }

        // Called after every asset view is registered and filled, so the ad object is attached to
        // the finished view.
        adView.setNativeAd(nativeAd)
    }

    fun showAd(publisherId: String) {
        this.publisherId = publisherId
        // The ad is read from PelneRen on each call, so repeated calls can show a different ad or
        // fall through to reset.
        pelneRen.nativeAd?.let { nativeAd ->
            removeAllViews()
            context.get()?.let { it ->
                val binding = it.inflateBinding<NativeAdBinding2>(R.layout.add_native_progress)?.apply {
                    // Returning false leaves the touch unconsumed so normal handling still runs;
                    // only the press-down event triggers setRewardLimit.
                    divider.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            pelneRen.setRewardLimit(id)
                        }
                        false
                    }
                }
                binding?.apply {
                    root.also {
                        bindAd(nativeAd, this)
                        addView(it)
                        this@NativeAdViewProgramProgressWidget.setVisible(true)
                        // These run only when inflation succeeded and the ad is already on screen,
                        // once per showAd call.
                        pelneRen.setNativeLimit(id)
                        pelneRen.resetSession()
                    }

                }
            }
        } ?: run {
            reset()
        }
    }

}
