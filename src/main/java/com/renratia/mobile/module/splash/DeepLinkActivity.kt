/*
 * Handles a view intent that carries a custom-scheme link, registers the app, then routes the user
 * to login or home. onCreate parses the launching intent into linkType and linkId and starts
 * registration only when a connection exists. A Success on registerLiveData runs onNexPage, which
 * hands the parsed values to HomeActivity as extras when a token and user id are stored. Without a
 * connection, a dialog closes the activity once the user confirms.
 */
package com.renratia.mobile.module.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.renratia.mobile.R
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.app.BnlApplication
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Holds the segment before the first slash, and stays empty when the intent carries no usable
     * link.
     */
    private var linkType: String = ""
    private var linkId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        findViewById<TextView>(R.id.tvVersion).text = "Version 2.20.1"

        // Reuses the parsing in onNewIntent for the intent that started the activity, so linkType
        // and linkId are set before any navigation.
        onNewIntent(intent)

        if (Utils.checkInternetConnection(this)) {
            viewModel.registerApp()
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

        viewModel.registerLiveData.observe(this) { result ->
            if (result is ResultState.Loading) {
                // nothing to do while loading
            } else if (result is ResultState.Success) {
                onNexPage()
            } else if (result is ResultState.Error) {
                handleError(result.throwable.mapToError())
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action
        val data = intent.dataString
        if (Intent.ACTION_VIEW == action && data != null) {
            // renratia://<type>/<id>
            val input = data.replace("renratia://", "")
            val parts: List<String> = input.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            if (parts.size >= 2) {
                linkType = parts[0]
                linkId = parts[1]
            } else if (parts.size == 1) {
                linkType = parts[0]
            }
        }

    }

    private fun onNexPage() {
        BnlApplication.saveAppToken()

        // TextUtils.isEmpty treats null and "" alike. A missing token or a missing user id
        // therefore sends the user to NewLoginActivity, and the parsed link is not passed on.
        val tokenExpired = TextUtils.isEmpty(BnlApplication.getToken()) || TextUtils.isEmpty(BnlApplication.getUserId())

        if (tokenExpired) {
            startActivity(Intent(this, NewLoginActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("type", linkType)
            intent.putExtra("id", linkId)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            finish()
        }
    }
}
