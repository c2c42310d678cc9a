/*
 * Checks a phone number before registration. Tapping the check area validates the entry locally,
 * then posts it with the app token to the phone-check endpoint. RegisterActivity opens with the
 * number as the "phone" extra, and this screen finishes, only when the response is 200, successful
 * and marks the number available. Other outcomes show a dialog. The text link opens registration
 * directly without any check.
 */
package com.renratia.mobile.module.register

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.PhoneResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class LandingActivity : BaseActivity() {
    private lateinit var lyCheck: LinearLayout
    private lateinit var tvText: TextView
    private lateinit var etPhone: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)

        lyCheck = findViewById(R.id.lyCheck)
        tvText = findViewById(R.id.tvText)
        etPhone = findViewById(R.id.etPhone)

        tvText.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            finish()
        }

        lyCheck.setOnClickListener {
            val err = validate()
            // validate signals a pass with an empty string; any other value is the message shown
            // in the dialog.
            if (err == "") {
                check(etPhone.text.toString())
            } else {
                Utils.showDialog(this, "ข้อมูลไม่ถูกต้อง", err)
            }
        }
    }

    private fun validate(): String {
        // This trim predicate strips spaces and control characters below space from both ends
        // before each test.
        if (etPhone.text.toString().trim { it <= ' ' } == ""
        ) {
            return "กรุณาระบุหมายเลขโทรศัพท์"
        } else if (etPhone.text.toString().trim { it <= ' ' }.length >= 10) {
            if (etPhone.text.toString().trim { it <= ' ' }.startsWith("0")) {

            } else {
                return "หมายเลขโทรศัพท์ไม่ถูกต้อง"
            }

        } else {
            return "หมายเลขโทรศัพท์ไม่ถูกต้อง"
        }

        // Reached only by the length-and-prefix branch, so this empty string means the input is
        // valid.
        return ""
    }

    private fun check(phone:String) {
        // The HUD is not cancelable, so both callbacks dismiss it first.
        val progress = ProgressHUD.show(this, "Loading...", false)

        val param: MutableMap<String, String> = HashMap()
        param[Param.token.name] = BnlApplication.appToken
        param[Param.phone.name] = phone
        val bnlService = BnlApplication.retrofit.create(BNLService::class.java)
        val call = bnlService.checkPhone(param)
        call.enqueue(object : Callback<PhoneResponse> {
            override fun onResponse(
                call: Call<PhoneResponse>,
                response: Response<PhoneResponse>
            ) {
                progress.dismiss()

                // Every non-200 status gets the same generic retry dialog.
                if (response.code() == 200) {
                    val intent = Intent(this@LandingActivity, RegisterActivity::class.java)
                    intent.putExtra("phone",phone)
                    // When isSuccess is false, the HUD closes with no dialog and no navigation.
                    if (response.body()!!.isSuccess) {
                        val data = response.body()!!.data
                        // A null data object is handled the same way as an unavailable number.
                        if (data != null && data.isAvailable){
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                            finish()
                        }else{
                            Utils.showDialoglistener(this@LandingActivity, "หมายเลขนี้ได้ถูกลงทะเบียนใช้งานไปแล้ว")
                        }

                    }
                } else {
                    Utils.showDialoglistener(
                        this@LandingActivity,
                        "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง"
                    )
                }
            }

            // Transport or parsing failures land here, and ServiceHelper.handlerError turns the
            // throwable into the dialog text.
            override fun onFailure(call: Call<PhoneResponse>, t: Throwable) {
                progress.dismiss()
                Utils.showDialoglistener(
                    this@LandingActivity,
                    ServiceHelper.handlerError(
                        this@LandingActivity,
                        t
                    )
                )
            }
        })
    }
}
