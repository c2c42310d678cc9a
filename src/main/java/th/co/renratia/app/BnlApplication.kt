/*
 * Application class that, on start, sets up the Facebook and OneSignal SDKs, stores itself as a
 * static instance, and loads the saved token, user id and app token from the private app_pref
 * preferences into companion fields. Every companion preference helper goes through that instance,
 * so none of them may run before onCreate has set it. Each read of retrofit builds a new client
 * whose interceptor copies any Authorization header on a response into token and persists it.
 * Province and district data are parsed from bundled JSON assets on first request and then cached,
 * and a Volley queue is created lazily for tagged requests.
 */
package th.co.renratia.app

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.renratia.mobile.model.District
import com.renratia.mobile.model.Province
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import th.co.renratia.AppConfig

@HiltAndroidApp
open class BnlApplication : Hilt_BnlApplication() {

    override fun onCreate() {
        super.onCreate()

        FacebookSdk.sdkInitialize(this.applicationContext)
        AppEventsLogger.activateApp(this);

        // OneSignal Initialization
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true).init()
        // Stores the OneSignal user id as pushId once the SDK reports it; the registration id is
        // only logged when present.
        OneSignal.idsAvailable(object : OneSignal.IdsAvailableHandler {
            override fun idsAvailable(userId: String?, registrationId: String?) {
                pushId = userId!!
                Log.i("AppBNL", "userId:" + userId)
                if (registrationId != null)
                    Log.i("AppBNL", "registrationId:" + registrationId)
            }
        })

        // Must be set before the reads below, because getToken, getUserId and getAppToken reach
        // preferences through instance.
        instance = this

        token = getToken()
        // Missing keys come back as empty strings, so all three fields stay non-null after
        // start-up.
        BnlApplication.userId = BnlApplication.getUserId()
        appToken = getAppToken()
    }

    companion object {

        private const val PREFS_NAME = "app_pref"

        /**
         * Reading this before onCreate runs throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: BnlApplication
            private set

        /**
         * In-memory bearer token, loaded at start-up and replaced whenever a response carries an
         * Authorization header.
         */
        @JvmField
        var token = ""
        @JvmField
        var userId = ""

        @JvmField
        var appToken = ""

        /**
         * Each access builds a fresh OkHttpClient and Retrofit, so nothing is shared between
         * callers of this property.
         */
        val retrofit: Retrofit get() {

            val logging = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines, not headers or bodies.
            logging.level = HttpLoggingInterceptor.Level.BASIC
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(logging)
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            httpClient.writeTimeout(10, TimeUnit.SECONDS)
            httpClient.retryOnConnectionFailure(false)
            // Added after the logging interceptor, so logging wraps this one and sees the same
            // response it returns.
            httpClient.interceptors().add(Interceptor { chain ->
                val original = chain.request()
                val response = chain.proceed(original)

                val at = response.header("Authorization")

                // A refreshed token comes back in the Authorization header
                if (at != null){
                    // Every "Bearer" is removed and then whitespace and control characters are
                    // trimmed, so "Bearer abc" becomes "abc".
                    token = at.replace("Bearer", "").trim { it <= ' ' }
                    saveToken()
                }

                Log.i("BNL", "Response isSuccess = " + response.isSuccessful)
                // The response is passed on unchanged; only the token is captured from it.
                response;
            })

            // AppConfig.url is read on every build, so a changed api.url property takes effect on
            // the next access.
            return Retrofit.Builder()
                .baseUrl(AppConfig.url)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        @JvmStatic
        fun getToken(): String {
            // Returns "" when no token has been saved; the elvis covers the nullable platform
            // return.
            return instance.getSharedPreferences(
                    PREFS_NAME,
                    Context.MODE_PRIVATE
            ).getString("token", "") ?: ""
        }

        @JvmStatic
        fun saveToken() {
            val settings = instance
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val editor = settings.edit()
            // Writes the current companion token, so token must be assigned before this is called;
            // apply updates memory at once and writes to disk in the background.
            editor.putString("token", token)
            editor.apply()

            Log.i("BNL", "Save token")
        }

        @JvmStatic
        fun getUserId(): String {
            return instance.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            ).getString("user", "") ?: ""
        }

        @JvmStatic
        fun saveUserId() {
            val settings = instance
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val editor = settings.edit()
            // Same pattern as saveToken, persisting whatever userId currently holds.
            editor.putString("user", userId)
            editor.apply()

            Log.i("BNL", "Save userId: $userId")
        }

        fun saveAppToken() {
            val settings = instance
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor.putString("app_token", appToken)
            editor.apply()

            Log.i("BNL", "Save appToken")
        }

        fun getAppToken(): String {
            return instance.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            ).getString("app_token", "") ?: ""
        }

        /**
         * Backed directly by preferences with no cached copy: each get reads storage and each set
         * writes it.
         */
        var email: String
            get() {
                return instance.getSharedPreferences(
                    PREFS_NAME,
                    Context.MODE_PRIVATE
                ).getString("email", "") ?: ""
            }
            set(email) {
                val settings = instance
                    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                val editor = settings.edit()
                editor.putString("email", email)
                editor.apply()

                Log.i("BNL", "email: $email")
            }

        /**
         * Same pattern as email, but the setter's log line leaves the value out.
         */
        var pass: String
            get() {
                return instance.getSharedPreferences(
                    PREFS_NAME,
                    Context.MODE_PRIVATE
                ).getString("pass", "") ?: ""
            }
            set(pass) {
                val settings = instance
                    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                val editor = settings.edit()
                editor.putString("pass", pass)
                editor.apply()

                Log.i("BNL", "Save pass")
            }
    }

    /**
     * Stays "1" until the OneSignal callback supplies a real id.
     */
    var pushId: String = "1"

    private var province: Province? = null

    private var district: District? = null

    /**
     * Parsed once and cached; if the asset cannot be read, assetJSONFile returns "", Gson yields
     * null, and the parse is retried on the next call.
     */
    fun getProvince(): Province? {
        if (province == null) {
            province = Gson().fromJson(assetJSONFile("province.json"), Province::class.java)
        }
        return province
    }

    fun getDistrict(): District? {
        if (district == null) {
            district = Gson().fromJson(assetJSONFile("district.json"), District::class.java)
        }
        return district
    }


    private fun assetJSONFile(filename: String): String {
        return try {
            val file = assets.open(filename)
            // The buffer is sized by available() and filled by one read, then decoded with the
            // default charset.
            val formArray = ByteArray(file.available())
            file.read(formArray)
            file.close()
            String(formArray)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private var mRequestQueue: RequestQueue? = null

    /**
     * Created on first access from the application context and reused afterwards.
     */
    val requestQueue: RequestQueue
        get() {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(applicationContext)
            }

            return mRequestQueue!!
        }

    fun <T> addToRequestQueue(req: Request<T>) {
        // Gives every request added here the same tag, so they can all be matched by it, for
        // example with cancelAll.
        req.tag = AppConfig.APP_TAG
        requestQueue.add(req)
    }
}
