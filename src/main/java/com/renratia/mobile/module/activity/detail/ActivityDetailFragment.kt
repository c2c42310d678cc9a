/*
 * Shows one activity's detail screen. On every resume it asks the view model to fetch the activity
 * named by the "activityId" argument. The observer of that fetch stores the result in the view
 * model and shows or hides the join, scan, status and present controls according to the activity's
 * status. Join and status taps read that stored activity back, so they only do something after a
 * successful fetch. Both result streams drive the host's loading indicator and send errors either
 * to a message or to the host's login handling.
 */
package com.renratia.mobile.module.activity.detail

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.load
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseFragment
import com.renratia.mobile.databinding.FragmentActivityDetailBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.module.scan.ScanActivity
import com.renratia.mobile.service.model.activity.Activity
import com.renratia.mobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.exception.AppException
import th.co.renratia.core.ext.toGone
import th.co.renratia.core.ext.toVisible
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class ActivityDetailFragment : Hilt_ActivityDetailFragment() {

    override val binding by lazy { FragmentActivityDetailBinding.inflate(layoutInflater) }

    private val viewModel: ActivityDetailViewModel by viewModels()

    /**
     * This is null when the fragment has no arguments or no "activityId" string, and then
     * setupData never fetches anything.
     */
    private val itemId: String? by lazy { arguments?.getString("activityId") }

    override fun setupView() {
        binding.toolbar.setNavigationOnClickListener { base.onBackPressed() }
        binding.imgJoin.setOnClickListener {
            joinActivity()
        }
        binding.lyScan.setOnClickListener {
            val intent = Intent(requireContext(), ScanActivity::class.java)
            intent.putExtra("activity", "activity")
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.lyStatus.setOnClickListener {
            // This passes whatever the view model holds, which is null until a fetch has succeeded
            // and setActivity has run.
            nextTo(R.id.nextToActivityStatus, bundleOf("activity" to viewModel.activity))
        }
    }

    override fun onResume() {
        super.onResume()
        // The fetch repeats on every resume, so coming back from the scan or reward screen reloads
        // the activity and its status.
        setupData()
    }

    private fun setupData() {
        itemId?.let {
            viewModel.getActivity(it)
        }
    }

    private fun setActivity(data: Activity) {
        // The activity must be stored before the status branches run, because setJoined reads
        // viewModel.activity to decide on the present button.
        viewModel.setActivity(data)
        // Status strings are matched exactly. Any value other than the three listed hides the join
        // button and shows the joined layout, but leaves scan and status visibility as they were.
        when (data.status) {
            "available" -> {
                binding.imgJoin.toVisible()
                binding.lyJoin.toGone()
            }
            "joined" -> {
                setJoined()
            }
            "completed" -> {
                binding.imgJoin.toGone()
                binding.lyJoin.toVisible()
                binding.lyStatus.toVisible()
                binding.lyScan.toGone()
            }
            else -> {
                binding.imgJoin.toGone()
                binding.lyJoin.toVisible()
            }
        }
        binding.imgDetail.load(data.image)
        binding.tvDetail.text = data.title
        // The description is rendered as HTML with no base URL. A null description loads an empty
        // page.
        binding.wvDetail.loadDataWithBaseURL(null, data.description ?: "", "text/html", "utf-8", null)
        // A missing expiry date sets the text to null, which clears the field.
        binding.tvEnd.text = data.expiryDate?.let { Utils.dateDisplay(it) }
    }

    private fun joinActivity() {
        // Taps made before the first successful fetch do nothing, because no activity is stored
        // yet.
        viewModel.activity?.let { viewModel.joinActivity(it.id) }
    }

    override fun observeLiveData() {
        viewModel.activityLiveData.observe(viewLifecycleOwner, { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    base.showLoading()
                }
                is ResultState.Success -> {
                    base.hideLoading()
                    setActivity(resultState.data)
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    // An AppException carries a ready-to-show desc. Any other throwable is mapped
                    // and handed to the host's login handling.
                    if (resultState.throwable is AppException) {
                        base.showMessage(resultState.throwable.desc)
                    } else {
                        base.handleLogin(resultState.throwable.mapToError())
                    }
                }
            }
        })
        viewModel.joinLiveData.observe(viewLifecycleOwner, { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    base.showLoading()
                }
                is ResultState.Success ->{
                    base.hideLoading()
                    base.showMessage(resultState.data.description ?: "")
                    // The layout switches locally without a refetch. The stored activity keeps its
                    // old status until the next resume reloads it.
                    setJoined()
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    if (resultState.throwable is AppException) {
                        base.showMessage(resultState.throwable.desc)
                    } else {
                        base.handleLogin(resultState.throwable.mapToError())
                    }
                }
            }
        })
    }

    private fun setJoined() {
        binding.imgJoin.toGone()
        binding.lyJoin.toVisible()
        viewModel.activity?.let { activity ->
            if (activity.activityType == "noscan") {
                binding.lyScan.toGone()
                binding.lyStatus.toGone()
                binding.lyPresent.toVisible()
                binding.lyPresent.setOnClickListener {
                    // The activity captured here is the one stored when setJoined ran. With no
                    // rewardId the tap is ignored.
                    activity.rewardId?.let { nextToRewardDetail(it) }
                }
            }
        }
    }

    private fun nextToRewardDetail(rewardId: String) {
        val intent = Intent(requireContext(), RewardDetailActivity::class.java)
        intent.putExtra("activity", "activity")
        intent.putExtra("rewardId", rewardId)
        intent.putExtra("created", "")
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
