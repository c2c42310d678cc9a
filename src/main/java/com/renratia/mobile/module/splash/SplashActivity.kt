/*
 * Runs the launch sequence: each onResume checks for a newer version when online, and otherwise
 * shows a dialog that closes the activity. updateLiveData drives updateApp, which either shows a
 * forced dialog pointing at the store or, when no update is needed, calls registerApp. A Success
 * on registerLiveData then runs onNexPage, which picks PreLoginActivity or HomeActivity and
 * finishes. Errors from either step go to handleError with the mapped throwable. Registration
 * happens only after the update check reports false.
 */
package com.renratia.mobile.module.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.renratia.mobile.R
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.login.PreLoginActivity
import com.renratia.mobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.app.BnlApplication
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        findViewById<TextView>(R.id.tvVersion).text = "Version 2.20.1"

        viewModel.registerLiveData.observe(this) { result ->
            if (result is ResultState.Loading) {
                // nothing to do while loading
            } else if (result is ResultState.Success) {
                onNexPage()
            } else if (result is ResultState.Error) {
                handleError(result.throwable.mapToError())
            }
        }

        // This observer is registered in onCreate, while checkUpdate runs in onResume, so it
        // exists before the first update result arrives.
        viewModel.updateLiveData.observe(this) { result ->
            if (result is ResultState.Loading) {
                // nothing to do while loading
            } else if (result is ResultState.Success) {
                updateApp(result.data)
            } else if (result is ResultState.Error) {
                handleError(result.throwable.mapToError())
            }
        }
    }

    /**
     * When isNewVersion is true, registerApp is never called, so navigation cannot happen from
     * this path.
     */
    private fun updateApp(isNewVersion: Boolean) {
        if (isNewVersion) {
            Utils.showForceDialog(
                this,
                "เพื่อให้คุณได้รับประสบการณ์การใช้แอพที่ดีที่สุด แนะนำให้คุณอัพเดทแอพเป็นเวอร์ชั่นล่าสุด"
            ) { _, _ ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=th.co.renratia.app")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=th.co.renratia.app")
                        )
                    )
                }
            }
        } else {
            viewModel.registerApp()
        }
    }

    override fun onResume() {
        super.onResume()

        if (Utils.checkInternetConnection(this)) {
            // The check runs on every resume, including the return from the store, so the forced
            // dialog shows again while the check still reports a newer version.
            viewModel.checkUpdate()
        } else {
            AlertDialog.Builder(this)
                .setTitle("Connection error")
                .setMessage("No internet connection.")
                .setPositiveButton(android.R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }.setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }
    }

    private fun onNexPage() {
        BnlApplication.saveAppToken()

        // A null or empty token or user id counts as logged out and leads to PreLoginActivity.
        // Unlike the deep-link path, no extras are passed to HomeActivity.
        val tokenExpired = TextUtils.isEmpty(BnlApplication.getToken()) || TextUtils.isEmpty(BnlApplication.getUserId())

        if (tokenExpired) {
            startActivity(Intent(this, PreLoginActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            finish()
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            finish()
        }
    }
}
