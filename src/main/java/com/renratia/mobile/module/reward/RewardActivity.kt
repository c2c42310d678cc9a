/*
 * Shows the user's redeemable rewards and point balance under a collapsing toolbar, and implements
 * RewardPresenter.RewardView so the presenter's results land in onRewardSuccess and
 * onPointSuccess. Every resume schedules a reward fetch half a second later, and a pull-to-refresh
 * asks for the same fetch. Rewards are reordered before reaching the adapter, and the newest
 * points are both shown and stored in UserIndentify. While a swipe refresh is running, loading
 * uses its own dialog; otherwise it uses the base activity's indicator.
 */
package com.renratia.mobile.module.reward

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.databinding.ActivityRewardBinding
import com.renratia.mobile.module.mycoupon.MyCouponActivity
import com.renratia.mobile.module.reward.history.RewardHistoryActivity
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PointResponse
import com.renratia.mobile.service.response.RewardResponse
import com.renratia.mobile.utils.Utils
import kotlin.math.abs

@Suppress("DEPRECATION")
class RewardActivity : BaseActivity(), RewardPresenter.RewardView {
    /**
     * Read from the "activity" extra of the launching intent and only logged here.
     */
    private var activity: String? = null
    private lateinit var mAdapter: RewardAdapter
    private var tf: Typeface? = null
    private lateinit var presenter: RewardPresenter
    var progressGone: Dialog? = null
    /**
     * The binding is inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityRewardBinding.inflate(layoutInflater) }
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        activity = intent.extras?.getString("activity")
        Log.i("RewardActivity", "activity: " + activity)
        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.collapsingToolbar.setTitle("แลกของรางวัล!")
        binding.collapsingToolbar.setCollapsedTitleTypeface(tf)
        binding.collapsingToolbar.setExpandedTitleTypeface(tf)
        // Shows the points stored by an earlier onPointSuccess right away, before any new response
        // arrives.
        if (UserIndentify.getInstance().point != null) {
            binding.tvPoint.text = Utils.changeFormat("" + UserIndentify.getInstance().point!!.points)
        }
        // This runs only on a user swipe, after onCreate has already assigned presenter below.
        binding.swipeContainer.setOnRefreshListener { presenter.getReward() }

        mAdapter = RewardAdapter(this)
        binding.rvReward.adapter = mAdapter
        presenter = RewardPresenter(this@RewardActivity)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Snap the app bar fully open or closed when the touch is released
        if (event.action == MotionEvent.ACTION_UP) {
            // The y offset is negative while the bar is scrolled up, so abs gives the scrolled
            // distance; with totalScrollRange 300, an offset of -150 gives 0.5 and expands, while
            // -200 gives 0.67 and collapses.
            val percentage = abs(binding.appBar!!.y) / binding.appBar!!.totalScrollRange
            val isShow = percentage <= 0.5f
            binding.appBar!!.setExpanded(isShow, true)
        }
        return super.dispatchTouchEvent(event)
    }
    override fun onResume() {
        super.onResume()
        // The fetch starts 500 ms after each resume, so returning from history or coupons reloads
        // the list.
        handler.postDelayed({
            presenter.getReward()
        }, 500)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.reward_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_his) {
            startActivity(Intent(this@RewardActivity, RewardHistoryActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            return true
        }
        if (item.itemId == R.id.action_mycoupon) {
            startActivity(Intent(this@RewardActivity, MyCouponActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setAdapter(response: RewardResponse?) {
        // Complimentary rewards of type birthday or backward_birthday come first, then every
        // non-complimentary reward in its original order; other complimentary rewards are dropped,
        // so [X normal, Y complimentary birthday, Z complimentary other] becomes [Y, X].
        val rewards = response!!.dataNotType
        val rewardList = ArrayList<Reward>()
        for (item in rewards) {
            if (item.redeemType == "complimentary") {
                if (item.type == "birthday" || item.type == "backward_birthday") {
                    rewardList.add(item)
                }
            }
        }
        for (item in rewards) {
            if (item.redeemType != "complimentary" ) {
                rewardList.add(item)
            }
        }
        // The whole list is replaced, so the full data set is redrawn.
        mAdapter.rewardList = rewardList
        mAdapter.notifyDataSetChanged()
    }

    override fun onError(service: String, code: Int, response: BaseResponse) {
        // Passes only the code and response to the base handler and drops the service name.
        onError(code, response)
    }

    override fun showLoading() {
        // A dialog is shown only while a swipe refresh is running, because the swipe spinner is
        // already visible then.
        if (binding.swipeContainer.isRefreshing) {
            progressGone = Utils.initGone(this@RewardActivity, false)
            progressGone?.show()
        } else {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        // This mirrors showLoading's branch, so the dialog is dismissed and the spinner is stopped
        // together.
        if (binding.swipeContainer.isRefreshing) {
            progressGone?.dismiss()
            binding.swipeContainer.isRefreshing = false
        } else {
            super.hideLoading()
        }

    }

    override fun onRewardSuccess(response: RewardResponse?) {
        if (response != null) {
            setAdapter(response)
        }
    }

    override fun onPointSuccess(response: PointResponse?) {
        if (response != null) {
            // The first data entry is taken as the user's points and kept in UserIndentify for the
            // next onCreate.
            val point = response.data!![0]
            UserIndentify.getInstance().point = point
            binding.tvPoint.text = Utils.changeFormat("" + point.points)
        }
    }
}
