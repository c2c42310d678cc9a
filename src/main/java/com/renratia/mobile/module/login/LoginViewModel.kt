/*
 * Signs users in with username/password, LINE or Facebook, and publishes every result on
 * loginLiveData as ResultState values. Each login path builds a param object and calls the
 * matching use case. It then collects the returned flow in viewModelScope, so collection stops
 * when the ViewModel is cleared. Facebook login first needs a profile: getFacebookParam posts
 * Loading, uses the cached profile if there is one, and otherwise waits for one through a
 * ProfileTracker before calling the FacebookParam overload.
 */
package com.renratia.mobile.module.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.model.FacebookParam
import com.renratia.mobile.domain.model.LineParam
import com.renratia.mobile.domain.model.LoginParam
import com.renratia.mobile.domain.usecase.login.LoginFacebookUseCase
import com.renratia.mobile.domain.usecase.login.LoginLineUseCase
import com.renratia.mobile.domain.usecase.login.LoginUseCase
import com.renratia.mobile.domain.usecase.login.LogoutLineUseCase
import com.renratia.mobile.smartlogin.users.SmartFacebookUser
import com.renratia.mobile.smartlogin.users.SmartLineUser
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val logoutLineUseCase: LogoutLineUseCase,
    private val loginUseCase: LoginUseCase,
    private val loginLineUseCase: LoginLineUseCase,
    private val loginFacebookUseCase: LoginFacebookUseCase
) : ViewModel() {

    /**
     * This is the only output of every login path. It is assigned with .value from flows launched
     * in viewModelScope, which collects on the main dispatcher.
     */
    val loginLiveData = SingleLiveEvent<ResultState<Unit>>()

    fun logout() {
        // logoutLine only launches a coroutine and returns at once, so the Facebook sign-out below
        // completes before the LINE sign-out does.
        logoutLine()
        logoutFacebook()
    }

    /**
     * Only the access token is used from the SDK user. The name and picture come from the Facebook
     * Profile instead.
     */
    fun loginFacebook(param: SmartFacebookUser) {
        getFacebookParam(param.accessToken)
    }

    fun loginLine(user: SmartLineUser) {
        // A missing userId or displayName becomes an empty string, while photoUrl is passed on as
        // is, possibly null.
        val param = LineParam(
            id = user.userId ?: "",
            displayName = user.displayName ?: "",
            pictureURL = user.photoUrl
        )
        loginLineUseCase(param)
            .onEach { loginLiveData.value = it }
            .launchIn(viewModelScope)
    }

    fun loginFacebook(param: FacebookParam) {
        loginFacebookUseCase(param)
            .onEach { loginLiveData.value = it }
            .launchIn(viewModelScope)
    }

    fun login(username: String, password: String) {
        loginUseCase(LoginParam(username, password))
            .onEach { loginLiveData.value = it }
            .launchIn(viewModelScope)
    }

    private fun logoutLine() {
        viewModelScope.launch {
            logoutLineUseCase(Unit)
        }
    }

    private fun logoutFacebook() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Logs in with the current Facebook profile, waiting for it to load if it isn't available yet.
     */
    private fun getFacebookParam(accessToken: AccessToken?) {
        loginLiveData.value = ResultState.Loading()

        // The fetch runs in the background. The check below sees only the profile already cached
        // now, and the tracker in the else branch catches a later one.
        Profile.fetchProfileForCurrentAccessToken()
        if (Profile.getCurrentProfile() != null) {
            Profile.getCurrentProfile()?.let {
                val firstName = it.firstName
                val lastName = it.lastName
                val profileURL = it.getProfilePictureUri(200, 200).toString()

                val param = FacebookParam(
                    id = accessToken?.userId ?: "",
                    firstname = firstName ?: "",
                    lastname = lastName ?: "",
                    imagePath = profileURL
                )

                loginFacebook(param)
            }
        } else {
            val profileTracker: ProfileTracker =
                object : ProfileTracker() {
                    override fun onCurrentProfileChanged(
                        oldProfile: Profile?,
                        currentProfile: Profile?
                    ) {
                        // Tracking stops at the first change, so one profile update triggers
                        // exactly one login call.
                        stopTracking()
                        // Storing the profile means a later call to getFacebookParam takes the
                        // cached branch.
                        Profile.setCurrentProfile(currentProfile)

                        val firstName = currentProfile?.firstName
                        val lastName = currentProfile?.lastName
                        // If currentProfile is null, the safe call yields null and toString()
                        // turns it into the text "null", which is then sent as imagePath.
                        val profileURL = currentProfile?.getProfilePictureUri(200, 200).toString()

                        val param = FacebookParam(
                            id = accessToken?.userId ?: "",
                            firstname = firstName ?: "",
                            lastname = lastName ?: "",
                            imagePath = profileURL
                        )

                        loginFacebook(param)
                    }
                }
            // The tracker is held only by the SDK once started. It ends only through the
            // stopTracking call in its own callback.
            profileTracker.startTracking()
        }
    }
}
