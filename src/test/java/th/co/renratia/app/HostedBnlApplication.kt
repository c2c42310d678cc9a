package th.co.renratia.app

import android.provider.Settings
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * The application as Robolectric hosts it (robolectric.properties). On a phone the manifest's
 * FirebaseInitProvider starts Firebase before Application.onCreate; Robolectric creates no
 * content providers on its own, so this does that step first. A phone also has an ANDROID_ID,
 * which the splash screen's device registration sends; Robolectric's settings have none.
 * Robolectric accepts a bind to any service but hands it no binder, so the Facebook SDK's lookup of the
 * Play-services advertising id (run at start on AsyncTask's pool) would wait for ever, and after some
 * tests in one JVM the pool is full and the app's own AsyncTasks never run; here, as on a phone
 * without Play services, that bind is refused.
 */
class HostedBnlApplication : BnlApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        // Sixteen hex digits, the form a phone's ANDROID_ID takes, and the same value on every
        // run.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // Called last so the steps above are already in place when the app's own start-up runs.
        super.onCreate()
    }
}
