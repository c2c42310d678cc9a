/*
 * Lets a signed-in user change their password on a screen with a collapsing toolbar. Tapping the
 * floating button runs validate, which returns the first problem it finds as a message, or an
 * empty string if there is none. Only an empty result lets updatePassword send the current and new
 * passwords, with the stored token, to the user's password endpoint. A progress overlay covers the
 * request. Success shows a dialog that closes the screen, and failure parses the error body to
 * choose between a wrong-current-password message and a general one.
 */
package com.renratia.mobile.module.setting

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView

import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson

import java.util.HashMap

import th.co.renratia.app.BnlApplication

class PasswordActivity : BaseActivity() {
    private var tf: Typeface? = null
    private var appBarLayout: AppBarLayout? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var etPassword: EditText? = null
    private var etNewPassword: EditText? = null
    private var etConfirmPassword: EditText? = null
    private var tvPassError: TextView? = null

    private var fabMenu: FloatingActionButton? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_password)

        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")

        setSupportActionBar(findViewById(R.id.toolbar))

        appBarLayout = findViewById(R.id.app_bar)
        collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        collapsingToolbar!!.title = getString(R.string.label_editpassword)
        collapsingToolbar!!.setCollapsedTitleTypeface(tf)
        collapsingToolbar!!.setExpandedTitleTypeface(tf)

        etPassword = findViewById(R.id.etPassword)
        etNewPassword = findViewById(R.id.etNewPassword)
        etConfirmPassword = findViewById(R.id.etConfirmPassword)
        tvPassError = findViewById(R.id.tvPassError)
        fabMenu = findViewById(R.id.fabMenu)
        fabMenu!!.setOnClickListener {

            // The dialog shows the message returned by validate, so the user sees only the first
            // rule that fails on each tap.
            val text = validate()
            if (text == "") {
                updatePassword(etPassword!!.text.toString(), etNewPassword!!.text.toString())
            } else {
                Utils.showDialog(this@PasswordActivity,  "ข้อมูลไม่ถูกต้อง",text)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // On release, snap the app bar open or closed depending on how far it is scrolled
        if (event.action == MotionEvent.ACTION_UP) {
            // abs(y) is how far the bar has scrolled away, so the ratio is the collapsed fraction.
            // For y = -120 and a range of 200 it is 0.6, which is above 0.5, so the bar collapses
            // with animation. At 0.5 or below it expands.
            appBarLayout!!.setExpanded(Math.abs(appBarLayout!!.y) / appBarLayout!!.totalScrollRange <= 0.5f, true)
        }
        // The event is still passed on, so the snap never swallows touches meant for the views
        // below.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The close item is handled in onOptionsItemSelected, which treats it like the back
        // button.
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in a fixed order and the first failure wins: current password present, new
     * password present, new password accepted by Utils.validate, confirmation present, and
     * confirmation equal to the new password. An empty return means every check passed, which is
     * what the click handler tests for.
     */
    private fun validate(): String {
        // Only the current password is trimmed, and the lambda drops every character at or below a
        // space. A new password made only of spaces therefore passes the emptiness check and is
        // judged by Utils.validate instead.
        if (etPassword!!.text.toString().trim { it <= ' ' } == "") {
            return "กรุณาระบุรหัสผ่าน"
        } else if (etNewPassword!!.text.toString() == "") {
            return "กรุณาระบุรหัสผ่านใหม่"
        } else if (!Utils.validate(etNewPassword!!.text.toString())) {
            return getString(R.string.label_errorpasswordmsg)
        } else if (etConfirmPassword!!.text.toString() == "") {
            return "กรุณาระบุยืนยันรหัสผ่าน"
        } else if (etNewPassword!!.text.toString() != etConfirmPassword!!.text.toString()) {
            return getString(R.string.label_errorpassword)
        }

        return ""
    }

    private fun updatePassword(pass: String, newPass: String) {
        // Not cancelable, so the user cannot dismiss it. Each callback dismisses it before showing
        // a dialog.
        val hud = ProgressHUD.show(this, "Loading...", false)

        // Keys are the Param constants' names, so renaming a constant changes the field name sent
        // to the server.
        val queryData = HashMap<String, String>()
        queryData[Param.token.name] = BnlApplication.token
        queryData[Param.new_password.name] = newPass
        queryData[Param.password.name] = pass


        val service = NewService(
                this,
                2,
                object : NewService.Callback {
                    // The response body is not read. Any success shows a confirmation whose button
                    // leaves the screen through onBackPressed.
                    override fun onResponse(res: String) {
                        hud.dismiss()
                        Utils.showDialog(
                                this@PasswordActivity,
                                "บันทึกข้อมูลสำเร็จ"
                        ) { dialogInterface, i ->
                            onBackPressed()
                        }
                    }

                    override fun onError(code: Int, error: String) {
                        hud.dismiss()
                        Log.i("onError", "onError: $error")
                        val gson = Gson()
                        try {
                            // Only the first message of a BaseResponse-shaped body is checked. A
                            // null result or a null messages list gives null and the general
                            // message. Malformed JSON or an empty list throws, and the catch shows
                            // the same general message.
                            val err = gson.fromJson(error, BaseResponse::class.java)
                            val messageError = err?.messages?.get(0)


                            // Only this exact server text selects the wrong-current-password
                            // message.
                            if (messageError == "Invalid credential") {
                                Utils.showDialoglistener(
                                        this@PasswordActivity,
                                        "รหัสผ่านปัจจุบันไม่ถูกต้องกรุณากรอกใหม่อีกครั้ง"
                                )
                            } else {
                                Utils.showDialoglistener(this@PasswordActivity, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                            }

                        }catch (exception: Exception){
                            Utils.showDialoglistener(this@PasswordActivity, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                        }
                    }


                })

        // The user id is read when the request is built. setEnd and setParam must run before
        // requestService, which sends the request.
        service.setEnd("0.1/user/" + BnlApplication.userId + "/password")
        service.setParam(queryData)
        service.requestService()
    }
}
