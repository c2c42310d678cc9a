/*
 * Shows an earnings screen: a collapsing toolbar, titled from resources in the Quark-Light font,
 * above a WebView that loads a fixed earning page with JavaScript on. The Up button goes back, and
 * releasing a touch snaps the app bar open or closed, as in ContactActivity.
 */
package com.renratia.mobile.module.earning

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class EarningActivity : BaseActivity() {

    private lateinit var tf: Typeface
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earning)

        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        appBarLayout = findViewById(R.id.app_bar)
        collapsingToolbar = findViewById(R.id.collapsingToolbarLayout)
        collapsingToolbar.title = getString(R.string.label_earning)
        collapsingToolbar.collapsedTitleTypeface = tf
        collapsingToolbar.expandedTitleTypeface = tf

        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the URLs to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl("https://loyalty-club.example/earning/")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's Up arrow, enabled in onCreate, acts as Back, and returning true marks the
        // item as handled.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // On touch release, snap the app bar fully open or closed depending on how far it has scrolled
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == 1) {
            val verticalOffset = Math.abs(appBarLayout.y)
            val totalScroll = appBarLayout.totalScrollRange
            // For example, y at -150 over a range of 200 gives 0.75, which is above half, so the
            // bar collapses; at exactly half the bar expands.
            appBarLayout.setExpanded((verticalOffset / totalScroll) <= 0.5f, true)
        }
        return super.dispatchTouchEvent(event)
    }
}
