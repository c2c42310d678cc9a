/*
 * Screen that lists activities: it styles the collapsing toolbar, asks ActivityViewModel for data
 * on every resume and on pull-to-refresh, and renders each state the view model publishes. Loading
 * shows the host's loader, while success and error both hide it. Success builds a fresh
 * ActivityAdapter from the list, and error is mapped and handed to the host's login handling.
 * Tapping a row navigates to the detail destination with that item's id.
 */
package com.renratia.mobile.module.activity.main

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseFragment
import com.renratia.mobile.databinding.FragmentActivityBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.service.model.activity.Activity
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class ActivityFragment : Hilt_ActivityFragment() {

    private val viewModel: ActivityViewModel by viewModels()

    override val binding: FragmentActivityBinding by lazy {
        FragmentActivityBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        val typeface = Typeface.createFromAsset(requireActivity().assets, "Quark-Light.otf")
        binding.collapsingToolbar.title = "กิจกรรม"
        binding.collapsingToolbar.collapsedTitleTypeface = typeface
        binding.collapsingToolbar.expandedTitleTypeface = typeface

        binding.toolbar.setNavigationOnClickListener {
            base.onBackPressed()
        }

        binding.swipeContainer.setOnRefreshListener {
            viewModel.getActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so the list is reloaded after coming back from the
        // detail screen.
        viewModel.getActivity()
    }

    override fun observeLiveData() {
        viewModel.activityLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResultState.Loading -> base.showLoading()
                is ResultState.Success -> {
                    base.hideLoading()
                    // The spinner is stopped on success and on error.
                    binding.swipeContainer.isRefreshing = false
                    setAdapter(state.data)
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    binding.swipeContainer.isRefreshing = false
                    base.handleLogin(state.throwable.mapToError())
                }
            }
        }
    }

    private fun setAdapter(items: List<Activity>) {
        // Each successful result replaces the old adapter, and the click handler is set before
        // submitList so it is in place when rows are bound.
        binding.rvActivity.adapter = ActivityAdapter().apply {
            onClick = {
                nextTo(R.id.nextToActivityDetail, bundleOf("activityId" to it.id))
            }
            submitList(items)
        }

    }
}
