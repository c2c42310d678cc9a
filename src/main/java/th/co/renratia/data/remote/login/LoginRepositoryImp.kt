/*
 * Logs in by password, LINE or Facebook through ApiService. Each method builds a string map from
 * the app token, that method's fields and, when available, the OneSignal player id, then writes
 * the returned token and user id into SessionProvider. The session is the only output, and
 * HomeRepositoryImp reads that token and id.
 */
package th.co.renratia.data.remote.login

import com.renratia.mobile.domain.model.FacebookParam
import com.renratia.mobile.domain.model.LineParam
import com.renratia.mobile.domain.model.LoginParam
import com.onesignal.OSPermissionSubscriptionState
import com.onesignal.OneSignal
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.session.SessionProvider
import javax.inject.Inject

class LoginRepositoryImp @Inject constructor(
    private val session: SessionProvider,
    private val api: ApiService
) : LoginRepository {

    override suspend fun login(param: LoginParam) {
        val status: OSPermissionSubscriptionState = OneSignal.getPermissionSubscriptionState()
        val map = HashMap<String, String>().apply {
            // The app token goes here; the user token in the session is only set from this call's
            // response.
            put("token", session.appToken)
            put("username", param.username)
            put("password", param.password)
            // The OneSignal player id, once OneSignal has one, is sent so the server can target push
            // notifications at this device after login.
            status.subscriptionStatus.userId?.let { put("player-id", it) }
        }
        // If the call throws, the session keeps its previous token and user id.
        api.login(map).let {
            // A missing token or id is stored as an empty string, so it still overwrites any
            // earlier session values.
            session.token = it.token ?: ""
            session.userId = it.id ?: ""
        }
    }

    override suspend fun loginLine(param: LineParam) {
        val status: OSPermissionSubscriptionState = OneSignal.getPermissionSubscriptionState()
        val map = HashMap<String, String>().apply {
            put("token", session.appToken)
            put("id", param.id)
            put("displayName", param.displayName)
            // The map takes only non-null strings, so a null picture URL is sent as an empty
            // string.
            put("pictureURL", param.pictureURL ?: "")
            status.subscriptionStatus.userId?.let { put("player-id", it) }
        }
        api.loginLine(map).let {
            session.token = it.token ?: ""
            session.userId = it.id ?: ""
        }

    }

    override suspend fun loginFacebook(param: FacebookParam) {
        val status: OSPermissionSubscriptionState = OneSignal.getPermissionSubscriptionState()
        val map = HashMap<String, String>().apply {
            put("token", session.appToken)
            put("id", param.id)
            put("firstname", param.firstname)
            put("lastname", param.lastname)
            put("imagePath", param.imagePath)
            status.subscriptionStatus.userId?.let { put("player-id", it) }
        }
        api.loginFacebook(map).let {
            session.token = it.token ?: ""
            session.userId = it.id ?: ""
        }
    }
}
