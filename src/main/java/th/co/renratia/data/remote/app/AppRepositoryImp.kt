/*
 * Registers the device with the API by turning its model, the platform name and the Android ID
 * into JSON under device_info, then stores the returned token in the session.
 */
package th.co.renratia.data.remote.app

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.renratia.mobile.service.request.AppRequest
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.session.SessionProvider
import javax.inject.Inject

class AppRepositoryImp @Inject constructor(
    private val session: SessionProvider,
    private val api: ApiService,
    @ApplicationContext private val context: Context
) : AppRepository {

    override suspend fun registerApp() {
        val request = Gson()
        val application = AppRequest().run {
            deviceModel = Build.MODEL
            deviceName = "android"
            deviceUdid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            this
        }
        api.registerApp(mutableMapOf<String, String>().apply {
            this["device_info"] = request.toJson(application)
        }).apply {
            // A null token is stored as an empty string, so appToken is overwritten even when the
            // server sends none.
            session.appToken = this.token ?: ""
        }
    }

}
