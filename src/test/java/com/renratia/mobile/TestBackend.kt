package com.renratia.mobile

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.model.User
import org.robolectric.Shadows.shadowOf
import th.co.renratia.app.BnlApplication
import th.co.renratia.data.DataModule
import th.co.renratia.data.remote.ApiService

/**
 * The backend replacement (stubs/backend), started once per test JVM; the app reaches it through
 * the api.url setting. Members are made through the app's own Retrofit service.
 */
object TestBackend {
    // Retrofit hands callbacks to the main thread only on an Android VM: set before any Retrofit is built.
    init { System.setProperty("java.vm.name", "Dalvik") }

    /**
     * Port 0 takes a free port. api.url is set when the server first starts, so it must be touched
     * before the app builds a client.
     */
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("api.url", it.url()) }
    }

    private var phones = 0

    /**
     * A new service each call, built from the app's current Retrofit.
     */
    private val service get() = BnlApplication.retrofit.create(BNLService::class.java)

    /** The app's ApiService as its Hilt DataModule builds it (RemoteFactory client, HttpInterceptor, session). */
    val api: ApiService get() {
        // Ensures api.url is set before DataModule builds the client.
        server
        val app = BnlApplication.instance
        return DataModule().run {
            provideApiService(provideRemoteFactory(app), provideHttpInterceptor(provideAppSession(), provideNetworkInfo(app)))
        }
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The looper runs before each check, so replies posted from network threads are
            // delivered first.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The timeout is checked after a try, so even a zero timeout tests [done] once.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** [v] is shown with a height, wholly inside its window (not pushed off-screen or squeezed out). */
    fun inWindow(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // The view's top is in window coordinates; 0 or more and bottom within the root height
        // means nothing is cut off.
        return v.isShown && v.height > 0 && at[1] >= 0 && at[1] + v.height <= v.rootView.height
    }

    /** Registers this device with the backend, as the splash screen does, and keeps the app token. */
    fun registerApp(): String {
        server
        val token = service.registerApp(mapOf("device_info" to "{\"device_udid\":\"test\"}")).execute().body()!!.token!!
        BnlApplication.appToken = token
        // Saved as well as set, as the splash screen persists it.
        BnlApplication.saveAppToken()
        return token
    }

    /** Creates a new member with a fresh phone number; returns the phone. */
    fun newMember(password: String = "pass1234"): String {
        val appToken = registerApp()
        // "09", seven digits of microseconds, then one counter digit: microseconds 123456789012
        // give 6789012, and "0967890120" with counter 0. The counter separates calls within the
        // same microsecond.
        val phone = "09" + (System.nanoTime() / 1000 % 10_000_000).toString().padStart(7, '0') + (phones++ % 10)
        val ref = service.otp(mapOf("token" to appToken, "phone" to phone)).execute().body()!!.otpRef!!
        // The backend holds the code it sent to this phone, so the OTP step completes without an
        // SMS.
        val created = service.createUser(mapOf(
            "token" to appToken, "first_name" to "Test", "last_name" to "Member", "username" to phone,
            "password" to password, "otp_ref" to ref, "otp_code" to server.lastOtp(phone)!!,
            "email" to "$phone@example.com", "phone" to phone)).execute()
        // A non-200 fails here, where its cause is known, rather than at a later login.
        check(created.code() == 200) { "create user: ${created.code()}" }
        return phone
    }

    /**
     * OneSignal gets this device's player id from its own server, which is not reachable here; this
     * sets one on its subscription state as OneSignal does once registered (the logins send it); null
     * clears the one an earlier test set, as on a device not yet registered.
     */
    fun pushRegistered(playerId: String? = "test-player") {
        val state = com.onesignal.OneSignal.getPermissionSubscriptionState().subscriptionStatus
        // The setter is not public, so it is reached by reflection.
        state.javaClass.getDeclaredMethod("setUserId", String::class.java).apply { isAccessible = true }.invoke(state, playerId)
    }

    /** The signed-in member as the backend holds it. */
    fun serverUser(): User = service.user(BnlApplication.userId, mapOf("token" to BnlApplication.token)).execute().body()!!.data[0]

    /** Logs [phone] in and keeps the session as the login screen does. */
    fun signIn(phone: String = newMember(), password: String = "pass1234"): String {
        // Each login registers the app again and logs in with that new app token.
        val body = service.login(mapOf("token" to registerApp(), "username" to phone, "password" to password))
            .execute().body()!!
        // Kept in memory and in preferences, as the login screen does, so screens and serverUser()
        // see the session.
        BnlApplication.token = body.token!!
        BnlApplication.userId = body.id!!
        BnlApplication.saveToken()
        BnlApplication.saveUserId()
        return phone
    }
}
