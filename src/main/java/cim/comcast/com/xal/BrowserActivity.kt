package cim.comcast.com.xal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.service.login.LoginServiceV3
import cim.comcast.com.xal.api.util.CimaLoginManager

/**
 * The CIMA sign-in page in a WebView, for devices without a Custom Tabs browser. When the page
 * redirects to the callback, the redirect is handed on as a VIEW intent, as a browser would, and
 * the activity ends.
 */
class BrowserActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consumerType = intent.getParcelableExtra<ConsumerType>(LoginServiceV3.KEY_CONSUMER_TYPE)
        val redirectCallback = intent.getStringExtra(LoginServiceV3.KEY_REDIRECT_CALLBACK)
        if (consumerType == null || redirectCallback == null) {
            finish()
            return
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (!url.startsWith(redirectCallback)) return false
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
                return true
            }
        }
        setContentView(webView)
        webView.loadUrl(CimaLoginManager.getCIMALoginURL(consumerType, redirectCallback))
    }
}
