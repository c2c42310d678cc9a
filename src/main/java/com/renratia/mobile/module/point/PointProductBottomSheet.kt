/*
 * Shows a bottom sheet that loads a product list through PointProductViewModel and pages through
 * it, with one PointFragment per product and the selected product's points shown beneath.
 * onCreateDialog keeps the sheet behaviour so onStart can expand it. onViewCreated wires the
 * buttons, observes productLiveData and then asks for the products. Only a Success result acts, by
 * passing its data to setAdapter, which installs the pager and resets mPosition to 0. The page
 * listener and the next and previous buttons all write mPosition, which keeps the buttons in step
 * with swipes.
 */
package com.renratia.mobile.module.point

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.renratia.mobile.databinding.FragmentPointProductBinding
import com.renratia.mobile.service.model.Product
import com.renratia.mobile.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class PointProductBottomSheet : Hilt_PointProductBottomSheet() {

    private val viewModel: PointProductViewModel by viewModels()
    private lateinit var binding: FragmentPointProductBinding
    private var mPosition: Int = 0
    /**
     * Set in onCreateDialog, which runs before onStart reads it.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>
    /**
     * Empty until the first Success result arrives; while empty, the next button's bound is -1, so
     * it does nothing.
     */
    private var listProduct: List<Product> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mBehavior = dialog.behavior
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPointProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
        viewModel.productLiveData.observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    setAdapter(it.data)
                }
                is ResultState.Error -> {}
            }
        }
        // Called after the observer is registered, so the emitted results reach it.
        viewModel.getProduct()
    }

    private fun setupView() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.imgNext.setOnClickListener {
            // With 3 products, next only advances from index 0 or 1 and stops at 2. The
            // pre-increment updates mPosition before the pager moves, and onPageSelected then
            // writes the same value.
            if (mPosition < listProduct.size - 1) {
                binding.viewpager.setCurrentItem((++mPosition), true)
            }
        }

        binding.imgPrev.setOnClickListener {
            if (mPosition > 0) {
                binding.viewpager.setCurrentItem((--mPosition), true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully rather than at its peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setAdapter(list: List<Product>) {
        listProduct = list
        // The child fragment manager ties the page fragments to this sheet.
        val adapter = PointPagerAdapter(childFragmentManager, listProduct)
        binding.viewpager.adapter = adapter
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes update the shared index so the next and previous buttons start from the
                // visible page.
                mPosition = position
                // A product with null points sets the text to null.
                binding.tvPoint.text = listProduct[mPosition].points?.let { Utils.changeFormat(it) }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mPosition = 0
        binding.viewpager.currentItem = mPosition
        // Setting the pager to item 0 when it is already there may not fire onPageSelected, so the
        // first page's points are set here directly. getOrNull gives null text for an empty list.
        binding.tvPoint.text = listProduct.getOrNull(mPosition)?.points?.let { Utils.changeFormat(it) }
    }

    class PointPagerAdapter(fm: FragmentManager, productList: List<Product>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val productList: List<Product> = productList

        override fun getItem(position: Int): Fragment {
            return PointFragment.getInstance(productList[position])
        }

        override fun getCount(): Int {
            return productList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // The title is the zero-based index, for example "0" for the first page.
            return "$position"
        }
    }
}
