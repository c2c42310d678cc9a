/*
 * Runs the second step of password recovery. It takes the RecoverRequest built by ForgotActivity,
 * collects the new password twice, and forwards the same request to RecoverActivity with
 * new_password set, under the same "recover" key. onCreate unwraps the request before binding any
 * view, so the launching intent must carry it.
 */
package com.renratia.mobile.module.forgot

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.request.RecoverRequest
import com.renratia.mobile.utils.Utils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.parceler.Parcels

class NewPassActivity : BaseActivity() {
    private lateinit var fabMenu: FloatingActionButton
    private lateinit var etPassword: EditText
    private lateinit var etPassCheck: EditText
    /**
     * Filled in onCreate from the intent, then changed by the click handler before it is passed
     * on.
     */
    private lateinit var recoverRequest: RecoverRequest

    private lateinit var imgClose: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newpass)
        // The key must match the one ForgotActivity writes.
        recoverRequest = Parcels.unwrap(intent.getParcelableExtra("recover"))
        etPassword = findViewById(R.id.etPassword)
        etPassCheck = findViewById(R.id.etPassCheck)

        fabMenu = findViewById(R.id.fabMenu)
        fabMenu.setOnClickListener {
            val result = validate()
            if (result.isNullOrEmpty()) {
                // The password is stored untrimmed, exactly as typed. The confirmation field is
                // only compared, never stored.
                recoverRequest.new_password = etPassword.text.toString()
                val intent = Intent(this, RecoverActivity::class.java)
                intent.putExtra("recover", Parcels.wrap(recoverRequest))
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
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
     * Checks run in order and the first failure's message is returned: empty password, rejection
     * by Utils.validate, empty confirmation, then mismatch. An empty string means every check
     * passed. For example, a password and confirmation that differ only in case pass the first
     * three checks and return the mismatch message.
     */
    private fun validate(): String {

        if (etPassword.text.toString() == "") return "กรุณาระบุรหัสผ่าน"
        if (!Utils.validate(etPassword.text.toString())) return getString(R.string.label_errorpasswordmsg)
        if (etPassCheck.text.toString() == "") return "กรุณาระบุยืนยันรหัสผ่าน"
        if (etPassword.text.toString() != etPassCheck.text.toString()) return "ยืนยันรหัสผ่านไม่ตรงกัน"
        return ""

    }
}
