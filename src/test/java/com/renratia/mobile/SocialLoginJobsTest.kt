package com.renratia.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.LineStandIn
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.module.login.PreLoginActivity
import com.renratia.mobile.module.profile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.renratia.app.BnlApplication
import th.co.renratia.data.preference.AppPreference

/**
 * Facebook and LINE sign-in from the provider's answer onward. Sign-in itself cannot be had here: for
 * Facebook the test hands the SDK's own login result (its request, a token) back to the screen as
 * FacebookActivity would, and sets the profile the SDK would load; LINE answers through its stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginJobsTest {

    @Before
    fun setUp() {
        // Each test gets an app token from the shared backend, as the splash screen would have
        // left one.
        TestBackend.registerApp()
        // The logins send the push player id, so one is set before any sign-in.
        TestBackend.pushRegistered()
        // Without accepted terms, PreLoginActivity first starts the terms screen, and the "nothing
        // started" checks after a cancel would fail.
        AppPreference(BnlApplication.instance).acceptTerm = true
    }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The last screen [a] started for a result (the provider's login screen). */
    private fun startedForResult(a: Activity): Intent =
        generateSequence { shadowOf(a).nextStartedActivityForResult }.last { it.requestCode >= 0 }.intent
            .also { shadowOf(a).clearNextStartedActivities() }

    /**
     * The Facebook login screen answers: signed in as [id] ([name]), or cancelled when [id] is null.
     * Its answer is the SDK's LoginClient.Result for the request it was started with (the SDK makes it
     * through a package-private factory, reached here by reflection).
     */
    private fun facebookAnswers(a: Activity, id: String?, name: String = "") {
        val started = startedForResult(a)
        // A cancel carries no data; the screen must stay open and start nothing.
        if (id == null) return shadowOf(a).receiveResult(started, Activity.RESULT_CANCELED, null)
        // The screen packed the SDK's own request into the intent; the result must answer that
        // same object, so it is read back rather than built.
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // The token is issued for the SDK's configured application id and for [id] as the user,
        // with only public_profile granted.
        val token = AccessToken("fb-token-$id", FacebookSdk.getApplicationId(), id, listOf("public_profile"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The factory is package-private, so this breaks with NoSuchMethodException if the SDK
        // renames it or changes its parameters.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // [name] must hold at least one space when [id] is set: the default "" splits into one
        // part and the destructuring throws. "Somsak Dee" gives "Somsak" and "Dee"; a third word
        // is dropped.
        val (first, last) = name.split(" ")
        // The profile is set before the result is delivered, so it is in place when the screen
        // handles the answer.
        Profile.setCurrentProfile(Profile(id, first, null, last, name, null))
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    /** The LINE login screen answers with [account], or a cancel when it is null. */
    private fun lineAnswers(a: Activity, account: LineProfile?) {
        LineStandIn.account = account
        val started = startedForResult(a)
        shadowOf(a).receiveResult(started, if (account == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            LineStandIn.loginResult())
    }

    @Test
    fun facebookLoginFromPreLoginKeepsSessionAndOpensHome() {
        // The backend lives for the whole JVM, so each run signs in with a Facebook id no earlier
        // test has used.
        val id = "fb" + System.nanoTime()
        val a = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        click(a, R.id.btnFacebook)
        // A cancel comes first, so the same screen must still accept a second attempt.
        facebookAnswers(a, null)
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)

        click(a, R.id.btnFacebook)
        facebookAnswers(a, id, "Somsak Dee")
        // The sign-in reaches the backend off the main thread, so finishing is awaited rather than
        // asserted at once.
        TestBackend.waitUntil { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // This read uses the token the login kept, so it also proves the session was saved.
        val user = TestBackend.serverUser()
        assertEquals(id, user.facebook_id)
        assertEquals("Somsak", user.first_name)
    }

    @Test
    fun lineLoginFromNewLoginKeepsSessionAndOpensHome() {
        val id = "U" + System.nanoTime()
        val a = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        click(a, R.id.btnLine)
        lineAnswers(a, null)
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)

        click(a, R.id.btnLine)
        lineAnswers(a, LineProfile(id, "Malee", Uri.parse("https://example.com/malee.png")))
        TestBackend.waitUntil { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val user = TestBackend.serverUser()
        assertEquals(id, user.line_id)
        assertEquals("Malee", user.line!!.display_name)
    }

    @Test
    fun editProfileLinksAndUnlinksFacebookAndLine() {
        TestBackend.signIn()
        // A fresh instance drops any user an earlier test left; the screen shows links from this
        // user.
        UserIndentify.instance = UserIndentify()
        UserIndentify.instance.user = TestBackend.serverUser()
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val fbId = "fb" + System.nanoTime()
        val lineId = "U" + System.nanoTime()

        click(a, R.id.linkFacebook)
        facebookAnswers(a, fbId, "Somsak Dee")
        // The name appears only after the backend confirms the link.
        TestBackend.waitUntil { text(a, R.id.tvFacebook) == "Somsak Dee" }
        assertEquals("ไม่เชื่อมต่อ", text(a, R.id.linkFacebook))
        assertEquals(fbId, TestBackend.serverUser().facebook_id)

        click(a, R.id.linkLine)
        lineAnswers(a, LineProfile(lineId, "Malee", Uri.parse("https://example.com/malee.png")))
        TestBackend.waitUntil { text(a, R.id.tvLine) == "Malee" }
        assertEquals("ไม่เชื่อมต่อ", text(a, R.id.linkLine))
        assertEquals(lineId, TestBackend.serverUser().line_id)

        // A second press on a linked account unlinks it without opening the provider screen.
        click(a, R.id.linkFacebook)
        TestBackend.waitUntil { a.findViewById<View>(R.id.tvFacebook).visibility == View.GONE }
        assertEquals("เชื่อมต่อ", text(a, R.id.linkFacebook))
        click(a, R.id.linkLine)
        TestBackend.waitUntil { a.findViewById<View>(R.id.tvLine).visibility == View.GONE }
        assertEquals("เชื่อมต่อ", text(a, R.id.linkLine))
        val user = TestBackend.serverUser()
        // Both links are gone on the backend, not only on screen.
        assertNull(user.facebook_id)
        assertNull(user.line_id)
    }
}
