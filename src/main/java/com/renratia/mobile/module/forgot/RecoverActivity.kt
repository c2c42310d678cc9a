/*
 * Drives the OTP step of password recovery. On creation it unwraps a RecoverRequest passed in the
 * launching intent under "recover", asks the server to send an OTP to its phone, and shows the
 * returned reference. The resend link repeats that request and overwrites codeRef with the newest
 * reference. The submit button validates the typed code, copies codeRef and the code into the
 * shared request, then posts it with the new password, email and phone; a successful body opens
 * SuccessActivity. Each network call shows a non-cancelable progress dialog that its callback
 * dismisses.
 */
package com.renratia.mobile.module.forgot

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.request.RecoverRequest
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.parceler.Parcels

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.co.renratia.app.BnlApplication

class RecoverActivity : BaseActivity() {
    /**
     * Unwrapped from the intent in onCreate and shared by requestOTP and recover; the submit
     * handler changes it in place before sending.
     */
    private var recoverRequest: RecoverRequest? = null
    lateinit var tvRef: TextView
    private lateinit var imgClose: ImageView
    private lateinit var lyResent: LinearLayout;
    private lateinit var fabMenu: FloatingActionButton
    private lateinit var etCode: EditText
    /**
     * Latest OTP reference from the server; it stays empty until an OTP request returns 200, and
     * becomes empty again if the body or its otpRef is null.
     */
    var codeRef = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        recoverRequest = Parcels.unwrap(intent.getParcelableExtra("recover"))
        etCode = findViewById(R.id.etCode)
        lyResent = findViewById(R.id.lyResent)
        tvRef = findViewById(R.id.tvRef)
        fabMenu = findViewById(R.id.fabMenu)

        fabMenu.setOnClickListener {
            val error = validate()
            // validate returns an empty string to mean valid; any other value is the message to
            // show in the dialog.
            if (error == "") {
                recoverRequest!!.otp_ref = codeRef
                recoverRequest!!.otp_code = etCode.text.toString()
                recover(recoverRequest!!)
            } else {
                Utils.showDialog(this@RecoverActivity, "ข้อมูลไม่ถูกต้อง", error)
            }
        }
        lyResent.setOnClickListener {
            requestOTP(recoverRequest!!)
        }

        imgClose = findViewById(R.id.imgClose)
        imgClose.setOnClickListener { onBackPressed() }

        // Sends the first OTP as soon as the screen opens, so the user doesn't have to press
        // resend.
        requestOTP(recoverRequest!!)
    }

    /**
     * Only the trimmed length is checked: blank input gets one message, and fewer than 6
     * characters gets another. For example, "12345" fails, while "1234567" and "abcdef" both pass,
     * since neither digits nor an upper bound are checked.
     */
    fun validate(): String {
        if (etCode.text.toString().trim { it <= ' ' } == "") return "กรุณาระบุ OTP Code"
        if (etCode.text.toString().trim { it <= ' ' }.length < 6) return "กรุณากรอกใหม่ให้ถูกต้องค่ะ"
        return ""
    }

    private fun requestOTP(recoverRequest: RecoverRequest) {
        val progress = ProgressHUD.show(this, "Loading...", false)
        val params: HashMap<String, String> = HashMap<String, String>()
        params[Param.token.name] = BnlApplication.appToken
        params[Param.phone.name] = recoverRequest.phone
        BnlApplication.retrofit.create(BNLService::class.java)
            .otp(params).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    progress.dismiss()
                    // Only 200 and 400 are handled; any other status just dismisses the progress
                    // dialog and shows nothing.
                    if (response.code() == 200) {
                        // Stored so that the next submit sends it as otp_ref alongside the typed
                        // code.
                        codeRef = response.body()?.otpRef ?: ""
                        tvRef.setText("OTP Ref: $codeRef")
                    } else if (response.code() == 400) {
                        Utils.showDialoglistener(this@RecoverActivity, "No user's phone number with the specified email found")
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse>, t: Throwable?
                ) {
                    progress.dismiss()
                    Utils.showDialoglistener(
                        this@RecoverActivity, ServiceHelper.handlerError(
                            this@RecoverActivity, t!!
                        )
                    )
                }
            })
    }

    private fun recover(recoverRequest: RecoverRequest) {
        val progress = ProgressHUD.show(this, "Loading...", false)
        val params: HashMap<String, String> = HashMap<String, String>()
        params[Param.token.name] = BnlApplication.appToken
        // Every field comes from the shared request, so otp_ref and otp_code are the values the
        // submit handler copied in just before this call.
        params[Param.new_password.name] = recoverRequest.new_password
        params[Param.otp_ref.name] = recoverRequest.otp_ref
        params[Param.otp_code.name] = recoverRequest.otp_code
        params[Param.email.name] = recoverRequest.email
        params[Param.phone.name] = recoverRequest.phone
        BnlApplication.retrofit.create(BNLService::class.java)
            .recover(params).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    progress.dismiss()
                    // A 200 status still needs isSuccess in the body to count as success;
                    // otherwise the user sees the same retry message as on a 401, and any other
                    // status shows nothing.
                    if (response.code() == 200) {
                        if (response.body()!!.isSuccess){
                            // This activity is not finished here, so it stays on the back stack
                            // beneath SuccessActivity.
                            val intent = Intent(this@RecoverActivity, SuccessActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                        else Utils.showDialoglistener(
                            this@RecoverActivity,
                            "กรุณากรอกใหม่ให้ถูกต้องค่ะ"
                        )
                    } else if (response.code() == 401) Utils.showDialoglistener(
                        this@RecoverActivity,
                        "กรุณากรอกใหม่ให้ถูกต้องค่ะ"
                    )
                }

                override fun onFailure(
                    call: Call<BaseResponse>, t: Throwable?
                ) {
                    progress.dismiss()
                    Utils.showDialoglistener(
                        this@RecoverActivity, ServiceHelper.handlerError(
                            this@RecoverActivity, t!!
                        )
                    )
                }
            })
    }
}
