/*
 * Exercises the QR scan flow and the point screens under Robolectric, with a signed-in member.
 * scan() feeds a code straight into ScanActivity's read callback, follows the intent to
 * ScanSuccessActivity and builds it, so later screens see the points the scan added. The pager
 * tests instantiate fragments through the adapter and lay out recycler views by hand, because
 * Robolectric does not draw them. A test waits for server-backed text or counts before it asserts.
 */
package com.renratia.mobile

import android.graphics.PointF
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renratia.mobile.TestBackend.waitUntil
import com.renratia.mobile.module.earning.EarningActivity
import com.renratia.mobile.module.point.FindQRActivity
import com.renratia.mobile.module.point.PointActivity
import com.renratia.mobile.module.point.PointCodeBottomSheet
import com.renratia.mobile.module.point.PointCollectActivity
import com.renratia.mobile.module.point.PointHistoryActivity
import com.renratia.mobile.module.point.PointProductBottomSheet
import com.renratia.mobile.module.scan.ScanActivity
import com.renratia.mobile.module.scan.ScanSuccessActivity
import com.renratia.mobile.utils.SuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test signs in on its own, so no member state is shared between the tests.
 */
@RunWith(RobolectricTestRunner::class)
class PointJobsTest {

    @Before
    fun camera() {
        // QRCodeReaderView refuses to build on a device without a camera; home asks for it before scanning
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true)
        // With the permission already granted, no runtime permission prompt gets in the way of the
        // scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
    }

    /**
     * Returns the message only while the latest AlertDialog is still showing, otherwise null.
     */
    private fun message(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Reads [code] as the camera would and returns the success screen it opens. */
    private fun scan(code: String): ScanSuccessActivity {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // Calls the reader callback directly with one placeholder point, skipping the camera
        // preview.
        scan.onQRCodeRead(code, arrayOf(PointF()))
        var next: android.content.Intent? = null
        // nextStartedActivity pops from the queue, so the lambda captures the intent the first
        // time it appears.
        waitUntil { shadowOf(scan).nextStartedActivity?.also { next = it } != null }
        assertEquals(ScanSuccessActivity::class.java.name, next!!.component!!.className)
        // The scanner closes itself once it hands off to the success screen.
        assertTrue(scan.isFinishing)
        return Robolectric.buildActivity(ScanSuccessActivity::class.java, next).setup().get()
    }

    /**
     * Forces a measure pass with unspecified size and then a 1080×1920 layout, because without a
     * layout the RecyclerView binds no view holders and findViewHolderForAdapterPosition returns
     * null.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun scanAProductCodeAndSeeThePointsAndTheCampaignPopups() {
        TestBackend.signIn()
        val plain = scan("RENU-0002")
        assertEquals("20", plain.findViewById<TextView>(R.id.tvPoint).text.toString())
        assertEquals("ReNu Fresh solution", plain.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, plain.findViewById<View>(R.id.lyProduct).visibility)
        // A product outside any campaign must leave no dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // a product in a campaign also brings the bonus notice and the campaign popup
        val bonus = scan("PV2-0002")
        assertEquals("40", bonus.findViewById<TextView>(R.id.tvPoint).text.toString())
        // Only the dialogs still showing count, because getShownDialogs also keeps the ones from
        // the earlier scan.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(shown.any { it is SuccessDialog })
        // Exactly one AlertDialog must be showing: the bonus notice next to the SuccessDialog.
        val notice = shown.filterIsInstance<AlertDialog>().single().findViewById<TextView>(android.R.id.message)!!
        // The notice places the value 10 on a line of its own, between two line breaks.
        assertTrue(notice.text.contains("\n10\n"))
    }

    @Test
    fun aCodeTheServerRefusesShowsItsMessageAndScanningGoesOn() {
        TestBackend.signIn()
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        scan.onQRCodeRead("NOT-A-PRODUCT", arrayOf(PointF()))
        // A refused code is shown as the server's own message, and the scanner stays open for
        // another code.
        waitUntil { message() == "Invalid code" }
        assertEquals(null, shadowOf(scan).nextStartedActivity)
        assertTrue(!scan.isFinishing)
    }

    @Test
    fun balanceWithHistoryExpiryAndHowToAfterAScan() {
        TestBackend.signIn()
        scan("RL59-0003")
        val a = Robolectric.buildActivity(PointCollectActivity::class.java).setup().get()
        // The balance loads asynchronously; 30 is the value after the one RL59-0003 scan.
        waitUntil { a.findViewById<TextView>(R.id.tvPoint)?.text?.toString() == "30" }
        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        val tabs = a.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("ประวัติคะแนน", "คะแนนที่จะหมดอายุ", "วิธีสะสมแต้ม"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // instantiateItem returns the fragment the pager already holds for that position, so it
        // exposes the page's view without swiping.
        fun page(i: Int): Fragment = pager.adapter!!.instantiateItem(pager, i) as Fragment

        // history: this month's header, then the scanned box
        val history = page(0).requireView().findViewById<RecyclerView>(R.id.listHistory)
        // Two rows: one month header plus the single scanned entry.
        waitUntil { history.adapter?.itemCount == 2 }
        assertEquals("เดือนนี้", history.row(0).findViewById<TextView>(R.id.tvHeader).text.toString())
        assertEquals("30", history.row(1).findViewById<TextView>(R.id.tvUsePoint).text.toString())

        // expiry: nothing expires this month; the 30 points end a year after they were collected
        pager.currentItem = 1
        val expire = page(1).requireView().findViewById<RecyclerView>(R.id.listHistory)
        waitUntil { expire.adapter?.itemCount == 2 }
        assertEquals("0", expire.row(0).findViewById<TextView>(R.id.tvUsePoint).text.toString())
        // Expiry is one year after collection, shown as a Thai month name plus the Buddhist-era
        // year, the Gregorian year plus 543. mountFull is indexed from zero, hence monthValue - 1.
        val year = java.time.YearMonth.now().plusYears(1)
        assertEquals("${com.renratia.mobile.utils.Utils.mountFull[year.monthValue - 1]} ${year.year + 543}",
            expire.row(1).findViewById<TextView>(R.id.tvDay).text.toString())
        assertEquals("30", expire.row(1).findViewById<TextView>(R.id.tvUsePoint).text.toString())

        // how-to: the code sheet, then the products that earn points, paged
        pager.currentItem = 2
        // The third page is created lazily, only after it becomes current.
        waitUntil { page(2).view != null }
        val howTo = page(2)
        howTo.requireView().findViewById<View>(R.id.tvProductCode).performClick()
        // The two bottom sheets are found by the tags under which the how-to page adds them to its
        // child fragment manager.
        waitUntil { howTo.childFragmentManager.findFragmentByTag("point_code_dialog") is PointCodeBottomSheet }
        howTo.requireView().findViewById<View>(R.id.tvProductPoint).performClick()
        var sheet: PointProductBottomSheet? = null
        waitUntil {
            sheet = howTo.childFragmentManager.findFragmentByTag("point_product_dialog") as? PointProductBottomSheet
            // The sheet counts as ready only once its product pager has two pages.
            sheet?.view?.findViewById<ViewPager>(R.id.viewpager)?.adapter?.count == 2
        }
        val sheetView = sheet!!.requireView()
        assertEquals("30", sheetView.findViewById<TextView>(R.id.tvPoint).text.toString())
        sheetView.findViewById<View>(R.id.imgNext).performClick()
        // imgNext moves to the second product, whose points header reads 40.
        waitUntil { sheetView.findViewById<TextView>(R.id.tvPoint).text.toString() == "40" }
        val products = sheetView.findViewById<ViewPager>(R.id.viewpager)
        val second = products.adapter!!.instantiateItem(products, 1) as Fragment
        waitUntil { second.view != null }
        assertEquals("PureVision 2", second.requireView().findViewById<TextView>(R.id.tvProduct).text.toString())
    }

    @Test
    fun theOlderPointScreensOpen() {
        TestBackend.signIn()
        scan("RENU-0003")
        val screen = Robolectric.buildActivity(PointActivity::class.java).setup()
        waitUntil { screen.get().findViewById<ViewPager>(R.id.viewpager).adapter?.count == 2 }
        assertEquals("30", screen.get().findViewById<TextView>(R.id.tvPoint).text.toString())
        // A configuration change restores the product pages; they still show their products
        val point = screen.recreate().get()
        val pager = point.findViewById<ViewPager>(R.id.viewpager)
        waitUntil { pager.adapter?.count == 2 }
        val first = pager.adapter!!.instantiateItem(pager, 0) as Fragment
        waitUntil { first.view != null }
        assertEquals("SofLens 59", first.requireView().findViewById<TextView>(R.id.tvProduct).text.toString())
        point.findViewById<View>(R.id.tvFindqr).performClick()
        val find = shadowOf(point).nextStartedActivity
        assertEquals(FindQRActivity::class.java.name, find.component!!.className)
        // Only checks that FindQRActivity builds with the intent it was sent.
        Robolectric.buildActivity(FindQRActivity::class.java, find).setup()

        val history = Robolectric.buildActivity(PointHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        // Advances the main looper by 500 ms so that delayed posts run before the list count is
        // polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        waitUntil { list.adapter?.itemCount == 1 }
        // With one history entry loaded, the empty-state view stays hidden.
        assertEquals(View.GONE, history.findViewById<View>(R.id.tvEmtry).visibility)

        Robolectric.buildActivity(EarningActivity::class.java).setup()
        for (screen in listOf(PointActivity::class, FindQRActivity::class, PointHistoryActivity::class, EarningActivity::class))
            // resolveActivity is non-null only for activities declared in the manifest, so each of
            // the four screens is confirmed to be registered.
            assertNotNull(point.packageManager.resolveActivity(android.content.Intent(point, screen.java), 0))
    }
}
