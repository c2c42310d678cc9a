/*
 * Shows the expiring-points page. Each time the fragment resumes it asks the view model to load.
 * It then observes the ResultState to show or hide the host's loading indicator, fill the list, or
 * pass the mapped error to base.handleLogin. Data moves from the view model's LiveData into
 * setAdapter.
 */
package com.renratia.mobile.module.point

import androidx.fragment.app.viewModels
import com.renratia.mobile.common.BaseFragment
import com.renratia.mobile.databinding.FragmentPointCollectExpireBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.service.model.PointCollectExpire
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class PointCollectExpireFragment : Hilt_PointCollectExpireFragment() {

    override val binding: FragmentPointCollectExpireBinding by lazy {
        FragmentPointCollectExpireBinding.inflate(layoutInflater)
    }

    private val viewModel: PointCollectExpireViewModel by viewModels()

    override fun setupView() {

    }

    override fun onResume() {
        super.onResume()
        // Loading here means every return to this fragment fetches again. Each call also starts
        // another collection in the view model.
        viewModel.expiryPoint()
    }

    override fun observeLiveData() {
        viewModel.expiryPointLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> base.showLoading()
                is ResultState.Success -> {
                    base.hideLoading()
                    setAdapter(it.data)
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    base.handleLogin(it.throwable.mapToError())
                }
            }
        }
    }

    /**
     * A new adapter is built for each Success, so the highlighted row goes back to the first entry
     * after every reload.
     */
    private fun setAdapter(list: List<PointCollectExpire>) {
        binding.listHistory.adapter = PointCollectExpireAdapter().apply {
            submitList(list)
        }
    }


}
