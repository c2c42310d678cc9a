/*
 * Supplies shared behaviour for the app's screens: a lazily built loading dialog, back and up
 * navigation with slide animations, and turning error codes into dialogs. Session state lives in
 * the UserIndentify and BnlApplication singletons. It is written to the Bundle and saved on save
 * and pause, then read back on restore. Errors enter through handleLogin, handleError or onError.
 * The first and last go through showCodeDialog, where 401 and 503 give a forced dialog whose
 * button calls toLoginPage, which clears Glide caches and the in-memory token and user id and
 * restarts the task at the login screen.
 */
package com.renratia.mobile.common

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.renratia.mobile.R
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.service.model.User
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import org.parceler.Parcels
import th.co.renratia.app.BnlApplication
import th.co.renratia.core.exception.AppException

abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Built on first use with this activity as context, so one dialog instance serves every
     * showLoading and hideLoading pair of this screen.
     */
    val progress: Dialog by lazy {
        ProgressHUD.init(this, "Loading...", false)
    }
    /**
     * When true, back goes to the default handling so stacked navigation can act first. When
     * false, back finishes the screen with a right slide.
     */
    var isHasNav = false

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("identify", Parcels.wrap(UserIndentify.instance))
        outState.putParcelable("user", Parcels.wrap(UserIndentify.instance.user))
        // Only appToken travels in the Bundle. The token and user id go through saveToken and
        // saveUserId and come back in onRestoreInstanceState via getToken and getUserId.
        outState.putString("appToken", BnlApplication.appToken)
        BnlApplication.saveToken()
        BnlApplication.saveUserId()
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The default turns a missing key into an empty appToken rather than null.
        BnlApplication.appToken = savedInstanceState.getString("appToken", "")
        BnlApplication.token = BnlApplication.getToken()
        BnlApplication.userId = BnlApplication.getUserId()
        UserIndentify.instance = Parcels.unwrap<UserIndentify>(savedInstanceState.getParcelable("identify"))

        // The user is unwrapped from its own key and set after the identity is replaced, so the
        // restored identity holds the user saved separately.
        UserIndentify.instance.user = (Parcels.unwrap<User>(savedInstanceState.getParcelable("user")))
    }

    override fun onPause() {
        super.onPause()
        // Saving here as well as in onSaveInstanceState covers a normal finish, where the system
        // does not call onSaveInstanceState.
        BnlApplication.saveToken()
        BnlApplication.saveUserId()
    }

    override fun onBackPressed() {
        if (isHasNav) {
            super.onBackPressed()
        } else {
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same path as the back button, including the isHasNav
        // choice.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        // The guards stop a double show or dismiss and avoid touching the dialog window of an
        // activity that is finishing.
        if (!isFinishing && !progress.isShowing) {
            progress.show()
        }
    }

    override fun hideLoading() {
        if (!isFinishing && progress.isShowing) {
            progress.dismiss()
        }
    }

    /**
     * Show message after error from api
     */
    override fun showMessage(message: String) {
        var message = message
        // An empty message is replaced by the fixed fallback text, the same text used by the else
        // branches of both error handlers.
        if (message.length == 0) {
            message = "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง"
        }
        Utils.showDialoglistener(this@BaseActivity, message)
    }

    fun handleLogin(e: AppException) {
        Log.i("Error", "Error Code : " + e.code)
        var code = "การเชื่อมต่อมีปํญหา กรุณาลองใหม่อีกครั้ง"

        // Example: code "503" picks the 503 text, then showCodeDialog("503", ...) shows a forced
        // dialog whose button leads to toLoginPage. An unlisted code gets the generic text and a
        // plain dialog.
        when (e.code) {
            "TIME_OUT", "CONNECTION_ERROR", "UN_KNOWN_HOST" -> code =
                "การเชื่อมต่อมีปํญหา กรุณาลองใหม่อีกครั้ง"

            "NO_INTERNET" -> code =
                "ไม่สามารถเชื่อมต่ออินเตอร์เน็ตได้ โปรดตรวจสอบสัญญาณเครือข่ายของคุณนะคะ"

            "503" -> code =
                "กำลังปรับปรุงระบบประจำวันเพื่อการทำงานที่ดียิ่งขึ้น โปรดเข้าสู่ระบบใหม่อีกครั้งในเวลา 6.00 น."

            "401" -> code =
                "เพื่อปรับปรุงข้อมูลล่าสุดจากระบบ โปรดเข้าสู่ระบบใหม่อีกครั้งนะคะ"

            else -> code =
                "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง"
        }
        showCodeDialog(e.code, code)
    }

    fun handleError(e: AppException) {
        Log.i("Error", "Error Code : " + e.code)
        var code = "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง"

        // Unlike handleLogin, there is no 401 case and the result goes to showMessage, so every
        // code here ends in a plain dialog and never forces a return to login.
        when (e.code) {
            "CONNECTION_ERROR", "TIME_OUT", "UN_KNOWN_HOST" -> code =
                "การเชื่อมต่อมีปํญหา กรุณาลองใหม่อีกครั้ง"

            "NO_INTERNET" -> code =
                "ไม่สามารถเชื่อมต่ออินเตอร์เน็ตได้ โปรดตรวจสอบสัญญาณเครือข่ายของคุณนะคะ"

            "503" -> code =
                "กำลังปรับปรุงระบบประจำวันเพื่อการทำงานที่ดียิ่งขึ้น โปรดเข้าสู่ระบบใหม่อีกครั้งในเวลา 6.00 น."

            else -> code =
                "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง"
        }
        showMessage(code)
    }


    /**
     * Handle Error code from response api
     */
    fun onError(code: Int, response: BaseResponse) {
        // The error field wins over messages. Only when it is null is the first entry of messages
        // shown.
        if (response.error != null) {
            showCodeDialog(code, response.error ?: "")
        } else {
            showCodeDialog(code, response.messages[0])
        }
    }

    private fun showCodeDialog(code: String, error: String) {
        // Compared as strings. Only the exact texts "401" and "503" force a return to login, and
        // the dialog shows the text the caller passed.
        if (code == "401") {
            Utils.showForceDialog(this@BaseActivity, error) { _, _ -> toLoginPage() }
        } else if (code == "503") {
            Utils.showForceDialog(this@BaseActivity, error) { _, _ -> toLoginPage() }
        } else {
            Utils.showDialoglistener(this@BaseActivity, error)
        }
    }

    fun showCodeDialog(code: Int, error: String) {
        // Unlike the String overload, the caller's text is replaced by fixed texts for 401 and
        // 503. Any error containing token_expired is treated as 401, so code 400 with
        // "token_expired" still sends the user to login.
        if (code == 401 || error.contains("token_expired")) {
            Utils.showForceDialog(
                this@BaseActivity,
                "เพื่อปรับปรุงข้อมูลล่าสุดจากระบบ โปรดเข้าสู่ระบบใหม่อีกครั้งนะคะ"
            ) { _, _ -> toLoginPage() }
        } else if (code == 503) {
            Utils.showForceDialog(
                this@BaseActivity,
                "กำลังปรับปรุงระบบประจำวันเพื่อการทำงานที่ดียิ่งขึ้น โปรดเข้าสู่ระบบใหม่อีกครั้งในเวลา 6.00 น."
            ) { _, _ -> toLoginPage() }
        } else {
            Utils.showDialoglistener(this@BaseActivity, error)
        }
    }

    fun toLoginPage() {
        // Glide requires clearing the disk cache off the main thread and clearing memory on it,
        // hence the split.
        Thread { Glide.get(applicationContext).clearDiskCache() }.start()
        Glide.get(applicationContext).clearMemory()
        // Only the in-memory token and user id are blanked here. appToken and UserIndentify are
        // left as they are.
        BnlApplication.token = ""
        BnlApplication.userId = ""
        val i = Intent(this, NewLoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity of the task, so back from the login
        // screen cannot return to a signed-in screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(i)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)

    }

    /**
     * Replaces the current screen: the new one opens with a left slide and this one finishes, so
     * it leaves the back stack.
     */
    protected fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        finish()
    }

    fun isAcceptConsent(): Boolean {
        // False when there is no user or the user has no consent value. Only presence is checked,
        // not content.
        return UserIndentify.instance.user?.consent != null
    }
}
