/*
 * Read-only copy of the policy page, opened from the condition link on PreLoginActivity. Unlike
 * TermInfoAcceptActivity it stores nothing, so closing it never changes the terms state.
 */
package com.renratia.mobile.module.login

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.databinding.ActivityTermBinding

/**
 * Extends BaseActivity instead of a Hilt base because nothing here is injected.
 */
class TermInfoActivity : BaseActivity() {

    private val binding by lazy { ActivityTermBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imgClose.setOnClickListener {
            // The close icon goes through the normal back handling, so it behaves the same as the
            // Back key.
            onBackPressed()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MyBrowser()
        binding.webView.loadUrl("https://club.example/policy/");
    }

    /**
     * Same night-mode override as TermInfoAcceptActivity, applied before the configuration reaches
     * the base class.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // clear the night mode bits on API 21..24
        if (Build.VERSION.SDK_INT in 21..24) {
            overrideConfiguration.uiMode =
                overrideConfiguration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    private inner class MyBrowser : WebViewClient() {
        /**
         * Every link is loaded in this same WebView. No onPageFinished hook is needed because
         * there is no button to reveal.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
