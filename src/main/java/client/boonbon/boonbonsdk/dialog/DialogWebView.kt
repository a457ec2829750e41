/*
 * Shows a web page in a top-anchored, cancelable dialog with a close button and progress bar, and
 * reports dismissal back to the caller. The companion show method passes the URL through fragment
 * arguments. initViews reads it back and calls loadUrl, which configures the WebView and starts
 * loading. onDismiss then runs the stored callback.
 */
package client.boonbon.boonbonsdk.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import client.boonbon.boonbonsdk.R
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import databinding.DialogWebViewBinding
import web.CustomWebChromeClient
import web.CustomWebViewClient
import web.WebInjector

class DialogWebView : SdkBaseDialog<DialogWebViewBinding>() {
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        /**
         * Does nothing when the activity or its fragment manager is null, so in that case the
         * callback never runs.
         */
        fun show(activity: FragmentActivity?, url: String, onDismiss: () -> Unit) {
            if (activity?.supportFragmentManager != null) {
                val dialog = DialogWebView().apply {
                    onDismissListener = onDismiss
                    // The URL goes into the arguments under the "url" key so initViews can read it
                    // back; if the key is missing, nothing is loaded.
                    arguments = bundleOf("url" to url)
                }
                dialog.show(activity.supportFragmentManager, DialogWebView::class.java.name)
            }
        }
    }

    override val layoutId: Int = R.layout.dialog_web_view

    override val gravity: Int = Gravity.TOP

    override fun initViews(rootView: View) {
        val url = arguments?.getString("url")
        if (url != null) {
            loadUrl(url)
        }

        isCancelable = true

    }

    fun loadUrl(url: String) = with(binding) {

        closeButton.setOnClickListener { dismiss() }


        progressBar.setVisible(true)

        webView.run {
            with(settings) {
                javaScriptEnabled = true
                useWideViewPort = true
                defaultTextEncodingName = "utf-8"
                builtInZoomControls = true
                userAgentString =
                    "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:28.0) Gecko/20100101 Firefox/28.0"
                // Together with clearCache below, this makes each opening fetch the page fresh
                // instead of reusing cached content.
                cacheMode = WebSettings.LOAD_NO_CACHE
                defaultZoom = WebSettings.ZoomDensity.FAR
            }

            webViewClient = CustomWebViewClient(binding)
            webChromeClient = CustomWebChromeClient()
            addJavascriptInterface(WebInjector(), "WebInjector")
            setInitialScale(1)
            clearCache(true)

            // This calls the WebView's own loadUrl, because the WebView is the innermost receiver
            // here; it is not a recursive call to this method.
            loadUrl(url)
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

}
