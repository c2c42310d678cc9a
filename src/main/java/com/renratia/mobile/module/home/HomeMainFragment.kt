/*
 * Shows one reward card, one promotion card and one activity card, each filled by an observer on
 * HomeActivity's view model whenever that LiveData posts. The fragment stores no data itself: it
 * reads the view model through the host captured in onAttach, and pull-to-refresh asks that view
 * model to reload. Clicking a card opens the matching detail screen with the item's id.
 */
package com.renratia.mobile.module.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import com.renratia.mobile.R
import com.renratia.mobile.databinding.FragmentMainBinding
import com.renratia.mobile.module.activity.ActivityMainActivity
import com.renratia.mobile.module.common.DetailActivity
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.service.model.Promotion
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.service.model.activity.Activity
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import th.co.renratia.app.BnlApplication

/**
 * Dashboard page: the latest reward, promotion and activity that HomeActivity hands to its view
 * model. The "more" links and the menu button go back to HomeActivity.homeView.
 */
class HomeMainFragment : Fragment() {

    private lateinit var binding: FragmentMainBinding
    private lateinit var homeActivity: HomeActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is placed in any other activity,
        // since every card and button depends on HomeActivity.
        homeActivity = context as HomeActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager adds the returned root to
        // container itself.
        binding = FragmentMainBinding.inflate(inflater, container, false)

        binding.fabMenu.setOnClickListener { homeActivity.homeView(it) }
        binding.activityMore.setOnClickListener { homeActivity.homeView(it) }
        binding.proMore.setOnClickListener { homeActivity.homeView(it) }
        binding.rewardMore.setOnClickListener { homeActivity.homeView(it) }

        // Sharing is offered on the promotion page, not on the dashboard card.
        binding.lyPromotion.imgFacebook.visibility = View.GONE

        binding.swipeContainer.setOnRefreshListener {
            // The spinner stops at once. Fresh data arrives later through the observers set in
            // onViewCreated, not through this callback.
            binding.swipeContainer.isRefreshing = false
            // Only a signed-in user has home data to reload.
            if (!TextUtils.isEmpty(BnlApplication.userId)) {
                homeActivity.viewModel.getHome()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = homeActivity.viewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get a second set writing into an old binding. A new observer
        // is also given the latest value, so a recreated view fills its cards right away.
        viewModel.reward.observe(viewLifecycleOwner) { showReward(it) }
        viewModel.promotion.observe(viewLifecycleOwner) { showPromotion(it) }
        viewModel.activity.observe(viewLifecycleOwner) { showActivity(it) }
    }

    private fun showReward(reward: Reward) {
        // With a null error drawable, a failed load leaves the image empty instead of showing a
        // placeholder.
        Glide.with(homeActivity)
                .load(reward.image)
                .fitCenter()
                .dontAnimate()
                .error(null as Drawable?)
                .into(binding.imgPrivilege)
        // A null expiry date is passed as an empty string, so Utils.dateReward always receives a
        // string.
        binding.tvPriEnd.text = "สิ้นสุด ${Utils.dateReward(reward.expiry_date ?: "")}"
        binding.lyPrivilage.setOnClickListener {
            val intent = Intent(homeActivity, RewardDetailActivity::class.java)
            intent.putExtra("rewardId", "${reward.id}")
            intent.putExtra("created", reward.created_at)
            startActivity(intent)
            // Called right after startActivity, so the slide animations apply to this transition.
            homeActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    private fun showPromotion(promotion: Promotion) {
        val item = binding.lyPromotion
        Glide.with(homeActivity)
                .load(promotion.banner)
                .fitCenter()
                .dontAnimate()
                .error(null as Drawable?)
                .into(item.imgPromotion)
        item.tvName.text = promotion.title
        item.tvDetail.text = promotion.short_description
        // end_date holds date and time; only the date part is shown
        item.tvEnd.text = promotion.end_date?.let { Utils.datePromo(it.split(" ")[0]) }
        item.root.setOnClickListener {
            val intent = Intent(homeActivity, DetailActivity::class.java)
            // The promotion id goes in as a string under itemID, next to type 1; the activity card
            // below passes its id unconverted.
            intent.putExtra("type", 1)
            intent.putExtra("itemID", "" + promotion.id)
            startActivity(intent)
            homeActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    private fun showActivity(activity: Activity) {
        // This card loads its image with Coil's load extension, while the other two cards use
        // Glide.
        binding.imgActivityDetail.load(activity.image)
        binding.tvActivityDetail.text = activity.title
        // A null expiry date sets null text, which leaves the field empty.
        binding.tvActivityEnd.text = activity.expiryDate?.let { Utils.dateDisplay(it) }
        binding.layoutActivity.setOnClickListener {
            val intent = Intent(homeActivity, ActivityMainActivity::class.java)
            intent.putExtra("activityId", activity.id)
            startActivity(intent)
            homeActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    companion object {

        /**
         * A new fragment object is handed out on each call, so no page outlives its activity.
         */
        fun getInstance(): HomeMainFragment {
            return HomeMainFragment()
        }
    }
}
