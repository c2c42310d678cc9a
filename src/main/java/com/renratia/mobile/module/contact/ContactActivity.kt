/*
 * Builds a contact screen with a collapsing title bar and two tappable rows: one confirms in a
 * dialog and then phones the number from the string resources, the other opens a Facebook page.
 * Calls go through call(), which requests CALL_PHONE when it is missing.
 * onRequestPermissionsResult answers that request under code 123 and calls call() again once it is
 * granted, so the dial happens after the permission prompt. Releasing a touch snaps the app bar
 * open or shut.
 */
package com.renratia.mobile.module.contact

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import android.widget.RelativeLayout

class ContactActivity : BaseActivity() {

    private lateinit var tf: Typeface
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var lyContact: RelativeLayout
    private lateinit var lyPage: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)

        // The font is loaded from assets once, and the same Typeface is used for both the expanded
        // and collapsed title.
        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        appBarLayout = findViewById(R.id.app_bar)
        collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        collapsingToolbar.title = getString(R.string.label_contacttext)
        collapsingToolbar.collapsedTitleTypeface = tf
        collapsingToolbar.expandedTitleTypeface = tf

        lyContact = findViewById(R.id.lyContact)
        lyContact.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle("ติดต่อ")
                    .setMessage(getString(R.string.txt_contactphone))
                    .setPositiveButton("Call", { dialog, _ ->
                        dialog.dismiss()
                        // The dialog is dismissed first, then call() runs, which may start a
                        // permission request instead of the call.
                        call()
                    })
                    .setNegativeButton(android.R.string.cancel, { dialog, _ -> dialog.dismiss() })
                    .show()
        }

        lyPage = findViewById(R.id.lyPage)
        lyPage.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(Utils.getFacebookPageURL(applicationContext))
            // If no installed app handles the address from getFacebookPageURL, the tap instead
            // views Utils.FACEBOOK_URL.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Utils.FACEBOOK_URL)))
            }
        }
    }

    // On touch release, snap the app bar fully open or closed depending on how far it has scrolled
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == 1) {
            val verticalOffset = Math.abs(appBarLayout.y)
            val totalScroll = appBarLayout.totalScrollRange
            // Absolute y divided by the scroll range gives the collapsed fraction. With y at -120
            // and a range of 200 the fraction is 0.6, so the bar collapses; with y at -80 it is
            // 0.4, so the bar expands. A zero range yields NaN or infinity, which compares false,
            // so the bar collapses.
            appBarLayout.setExpanded((verticalOffset / totalScroll) <= 0.5f, true)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 123) {
            // Only this activity's request code is handled here. An empty result array, which
            // happens when the request is interrupted, counts as a denial and is only logged.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call()
            } else Log.d("TAG", "Call Permission Not Granted")
        }
    }

    @SuppressLint("MissingPermission")
    private fun call() {
        val call = getString(R.string.txt_contactphone)
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:" + call)

        // ACTION_CALL dials without a confirmation step in the dialer, so it needs CALL_PHONE at
        // runtime. Without that permission the request is made here and the call is retried from
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE), 123)
        } else {
            startActivity(callIntent)
        }
    }
}
