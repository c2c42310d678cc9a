/*
 * Opens Home on Robolectric, picks the product or promotion menu item and checks the lists, the
 * detail HTML and sharing to Facebook against the test backend. openFromMenu keeps the Home
 * controller in home, and leaveHome destroys it after each test or before Home is opened a second
 * time. detailHtml takes the next intent Home started, builds the detail screen from it and
 * returns what its WebView loaded. share feeds a made-up Facebook result back into Home and
 * returns the alert message the app shows, so balance can check that points rise once per item.
 */
package com.renratia.mobile

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.NativeProtocol
import com.renratia.mobile.TestBackend.waitUntil
import com.renratia.mobile.module.common.DetailActivity
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.module.product.ProductDetailFragment
import com.renratia.mobile.module.product.ProductFragment
import com.renratia.mobile.module.promotion.PromotionAdapter
import com.renratia.mobile.module.promotion.PromotionDetailFragment
import com.renratia.mobile.module.promotion.PromotionFragment
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.model.Promotion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import th.co.renratia.app.BnlApplication
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {

    /**
     * Kept so leaveHome can tear down the Home that openFromMenu built.
     */
    private var home: ActivityController<HomeActivity>? = null

    // The product and promotion pages are kept once per process: leaving Home releases them.
    @After
    fun leaveHome() {
        // Null-safe, so a test that never opened Home does nothing here.
        home?.pause()?.stop()?.destroy()
    }

    /** Home, then the menu item [item]; returns the list once it holds [count] rows. */
    private fun openFromMenu(item: Int, count: Int): Pair<HomeActivity, RecyclerView> {
        // Replaces any earlier controller, so a second Home in one test must follow a call to
        // leaveHome.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val a = home!!.get()
        waitUntil { a.findViewById<View>(item) != null }
        a.findViewById<View>(item).performClick()
        // One second of looper time lets the fragment transaction and the page's delayed load run
        // after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = a.findViewById<RecyclerView>(R.id.listView)
        waitUntil { list.adapter?.itemCount == count }
        // measure(0, 0) passes unspecified specs, then the fixed layout makes view holders exist
        // for findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return a to list
    }

    /**
     * The !! fails the test if position i was not laid out.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    private fun message(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Opens the detail screen [home] started, checks it shows [page], returns the HTML it shows. */
    private fun detailHtml(home: Activity, page: Class<*>): String {
        // Takes the next intent from the shadow's queue, so each call must follow exactly one
        // click that starts a detail.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        assertTrue(page.isInstance(detail.supportFragmentManager.findFragmentById(R.id.container)))
        val web = detail.findViewById<WebView>(R.id.tvDesc)
        // The page loads its HTML through loadDataWithBaseURL, which the shadow records once the
        // text has arrived.
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        return shadowOf(web).lastLoadDataWithBaseURL.data
    }

    @Test
    fun productsListAndDetail() {
        TestBackend.signIn()
        val (a, list) = openFromMenu(R.id.lyProduct, 3)
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.container) is ProductFragment)
        assertEquals("PureVision 2", row(list, 1).findViewById<TextView>(R.id.tvProduct).text.toString())
        assertEquals("ใบอนุญาตโฆษณาเลขที่ AD 91/2559", row(list, 1).findViewById<TextView>(R.id.tvCert).text.toString())

        row(list, 1).performClick()
        val html = detailHtml(a, ProductDetailFragment::class.java)
        assertTrue(html, html.contains("Collect 40 points with every box of PureVision 2."))
    }

    @Test
    fun promotionsListAndDetail() {
        TestBackend.signIn()
        val (a, list) = openFromMenu(R.id.lyPromotion, 3)
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.container) is PromotionFragment)
        // newest first
        assertEquals("Promotion 3", row(list, 0).findViewById<TextView>(R.id.tvName).text.toString())

        row(list, 0).performClick()
        val html = detailHtml(a, PromotionDetailFragment::class.java)
        assertTrue(html, html.contains("Offer 3 at every branch."))

        // a promotion sent without an end date is listed with no end text
        list.adapter = PromotionAdapter(a, listOf(Promotion().apply { id = 4; title = "Promotion 4" }))
        // A new adapter needs a fresh layout before its row exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("", row(list, 0).findViewById<TextView>(R.id.tvEnd).text.toString())
    }

    /** Taps the Facebook button of [list]'s first row; the dialog posts; returns the message shown. */
    private fun share(home: HomeActivity, list: RecyclerView): String? {
        row(list, 0).findViewById<View>(R.id.imgFacebook).performClick()
        // The share dialog is started for a result. The shadow gives its intent, which the result
        // below must answer.
        val dialog = shadowOf(home).nextStartedActivityForResult.intent
        // Facebook's part: its share dialog finishes with the new post's id.
        val result = NativeProtocol.createProtocolResultIntent(dialog, Bundle().apply { putString("postId", "1_2") }, null)
        // Delivers it to Home as if the dialog had returned RESULT_OK.
        shadowOf(home).receiveResult(dialog, Activity.RESULT_OK, result)
        waitUntil { message() != null }
        // Dismissing keeps this message from being read as the next share's answer.
        return message().also { ShadowDialog.getLatestDialog().dismiss() }
    }

    @Test
    fun sharingAProductOrAPromotionAddsPointsOnce() {
        TestBackend.signIn()
        // installed with the manifest's permissions, as a phone does (the Facebook SDK checks)
        shadowOf(BnlApplication.instance).grantPermissions(Manifest.permission.INTERNET)
        // Read before any share, so each check compares against this base in steps of 5.
        val before = balance()
        val thanks = "ขอบคุณสำหรับการแชร์ ระบบเพิ่มคะแนนให้คุณเรียบร้อยแล้ว"

        val (a, products) = openFromMenu(R.id.lyProduct, 3)
        assertEquals(thanks, share(a, products))
        assertEquals(before + 5, balance())
        // A second share of the same product adds nothing and shows a different message. The
        // balance stays at base plus 5.
        assertEquals("ไม่สามารถเพิ่มคะแนนให้คุณได้ โปรดติดต่อ Call Center", share(a, products))
        assertEquals(before + 5, balance())

        // Home must be left before it is opened again, since the pages are kept once per process.
        leaveHome()
        val (b, promotions) = openFromMenu(R.id.lyPromotion, 3)
        // The promotion share still earns its own 5, taking the total to base plus 10.
        assertEquals(thanks, share(b, promotions))
        assertEquals(before + 10, balance())
    }

    /**
     * A blocking Retrofit call on the test thread that reads the points field of the first entry.
     */
    private fun balance(): Int = BnlApplication.retrofit.create(BNLService::class.java)
        .point(BnlApplication.userId, mapOf("token" to BnlApplication.token)).execute().body()!!.data[0].points
}
