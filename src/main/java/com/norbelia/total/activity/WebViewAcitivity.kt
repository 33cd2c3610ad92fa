/*
 * Shows one web page in an activity whose layout is built in code: a horizontal progress bar above
 * a WebView that takes the remaining height. A chrome client moves the bar and may replace the
 * title. The back key walks web history before leaving, and the WebView is destroyed with the
 * activity.
 */
package com.norbelia.total.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.databinding.ActivityWebviewBinding

/**
 * The in-app web page (the name's spelling is the callers'): shows the extra `url` under the
 * extra `title`. Opened by WebNavigator, PolicyDialog and AgreementDialog for the policy, help,
 * docs and license pages.
 */
class WebViewAcitivity : AGBaseActivity() {

    /**
     * Readable from outside but set only here; because it is lateinit, reading it before onCreate
     * assigns it throws.
     */
    lateinit var webView: WebView
        private set
    private lateinit var progress: ProgressBar
    private val binding = ActivityWebviewBinding()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title").orEmpty()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A max of 100 matches the 0 to 100 progress range the chrome client reports.
        progress = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain client keeps followed links loading in this WebView instead of handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                // At 40 the bar shows 40 percent; at 100 it hides until the next load reports a
                // lower value.
                progress.visibility = if (newProgress >= 100) android.view.View.GONE else android.view.View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // The page's own title replaces the bar title only when the caller's title extra
                // was missing or empty.
                if (intent.getStringExtra("title").isNullOrEmpty() && !pageTitle.isNullOrEmpty()) title = pageTitle
            }
        }
        binding.rootView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progress, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the WebView all the space below the bar.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(binding.root)
        val url = intent.getStringExtra("url")
        // With no url, or an empty one, the activity closes at once.
        if (url.isNullOrEmpty()) finish() else webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The guard covers an activity destroyed before onCreate assigned the WebView.
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }
}
