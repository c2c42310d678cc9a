/*
 * Runs the sign-in screen, which accepts a username and password or a Line or Facebook sign-in and
 * moves to the home screen once the view model reports success. Each route ends in a view-model
 * login call, and the activity observes one result stream for all of them, showing loading, errors
 * or navigation. The provider config is built in onCreate before any button tap can use it. The
 * last credentials typed are kept in application-wide fields and filled back in on the next visit.
 */
package com.renratia.mobile.module.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ActivityNewLoginBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.module.forgot.ForgotActivity
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.smartlogin.LoginType
import com.renratia.mobile.smartlogin.SmartLogin
import com.renratia.mobile.smartlogin.SmartLoginCallbacks
import com.renratia.mobile.smartlogin.SmartLoginConfig
import com.renratia.mobile.smartlogin.SmartLoginFactory
import com.renratia.mobile.smartlogin.users.SmartFacebookUser
import com.renratia.mobile.smartlogin.users.SmartLineUser
import com.renratia.mobile.smartlogin.users.SmartUser
import com.renratia.mobile.smartlogin.util.SmartLoginException
import com.renratia.mobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import th.co.renratia.app.BnlApplication
import th.co.renratia.core.platform.ResultState
import th.co.renratia.data.preference.AppPreference

@AndroidEntryPoint
class NewLoginActivity : Hilt_NewLoginActivity(), SmartLoginCallbacks {

    /**
     * Tracks whether the password field currently shows plain text, so each tap on the toggle
     * flips it.
     */
    private var isShowPassword: Boolean = false
    private val binding: ActivityNewLoginBinding by lazy {
        ActivityNewLoginBinding.inflate(layoutInflater)
    }
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var preference: AppPreference

    /**
     * Set only when a Line or Facebook button is tapped, so it stays uninitialized on a plain
     * password login.
     */
    private lateinit var smartLogin: SmartLogin
    private lateinit var config: SmartLoginConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvForgot.setOnClickListener {
            startActivity(Intent(this, ForgotActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        // HideReturnsTransformationMethod shows the characters, while PasswordTransformationMethod
        // masks them, and the label always names the action the next tap will take.
        binding.tvShowPassword.setOnClickListener {
            if(!isShowPassword){
                isShowPassword = true
                binding.tvShowPassword.text = getString(R.string.label_hide_password)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                isShowPassword = false
                binding.tvShowPassword.text = getString(R.string.label_show_password)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.lyLogin.setOnClickListener {
            val result = validate()
            // An empty string from validate means both fields passed. Any other value is the
            // message shown in the dialog.
            if (result == "") {
                val username = binding.etUserName.text.toString()
                val password = binding.etPassword.text.toString()
                viewModel.login(username, password)
                // Credentials are stored or cleared as soon as login is requested, before its
                // result arrives, so a failed attempt is still remembered when the box is ticked.
                saveLogin(username, password)
            } else {
                Utils.showDialog(this, "ข้อมูลไม่ถูกต้อง", result)
            }
        }

        binding.etUserName.setText(BnlApplication.email)
        binding.etPassword.setText(BnlApplication.pass)
        // The box starts ticked only if an email was kept from an earlier save, matching what
        // saveLogin wrote.
        binding.checkBox.isChecked = !TextUtils.isEmpty(BnlApplication.email)

        binding.btnLine.setOnClickListener {
            smartLogin = SmartLoginFactory.build(LoginType.Line)
            smartLogin.login(config)
        }

        binding.btnFacebook.setOnClickListener {
            smartLogin = SmartLoginFactory.build(LoginType.Facebook)
            smartLogin.login(config)
        }

        // Assigned after the listeners are set but still inside onCreate, so it exists before any
        // tap can reach the login calls that read it.
        config = SmartLoginConfig(this, this)
        config.setFacebookAppId(getString(R.string.facebook_app_id))
        config.setLineChannelId("YOUR_LINE_CHANNEL_ID")

        // Opens the terms screen on top of this one until the preference records acceptance.
        if(!preference.acceptTerm){
            startActivity(Intent(this, TermInfoAcceptActivity::class.java))
            overridePendingTransition(R.anim.slideup, R.anim.fadeout)
        }

        // This single observer handles password, Facebook and Line logins alike, because each one
        // reports through the same live data.
        viewModel.loginLiveData.observe(this) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Success -> {
                    hideLoading()
                    nextPage()
                }

                is ResultState.Error -> {
                    hideLoading()
                    handleError(it.throwable.mapToError())
                }

                else -> {}
            }
        }
        viewModel.logout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwards the result to whichever provider, Line or Facebook, was built by the most
        // recent button tap in this instance, if there was one.
        if (::smartLogin.isInitialized) {
            smartLogin.onActivityResult(requestCode, resultCode, data, config)
        }
    }

    /**
     * Checks the username first and returns at most one message. For example, a username of only
     * spaces with an empty password yields just the username message. The trim drops every
     * character at or below the space code, and the password is not trimmed.
     */
    private fun validate(): String {

        var rtnValue = ""
        if (binding.etUserName.text.toString().trim { it <= ' ' } == "") {
            rtnValue = "กรุณาระบุเบอร์โทรศัพท์หรืออีเมล"
        } else if (binding.etPassword.text.toString() == "") {
            rtnValue = "กรุณาระบุรหัสผ่าน"
        }

        return rtnValue
    }

    /**
     * With the box unticked, both stored values are reset to empty strings, which also leaves the
     * checkbox unticked on the next visit.
     */
    private fun saveLogin(user: String, pass: String) {
        if (binding.checkBox.isChecked) {
            BnlApplication.email = user
            BnlApplication.pass = pass
        } else {
            BnlApplication.email = ""
            BnlApplication.pass = ""
        }
    }

    override fun showLoading() {
        super.showLoading()
        // Hides the reference text and tints the input area while a request is in progress.
        binding.tvRef.visibility = View.GONE
        binding.lyInput.setBackgroundResource(R.color.color_alpha)
    }

    /**
     * Passes the provider user to the matching view-model call by its concrete type. A user of any
     * other type starts no login.
     */
    override fun onLoginSuccess(user: SmartUser) {

        if(user is SmartFacebookUser){
            viewModel.loginFacebook(user)
        }else if(user is SmartLineUser){
            viewModel.loginLine(user)
        }
    }

    override fun onLoginFailure(e: SmartLoginException) {

    }

    /**
     * Finishing removes this screen from the back stack, so pressing back from home does not
     * return here.
     */
    private fun nextPage() {
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        finish()
    }
}
