/*
 * Handles the first step of password recovery: the user enters a phone number, validate checks its
 * form, and checkEmail asks the server through BNLService.checkPhone about that number. A
 * non-cancelable loading HUD covers the call. When the server reports the number as not available,
 * a RecoverRequest with the phone and an empty email is wrapped with Parceler under the key
 * "recover" and passed to NewPassActivity. Otherwise the user gets a dialog and stays on this
 * screen.
 */
package com.renratia.mobile.module.forgot

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.request.RecoverRequest
import com.renratia.mobile.service.response.PhoneResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.parceler.Parcels
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class ForgotActivity : BaseActivity() {

    private lateinit var fabMenu: FloatingActionButton
    /**
     * Despite its name, this field holds the phone number, and both validate and the click handler
     * read it.
     */
    private lateinit var etUserEmail: EditText
    private lateinit var imgClose: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot)

        etUserEmail = findViewById(R.id.etUserEmail)
        fabMenu = findViewById(R.id.fabMenu)
        fabMenu.setOnClickListener {
            // An empty result means the input passed. Any other text is the error message shown in
            // the dialog below.
            val result = validate()
            if (result.isNullOrEmpty()) {
                // The email argument is always empty here, so the request carries only the phone.
                // Trimming with it <= ' ' strips spaces and control characters from both ends.
                checkEmail("", etUserEmail.text.toString().trim { it <= ' ' })
            } else {
                Utils.showDialog(
                    this,
                    "ข้อมูลไม่ถูกต้อง",
                    result
                )
            }

        }
        imgClose = findViewById(R.id.imgClose)
        imgClose.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Checks run in order and the first failure's message is returned. "0812345678" passes,
     * "812345678" fails the length check at 9 characters, and "1812345678" fails the leading-zero
     * check. Only the length and the first character are tested.
     */
    private fun validate(): String {
        if (etUserEmail.text.toString().trim { it <= ' ' } == "") return "กรุณาระบุหมายเลขโทรศัพท์"
        if (etUserEmail.text.toString().trim { it <= ' ' }.length < 10) return "หมายเลขโทรศัพท์ไม่ถูกต้อง"
        if (!etUserEmail.text.toString().trim { it <= ' ' }.startsWith("0")) return "หมายเลขโทรศัพท์ไม่ถูกต้อง"

        return ""
    }

    private fun checkEmail(email: String, phone: String) {
        // The HUD cannot be cancelled by the user, so onResponse and onFailure each dismiss it
        // first.
        val dialog = ProgressHUD.show(this@ForgotActivity, "Loading...", false)

        val map = HashMap<String, String>()
        // Map keys are Param enum names, and the token is the application-wide value held by
        // BnlApplication.
        map[Param.token.name] = BnlApplication.appToken
        map[Param.phone.name] = phone
        map[Param.email.name] = email
        val service = BnlApplication.retrofit.create(BNLService::class.java)
        service.checkPhone(map).enqueue(object : Callback<PhoneResponse> {
            override fun onResponse(
                call: Call<PhoneResponse>,
                response: Response<PhoneResponse>
            ) {
                dialog.dismiss()

                if (response.code() == 200) {
                    // The !! throws if a 200 response has no body. When isSuccess is false,
                    // nothing is shown and the user stays on this screen.
                    if (response.body()!!.isSuccess) {

                        // Only a true isAvailable stops recovery with a dialog. False, or a
                        // missing data object, both fall through to the next step.
                        if (response.body()?.data?.isAvailable == true) {
                            Utils.showDialoglistener(
                                this@ForgotActivity,
                                "หมายเลขนี้ยังไม่ได้ถูกลงทะเบียนใช้งาน"
                            )
                        }else{
                            val recoverRequest = RecoverRequest()
                            recoverRequest.email = email
                            recoverRequest.phone = phone

                            val intent = Intent(this@ForgotActivity, NewPassActivity::class.java)
                            // NewPassActivity reads this back under the same "recover" key, so the
                            // two keys must match.
                            intent.putExtra("recover", Parcels.wrap(recoverRequest))
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                        }

                    }
                } else {
                    // Any status other than 200 gets the same retry message, whatever the body
                    // contains.
                    Utils.showDialoglistener(
                        this@ForgotActivity,
                        "การใช้งานมีป\u0e4dญหากรุณาลองใหม่อีกครั้ง"
                    )
                }
            }

            override fun onFailure(call: Call<PhoneResponse>, t: Throwable) {
                dialog.dismiss()
                // The message from handlerError is asserted non-null with !!.
                Utils.showDialoglistener(
                    this@ForgotActivity,
                    ServiceHelper.handlerError(this@ForgotActivity, t)!!
                )

            }
        })
    }
}
