/*
 * Follows one coupon through its whole life on Robolectric. A member with 100 points saves reward
 * 4 for later on the reward screen and opens the coupon list that screen starts. The member then
 * opens the coupon, uses it, and goes back to find it marked as used and closed to taps. Every
 * step shares two helpers: settle advances the main looper while it polls, and row forces a layout
 * so the list has children to read. Views are looked up again in the current navigation fragment
 * at each use, because navigating replaces that fragment and its view.
 */
package com.renratia.mobile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.module.mycoupon.MyCouponActivity
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.renratia.app.BnlApplication
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyCouponJobsTest {

    /**
     * Each poll first idles the main looper 100 ms, so delayed posts and network callbacks can run
     * before done is checked again.
     */
    private fun settle(done: () -> Boolean) = TestBackend.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun RecyclerView.row(i: Int): View {
        // A list built off-screen has no children until it is measured and laid out. The exact
        // 1000 by 4000 size gives room for the rows.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        // Child i is adapter position i only while the list sits at the top, as it does here.
        return getChildAt(i)
    }

    @Test
    fun saveACouponFromARewardListItUseItAndSeeItUsed() {
        // signIn returns the new member's phone, which givePoints uses. 100 points is enough for
        // the saved reward.
        TestBackend.server.givePoints(TestBackend.signIn(), 100)
        // save: "use later" on the cinema coupon reward
        val intent = Intent(BnlApplication.instance, RewardDetailActivity::class.java).putExtra("rewardId", "4").putExtra("created", "")
        val reward = Robolectric.buildActivity(RewardDetailActivity::class.java, intent).setup().get()
        // tvEnd gets its text only once the reward has loaded, so the clicks below wait for it.
        settle { reward.findViewById<TextView>(R.id.tvEnd).text.isNotEmpty() }
        reward.findViewById<View>(R.id.imgTypeGift).performClick()
        reward.findViewById<View>(R.id.imgUseLater).performClick()
        settle { reward.findViewById<View>(R.id.tvNext).visibility == View.VISIBLE }
        reward.findViewById<View>(R.id.tvNext).performClick()

        // list: the saved coupon, available
        val a = Robolectric.buildActivity(MyCouponActivity::class.java, shadowOf(reward).nextStartedActivity).setup().get()
        val host = a.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val nav = host.navController
        // view is resolved again on each call, so after navigation it finds views in the new
        // destination's fragment.
        fun <T : View> view(id: Int) = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<T>(id)
        val list = view<RecyclerView>(R.id.recyclerView)
        settle { (list.adapter?.itemCount ?: 0) == 1 }
        val row = list.row(0)
        assertEquals("Cinema coupon - use later", row.findViewById<TextView>(R.id.tvDetail).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tvEnd).text.startsWith("จะหมดอายุ "))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imgUse).visibility)
        // the reward's picture, decoded by Coil from the backend replacement's image
        settle { list.row(0).findViewById<ImageView>(R.id.imgDetail).drawable != null }

        // use: open it, tap use, the barcode and its code expiry show
        row.performClick()
        // Waits for both the navigation to the detail and that fragment's data, shown by its
        // filled tvEnd.
        settle { nav.currentDestination?.id == R.id.myCouponDetailFragment && view<TextView>(R.id.tvEnd).text.isNotEmpty() }
        view<View>(R.id.imgUse).performClick()
        settle { view<View>(R.id.lyBarcode).visibility == View.VISIBLE }
        // The code shown after use is 12 characters long.
        assertEquals(12, view<TextView>(R.id.tvCode).text.length)
        assertTrue(view<TextView>(R.id.tvBarcode).text.startsWith("Code หมดอายุ: "))

        // used: back on the list it shows as used and no longer opens
        a.onBackPressed()
        // After back the list fragment's view is rebuilt and reloaded, so this waits, with null
        // checks, until the row shows the used prefix.
        settle { nav.currentDestination?.id == R.id.myCouponFragment &&
            view<RecyclerView>(R.id.recyclerView)?.let { it.adapter?.itemCount == 1 && it.row(0).findViewById<TextView>(R.id.tvEnd).text.startsWith("ใช้สิทธิ์แล้ว") } == true }
        val used = view<RecyclerView>(R.id.recyclerView).row(0)
        assertEquals(View.GONE, used.findViewById<View>(R.id.imgUse).visibility)
        used.performClick()
        // One poll gives a navigation from the click time to happen before the next line checks
        // that it did not.
        settle { true }
        assertEquals(R.id.myCouponFragment, nav.currentDestination?.id)
    }
}
