/*
 * Robolectric tests that drive the activity screens against TestBackend. The first test runs one
 * flow through the list, pull to refresh, detail, join, scan and the stamp grid. The second shows
 * a join that the server refuses after another screen has already joined. Each step waits with
 * waitUntil for an asynchronous load to reach the views. Lists are measured and laid out by hand
 * so their view holders exist.
 */
package com.renratia.mobile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renratia.mobile.TestBackend.waitUntil
import com.renratia.mobile.module.activity.ActivityMainActivity
import com.renratia.mobile.module.activity.detail.ActivityDetailFragment
import com.renratia.mobile.module.activity.main.ActivityFragment
import com.renratia.mobile.module.activity.status.ActivityStatusFragment
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.module.scan.ScanActivity
import com.renratia.mobile.module.scan.ScanSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {

    /**
     * The last child fragment of the nav host is the screen in view. The !! fails the test at once
     * if the host is missing.
     */
    private fun ActivityMainActivity.page(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.last()

    /**
     * Returns null when the latest dialog is not an AlertDialog or has been dismissed, so a stale
     * message never matches.
     */
    private fun message(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * A finger drags the list down: the widget shows its spinner, and once the spinner's animation
     * ends (a drawn frame, which Robolectric doesn't draw) it calls the screen's refresh listener.
     */
    private fun pull(swipe: SwipeRefreshLayout) {
        // Every event uses down time and event time 0 and x fixed at 100, and only y changes, so
        // the gesture is a straight vertical drag.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 100f, y, 0).also { swipe.dispatchTouchEvent(it) }
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Makes 25 moves, at y = 40, 80, ..., 1000, for a drag of 990 pixels from the down point
        // at 10.
        for (y in 40..1000 step 40) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 1000f)
        assertTrue(swipe.isRefreshing)
        // Reflection is used because SwipeRefreshLayout keeps the listener in a private field and
        // has no getter for it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun listJoinScanAStampAndSeeItOnTheGrid() {
        TestBackend.signIn()
        val main = Robolectric.buildActivity(ActivityMainActivity::class.java).setup().get()
        assertTrue(main.page() is ActivityFragment)
        val list = main.findViewById<RecyclerView>(R.id.rvActivity)
        // The test backend returns two activities. Waiting on the count also waits until an
        // adapter has been set.
        waitUntil { list.adapter?.itemCount == 2 }

        // pull to refresh loads the list again and stops the spinner
        val first = list.adapter
        pull(main.findViewById(R.id.swipeContainer))
        // The adapter is compared by identity because a finished reload sets a new one; the
        // spinner must also have stopped.
        waitUntil { list.adapter !== first && !main.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing }

        // the stamp rally opens in the detail, where it can be joined
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Robolectric draws nothing, so the list was given a measure and layout pass at 1080 by
        // 1920. Without it no view holder exists and this lookup returns null.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { main.page() is ActivityDetailFragment }
        val detail = main.page().requireView()
        waitUntil { detail.findViewById<TextView>(R.id.tvDetail).text.toString() == "Stamp rally" }
        val join = detail.findViewById<View>(R.id.imgJoin)
        assertTrue(TestBackend.inWindow(join)) // on screen before any scroll
        join.performClick()
        // The join confirmation names the activity in its alert text.
        waitUntil { message() == "Thank you for joining Stamp rally" }
        // After joining, the join button hides and the scan entry appears.
        assertEquals(View.GONE, join.visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.lyScan).visibility)

        // scanning the booth's code collects the stamp through the scan screen
        detail.findViewById<View>(R.id.lyScan).performClick()
        // The scan screen is not launched from main. Its recorded intent is taken here and used to
        // build ScanActivity by hand.
        val scanIntent = shadowOf(main).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scanIntent.component!!.className)
        // the phone has a camera and the member lets the app use it
        shadowOf(main.application.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // Both the camera feature and the permission are set before the scan activity is built, so
        // its setup already sees them.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        // The code reaches the screen through its read callback. STAMP-1-B belongs to the second
        // booth of activity 1, matching the grid checks below.
        scan.onQRCodeRead("STAMP-1-B", arrayOf(PointF()))
        waitUntil { shadowOf(scan).nextStartedActivity?.component?.className == ScanSuccessActivity::class.java.name }

        // the status grid shows the second stamp collected and the others still locked
        main.page().requireView().findViewById<View>(R.id.lyStatus).performClick()
        waitUntil { main.page() is ActivityStatusFragment }
        val grid = main.page().requireView().findViewById<RecyclerView>(R.id.rvStatus)
        // The rally has three booths, so the grid has three cells.
        waitUntil { grid.adapter?.itemCount == 3 }
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        val stamps = (0..2).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.imgStatus) }
        // A color filter marks a locked stamp. Only the collected second stamp has none.
        assertNotNull(stamps[0].colorFilter)
        assertNull(stamps[1].colorFilter)
        assertNotNull(stamps[2].colorFilter)
        assertEquals("Scan the QR code at each booth\nCollected 1 of 3 stamps",
            main.page().requireView().findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun aNoScanActivityOffersItsRewardAndARefusedJoinShowsItsMessage() {
        TestBackend.signIn()
        // The activityId extra opens the main activity directly on the detail of activity 2, not
        // on the list.
        val intent = Intent().putExtra("activityId", "2")
        val main = Robolectric.buildActivity(ActivityMainActivity::class.java, intent).setup().get()
        assertTrue(main.page() is ActivityDetailFragment)
        waitUntil { main.findViewById<TextView>(R.id.tvDetail).text.toString() == "Join and get a gift" }
        val join = main.findViewById<View>(R.id.imgJoin)

        // joined meanwhile on another screen: the server refuses this second join
        val other = Robolectric.buildActivity(ActivityMainActivity::class.java, intent).setup().get()
        waitUntil { other.findViewById<TextView>(R.id.tvDetail).text.toString() == "Join and get a gift" }
        val otherJoin = other.findViewById<View>(R.id.imgJoin)
        otherJoin.performClick()
        // A successful join hides that screen's join button. The wait covers the server's reply.
        waitUntil { otherJoin.visibility == View.GONE }
        // nothing to scan here: the gift is offered instead
        assertEquals(View.GONE, other.findViewById<View>(R.id.lyScan).visibility)
        // Activity 2 has no booths, so the detail offers its reward entry instead, and tapping it
        // opens reward 8.
        other.findViewById<View>(R.id.lyPresent).performClick()
        val reward = shadowOf(other).nextStartedActivity
        assertEquals(RewardDetailActivity::class.java.name, reward.component!!.className)
        assertEquals("8", reward.getStringExtra("rewardId"))

        // The first screen still shows join. The server refuses it, so the button stays visible
        // beside the message.
        join.performClick()
        waitUntil { message() == "You have already joined this activity" }
        assertEquals(View.VISIBLE, join.visibility)
    }
}
