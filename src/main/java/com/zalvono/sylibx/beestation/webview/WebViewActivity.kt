/*
 * Displays the page whose URL arrives in the intent extra, using the optional title extra as the
 * screen title; an intent without a URL closes the screen at once. Link taps load inside the
 * WebView, saved state restores its history after recreation, and back steps through that history
 * before finishing.
 */
package com.zalvono.sylibx.beestation.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Shows one web page (release notes, help) inside the app. Links stay in the view; back goes
 * back through the pages it visited, then closes the screen.
 */
open class WebViewActivity : ComponentActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        // Checked before any view exists, so the lateinit field may stay unset; the isInitialized
        // checks below rely on this.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        // restoreState gives null when the bundle holds no WebView state, so the URL loads on a
        // first start and when restoring fails.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(url)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::webView.isInitialized) {
            webView.saveState(outState)
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still valid.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "com.zalvono.sylibx.beestation.webview.extra.URL"
        const val EXTRA_TITLE = "com.zalvono.sylibx.beestation.webview.extra.TITLE"

        @JvmStatic
        fun getIntent(context: Context, url: String, title: String? = null): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
    }
}
