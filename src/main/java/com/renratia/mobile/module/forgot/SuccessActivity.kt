/*
 * Confirms that password recovery has finished; both the on-screen link and the back button lead
 * to the login screen.
 */
package com.renratia.mobile.module.forgot

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.module.login.NewLoginActivity

class SuccessActivity : BaseActivity() {
    private lateinit var lyToLogin: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success)
        lyToLogin = findViewById(R.id.lyToLogin)
        lyToLogin.setOnClickListener { onBackPressed() }
    }

    /**
     * Adding the clear-task flag to the new-task flag starts NewLoginActivity in a fresh task and
     * removes the recovery screens behind it, so back cannot return to them; finish() then closes
     * this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, NewLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        finish()
    }
}
