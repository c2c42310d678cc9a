/*
 * Shows the user's coupon list screen. setupView sets the toolbar title, fonts, back navigation
 * and pull-to-refresh. The list is requested through the view model on each onResume and on each
 * pull. Results arrive as ResultState values on myCouponLiveData. A success rebuilds the adapter
 * with the new list, while loading and error states drive the host's loading indicator and error
 * handling.
 */
package com.renratia.mobile.module.mycoupon.main

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseFragment
import com.renratia.mobile.databinding.FragmentMyCouponBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.service.model.MyCoupon
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.ext.toGone
import th.co.renratia.core.ext.toVisible
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class MyCouponFragment : Hilt_MyCouponFragment() {

    override val binding by lazy { FragmentMyCouponBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<MyCouponViewModel>()

    override fun setupView(): Unit = binding.run {
        // The typeface is created from assets each time the view is set up, and it is applied to
        // both the collapsed and the expanded title.
        val quarkLight =
            Typeface.createFromAsset(requireActivity().assets, "Quark-Light.otf")
        collapsingToolbar.title = "คูปองของฉัน"
        collapsingToolbar.setCollapsedTitleTypeface(quarkLight)
        collapsingToolbar.setExpandedTitleTypeface(quarkLight)
        // toolbar
        toolbar.setNavigationOnClickListener {
            base.onBackPressed()
        }
        swipeContainer.setOnRefreshListener {
            setupData()
        }
    }

    override fun onResume() {
        super.onResume()

        // Requesting here reloads the list whenever the screen returns to the foreground, for
        // example after coming back from a coupon's detail.
        setupData()
    }

    override fun observeLiveData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // isn't touched after that.
        viewModel.myCouponLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultState.Loading -> {
                    base.showLoading()
                }

                is ResultState.Success -> {
                    base.hideLoading()
                    // Stops the pull-to-refresh spinner once data has arrived.
                    binding.swipeContainer.isRefreshing = false
                    setAdapter(result.data)
                }

                is ResultState.Error -> {
                    base.hideLoading()
                    base.handleLogin(result.throwable.mapToError())
                }
            }


        }
    }

    private fun setupData() {
        viewModel.myCoupon()
    }

    private fun setAdapter(items: List<MyCoupon>) = binding.run {
        if (items.isEmpty()) {
            tvEmpty.toVisible()
        } else {
            tvEmpty.toGone()
        }
        // A new adapter is attached on every success instead of resubmitting to the existing one.
        recyclerView.adapter = MyCouponAdapter().apply {
            // Only coupons with status "available" open the detail screen, which gets their id
            // under the key "myCouponId". Taps on all other rows are ignored.
            onClick = {
                if (it.status == "available")
                    nextTo(
                        R.id.nextToMyCouponDetail,
                        bundleOf("myCouponId" to it.id)
                    )
            }
            submitList(items)
        }
    }
}
