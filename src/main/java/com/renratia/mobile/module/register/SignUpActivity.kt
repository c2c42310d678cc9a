/*
 * Runs the OTP step of sign-up: it reads a RegisterRequest from the launching intent, requests an
 * OTP for its phone as soon as it opens, then submits the entered code to create the account and
 * finally logs the new user in. The OTP reference from the first call is kept in codeRef and
 * copied into the request before registration. That way registration carries the reference of the
 * most recent OTP response. Each network call shows a non-cancelable progress dialog and dismisses
 * it on both success and failure before acting on the result.
 */
package com.renratia.mobile.module.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.request.RegisterRequest
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.parceler.Parcels
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

/**
 * The screen holds one RegisterRequest for its whole life; the OTP, resend and submit paths all
 * read or fill that same object.
 */
class SignUpActivity : BaseActivity() {
    private lateinit var imgClose: ImageView
    private lateinit var fabMenu: FloatingActionButton
    private lateinit var etCode: EditText
    private lateinit var lyResent: LinearLayout
    private lateinit var tvRef: TextView
    /**
     * Filled from the "regis" extra in onCreate, so the activity needs that extra to be present
     * when it starts.
     */
    private lateinit var regisRequest: RegisterRequest
    /**
     * Empty until an OTP response succeeds; a later successful resend overwrites it, so submission
     * always uses the latest reference received.
     */
    var codeRef: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        // Parceler unwraps the parcelable wrapped by the caller; this must happen before
        // requestOTP below, which reads regisRequest.phone.
        regisRequest= Parcels.unwrap<RegisterRequest>(intent.getParcelableExtra("regis"))
        etCode = findViewById(R.id.etCode)
        lyResent = findViewById(R.id.lyResent)
        tvRef = findViewById(R.id.tvRef)
        fabMenu = findViewById(R.id.fabMenu)
        // Submission only proceeds when validate reports no problem; otherwise the returned text
        // becomes the body of the error dialog.
        fabMenu.setOnClickListener {
            var messageValid = validate()
            // The OTP reference and typed code are written into the shared request just before
            // sending, so the values sent are the ones current at tap time.
            if (messageValid == "") {
                regisRequest.otp_ref=codeRef
                regisRequest.otp_code=etCode.text.toString()
                requestRegis(regisRequest)
            } else
                Utils.showDialog(this, "ข้อมูลไม่ถูกต้อง", messageValid)
        }

        // Resending reuses the same request and phone number; a successful reply replaces codeRef
        // and the shown reference.
        lyResent.setOnClickListener {
            requestOTP(regisRequest)
        }

        imgClose = findViewById(R.id.imgClose)
        imgClose.setOnClickListener { onBackPressed() }

