/*
 * Explains how to collect points. Two tappable text views each open their own bottom sheet through
 * the child fragment manager under a fixed tag, and the fragment observes no data.
 */
package com.renratia.mobile.module.point

import com.renratia.mobile.databinding.FragmentPointCollectHowToBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointCollectHowToFragment : Hilt_PointCollectHowToFragment() {
    override val binding: FragmentPointCollectHowToBinding by lazy { FragmentPointCollectHowToBinding.inflate(layoutInflater) }
    /**
     * Defaults to a no-op, so the fragment can run before any caller sets it.
     */
    var onNext: (Int) -> Unit = {}

    override fun setupView() {
        binding.tvProductCode.setOnClickListener {
            PointCodeBottomSheet().show(childFragmentManager, "point_code_dialog")
        }

        binding.tvProductPoint.setOnClickListener {
            PointProductBottomSheet().show(childFragmentManager, "point_product_dialog")
        }
    }

    override fun observeLiveData() {
    }
}
