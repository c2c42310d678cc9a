/*
 * Covers the reward catalogue, redeeming barcode, QR, use-later, eyesight and trial rewards, the
 * reward history and refused redeems, on Robolectric against the test backend. Each test first
 * creates a member through member, and a new member signs in again. service and token are getters,
 * so every call uses the session that is current at that moment. The screens load and post their
 * work late, so each action is followed by settle, which advances the main looper while it polls a
 * condition. Lists are laid out by laidOut before their children are read by index.
 */
package com.renratia.mobile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.module.mycoupon.MyCouponActivity
import com.renratia.mobile.module.profile.EditProfileActivity
import com.renratia.mobile.module.reward.RewardActivity
import com.renratia.mobile.module.reward.RewardAdapter
import com.renratia.mobile.module.reward.detail.BranchActivity
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.module.reward.history.RewardHistoryActivity
import com.renratia.mobile.module.reward.history.RewardHistoryDetailActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.model.Reward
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
class RewardJobsTest {

    /**
     * A getter, so each use reads BnlApplication again rather than a value captured at
     * construction.
     */
    private val service get() = BnlApplication.retrofit.create(BNLService::class.java)
    /**
     * A getter too. refusedRedeemsShowTheirMessages signs in three members, and each call must
     * carry the latest token.
     */
    private val token get() = mapOf("token" to BnlApplication.token)

    /** A fresh member holding [points]. */
    private fun member(points: Int) = TestBackend.signIn().also { if (points > 0) TestBackend.server.givePoints(it, points) }

    /** Like waitUntil, but also lets the screens' delayed posts (500 ms) come due. */
    private fun settle(done: () -> Boolean) = TestBackend.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * One poll after the click lets its first delayed work run.
     */
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { settle { true } }

    /**
     * The cast fails the test if the newest dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()
    private fun confirmDialog() = dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { settle { true } }

    private fun RecyclerView.laidOut() = apply {
        // A tall exact size lays every row out at once, so child i is adapter position i.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 20000)
    }

    /** The reward screen as RewardAdapter opens it, once its reward has loaded. */
    private fun detail(rewardId: String): ActivityController<RewardDetailActivity> {
        // The same extras RewardAdapter puts when it opens a reward.
        val intent = Intent(BnlApplication.instance, RewardDetailActivity::class.java).putExtra("rewardId", rewardId).putExtra("created", "")
        return Robolectric.buildActivity(RewardDetailActivity::class.java, intent).setup().also { c ->
            settle { text(c.get(), R.id.tvEnd).isNotEmpty() }
        }
    }

    /**
     * A blocking call that returns the current member's redeemed rewards, newest first as the
     * tests below read it.
     */
    private fun history() = service.history(BnlApplication.userId, token).execute().body()!!.data

