/*
 * Shows a user's progress in one activity passed in the fragment arguments, and switches between a
 * scan entry and a reward entry. Each time the fragment resumes, it sets visibility from the
 * activity's own status string and asks the view model for the server's join status. The result
 * comes back through joinLiveData, whose Success branch redraws the list and may override that
 * first visibility choice. The close button, the scan entry and the reward entry lead back, to
 * ScanActivity and to RewardDetailActivity.
 */
package com.renratia.mobile.module.activity.status

import android.content.Intent
import androidx.fragment.app.viewModels
import com.renratia.mobile.R
import com.renratia.mobile.databinding.FragmentActivityStatusBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.module.scan.ScanActivity
import com.renratia.mobile.service.model.activity.Activity
import com.renratia.mobile.service.model.activity.JoinStatus
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.exception.AppException
import th.co.renratia.core.ext.toGone
import th.co.renratia.core.ext.toVisible
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class ActivityStatusFragment : Hilt_ActivityStatusFragment() {
    override val binding: FragmentActivityStatusBinding by lazy {
        FragmentActivityStatusBinding.inflate(layoutInflater)
    }
    private val viewModel: ActivityStatusViewModel by viewModels()

    /**
     * Read on first use from the "activity" argument; it is null when no such Parcelable was
     * passed, and every use below handles that.
     */
    private val item by lazy { arguments?.getParcelable<Activity>("activity") }

    override fun setupView() {
        binding.lyScan.setOnClickListener {
            nextToScan()
        }
        binding.lyPresent.setOnClickListener {
            nextToRewardDetail()
        }
        binding.imgClose.setOnClickListener {
            base.onBackPressed()
        }
    }

    /**
     * Reloads on every resume, so returning from the scan or reward screen fetches a fresh status.
     */
    override fun onResume() {
        super.onResume()
        setupData()
    }

    /**
     * Sets visibility from the local status before the request returns. "joined" with activityType
     * "noscan" hides only the scan entry. Any other status leaves the layout's own visibility.
     */
    private fun setupData() {
        val item = item
        if (item?.status == "completed") {
            binding.lyScan.toGone()
            binding.lyPresent.toVisible()
        } else if (item?.status == "joined") {
            if (item?.activityType == "noscan") {
                binding.lyScan.toGone()
            }
            binding.lyPresent.toVisible()
        }
        item?.let { viewModel.statusActivity(it.id) }
    }

    override fun observeLiveData() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.joinLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> {
                    base.showLoading()
                }
                is ResultState.Success -> {
                    base.hideLoading()
                    setData(it.data)
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    if (it.throwable is AppException)
                        base.showMessage(it.throwable.desc)
                    else
                        base.handleLogin((it.throwable).mapToError())
                }
            }
        }
    }

    private fun setData(data: JoinStatus) {
        // Any status 0 (locked) entry keeps scanning open. For example, statuses [1, 1] show the
        // reward entry, while [1, 0] show the scan entry.
        if (data.result.filter { it.status == 0 }.isEmpty()) {
            binding.lyScan.toGone()
            binding.lyPresent.toVisible()
        } else {
            binding.lyScan.toVisible()
            binding.lyPresent.toGone()
        }
        // The description holds a literal backslash followed by n, which is turned into a real
        // line break here.
        binding.tvDesc.text = data.description.replace("\\n", "\n")
        // A new adapter is set for each result instead of resubmitting to the old one.
        binding.rvStatus.adapter = ActivityStatusAdapter().apply {
            submitList(data.result)
        }
    }

    private fun nextToRewardDetail() {
        val rewardId = item?.rewardId
        // Nothing happens without a rewardId; the reward screen receives it along with fixed
        // "activity" and "created" extras.
        if (rewardId != null) {
            val intent = Intent(requireContext(), RewardDetailActivity::class.java)
            intent.putExtra("activity", "activity")
            intent.putExtra("rewardId", rewardId)
            intent.putExtra("created", "")
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    private fun nextToScan() {
        val intent = Intent(requireContext(), ScanActivity::class.java)
        intent.putExtra("activity", "activity")
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
