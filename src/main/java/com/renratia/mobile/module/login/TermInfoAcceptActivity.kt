/*
 * Shows the policy page in a WebView and records the user's acceptance. The accept button sets
 * preference.acceptTerm and closes the screen, and PreLoginActivity reads that flag to decide
 * whether to show this screen. The inner WebViewClient makes the button visible when a page
 * finishes loading. The back key is ignored, so the screen closes only through the button.
 */
package com.renratia.mobile.module.login

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renratia.mobile.databinding.ActivityTermInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import th.co.renratia.data.preference.AppPreference

@AndroidEntryPoint
class TermInfoAcceptActivity : Hilt_TermInfoAcceptActivity() {

    private val binding by lazy{ ActivityTermInfoBinding.inflate(layoutInflater) }

    @Inject
    lateinit var preference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnAccept.setOnClickListener {
            // The flag is stored before finish, so PreLoginActivity stops opening this screen on
            // later launches.
            preference.acceptTerm = true
            finish()
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MyBrowser()
        binding.webView.loadUrl("https://club.example/policy/");
    }

    /**
     * Left empty so Back does nothing and the user cannot leave without accepting.
     */
    override fun onBackPressed() {
    }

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
         * Every link is loaded in this same WebView, and returning true marks the navigation as
         * handled here.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        /**
         * This runs for each page that finishes loading, including followed links; setting VISIBLE
         * again has no further effect.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.btnAccept.visibility = View.VISIBLE
        }
    }
}
