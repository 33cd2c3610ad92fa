package com.norbelia.total.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * The in-app web page (sic, the name WebNavigator starts): shows the "url" extra under the
 * "title" extra. Policy, help, docs and license open here.
 */
class WebViewAcitivity : AGBaseActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
