/*
 * Shows the user's point total above a pager of three tabs: PointCollectHistoryFragment,
 * PointCollectExpireFragment and PointCollectHowToFragment. setupView wires the toolbar back
 * button and requests the points. On Success the total is formatted and the tabs are rebuilt.
 */
package com.renratia.mobile.module.point

import androidx.fragment.app.viewModels
import com.renratia.mobile.common.BaseFragment
import com.renratia.mobile.databinding.FragmentPointCollectBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.ViewPagerAdepter

@AndroidEntryPoint
class PointCollectFragment : Hilt_PointCollectFragment() {

    override val binding: FragmentPointCollectBinding by lazy {
        FragmentPointCollectBinding.inflate(layoutInflater)
    }

    private val viewModel: PointViewModel by viewModels()

    /**
     * One lazily created pager adapter on childFragmentManager, reused by every Success.
     */
    private val adapter: ViewPagerAdepter by lazy {
        ViewPagerAdepter(childFragmentManager)
    }

    override fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            base.onBackPressed()
        }

        viewModel.getPoint()
    }

    override fun observeLiveData() {
        viewModel.pointLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> base.showLoading()
                is ResultState.Success -> {
                    // points is turned into a string before Utils.changeFormat formats it for
                    // display.
                    binding.tvPoint.text = Utils.changeFormat(it.data.points.toString())
                    setUpTabLayout()
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    base.handleLogin(it.throwable.mapToError())
                }
            }
        }


    }

    private fun setUpTabLayout() {
        // Clearing first keeps a repeated Success from appending a second set of three tabs.
        adapter.clear()

        adapter.addFragment(PointCollectHistoryFragment(), "ประวัติคะแนน")
        adapter.addFragment(PointCollectExpireFragment(), "คะแนนที่จะหมดอายุ")

        val f = PointCollectHowToFragment()
        // The callback feeds whatever value the how-to fragment reports back into that same
        // fragment's nextTo.
        f.onNext = {
            f.nextTo(it)
        }
        adapter.addFragment(f, "วิธีสะสมแต้ม")

        binding.viewPager.adapter = adapter
        // Tabs are linked only after the pager has its adapter, so they match the pages just
        // added.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

}