        // Requests the first OTP automatically when the screen is created, so the user does not
        // have to tap resend.
        requestOTP(regisRequest);
    }

    /**
     * Returns an error message for the dialog, or an empty string when the code passes; only
     * emptiness and minimum length are checked, not digits or an upper bound.
     */
    fun validate(): String {
        // The trim predicate strips every character at or below space from both ends, so blanks
        // and control characters alone count as empty.
        if (etCode.text.toString().trim { it <= ' ' } == "")
            return "กรุณาระบุ OTP Code"
        else if (etCode.text.toString().trim { it <= ' ' }.length < 6) {
            return "กรุณากรอกใหม่ให้ถูกต้องค่ะ"
        } else return ""
    }

    /**
     * Sends the app token and phone to the otp endpoint; on success the reference is stored and
     * displayed, on any other status the reference label is cleared and a server or fallback
     * message is shown.
     */
    private fun requestOTP(regisRequest: RegisterRequest) {
        val dialog = ProgressHUD.show(this, "Loading...", false)

        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.appToken
        map[Param.phone.name] = regisRequest.phone

        BnlApplication.retrofit.create(BNLService::class.java).otp(map)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    dialog.dismiss()
                    // Only status 200 counts as success; any other status goes to the error
                    // branch, even if the body holds data.
                    if (response.code() == 200) {
                        // A missing otpRef in the body becomes an empty reference rather than
                        // null.
                        codeRef = response.body()!!.otpRef ?: ""
                        tvRef.text = "OTP Ref: $codeRef"
                    } else {
                        tvRef.text = ""
                        // Parsing the error body can throw; any exception while reading it falls
                        // back to the generic cannot-connect string resource.
                        try {
                            val errorBody = response.errorBody()
                            val errorResponse: BaseResponse =
                                ServiceHelper.getErrorResponse(errorBody!!)
                            Utils.showDialoglistener(
                                this@SignUpActivity,
                                errorResponse.messages?.get(0)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utils.showDialoglistener(
                                this@SignUpActivity,
                                getString(R.string.message_cannot_connect)
                            )
                        }
                    }
                }

                // Network-level failures (no HTTP response) are turned into user text by
                // ServiceHelper.handlerError.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    dialog.dismiss()
                    Utils.showDialoglistener(
                        this@SignUpActivity, ServiceHelper.handlerError(
                            this@SignUpActivity,
                            t
                        )
                    )
                }
            })
    }


    /**
     * Builds the createUser form from the request; the phone number is sent both as username and
     * as phone, and the password is later reused to log in.
     */
    private fun requestRegis(regisRequest: RegisterRequest) {
        val dialog = ProgressHUD.show(this, "Loading...", false)

        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.appToken
        map[Param.first_name.name] = regisRequest.first_name
        map[Param.last_name.name] = regisRequest.last_name
        map[Param.username.name] = regisRequest.phone
        map[Param.password.name] = regisRequest.password
        map[Param.otp_ref.name] = regisRequest.otp_ref
        map[Param.otp_code.name] = regisRequest.otp_code
        map[Param.email.name] = regisRequest.email
        map[Param.phone.name] = regisRequest.phone
        map[Param.birthday.name] = regisRequest.birthday

        BnlApplication.retrofit.create(BNLService::class.java).createUser(map)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    dialog.dismiss()
                    // On 200 the account exists, so login is chained at once with the same phone
                    // and password; the user never types them again.
                    if (response.code() == 200) {
                        val hashMap = HashMap<String, String>()
                        hashMap["PHONE"] = regisRequest.phone
                        login(regisRequest.phone, regisRequest.password)
                    } else {
                        // The error body is parsed before the status is checked, so a parse
                        // failure shows the generic message even for 400 or 401.
                        try {
                            val errorBody = response.errorBody()
                            val errorResponse: BaseResponse =
                                ServiceHelper.getErrorResponse(errorBody!!)
                            // Statuses 400 and 401 show fixed local messages, 402 shows the
                            // server's first message, and any other status shows a fixed
                            // cannot-reach-server text.
                            if (response.code() == 400) {
                                Utils.showDialoglistener(
                                    this@SignUpActivity,
                                    "หมายเลขนี้ได้ถูกลงทะเบียนใช้งานไปแล้ว"
                                )
                            } else if (response.code() == 401) {
                                Utils.showDialoglistener(
                                    this@SignUpActivity,
                                    "otp ไม่ถูกต้อง กรุณากรอกใหม่ให้ถูกต้องค่ะ"
                                )
                            } else if (response.code() == 402) {
                                Utils.showDialoglistener(
                                    this@SignUpActivity,
                                    errorResponse.messages!!.get(0)
                                )
                            } else {
                                Utils.showDialoglistener(
                                    this@SignUpActivity,
                                    "ไม่สามารถติดต่อ server ปลายทางได้"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utils.showDialoglistener(
                                this@SignUpActivity,
                                getString(R.string.message_cannot_connect)
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    dialog.dismiss()
                    Utils.showDialoglistener(
                        this@SignUpActivity, ServiceHelper.handlerError(
                            this@SignUpActivity,
                            t
                        )
                    )
                }
            })
    }


    /**
     * Logs in with the given credentials; on success stores the session token and user id on
     * BnlApplication and replaces this screen with HomeActivity.
     */
    fun login(user: String, pass: String) {
        val dialog = ProgressHUD.show(this, "Loading...", false)

        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.appToken
        map[Param.username.name] = user
        map[Param.password.name] = pass


        BnlApplication.retrofit.create(BNLService::class.java).login(map)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    dialog.dismiss()
                    if (response.code() == 200) {
                        Log.i("onResponse", "onResponse: token received")
                        // Missing token or id fields are stored as empty strings, not null.
                        BnlApplication.token = response.body()?.token ?: ""
                        BnlApplication.userId = response.body()?.id ?: ""
                        // The transition is overridden right after startActivity so the slide
                        // animation applies to this switch.
                        val intent = Intent(this@SignUpActivity, HomeActivity::class.java)
                        startActivity(intent)
                        this@SignUpActivity.overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                        // Finishing removes the sign-up screen from the back stack, so back from
                        // home does not return here.
                        finish()
                    } else {
                        // Any status other than 200 shows one fixed message without reading the
                        // error body, although the account was already created by requestRegis.
                        Utils.showDialoglistener(this@SignUpActivity, "ไม่สามารถลงชื่อเข้าใช้ได้")
                    }
                }

                // Same network-failure handling as the other two calls: dismiss, then show the
                // handlerError text.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    dialog.dismiss()
                    Utils.showDialoglistener(
                        this@SignUpActivity, ServiceHelper.handlerError(
                            this@SignUpActivity,
                            t
                        )
                    )
                }
            })
    }
}