    @Test
    fun catalogueListsUnexpiredRewardsWithPointsRefreshesAndOpensMenus() {
        val phone = member(500)
        val a = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        val adapter = a.findViewById<RecyclerView>(R.id.rvReward).adapter as RewardAdapter
        // Waits for both the list and the points header to load.
        settle { adapter.itemCount > 0 && text(a, R.id.tvPoint) == "500" }
        // birthday (complimentary) first, then the rest newest id first; the expired voucher (10) is left out
        assertEquals(listOf(7, 9, 8, 6, 5, 4, 3, 2, 1), adapter.rewardList!!.map { it.id })

        // pull to refresh reloads the points
        TestBackend.server.givePoints(phone, 100)
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // Set by hand because onRefresh is called directly below, and the wait then needs the
        // screen to clear it.
        swipe.isRefreshing = true
        // The refresh listener sits in the private mListener field, so reflection is the only way
        // to reach it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // 500 plus the 100 just given shows as 600.
        settle { text(a, R.id.tvPoint) == "600" && !swipe.isRefreshing }

        shadowOf(a).clickMenuItem(R.id.action_his)
        assertEquals(RewardHistoryActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        shadowOf(a).clickMenuItem(R.id.action_mycoupon)
        assertEquals(MyCouponActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // a won welcome wager sent without its valid_expired_date is listed with no date
        adapter.rewardList = listOf(Reward().apply { type = "welcome"; redeemType = "wager"; status = "win" })
        adapter.notifyDataSetChanged()
        val row = a.findViewById<RecyclerView>(R.id.rvReward).laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        // The date is missing, so only the prefix and its space remain.
        assertEquals("สิ้นสุด ", row.findViewById<TextView>(R.id.tvEnd).text.toString())
    }

    @Test
    fun redeemBarcodeAndQrRewardsShowTheirCodesAndPointsDrop() {
        member(500)
        val list = Robolectric.buildActivity(RewardActivity::class.java).setup()
        val rv = list.get().findViewById<RecyclerView>(R.id.rvReward)
        settle { rv.adapter!!.itemCount > 0 && text(list.get(), R.id.tvPoint) == "500" }
        // In the order 7, 9, 8, 6, 5, 4, 3, 2, 1, child 8 is reward 1.
        rv.laidOut().getChildAt(8).performClick() // "Discount 100 THB": barcode, 50 points
        val c = Robolectric.buildActivity(RewardDetailActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup()
        val a = c.get()
        settle { text(a, R.id.tvEnd).isNotEmpty() }

        // The first tap shows the cost. This barcode reward offers no use-later, and the second
        // tap redeems it.
        click(a, R.id.imgTypeGift)
        assertEquals("ต้องการใช้สิทธิ์นี้ โดยการแลก\n50 คะแนน เลยไหมคะ ?", text(a, R.id.tvNoti))
        assertEquals(View.GONE, a.findViewById<View>(R.id.imgUseLater).visibility)
        click(a, R.id.imgTypeGift)
        settle { shown(a, R.id.lyBarcode) }
        // The code on screen must equal the newest history entry's code.
        assertEquals(history().first().code, text(a, R.id.tvCode))
        assertTrue(text(a, R.id.tvBarcode).startsWith("Code หมดอายุ: "))
        settle { a.findViewById<android.widget.ImageView>(R.id.imgBarcode).drawable != null }

        list.pause().resume()
        // Resuming the list reloads the points: 500 minus 50 is 450.
        settle { text(list.get(), R.id.tvPoint) == "450" }

        val qr = detail("2").get() // "Coffee QR voucher": the code as a QR over the artwork
        click(qr, R.id.imgTypeGift)
        click(qr, R.id.imgTypeGift)
        settle { shown(qr, R.id.lyQRCode) && qr.findViewById<android.widget.ImageView>(R.id.imgCoupon).drawable != null }
        // A QR reward shows its QR over the artwork and leaves the barcode hidden.
        assertEquals(View.GONE, qr.findViewById<View>(R.id.lyBarcode).visibility)
    }

    @Test
    fun useLaterSavesACouponAndLeadsToMyCoupons() {
        member(100)
        val a = detail("4").get()
        click(a, R.id.imgTypeGift)
        assertTrue(shown(a, R.id.imgUseLater))
        click(a, R.id.imgUseLater)
        settle { shown(a, R.id.tvNext) }
        assertTrue(text(a, R.id.tvNoti).startsWith("คูปองของคุณถูกเก็บไว้ใช้ภายหลัง"))
        // Saving reward 4 for later took 60 of the 100 points, leaving 40.
        assertEquals("40", service.point(BnlApplication.userId, token).execute().body()!!.data!![0].points.toString())
        click(a, R.id.tvNext)
        // Next opens my coupons and finishes this screen.
        assertEquals(MyCouponActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun eyesightRewardPicksAPowerPerBoxAsksForTheProfileAndSendsThePicks() {
        member(300)
        // Caches the backend's copy of the member, so the screen's address check sees that no
        // address is saved.
        UserIndentify.getInstance().user = TestBackend.serverUser()
        val c = detail("5")
        val a = c.get()
        click(a, R.id.imgTypeGift)
        assertTrue(shown(a, R.id.lyEyeSight))
        val boxes = a.findViewById<RecyclerView>(R.id.recyclerView)
        // withIndex pairs box 0 with power row 1 and box 1 with power row 4.
        for ((box, power) in listOf(1, 4).withIndex()) { // -150 for box 1, -300 for box 2
            lateinit var sheet: DialogFragment
            settle {
                // The tap is repeated on every poll, because no sheet opens until the powers have
                // loaded. The sheet is found by its tag.
                boxes.laidOut().getChildAt(box).performClick() // no sheet until the powers have loaded
                shadowOf(Looper.getMainLooper()).idle()
                (a.supportFragmentManager.findFragmentByTag("action_bottom_sheet") as DialogFragment?)?.also { sheet = it } != null
            }
            sheet.requireDialog().findViewById<RecyclerView>(R.id.recyclerView).laidOut().getChildAt(power).performClick()
            // Picking a power closes the sheet. The wait keeps the next box from finding this
            // sheet still open.
            settle { a.supportFragmentManager.findFragmentByTag("action_bottom_sheet") == null }
        }
        assertEquals("-300", boxes.laidOut().getChildAt(1).findViewById<TextView>(R.id.tvValue).text.toString())

        click(a, R.id.imgTypeGift)
        // The confirmation lists each box with the power picked for it.
        assertEquals("ค่าสายที่คุณเลือกคือ\nกล่องที่ 1 -150\nกล่องที่ 2 -300", dialog().message())
        confirmDialog()
        // the new member has no address: the prompt names what is missing and opens the profile editor
        click(a, R.id.imgTypeGift)
        assertEquals("บ้านเลขที่, ถนน/ซอย, ตำบล, อำเภอ, จังหวัด, รหัสไปรษณีย์ เพื่อความถูกต้องในการจัดส่งของรางวัล", dialog().message())
        confirmDialog()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // Saves an address straight through the API and then refreshes the cached user, standing
        // in for the editor the screen just opened.
        service.patchUser(BnlApplication.userId, token + mapOf("address_house_number" to "1", "address_road" to "Rama 4",
            "address_subdistrict" to "Silom", "address_district" to "Bang Rak", "address_province" to "Bangkok",
            "address_postal_code" to "10500")).execute()
        UserIndentify.getInstance().user = TestBackend.serverUser()
        // Walks the lifecycle of coming back from another activity, so the screen checks again and
        // moves on to the points confirm.
        c.pause().stop().restart().start().resume() // back from the profile editor: the points confirm
        settle { true }
        // The eyesight reward costs 200 points.
        assertEquals("ต้องการใช้สิทธิ์นี้ โดยการแลก\n200 คะแนน เลยไหมคะ ?", text(a, R.id.tvNoti))
        click(a, R.id.imgTypeGift)
        settle { history().isNotEmpty() }
        // The history keeps the picks in box order.
        assertEquals(listOf("-150", "-300"), history()[0].pickedEyesight!!.map { it.d })
    }

    @Test
    fun trialRewardPicksABranchSectionedByTagAndSendsIt() {
        member(100)
        shadowOf(BnlApplication.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BnlApplication.instance.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.7563; longitude = 100.5018; time = 1 })
        val a = detail("6").get()
        click(a, R.id.imgTypeGift)
        assertTrue(shown(a, R.id.lyConfirm))
        click(a, R.id.tvBranch)
        val pick = shadowOf(a).nextStartedActivityForResult
        // The location is sent as a "lat,lng" string built from the fix above.
        assertEquals("13.7563,100.5018", pick.intent.getStringExtra("location"))

        val branches = Robolectric.buildActivity(BranchActivity::class.java, pick.intent).setup().get()
        val rv = branches.findViewById<RecyclerView>(R.id.listBranch)
        settle { (rv.adapter?.itemCount ?: 0) > 0 }
        val rows = rv.laidOut().let { (0 until it.childCount).map { i -> it.getChildAt(i) } }
        // a header per tag, its branches nearest first; branches without a tag are not offered
        val labels = rows.map { (it.findViewById<TextView>(R.id.tvSpinnerTop) ?: it.findViewById(R.id.tvName)).text.toString() }
        val expected = listOf("Bangkok", "Siam Paragon", "Silom Complex", "Central Ladprao", "Upcountry", "Central Pattaya", "Central Chiang Mai")
        assertEquals(expected.size, labels.size)
        // startsWith lets a label carry more text after the expected name.
        expected.zip(labels).forEach { (e, l) -> assertTrue(l, l.startsWith(e)) }
        // Row 5 is the first branch under the second tag.
        rows[5].performClick()
        val result = shadowOf(branches)
        // Passes the branch screen's result back to the reward screen as its activity result.
        shadowOf(a).receiveResult(pick.intent, result.resultCode, result.resultIntent)
        assertEquals("Central Pattaya Optic Pattaya", text(a, R.id.tvBranch))

        click(a, R.id.imgTypeGift) // points confirm
        click(a, R.id.imgTypeGift) // redeem
        settle { shown(a, R.id.lyTrial) }
        // Checks through TestBackend.inWindow that the trial layout is on screen.
        assertTrue(TestBackend.inWindow(a.findViewById(R.id.lyTrial)))
        // The trial text names the branch that was picked.
        assertTrue(text(a, R.id.tvTrial).contains("Central Pattaya Optic Pattaya"))
    }

    @Test
    fun historyListsRedeemedNewestFirstAndShowsTheCodeAgain() {
        member(500)
        // Redeems rewards 1 and then 2 through the API with no picks, keeping the first code to
        // compare against later.
        val barcode = service.redeem(BnlApplication.userId, "1", token, emptyList()).execute().body()!!.data.code
        service.redeem(BnlApplication.userId, "2", token, emptyList()).execute()

        val a = Robolectric.buildActivity(RewardHistoryActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.listHistory)
        settle { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvEmtry).visibility)
        // Row 0 is reward 2, the QR voucher redeemed last, at 80 points.
        assertEquals("80", list.laidOut().getChildAt(0).findViewById<TextView>(R.id.tvUsePoint).text.toString()) // the QR voucher, redeemed last

        list.getChildAt(1).performClick()
        val detail = Robolectric.buildActivity(RewardHistoryDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertTrue(shown(detail, R.id.lyBarcode))
        // Row 1 is reward 1, which shows its barcode with the code saved at redeem time.
        assertEquals(barcode, text(detail, R.id.tvCode))
        list.getChildAt(0).performClick()
        val qr = Robolectric.buildActivity(RewardHistoryDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        settle { shown(qr, R.id.lyQRCode) && qr.findViewById<android.widget.ImageView>(R.id.imgCoupon).drawable != null }
    }

    @Test
    fun refusedRedeemsShowTheirMessages() {
        member(0)
        // A member with no points is refused by the backend's not-enough-points message.
        val poor = detail("1").get()
        click(poor, R.id.imgTypeGift)
        click(poor, R.id.imgTypeGift)
        settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.message() == "ขออภัยค่ะคะแนนคุณไม่พอค่ะ" }

        // quota: the limited movie ticket has one, and another member takes it
        member(200)
        // This member takes reward 3's single quota.
        val taken = detail("3").get()
        click(taken, R.id.imgTypeGift)
        click(taken, R.id.imgTypeGift)
        settle { shown(taken, R.id.lyArtwork) } // the artwork with the code, on screen
        assertTrue(TestBackend.inWindow(taken.findViewById(R.id.lyArtwork)))
        // The artwork's code matches the newest history entry.
        assertEquals(history().first().code, text(taken, R.id.tvArtworkCode))
        member(200)
        // A third member opens reward 3 after its quota is gone.
        val late = detail("3").get()
        // already redeemed: the member redeemed it elsewhere while this screen was open
        val stale = detail("2").get()
        // The stale screen is already open when the same member redeems reward 2 through the API.
        service.redeem(BnlApplication.userId, "2", token, emptyList()).execute()
        // Each screen gets the two taps, cost and then redeem, and must show the backend's refusal
        // text for its case.
        for ((screen, message) in listOf(late to "Reward quota is full", stale to "User has redeemed")) {
            click(screen, R.id.imgTypeGift)
            click(screen, R.id.imgTypeGift)
            settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.message() == message }
        }
    }
}
