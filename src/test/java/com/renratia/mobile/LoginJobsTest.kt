/*
 * Drives the login, registration and password-recovery screens end to end under Robolectric,
 * against the server reached through TestBackend. Each test opens one screen, types into its
 * fields, clicks its buttons, and follows the intents it starts by building the next activity from
 * that intent. Alerts are read from the latest shown dialog and dismissed, so each check sees a
 * fresh one. Phone numbers come either from TestBackend.newMember for existing accounts or from
 * freePhone for unused ones, and OTP codes are read back from the server.
 */
package com.renratia.mobile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renratia.mobile.module.forgot.ForgotActivity
import com.renratia.mobile.module.forgot.NewPassActivity
import com.renratia.mobile.module.forgot.RecoverActivity
import com.renratia.mobile.module.forgot.SuccessActivity
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.module.login.PreLoginActivity
import com.renratia.mobile.module.register.LandingActivity
import com.renratia.mobile.module.register.RegisterActivity
import com.renratia.mobile.module.register.SignUpActivity
import com.renratia.mobile.service.request.RecoverRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.co.renratia.app.BnlApplication
import th.co.renratia.data.preference.AppPreference

/** Log in, register a new member, recover a forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * Runs before every test, so each test starts from the same registration, push and terms
     * state.
     */
    @Before
    fun setUp() {
        TestBackend.registerApp()
        // Passing null leaves the app without a push player id, which is the case the first test's
        // doc comment describes.
        TestBackend.pushRegistered(null)
        // Stores the terms-accepted flag before any screen is opened in the test.
        AppPreference(BnlApplication.instance).acceptTerm = true
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are laid
     * out and its listeners are attached before the test types or clicks.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Waits until [from] starts a screen; it must be [cls]. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so the lambda keeps the
        // first non-null result instead of reading the queue a second time.
        TestBackend.waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        // Matching on the component's class name fails the test when a different screen opens.
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    /**
     * Chains started and open: asserts the screen that was launched, then builds it with the very
     * intent the previous screen sent, so extras such as the phone number reach it.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(cls, started(from, cls))

    /** The message of the alert on screen, if any. */
    private fun alert(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Dismissing after reading matters because alert() only counts a showing dialog; the next
     * awaitAlert then waits for a new dialog instead of returning the old message.
     */
    private fun awaitAlert(): String {
        TestBackend.waitUntil { alert() != null }
        return alert()!!.also { ShadowDialog.getLatestDialog().dismiss() }
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * Builds an unused-looking 10-digit number from microseconds modulo 100,000,000, zero-padded
     * to 8 digits. For example, nanoTime 123456789012345 gives 123456789012, then 56789012, so the
     * result is "0856789012".
     */
    private fun freePhone() = "08" + (System.nanoTime() / 1000 % 100_000_000).toString().padStart(8, '0')

    /**
     * Only fills the two fields and taps the login row; the caller waits for the result.
     */
    private fun logIn(a: Activity, user: String, password: String) {
        type(a, R.id.etUserName, user)
        type(a, R.id.etPassword, password)
        click(a, R.id.lyLogin)
    }

    /** Register's form, then the OTP screen it opens (which has already asked for a code). */
    private fun registerForm(reg: Activity, phone: String, password: String): SignUpActivity {
        // These fields are filled on every call, while the birthday is left to the caller.
        type(reg, R.id.etName, "Somchai")
        type(reg, R.id.etSurname, "Jaidee")
        type(reg, R.id.etEmail, "$phone@example.com")
        type(reg, R.id.etPassword, password)
        type(reg, R.id.etPassCheck, password)
        // Submitting a valid form is what opens SignUpActivity and makes the server issue an OTP
        // for the phone.
        click(reg, R.id.fabMenu)
        val signUp = next(reg, SignUpActivity::class.java)
        // The wait ends once an OTP exists for this phone, so callers can read the code
        // immediately.
        TestBackend.waitUntil { TestBackend.server.lastOtp(phone) != null }
        return signUp
    }

    /** Runs without a push player id (see setUp), as on a device whose OneSignal registration has not answered. */
    @Test
    fun logInKeepsTheSessionOpensHomeAndRemembersTheCredentials() {
        // newMember returns the phone number of a freshly created account with the given password.
        val phone = TestBackend.newMember("pass1234")
        val a = open(NewLoginActivity::class.java)
        // Ticking the checkbox before logging in is what makes the second login screen below come
        // up prefilled.
        a.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        logIn(a, "$phone@example.com", "pass1234")

        started(a, HomeActivity::class.java)
        // The login screen finishes itself once home starts, so back does not return to it.
        assertTrue(a.isFinishing)
        assertTrue(BnlApplication.token.isNotEmpty() && BnlApplication.userId.isNotEmpty())

        // A new instance reads the saved credentials, so the three assertions check what the
        // earlier login stored.
        val again = open(NewLoginActivity::class.java)
        assertEquals("$phone@example.com", again.findViewById<TextView>(R.id.etUserName).text.toString())
        assertEquals("pass1234", again.findViewById<TextView>(R.id.etPassword).text.toString())
        assertTrue(again.findViewById<CheckBox>(R.id.checkBox).isChecked)
    }

    @Test
    fun wrongPasswordShowsAMessageAndStays_emptyFieldsAreRefused_offlineSaysSo() {
        val phone = TestBackend.newMember("pass1234")
        val a = open(NewLoginActivity::class.java)
        // A single space is rejected as if the field were empty.
        logIn(a, " ", "pass1234")
        assertEquals("กรุณาระบุเบอร์โทรศัพท์หรืออีเมล", awaitAlert())
        logIn(a, phone, "")
        assertEquals("กรุณาระบุรหัสผ่าน", awaitAlert())

        // With valid input but a wrong password, the screen shows an alert and starts nothing.
        logIn(a, phone, "wrong999")
        assertEquals("การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง", awaitAlert())
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)

        // Offline, the request fails with the no-internet message, not a general connection error
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        // Correct credentials are used here, so the alert can only come from the missing network.
        logIn(a, phone, "pass1234")
        assertEquals("ไม่สามารถเชื่อมต่ออินเตอร์เน็ตได้ โปรดตรวจสอบสัญญาณเครือข่ายของคุณนะคะ", awaitAlert())
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun registerANewMemberFromPreLogin() {
        val phone = freePhone()
        val pre = open(PreLoginActivity::class.java)
        click(pre, R.id.lyMember)

        val landing = next(pre, LandingActivity::class.java)
        // An already-registered number must be refused at the landing step.
        type(landing, R.id.etPhone, TestBackend.newMember())
        click(landing, R.id.lyCheck)
        assertEquals("หมายเลขนี้ได้ถูกลงทะเบียนใช้งานไปแล้ว", awaitAlert())
        type(landing, R.id.etPhone, phone)
        click(landing, R.id.lyCheck)

        // Checking a free number opens registration with that number carried over into the mobile
        // field.
        val reg = next(landing, RegisterActivity::class.java)
        assertEquals(phone, reg.findViewById<TextView>(R.id.etMobile).text.toString())
        type(reg, R.id.etPassword, "abcd1234")
        // The passwords differ on purpose, so the form stops at the mismatch alert before any
        // request.
        type(reg, R.id.etPassCheck, "abcd4321")
        click(reg, R.id.fabMenu)
        assertEquals("ยืนยันรหัสผ่านไม่ตรงกัน", awaitAlert())

        // Tapping the birthday field opens a DatePickerDialog, which the next block fills and
        // confirms.
        click(reg, R.id.etBirthday)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so 4 is May; the server is expected to store
            // "1990-05-15".
            updateDate(1990, 4, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // registerForm retypes both passwords to the same value, so the earlier mismatch is
        // cleared.
        val signUp = registerForm(reg, phone, "abcd1234")
        type(signUp, R.id.etCode, TestBackend.server.lastOtp(phone)!!)
        click(signUp, R.id.fabMenu)
        started(signUp, HomeActivity::class.java)
        // Reads the account from the server side to confirm the picked date was sent in the
        // registration.
        assertEquals("1990-05-15", TestBackend.serverUser().birthday)
    }

    /**
     * Adds one to each digit modulo 10, so every position changes and the result never equals the
     * real code. For example, "1239" becomes "2340".
     */
    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    @Test
    fun wrongOtpShowsAMessageAndStays() {
        val phone = freePhone()
        // Opening RegisterActivity directly with a "phone" extra skips the landing check.
        val signUp = registerForm(open(RegisterActivity::class.java, Intent().putExtra("phone", phone)), phone, "abcd1234")
        type(signUp, R.id.etCode, wrong(TestBackend.server.lastOtp(phone)!!))
        click(signUp, R.id.fabMenu)
        assertEquals("otp ไม่ถูกต้อง กรุณากรอกใหม่ให้ถูกต้องค่ะ", awaitAlert())
        assertNull(shadowOf(signUp).nextStartedActivity)

        val member = TestBackend.newMember()
        // RecoverRequest goes in wrapped by Parceler under "recover", the form in which
        // RecoverActivity receives it.
        val request = RecoverRequest().apply { this.phone = member; new_password = "newpass99" }
        val recover = open(RecoverActivity::class.java, Intent().putExtra("recover", Parcels.wrap(request)))
        // RecoverActivity requests the OTP on its own as it opens, so the test only waits for the
        // code to appear.
        TestBackend.waitUntil { TestBackend.server.lastOtp(member) != null }
        type(recover, R.id.etCode, wrong(TestBackend.server.lastOtp(member)!!))
        click(recover, R.id.fabMenu)
        assertEquals("กรุณากรอกใหม่ให้ถูกต้องค่ะ", awaitAlert())
        assertNull(shadowOf(recover).nextStartedActivity)
        // Signing in with the old password shows that the rejected code did not change the
        // password.
        TestBackend.signIn(member, "pass1234")
    }

    @Test
    fun recoverAForgottenPassword() {
        val phone = TestBackend.newMember("pass1234")
        val login = open(NewLoginActivity::class.java)
        click(login, R.id.tvForgot)

        val forgot = next(login, ForgotActivity::class.java)
        // An unused number must produce the not-registered alert and keep the user on the forgot
        // screen.
        type(forgot, R.id.etUserEmail, freePhone())
        click(forgot, R.id.fabMenu)
        assertEquals("หมายเลขนี้ยังไม่ได้ถูกลงทะเบียนใช้งาน", awaitAlert())
        type(forgot, R.id.etUserEmail, phone)
        click(forgot, R.id.fabMenu)

        val newPass = next(forgot, NewPassActivity::class.java)
        type(newPass, R.id.etPassword, "newpass99")
        type(newPass, R.id.etPassCheck, "newpass99")
        click(newPass, R.id.fabMenu)

        // NewPassActivity passes the new password on to RecoverActivity, which then asks for an
        // OTP to confirm it.
        val recover = next(newPass, RecoverActivity::class.java)
        TestBackend.waitUntil { TestBackend.server.lastOtp(phone) != null }
        type(recover, R.id.etCode, TestBackend.server.lastOtp(phone)!!)
        click(recover, R.id.fabMenu)

        val success = next(recover, SuccessActivity::class.java)
        click(success, R.id.lyToLogin)
        val again = next(success, NewLoginActivity::class.java)
        // The old password must now fail; awaitAlert only clears that alert, and its text is not
        // checked.
        logIn(again, phone, "pass1234")
        awaitAlert()
        logIn(again, phone, "newpass99")
        started(again, HomeActivity::class.java)
    }
}
