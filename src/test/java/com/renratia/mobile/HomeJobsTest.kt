/*
 * Robolectric tests of the home screen against TestBackend. They cover what a signed-in member and
 * a guest see, where each menu entry and top-bar tap leads, back navigation between the menu and
 * the dashboard, and the type and id deep-link extras. Each home activity comes from home, which
 * records its controller so close can take it down after the test. Started screens are read from
 * the shadow's queue of started intents instead of being launched. page reports whichever fragment
 * the container holds, which the menu button swaps.
 */
package com.renratia.mobile

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.renratia.mobile.TestBackend.waitUntil
import com.renratia.mobile.module.activity.ActivityMainActivity
import com.renratia.mobile.module.checkin.CheckInActivity
import com.renratia.mobile.module.common.DetailActivity
import com.renratia.mobile.module.contact.ContactActivity
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.home.HomeMainFragment
import com.renratia.mobile.module.home.HomeMenuFragment
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.module.mycoupon.MyCouponActivity
import com.renratia.mobile.module.point.PointCollectActivity
import com.renratia.mobile.module.product.ProductFragment
import com.renratia.mobile.module.profile.ProfileActivity
import com.renratia.mobile.module.promotion.PromotionFragment
import com.renratia.mobile.module.reward.RewardActivity
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.module.scan.ScanActivity
import com.renratia.mobile.module.store.StoreActivity
import com.renratia.mobile.utils.RewardDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import th.co.renratia.app.BnlApplication
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Controllers, not activities, are kept so that close can drive each one through pause, stop
     * and destroy.
     */
    private val opened = mutableListOf<ActivityController<HomeActivity>>()

    /** Home keeps one page object per process, so each home screen is closed after its test. */
    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * The controller is added before setup runs, so close also reaches a screen whose setup threw.
     */
    private fun home(intent: Intent = Intent()): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).also { opened += it }.setup().get()

    private fun HomeActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    private fun HomeActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Taps [id] and lets the double-tap guard pass. */
    private fun HomeActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Advances the main looper's clock by 600 ms and runs every task due in that time,
        // including anything the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Pops the next started intent, so each call sees a started screen at most once. Returns null
     * when nothing was started.
     */
    private fun HomeActivity.next(): String? = shadowOf(this).nextStartedActivity?.component?.className

    /**
     * Returns null when the latest dialog is not an AlertDialog or is no longer showing.
     */
    private fun message(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aMemberSeesTheirHomeAndThePopupReward() {
        TestBackend.signIn()
        val a = home()
        // Waits for the menu page before reading the greeting and the member id it shows.
        waitUntil { a.page() is HomeMenuFragment }
        assertEquals("สวัสดีคุณTest Member", a.text(R.id.tvName))
        // Only the pattern is checked, the letter M and exactly six digits, so the id's value may
        // vary.
        assertTrue(a.text(R.id.tvMemberId).matches(Regex("Member ID : M\\d{6}")))
        // For a signed-in member the reward popup is already showing when home opens.
        assertTrue(ShadowDialog.getShownDialogs().any { it is RewardDialog && it.isShowing })

        // the menu button leads to the dashboard with the latest reward, promotion and activity
        a.tap(R.id.fabMenu)
        // No wait is needed here: the idle inside tap has already run the fragment change.
        assertTrue(a.page() is HomeMainFragment)
        assertEquals("Promotion 3", a.page()!!.requireView().findViewById<View>(R.id.lyPromotion)
            .findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Stamp rally", a.text(R.id.tvActivityDetail))
        assertTrue(a.text(R.id.tvPriEnd).startsWith("สิ้นสุด "))
        // The dashboard's privilege block opens the latest reward, id 7, in its detail screen.
        a.tap(R.id.lyPrivilage)
        val reward = shadowOf(a).nextStartedActivity
        assertEquals(RewardDetailActivity::class.java.name, reward.component!!.className)
        assertEquals("7", reward.getStringExtra("rewardId"))

        // the top bar opens the profile
        a.tap(R.id.lyMember)
        assertEquals(ProfileActivity::class.java.name, a.next())

        // back from the menu returns to the dashboard; back there leaves home
        a.tap(R.id.fabMenu)
        assertTrue(a.page() is HomeMenuFragment)
        // Back from the menu swaps to the dashboard, and the looper is idled so the fragment
        // transaction runs before the check.
        a.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.page() is HomeMainFragment && !a.isFinishing)
        // A second back, now from the dashboard, finishes the activity itself.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun aGuestSeesPromotionsAndIsSentToLoginForMemberItems() {
        // A guest has an app token from registration but an empty member token and user id.
        TestBackend.registerApp()
        BnlApplication.token = ""
        BnlApplication.userId = ""
        val a = home()
        // A guest has no menu page to wait for, so the wait is on the promotion title the
        // dashboard loads. The ?. chain keeps the condition false until that view exists.
        waitUntil { a.page()?.view?.findViewById<View>(R.id.lyPromotion)?.findViewById<TextView>(R.id.tvName)?.text == "Promotion 3" }
        // The top bar offers login instead of a name, and the member id is hidden.
        assertEquals("ล็อกอิน", a.text(R.id.tvMember))
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvMemberId).visibility)

        // Member-only entries start nothing for a guest and show a login prompt, whose positive
        // button leads to login.
        a.tap(R.id.rewardMore)
        assertEquals(null, a.next())
        assertEquals("กรุณาล็อกอินก่อนนะคะ", message())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the button click's work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NewLoginActivity::class.java.name, a.next())

        // the top bar leads a guest to login
        a.tap(R.id.lyMember)
        // From the top bar a guest goes to login, and home finishes as it starts it.
        assertEquals(NewLoginActivity::class.java.name, a.next())
        assertTrue(a.isFinishing)
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        TestBackend.signIn()
        // The camera permission is granted before any tap, since lyPoint is expected to start
        // ScanActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val a = home()
        waitUntil { a.page() is HomeMenuFragment }
        // These seven entries each start another activity. mapOf keeps insertion order, so they
        // are tapped in the order listed.
        val screens = mapOf(
            R.id.lyActivity to ActivityMainActivity::class, R.id.lyMyCoupon to MyCouponActivity::class,
            R.id.lyEarning to PointCollectActivity::class, R.id.lyPoint to ScanActivity::class,
            R.id.lyPresent to RewardActivity::class, R.id.lyStore to StoreActivity::class,
            R.id.lyContact to ContactActivity::class)
        for ((id, screen) in screens) {
            a.tap(id)
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(screen.java.name, intent?.component?.className)
            assertNotNull(a.packageManager.resolveActivity(intent, 0))   // declared, so it can start
        }
        // Check-in is closed: its tap shows a notice and starts nothing.
        a.tap(R.id.lyCheckIn)
        assertEquals("ปิดให้บริการพีเจอร์เช็คอิน ตั้งแต่วันที่ 1 มกราคม 2564 เป็นต้นไป", message())
        assertEquals(null, a.next())

        // Product and promotion replace the page inside home instead of starting a screen, and the
        // menu button returns to the menu between them.
        a.tap(R.id.lyProduct)
        assertTrue(a.page() is ProductFragment)
        a.tap(R.id.fabMenu)
        assertTrue(a.page() is HomeMenuFragment)
        a.tap(R.id.lyPromotion)
        assertTrue(a.page() is PromotionFragment)
    }

    @Test
    fun deepLinkExtrasOpenTheLinkedScreen() {
        TestBackend.signIn()
        // Each link builds a new home screen with the extras. It waits for either first page,
        // because a product link opens on ProductFragment.
        fun link(type: String, id: String = ""): HomeActivity {
            val a = home(Intent().putExtra("type", type).putExtra("id", id))
            waitUntil { a.page() is HomeMenuFragment || a.page() is ProductFragment }
            return a
        }
        // A promotion link opens the common detail screen with type 1 and passes the id as itemID.
        val promotion = shadowOf(link("promotion", "2")).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, promotion.component!!.className)
        assertEquals(1, promotion.getIntExtra("type", -1))
        assertEquals("2", promotion.getStringExtra("itemID"))
        val privilege = shadowOf(link("privilege", "4")).nextStartedActivity
        assertEquals(RewardDetailActivity::class.java.name, privilege.component!!.className)
        assertEquals("4", privilege.getStringExtra("rewardId"))
        val activity = shadowOf(link("activity", "1")).nextStartedActivity
        assertEquals(ActivityMainActivity::class.java.name, activity.component!!.className)
        assertEquals("1", activity.getStringExtra("activityId"))
        // A check-in link needs no id.
        assertEquals(CheckInActivity::class.java.name, link("checkin").next())
        assertTrue(link("product").page() is ProductFragment)
    }
}
