/*
 * Shows a help web page in a WebView with JavaScript turned on, where the close icon triggers back
 * navigation and every link the page follows loads in the same WebView.
 */
package com.renratia.mobile.module.point

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity

class FindQRActivity : BaseActivity() {
    private var webView: WebView? = null
    private var imgClose: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_findqr)
        webView = findViewById<WebView>(R.id.webView)
        imgClose = findViewById<ImageView>(R.id.imgClose)
        imgClose!!.setOnClickListener {
            onBackPressed()
        }

        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = MyBrowser()
        webView?.loadUrl("https://loyalty.example/how-to-scan-qr")
    }

    // Keeps link navigation inside the WebView
    private inner class MyBrowser : WebViewClient() {
        /**
         * Loading the URL here and returning true tells the WebView the app handled the link, so
         * it is not handed to an outside browser.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

}
