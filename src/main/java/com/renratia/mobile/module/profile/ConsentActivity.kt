/*
 * Shows a consent page in a WebView and sends the user's accept or decline choice through
 * ConsentPresenter. onCreate wires the two buttons, configures and loads the WebView, then creates
 * the presenter and attaches this activity as its view. Either button sends "yes" or "no" and
 * closes the screen at once. The presenter's callbacks come back to onUpdateSuccess, which records
 * the value on the cached user, or to onError; both finish the activity.
 */
package com.renratia.mobile.module.profile

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.databinding.ActivityConsentBinding
import com.renratia.mobile.service.response.BaseResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import th.co.renratia.data.preference.AppPreference

@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity(), ConsentPresenter.ConsentView {

    private val binding: ActivityConsentBinding by lazy {
        ActivityConsentBinding.inflate(layoutInflater)
    }
    private lateinit var presenter: ConsentPresenter

    @Inject
    lateinit var preference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnAccept.setOnClickListener {
            // The request is only enqueued, so finish() runs without waiting, and the result still
            // reaches the presenter's view.
            presenter.updateConsent("yes")
            finish()
        }

        binding.btnNotAccept.setOnClickListener {
            presenter.updateConsent("no")
            finish()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MyBrowser()
        binding.webView.loadUrl("https://portal.example/policy/consent")

        // Clicks cannot arrive until onCreate returns, so assigning presenter after the listeners
        // are set still initialises the lateinit before they run.
        presenter = ConsentPresenter(this)
        presenter.view = this
    }

    private inner class MyBrowser : WebViewClient() {
        /**
         * Returning true after loading the URL keeps every navigated link inside this WebView
         * instead of passing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs on each finished page load, so the accept button becomes visible once the first
            // page completes and stays visible.
            binding.btnAccept.visibility = View.VISIBLE
        }
    }

    override fun onError(service: String, code: Int, response: BaseResponse) {
        finish()
    }

    override fun onUpdateSuccess(response: BaseResponse?, consent: String) {
        // When the cached user is null the assignment is skipped.
        UserIndentify.instance.user?.consent = consent
        finish()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Clear the night-mode bits on API 21..24
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.N) {
            // With UI_MODE_NIGHT_MASK = 0x30, a uiMode of 0x21 (night yes, normal type) becomes
            // 0x01, so the night bits read as undefined while the type bits stay unchanged.
            overrideConfiguration.uiMode = overrideConfiguration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
