/*
 * Drives the profile screen and the screens it opens on Robolectric against the test backend: the
 * tabs and their action button, edit profile, consent, password change, eyesight, reminders with
 * their alarms and notification, and logout. Every activity is built through open, which records
 * its controller so closeAll can destroy them all after each test. next checks the class of the
 * activity the previous screen started and builds it from that intent. ok waits for an alert whose
 * message contains a text, taps its positive button and idles the looper, so the work behind the
 * dialog runs before the test goes on.
 */
package com.renratia.mobile

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.module.eyesight.EyeActivity
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.module.profile.ConsentActivity
import com.renratia.mobile.module.profile.EditProfileActivity
import com.renratia.mobile.module.profile.ProfileActivity
import com.renratia.mobile.module.reminder.ReminderActivity
import com.renratia.mobile.module.setting.PasswordActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import th.co.renratia.app.BnlApplication

/** Profile, edit profile, consent, password, eyesight, reminders, logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * The signed-in member's phone, which profile waits to see on screen.
     */
    private lateinit var phone: String
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun signIn() {
        // A fresh UserIndentify before each sign-in keeps the user cached by one test out of the
        // next.
        UserIndentify.instance = UserIndentify()
        phone = TestBackend.signIn()
    }

    /** The profile tabs are shared fragment instances: close every screen so the next test can host them. */
    @After
    fun closeAll() {
        // Reversed, so screens opened on top are destroyed before the ones beneath them.
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Takes the next intent from the queue and fails unless it is for cls.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    /** The shown alert dialog whose message contains [text]. */
    private fun alert(text: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains(text) == true }

    private fun ok(text: String) {
        TestBackend.waitUntil { alert(text) != null }
        // The dialog is looked up again after the wait, as the wait's result is not kept.
        alert(text)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the tap lets the dialog's action and its delayed posts run.
        idle()
    }

    /** Tabs load 500 ms after they resume. */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun profile(): ProfileActivity {
        val a = open(ProfileActivity::class.java)
        // tvMobile shows the phone only once the member has loaded, so the screen is ready when
        // this returns.
        TestBackend.waitUntil { text(a, R.id.tvMobile) == phone }
        return a
    }

    private fun resume(a: Activity) {
        // Finds the controller by identity. The pause and resume make the screen run its
        // resume-time reload.
        opened.first { it.get() === a }.pause().resume()
        idle()
    }

    @Test
    fun profileShowsMemberAndEachTabOpensItsScreen() {
        val a = profile()
        assertEquals("Test Member", a.findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsingToolbar).title)
        assertEquals("$phone@example.com", text(a, R.id.tvEmail))
        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        val fab = a.findViewById<View>(R.id.fabMenu)
        // Each triple holds a tab, the pager page it must select and the activity the action
        // button then starts. The tabs are tried in the order 1, 2, 0.
        for ((tab, page, screen) in listOf(Triple(R.id.tabEye, 1, EyeActivity::class.java),
                Triple(R.id.tabSetting, 2, PasswordActivity::class.java), Triple(R.id.tabRemin, 0, ReminderActivity::class.java))) {
            a.findViewById<View>(tab).performClick()
            idle()
            assertEquals(page, pager.currentItem)
            fab.performClick()
            // Each check takes one intent from the queue, so every pass of the loop sees only the
            // start its own tap caused.
            assertEquals(screen.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_edit))
        assertEquals(EditProfileActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun editProfileSavesEveryFieldAndProfileShowsIt() {
        val profile = profile()
        shadowOf(profile).clickMenuItem(R.id.action_edit)
        val a = next(profile, EditProfileActivity::class.java)
        fun type(id: Int, value: String) = a.findViewById<EditText>(id).setText(value)
        // newMember registers another phone. Trying that taken phone first must bring the
        // already-registered alert before anything is saved.
        val newPhone = TestBackend.newMember().let { taken ->
            // A phone that is already registered is refused before anything is saved.
            type(R.id.etMobile, taken)
            type(R.id.etPersonId, "1101700203450")
            a.findViewById<View>(R.id.fabMenu).performClick()
            ok("ถูกลงทะเบียนใช้งานไปแล้ว")
            "08" + taken.substring(2)
        }
        type(R.id.etName, "Somchai")
        type(R.id.etSurname, "Jaidee")
        type(R.id.etEmail, "somchai@example.com")
        type(R.id.etMobile, newPhone)
        type(R.id.etNo, "12/3")
        type(R.id.etBuild, "Tower A")
        type(R.id.etRoad, "Rama 4")
        type(R.id.etPostCode, "10330")
        a.findViewById<View>(R.id.rdFemale).performClick()
        a.findViewById<View>(R.id.etBirthday).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 0, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // Province first, with an idle after it, so the district list for that province is in
        // place before a district is chosen.
        a.findViewById<Spinner>(R.id.spProvice).setSelection(1)
        idle()
        a.findViewById<Spinner>(R.id.spDistict).setSelection(2)
        idle()
        type(R.id.etSubDistict, "Wang Mai")
        a.findViewById<View>(R.id.fabMenu).performClick()
        ok("บันทึกข้อมูลสำเร็จ")
        // The success alert's button finishes the edit screen.
        assertTrue(a.isFinishing)

        // Reads the member as the backend stored it, not the app's cached copy.
        val saved = TestBackend.serverUser()
        assertEquals(listOf("Somchai", "Jaidee", "somchai@example.com", newPhone, "1990-01-05", "female", "1101700203450",
                "12/3", "Tower A", "Rama 4", "Wang Mai", "เขตปทุมวัน", "กรุงเทพมหานคร", "10330"),
            with(saved) { listOf(first_name, last_name, email, phone, birthday, gender, citizen_id, address_house_number,
                address_house_detail, address_road, address_subdistrict, address_district, address_province, address_postal_code) })
        // Resuming makes the profile reload and show the saved name, phone and province.
        resume(profile)
        assertEquals("Somchai Jaidee", profile.findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsingToolbar).title)
        assertEquals(newPhone, text(profile, R.id.tvMobile))
        assertEquals("กรุงเทพมหานคร", text(profile, R.id.tvAddress))
        // The tap expands tvAddress from the province alone to the full address, which ends in a
        // space.
        profile.findViewById<View>(R.id.lyMemberDetail).performClick()
        assertEquals("12/3 Tower A Wang Mai เขตปทุมวัน กรุงเทพมหานคร 10330 ", text(profile, R.id.tvAddress))
    }

    @Test
    fun consentOpensWhileUnsetAndSendsTheAnswer() {
        profile()
        // The new member's consent is unset, so opening edit starts the consent screen.
        val edit = open(EditProfileActivity::class.java)
        val consent = next(edit, ConsentActivity::class.java)
        consent.findViewById<View>(R.id.btnNotAccept).performClick()
        // Waits for the cached user to hold the answer before checking the backend's copy.
        TestBackend.waitUntil { UserIndentify.instance.user?.consent == "no" }
        assertEquals("no", TestBackend.serverUser().consent)
        // Answered once, the consent screen does not come back.
        val again = open(EditProfileActivity::class.java)
        // No start at all means edit no longer sends the member to consent.
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    @Test
    fun passwordChangeNeedsTheCurrentPasswordAndTheNewOneLogsIn() {
        val a = open(PasswordActivity::class.java)
        // Every call sets the same new password twice. Only the current password changes from one
        // call to the next.
        fun send(current: String) {
            a.findViewById<EditText>(R.id.etPassword).setText(current)
            a.findViewById<EditText>(R.id.etNewPassword).setText("newpass99")
            a.findViewById<EditText>(R.id.etConfirmPassword).setText("newpass99")
            a.findViewById<View>(R.id.fabMenu).performClick()
        }
        send("wrong1234")
        ok("รหัสผ่านปัจจุบันไม่ถูกต้อง")
        // A refused change leaves the screen open for another try.
        assertFalse(a.isFinishing)
        send("pass1234")
        ok("บันทึกข้อมูลสำเร็จ")
        assertTrue(a.isFinishing)
        val before = BnlApplication.token
        // Signing in with the new password proves it was saved. The token then differs from the
        // old session's token.
        TestBackend.signIn(phone, "newpass99")
        assertNotEquals(before, BnlApplication.token)
    }

    @Test
    fun eyeScreenSavesOneSideAndTheTabShowsBothEyes() {
        val profile = profile()
        profile.findViewById<View>(R.id.tabEye).performClick()
        idle()
        profile.findViewById<View>(R.id.fabMenu).performClick()
        val eye = next(profile, EyeActivity::class.java)
        val current = eye.findViewById<SeekBar>(R.id.seekCurrent)
        val before = current.progress
        // One DPAD_LEFT step lowers the current seek bar. The test counts 0.25 per step, so one
        // step down reads "-0.25" in the US locale used to format it.
        current.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        val diopters = String.format(java.util.Locale.US, "%.2f", (current.progress - before) * 0.25)
        assertTrue(diopters.startsWith("-"))
        eye.findViewById<View>(R.id.fabMenu).performClick()
        ok("บันทึกข้อมูลสำเร็จ")
        assertTrue(eye.isFinishing)

        // Hands the profile the OK result the eye screen gives, then resumes the profile so the
        // tab reloads.
        shadowOf(profile).receiveResult(eye.intent, Activity.RESULT_OK, null)
        resume(profile)
        TestBackend.waitUntil { text(profile, R.id.tvRCurrent) == diopters }
        assertEquals("สายตาสั้น", text(profile, R.id.tvRTCurrent))
        // The left eye was not touched and stays at 0.00 with the normal label.
        assertEquals("0.00", text(profile, R.id.tvLCurrent))
        assertEquals("ปกติ", text(profile, R.id.tvLTCurrent))
    }

    @Test
    fun reminderIsCreatedListedAlarmedAndDeleted() {
        val profile = profile()
        profile.findViewById<View>(R.id.fabMenu).performClick()
        val a = next(profile, ReminderActivity::class.java)
        a.findViewById<View>(R.id.lyContact).performClick()
        idle()
        // the lens's picture from assets (a failed load leaves an empty BitmapDrawable)
        assertNotNull((a.findViewById<ImageView>(R.id.imageView).drawable as BitmapDrawable).bitmap)
        a.findViewById<View>(R.id.tvDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        a.findViewById<View>(R.id.fabMenu).performClick()
        // The screen finishes once the reminder is saved.
        TestBackend.waitUntil { a.isFinishing }

        resume(profile)
        val list = profile.findViewById<LinearLayout>(R.id.lyAdd)
        TestBackend.waitUntil { list.childCount == 1 }
        val alarmManager = shadowOf(profile.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // One reminder leaves two alarms scheduled.
        assertEquals(2, alarmManager.scheduledAlarms.size)
        val title = list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text
        // Fires the first alarm's PendingIntent directly. The idle lets the notification be
        // posted.
        alarmManager.scheduledAlarms[0].operation!!.send()
        idle()
        val shown = shadowOf(profile.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The notification text must name the reminder row's title.
        assertEquals("คุณ Test คะ ถึงเวลาเปลี่ยน $title คู่ใหม่ แล้วค่ะ",
            shown.single().extras.getCharSequence("android.text").toString())

        // A long press on the row asks for confirmation before deleting.
        list.getChildAt(0).findViewById<View>(R.id.lyShot).performLongClick()
        ok("ลบการแจ้งเตือน")
        TestBackend.waitUntil { list.childCount == 0 }
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.lyEmpty).visibility)
        // Deleting the reminder cancels both of its alarms.
        assertEquals(0, alarmManager.scheduledAlarms.size)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val profile = profile()
        profile.findViewById<View>(R.id.tabSetting).performClick()
        idle()
        profile.findViewById<View>(R.id.tvLogout).performClick()
        ok("ออกจากระบบ")
        opened[0].pause()
        // After logout the token and user id read back as empty strings.
        assertEquals("", BnlApplication.getToken())
        assertEquals("", BnlApplication.getUserId())
        val login = shadowOf(profile).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name, login.component!!.className)
        // The login intent carries FLAG_ACTIVITY_CLEAR_TASK, which clears the task so the earlier
        // screens are gone.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
