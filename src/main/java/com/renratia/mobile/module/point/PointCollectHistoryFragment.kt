/*
 * Loads the user's point-collection history and shows it grouped by month. The ViewModel's
 * LiveData first drives a loading indicator. It then either builds the list or passes the mapped
 * error to the host's login handling. setAdapter turns the flat history into a Header followed by
 * that month's Items, with months in the order they first appear in the data.
 */
package com.renratia.mobile.module.point

import androidx.fragment.app.viewModels
import com.renratia.mobile.databinding.FragmentPointCollectHistoryBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.service.model.PointCollectHistory
import com.renratia.mobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.platform.ResultState
import java.util.Calendar

@AndroidEntryPoint
class PointCollectHistoryFragment : Hilt_PointCollectHistoryFragment() {

    override val binding: FragmentPointCollectHistoryBinding by lazy { FragmentPointCollectHistoryBinding.inflate(layoutInflater) }
    private val viewModel: PointCollectHistoryViewModel by viewModels()

    override fun setupView() {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the history is fetched again each time
        // the fragment returns to the foreground.
        viewModel.collectHistory()
    }

    override fun observeLiveData() {
        viewModel.collectHistoryLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> {
                    base.showLoading()
                }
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

    private fun setAdapter(list: List<PointCollectHistory>) {
        val calendar: Calendar = Calendar.getInstance()
        val currentMount = calendar.get(Calendar.MONTH)

        val listItems = mutableListOf<DataItem>()
        val map: Map<String, List<PointCollectHistory>> = list.groupBy { it.mount }
        for ((key, items) in map) {
            // Keys are 1-based month numbers, Calendar.MONTH is 0-based
            val mount = key.toInt() - 1
            // A key of "5" becomes 4, which matches May in Calendar.MONTH. Only the month is
            // compared, so the current month gets the fixed label and any other month takes its
            // name from mountFull at that 0-based index. A key that is not an integer makes toInt
            // throw NumberFormatException.
            if (currentMount == mount) {
                listItems.add(DataItem.Header("เดือนนี้"))
            } else {
                listItems.add(DataItem.Header(Utils.mountFull[mount]))
            }
            for (item in items) {
                listItems.add(DataItem.Item(item))
            }
        }

        // Each successful result installs a fresh adapter rather than submitting to the one
        // already attached.
        val adapter = PointCollectHistoryAdapter()
        binding.listHistory.adapter = adapter
        adapter.submitList(listItems)
    }
}
