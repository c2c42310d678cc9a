/*
 * Shows one of the user's coupons, loaded by the id argument, and lets the user redeem it. After a
 * redeem, the confirm panel is replaced by a barcode panel for the returned code. The fragment
 * sends requests to MyCouponDetailViewModel and watches its two SingleLiveEvent streams.
 * myCouponLiveData fills the image and expiry text, and redeemLiveData shows the barcode. Both
 * streams handle loading and errors the same way through base.
 */
package com.renratia.mobile.module.mycoupon.detail

import android.graphics.Bitmap
import androidx.fragment.app.viewModels
import coil.load
import com.renratia.mobile.R
import com.renratia.mobile.databinding.FragmentMyCouponDetailBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.service.model.MyCoupon
import com.renratia.mobile.service.model.Redeem
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.utils.toGone
import com.renratia.mobile.utils.toVisible
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import th.co.renratia.core.exception.AppException
import th.co.renratia.core.platform.ResultState

@AndroidEntryPoint
class MyCouponDetailFragment : Hilt_MyCouponDetailFragment() {

    override val binding: FragmentMyCouponDetailBinding by lazy {
        FragmentMyCouponDetailBinding.inflate(layoutInflater)
    }

    private val viewModel: MyCouponDetailViewModel by viewModels()

    /**
     * Read lazily from the "myCouponId" argument. When that argument is absent, this is null and
     * setupData requests nothing.
     */
    private val itemId by lazy { arguments?.getString("myCouponId") }

    override fun setupView() {
        // The toolbar navigation icon, the back image and the back text all go through
        // base.onBackPressed.
        binding.toolbar.setNavigationOnClickListener { base.onBackPressed() }
        binding.imgBack.setOnClickListener { base.onBackPressed() }
        binding.tvBack.setOnClickListener { base.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // The coupon is requested on every resume, not only on creation, so coming back to the
        // screen fetches it again.
        setupData()
    }

    private fun setupData() {
        itemId?.let { viewModel.myCoupon(it) }
    }

    override fun observeLiveData() {
        viewModel.redeemLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> base.showLoading()
                is ResultState.Success -> {
                    base.hideLoading()
                    setRedeem(it.data)
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    // An AppException carries a desc that is shown as a message. Any other
                    // throwable is mapped with mapToError and passed to base.handleLogin.
                    if (it.throwable is AppException) {
                        base.showMessage(it.throwable.desc)
                    } else {
                        base.handleLogin(it.throwable.mapToError())
                    }
                }
            }
        }

        viewModel.myCouponLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> base.showLoading()
                is ResultState.Success -> {
                    base.hideLoading()
                    setMyCoupon(it.data)
                }
                is ResultState.Error -> {
                    base.hideLoading()
                    if (it.throwable is AppException) {
                        base.showMessage(it.throwable.desc)
                    } else {
                        base.handleLogin(it.throwable.mapToError())
                    }
                }
            }
        }
    }

    /**
     * Shows the use button and binds it to redeem this coupon's id. A null expiredAt is passed to
     * Utils.dateReward as an empty string.
     */
    private fun setMyCoupon(item: MyCoupon) {
        binding.imgUse.toVisible()
        binding.imgDetail.load(item.reward?.image)
        binding.tvEnd.text = "จะหมดอายุ ${Utils.dateReward(item.expiredAt ?: "")}"
        binding.imgUse.setOnClickListener {
            viewModel.redeemCoupon(item.id)
        }

    }

    private fun setRedeem(item: Redeem) {
        binding.lyConfirm.toGone()
        binding.lyBarcode.toVisible()
        val bitmap = Utils.genBarcode(item.code)
        // When Utils.genBarcode returns null, the barcode image is left unset, but the code text
        // below is still filled in. Otherwise the bitmap is encoded as lossless PNG bytes, and
        // Glide loads those bytes with fitCenter and no placeholder or error drawable.
        if (bitmap != null) {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            Glide.with(requireContext())
                .load(byteArray)
                .fitCenter()
                .placeholder(null)
                .error(null)
                .into(binding.imgBarcode)
        }
        binding.tvCode.text = item.code
        binding.tvBarcode.text = "Code หมดอายุ: ${item.reward?.life?.let { Utils.codeExpire(it) }}"
        binding.imgUse.setImageResource(R.drawable.ic_giftchangesuccess)
        binding.tvBack.text = "ไปหน้าคูปองของฉัน"
        // The empty listener replaces the redeem click, so tapping the success image cannot start
        // another redeem.
        binding.imgUse.setOnClickListener { }
    }

}
