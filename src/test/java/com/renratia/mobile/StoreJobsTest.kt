/*
 * Robolectric tests for the store finder, check-in, check-in history and contact screens, run
 * against the in-memory backend that TestBackend starts. Before each test, every test gets granted
 * location and call permissions and a last-known GPS fix in central Bangkok. Each test builds an
 * activity and uses waitUntil or later to run the main looper until network replies have filled
 * the lists. It then checks row texts, map markers, dialog messages and the intents the screen
 * started. The store and check-in tests register the device or sign a member in before building
 * the screen, so its first requests carry a token.
 */
package com.renratia.mobile

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.renratia.mobile.TestBackend.waitUntil
import com.renratia.mobile.module.checkin.CheckInActivity
import com.renratia.mobile.module.checkin.CheckInListActivity
import com.renratia.mobile.module.contact.ContactActivity
import com.renratia.mobile.module.store.StoreActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.co.renratia.app.BnlApplication
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    /**
     * Read from Robolectric's RuntimeEnvironment on each use rather than stored.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The device stands in Bangkok's centre: four seeded branches lie within 10 km, three far away. */
    @Before
    fun inBangkok() {
        // CALL_PHONE is granted with both location permissions because the store and contact tests
        // expect their call confirmations to start ACTION_CALL intents.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.7563; longitude = 100.5018; time = System.currentTimeMillis() }
        // Any screen that asks for the last GPS location gets this fix; the approximate-location
        // test replaces it with null.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView binds only rows that fit its laid-out bounds, so it is laid out 4000
        // pixels tall; otherwise a row off-screen has no view holder and the !! below throws.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The cast fails if the latest shown dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Presses the latest dialog's button; its click arrives through the main looper. */
    private fun press(button: Int) {
        dialog().getButton(button).performClick()
        // Running the main looper lets the posted click handler run before the test checks a
        // started intent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives null once the latest dialog is dismissed, so a test never reads a stale message.
     */
    private fun message() = dialog().takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Runs the screens' delayed loads (posted 500 ms after resume). */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * The current member's balance, read through the app's own Retrofit service with the signed-in
     * token; data holds one entry.
     */
    private fun points() = BnlApplication.retrofit.create(BNLService::class.java)
        .point(BnlApplication.userId, mapOf("token" to BnlApplication.token)).execute().body()!!.data[0].points

    @Test
    fun storeFinderSplitsNearAndOtherBranchesMarksThemOnTheMapAndCallsOne() {
        TestBackend.registerApp()
        // setup() runs create, start and resume, so the branch request is sent before the first
        // wait.
        val a = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        var map: GoogleMap? = null
        (a.supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        val list = a.findViewById<RecyclerView>(R.id.listStore)
        fun shown() = list.rows().map { it.text(R.id.tvStore) to it.text(R.id.tvDistance) }
        // Marker titles are sorted so the check does not depend on the order in which pins were
        // added.
        fun pins() = map!!.markers.map { it.options.title }.sortedBy { it }

        waitUntil { list.adapter?.itemCount == 4 }
        // Nearest first, with one decimal.
        val near = listOf("Siam Paragon" to "3.7", "CentralWorld" to "4.2", "Silom Complex" to "4.7", "Central Ladprao" to "9.3")
        assertEquals(near, shown())
        // Pins are drawn after the list, so they are awaited rather than asserted at once.
        waitUntil { pins() == near.map { it.first }.sorted() }

        a.findViewById<View>(R.id.tabOther).performClick()
        // Still nearest first: 100.3 < 584.5 < 692.5 km.
        val other = listOf("Central Pattaya" to "100.3", "Central Chiang Mai" to "584.5", "Central Phuket" to "692.5")
        assertEquals(other, shown())
        waitUntil { pins() == other.map { it.first }.sorted() }
        a.findViewById<View>(R.id.tabNear).performClick()
        assertEquals(near, shown())

        // The third near row is Silom Complex, so the confirmed call must dial its number.
        list.rows()[2].findViewById<View>(R.id.imgPhone).performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        // nextStartedActivity consumes the intent, so a later call sees only newer ones.
        val call = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:02-000-0003", call.dataString)
    }

    @Test
    fun storeFinderWithApproximateLocationOnlyListsBranchesOnceAFirstFixArrives() {
        TestBackend.registerApp()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        // With a null last-known location, the screen can only list branches after a live fix
        // arrives.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val a = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.listStore)

        // the member allows approximate location only, and the device has no fix yet
        val asked = shadowOf(a).lastRequestedPermission
        // The shadow grant is made to agree with the result passed below, so later permission
        // checks see coarse as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The results are given as fine denied, then coarse granted, which assumes the activity
        // asked for them in that order.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        // A network-provider fix at the same spot yields the same four near branches.
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 13.7563; longitude = 100.5018 })
        waitUntil { list.adapter?.itemCount == 4 }
        assertEquals("Siam Paragon", list.rows()[0].text(R.id.tvStore))
    }

    @Test
    fun checkInAtANearbyBranchAddsAPointWithinTheMonthlyQuotaAndIsListed() {
        // A freshly created member has no check-ins yet, so the full monthly count is left.
        TestBackend.signIn()
        val a = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.listCheck)
        later()
        // branches within 150 km, nearest first; four check-ins a month
        waitUntil { list.adapter?.itemCount == 5 && a.tvLeft.text.toString() == "เหลืออีก 4 ครั้ง" }
        assertEquals(listOf("Siam Paragon", "3.70"), list.rows()[0].let { listOf(it.text(R.id.tvStore), it.text(R.id.tvDistance)) })
        val before = points()

        for (i in 0..3) {
            list.rows()[i].performClick()
            // After the check-in at row i, 3 - i are left: 3 after the first, 0 after the fourth.
            waitUntil { a.tvLeft.text.toString() == "เหลืออีก ${3 - i} ครั้ง" }
            assertEquals("ยินดีด้วยค่ะ! ได้รับ 1 แต้มเรียบร้อยแล้วนะคะ", message())
            // Dismissing the dialog makes message() give null until the next dialog appears.
            dialog().dismiss()
        }
        assertEquals(before + 4, points())
        // the quota is used up: no further check-in is sent
        list.rows()[4].performClick()
        assertEquals("คุณ Check-In เดือนนี้ครบโควตาแล้วนะคะ", message())
        assertEquals(before + 4, points())

        shadowOf(a).clickMenuItem(R.id.action_list)
        // The history screen is built from the intent the menu started, so it gets whatever extras
        // the check-in screen passed.
        val history = Robolectric.buildActivity(CheckInListActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val past = history.findViewById<RecyclerView>(R.id.listCheck)
        later()
        waitUntil { past.adapter?.itemCount == 4 }
        // Newest first: the reverse of the order rows 0 to 3 were checked in.
        assertEquals(listOf("Central Ladprao", "Silom Complex", "CentralWorld", "Siam Paragon"), past.rows().map { it.text(R.id.tvStore) })
    }

    @Test
    fun contactCallsTheCallCentreAndOpensTheFacebookPage() {
        // No registration or sign-in is done here.
        val a = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        // The confirmation's message is the call-centre number itself, and pressing OK dials that
        // same number.
        a.findViewById<View>(R.id.lyContact).performClick()
        assertEquals(a.getString(R.string.txt_contactphone), message())
        press(DialogInterface.BUTTON_POSITIVE)
        val call = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:" + a.getString(R.string.txt_contactphone), call.dataString)

        a.findViewById<View>(R.id.lyPage).performClick()
        val page = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Utils.FACEBOOK_URL, page.dataString)
    }
}
