/*
 * Entry screen before sign-in that sends taps to the terms page, to the home screen, to the
 * credential login screen or to registration, and runs Line or Facebook sign-in through
 * SmartLogin. A social button builds a SmartLogin for its provider and starts login with the
 * shared config. The provider's result comes back through onActivityResult into that same
 * SmartLogin, whose callbacks reach onLoginSuccess here, and the user is handed to the view model.
 * The view model's loginLiveData then drives the loading state, error handling and the move to the
 * home screen.
 */
package com.renratia.mobile.module.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ActivityPreLoginBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.register.LandingActivity
import com.renratia.mobile.smartlogin.LoginType
import com.renratia.mobile.smartlogin.SmartLogin
import com.renratia.mobile.smartlogin.SmartLoginCallbacks
import com.renratia.mobile.smartlogin.SmartLoginConfig
import com.renratia.mobile.smartlogin.SmartLoginFactory
import com.renratia.mobile.smartlogin.users.SmartFacebookUser
import com.renratia.mobile.smartlogin.users.SmartLineUser
import com.renratia.mobile.smartlogin.users.SmartUser
import com.renratia.mobile.smartlogin.util.SmartLoginException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import th.co.renratia.core.platform.ResultState
import th.co.renratia.data.preference.AppPreference

@AndroidEntryPoint
class PreLoginActivity : Hilt_PreLoginActivity(), SmartLoginCallbacks {

    @Inject
    lateinit var preference: AppPreference

    /**
     * Inflated lazily on first access, which happens in onCreate's setContentView call.
     */
    private val binding by lazy { ActivityPreLoginBinding.inflate(layoutInflater) }
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Assigned only when a social button is tapped; onActivityResult forwards to it, so a tap has
     * to come before any result reaches this activity.
     */
    private lateinit var smartLogin: SmartLogin
    /**
     * Built in onCreate after the click listeners are attached; the listeners read it only when
     * tapped, and by then it is assigned.
     */
    private lateinit var config: SmartLoginConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvCondition.setOnClickListener {
            startActivity(Intent(this, TermInfoActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.tvSkip.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            // Finishing after the start removes this screen from the back stack, so Back from Home
            // does not return here.
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.lyLogin.setOnClickListener {
            startActivity(Intent(this, NewLoginActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        // Registration opens without finish, so backing out of it comes back to this screen.
        binding.lyMember.setOnClickListener { startActivity(Intent(this, LandingActivity::class.java)) }

        binding.btnLine.setOnClickListener {
            // Each tap builds a new SmartLogin and replaces the earlier one, so activity results
            // go to the provider tapped last.
            smartLogin = SmartLoginFactory.build(LoginType.Line)
            smartLogin.login(config)
        }

        binding.btnFacebook.setOnClickListener {
            smartLogin = SmartLoginFactory.build(LoginType.Facebook)
            smartLogin.login(config)
        }

        // Prepare the SmartLoginConfig
        config = SmartLoginConfig(this, this)
        // The activity is passed twice to SmartLoginConfig, and the Facebook app id comes from
        // string resources.
        config.facebookAppId = getString(R.string.facebook_app_id)
        config.lineChannelId = "YOUR_LINE_CHANNEL_ID"

        // When terms have not been accepted, the acceptance screen is stacked on top without
        // finishing this one; it sets acceptTerm and closes, which returns here.
        if (preference.acceptTerm.not()) {
            startActivity(Intent(this, TermInfoAcceptActivity::class.java))
            overridePendingTransition(R.anim.slideup, R.anim.fadeout)
        }

        with(viewModel) {
            // The observer is bound to this activity's lifecycle. Success opens Home, and Error
            // hides loading before the throwable is mapped and handled.
            loginLiveData.observe(this@PreLoginActivity) { state ->
                when (state) {
                    is ResultState.Loading -> showLoading()
                    is ResultState.Success -> {
                        hideLoading()
                        nextPage()
                    }
                    is ResultState.Error -> {
                        hideLoading()
                        handleError(state.throwable.mapToError())
                    }
                }
            }

            // Runs on every creation of this screen, after the observer is registered.
            logout()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        smartLogin.onActivityResult(requestCode, resultCode, data, config)
    }

    /**
     * Only Facebook and Line users go to the view model; any other SmartUser subtype is ignored.
     */
    override fun onLoginSuccess(user: SmartUser) {
        if (user is SmartFacebookUser) {
            with(viewModel){
                loginFacebook(user)
            }
        } else if (user is SmartLineUser) {
            with(viewModel){
                loginLine(user)
            }
        }
    }

    override fun onLoginFailure(e: SmartLoginException) {

    }

    /**
     * Reached only from a successful login state. Finishing drops this screen so Home becomes the
     * top of the task.
     */
    private fun nextPage() {
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        finish()
    }
}
