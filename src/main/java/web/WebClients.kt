package web

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import databinding.DialogWebViewBinding

/** Hides the dialog's loading bar once the page has loaded. */
class CustomWebViewClient(private val binding: DialogWebViewBinding) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.progressBar.setVisible(false)
    }
}

class CustomWebChromeClient : WebChromeClient()

/** The object page scripts reach as "WebInjector"; it offers them nothing. */
class WebInjector
