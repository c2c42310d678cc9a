/*
 * Checks the start flow the way a user meets it, from the splash screen, terms and pre-login
 * screen through deep links to a backend maintenance reply. `build` runs an activity through
 * `setup()`. `next` waits until the activity has started another screen and takes that intent.
 * `open` builds the activity an intent names. Each test prepares the backend first, with
 * `registerApp`, `signIn` or the maintenance flag, and then follows intents screen by screen.
 */
package com.renratia.mobile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renratia.mobile.module.activity.ActivityMainActivity
import com.renratia.mobile.module.checkin.CheckInActivity
import com.renratia.mobile.module.common.DetailActivity
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.module.login.PreLoginActivity
import com.renratia.mobile.module.login.TermInfoAcceptActivity
import com.renratia.mobile.module.login.TermInfoActivity
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.module.splash.DeepLinkActivity
import com.renratia.mobile.module.splash.SplashActivity
import com.renratia.mobile.service.BNLService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.co.renratia.app.BnlApplication
import th.co.renratia.data.preference.AppPreference

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * `setup()` runs the activity through create, start and resume and makes it visible; a null
     * intent is accepted.
     */
    private fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Builds the activity whose class the intent names explicitly; an intent without a component
     * fails at `!!`.
     */
    private fun open(intent: Intent): Activity = build(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /** The next screen [a] starts, once the network replies it waits for have come. */
    private fun next(a: Activity): Intent {
        TestBackend.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        // `peekNextStartedActivity` leaves the queue untouched, while `nextStartedActivity`
        // removes the head, so successive calls return the started screens in order.
        return shadowOf(a).nextStartedActivity
    }

    /**
     * Collects the text of every `TextView` in the tree, hidden ones and buttons included, depth
     * first.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstStartRegistersDeviceAndOpensPreLoginThenHomeOnceSignedIn() {
        // Only reads `TestBackend.server`, calling neither `registerApp` nor `signIn`, so the
        // splash starts as on a first launch.
        TestBackend.server
        // the store page can't be reached here: the update check fails open and registration follows
        val splash = build(SplashActivity::class.java)
        assertEquals(PreLoginActivity::class.java.name, next(splash).component!!.className)
        assertTrue(splash.isFinishing)
        // The token kept in the `app_pref` preferences under `app_token` must match the one held
        // in memory; a missing key yields `""`, which would fail the comparison.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", 0).getString("app_token", "")!!
        assertEquals(BnlApplication.appToken, kept)
        // the kept token is one the backend issued: it reads the promotions with it
        val service = BnlApplication.retrofit.create(BNLService::class.java)
        assertEquals(200, service.promotion(mapOf("token" to kept)).execute().code())

        // Once the user is signed in, a fresh splash screen goes to Home instead of the pre-login
        // screen.
        TestBackend.signIn()
        assertEquals(HomeActivity::class.java.name, next(build(SplashActivity::class.java)).component!!.className)
    }

    @Test
    fun termsOpenOverPreLoginUntilAcceptedAndConditionLinkOpensThem() {
        TestBackend.registerApp()
        val preLogin = build(PreLoginActivity::class.java)
        val terms = open(next(preLogin)) as TermInfoAcceptActivity
        val web = terms.findViewById<WebView>(R.id.webView)
        val accept = terms.findViewById<View>(R.id.btnAccept)
        assertEquals(View.GONE, accept.visibility) // shown once the terms page has loaded
        // The test calls `onPageFinished` itself with the last loaded URL, because the shadow
        // `WebView` does not load pages.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, accept.visibility)
        // Going back does not close the terms before they are accepted; only the accept button
        // finishes the screen.
        terms.onBackPressed()
        assertFalse(terms.isFinishing)
        accept.performClick()
        assertTrue(terms.isFinishing)

        val again = build(PreLoginActivity::class.java)
        // With the terms accepted, a new pre-login screen no longer starts the terms screen over
        // itself.
        assertNull(shadowOf(again).nextStartedActivity)
        again.findViewById<View>(R.id.tvCondition).performClick()
        assertTrue(open(next(again)) is TermInfoActivity)
    }

    @Test
    fun preLoginSkipOpensHomeAsGuestAndLoginOpensNewLogin() {
        // The app token and terms acceptance are both set beforehand, so skipping goes straight to
        // Home as a guest.
        TestBackend.registerApp()
        AppPreference(RuntimeEnvironment.getApplication()).acceptTerm = true
        val preLogin = build(PreLoginActivity::class.java)
        preLogin.findViewById<View>(R.id.tvSkip).performClick()
        assertTrue(preLogin.isFinishing)
        val home = open(next(preLogin))
        assertTrue(home is HomeActivity)
        // a guest's home shows the latest promotion, read with the app token
        TestBackend.waitUntil { "Promotion 3" in texts(home.window.decorView) }

        val again = build(PreLoginActivity::class.java)
        again.findViewById<View>(R.id.lyLogin).performClick()
        assertEquals(NewLoginActivity::class.java.name, next(again).component!!.className)
    }

    @Test
    fun deepLinkOpensLinkedScreenOverHomeWhenSignedInAndNewLoginWhenNot() {
        fun link(path: String) = build(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("renratia://$path")))
        TestBackend.server
        assertEquals(NewLoginActivity::class.java.name, next(link("promotion/1")).component!!.className)

        TestBackend.signIn()
        // Each entry holds a link path, the screen it must reach and the extra holding the id, or
        // null where the link carries no id.
        val links = listOf(
            Triple("promotion/1", DetailActivity::class.java, "itemID"),
            Triple("product/2", DetailActivity::class.java, "itemID"),
            Triple("privilege/3", RewardDetailActivity::class.java, "rewardId"),
            Triple("activity/1", ActivityMainActivity::class.java, "activityId"),
            Triple("checkin", CheckInActivity::class.java, null))
        for ((path, screen, idExtra) in links) {
            val toHome = next(link(path))
            assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
            // A link first opens Home, and Home then starts the linked screen, so the test follows
            // two hops.
            val linked = next(open(toHome))
            // The path is the assertion message, so a failure names the link.
            assertEquals(path, screen.name, linked.component!!.className)
            // The id extra must be the part after the slash, for example "privilege/3" gives "3"
            // under `rewardId`.
            idExtra?.let { assertEquals(path, path.substringAfter('/'), linked.getStringExtra(it)) }
            // `DetailActivity` gets `type` 1 for promotions and 0 for products; the default of -1
            // fails either check if the extra is missing.
            if (screen == DetailActivity::class.java) assertEquals(if (path.startsWith("promotion")) 1 else 0, linked.getIntExtra("type", -1))
        }
    }

    @Test
    fun backendMaintenanceShowsDialogAndForcesReLogin() {
        TestBackend.signIn()
        TestBackend.server.maintenance = true
        val home = try {
            build(HomeActivity::class.java).also {
                // Waits until the latest dialog is an `AlertDialog` that is showing.
                TestBackend.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            }
        } finally {
            // The flag is reset in `finally` so that it cannot carry into later tests if the wait
            // fails.
            TestBackend.server.maintenance = false
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message must contain the text "6.00".
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("6.00"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the click posted before the started screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        val login = shadowOf(home).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name, login.component!!.className)
        // The login screen is started with `FLAG_ACTIVITY_CLEAR_TASK`, and the user's token is
        // cleared to an empty string.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", BnlApplication.token)
    }
}
