/*
 * Shows a product's detail screen. The fragment reads an item id from its arguments, asks a
 * ProductPresenter for that product, and renders the result as HTML text plus two images. The
 * presenter reports back through the ProductView methods for loading, messages, errors and
 * success. The progress dialog is created in onCreateView before the presenter exists, and loading
 * ends when the hero image load finishes, whether it succeeds or fails. The back row calls the
 * supplied callback, or the activity's back handling when there is none.
 */
package com.renratia.mobile.module.product

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.renratia.mobile.R
import com.renratia.mobile.databinding.FragmentProductDetailBinding
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.ProductDetailResponse
import com.renratia.mobile.utils.Callback
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProductDetailFragment : Fragment(), ProductPresenter.ProductView {

    private var progress: ProgressHUD? = null
    private var presenter: ProductPresenter? = null
    private lateinit var binding: FragmentProductDetailBinding
    private var childFragTrans: FragmentTransaction? = null

    private var callback: Callback? = null
    private var itemId: String = ""
    companion object {
        /**
         * Stores the id in the arguments Bundle under "itemId", so it survives recreation and
         * onCreateView can read it back.
         */
        fun getInstance(callback: Callback, id: String): ProductDetailFragment {
            val f = ProductDetailFragment()
            val itemId = Bundle()
            itemId.putString("itemId", id)
            f.arguments = itemId
            // The callback is held as a plain field, not in the arguments Bundle, so a fragment
            // recreated by the system has a null callback and the back button then falls back to
            // the activity's back handling.
            f.setCallback(callback)
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentProductDetailBinding.inflate(layoutInflater, container, false)
        // A missing id becomes the empty string, and that empty id is still passed to getProduct
        // below.
        itemId = arguments?.getString("itemId", "") ?: ""
        // Only the id "8" gets the extra bottom padding on the video view; every other id keeps
        // the layout's padding.
        if (itemId == "8") {
            val dimension = resources.getDimensionPixelOffset(R.dimen.padding_vdo)
            binding.vdoView.setPadding(0, 0, 0, dimension)
        }

        childFragTrans = childFragmentManager.beginTransaction()

        // This must run before getProduct below, because showLoading and hideLoading use
        // progress!! and would throw if it were still null.
        this.progress = ProgressHUD.init(context, "Loading...", false)
        binding.lyBack.setOnClickListener {
            val cb = callback
            if (cb != null) cb.callBack(it) else activity?.onBackPressed()
        }
        this.presenter = ProductPresenter(this@ProductDetailFragment.requireContext(), this)
        presenter?.getProduct(itemId)
        return binding.root
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun showLoading() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (!progress!!.isShowing) {
            progress!!.show()
        }
    }

    override fun hideLoading() {
        if (progress!!.isShowing) {
            progress!!.dismiss()
        }
    }

    override fun showMessage(message: String) {
        Utils.showDialoglistener(activity, message)
    }

    override fun onError(service: String, code: Int, response: BaseResponse) {
        // Every failure shows the same fixed message; service, code and response are not read.
        Utils.showDialoglistener(activity, "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
    }

    override fun onProductDetailSuccess(response: ProductDetailResponse?) {
        // With no description the web view keeps its earlier content; otherwise the HTML passes
        // through Utils.changedHeaderHtml and loads with no base URL.
        if (response?.data?.branch_description != null) {
            binding.tvDesc.loadDataWithBaseURL(null, Utils.changedHeaderHtml(response.data?.branch_description), "text/html", "UTF-8", null)
        }
        // Glide keeps the source data in its disk cache, skips the memory cache, and asks for a
        // 750 by 4000 pixel size.
        Glide.with(context)
            .load(response?.data?.hero_image)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
            .skipMemoryCache(true)
            .placeholder(null)
            .override(750, 4000)
            .listener(object : RequestListener<String, Bitmap> {
                // Returning false lets Glide still set the bitmap on the view; this listener only
                // hides the loading dialog.
                override fun onResourceReady(resource: Bitmap, model: String, target: Target<Bitmap>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                    hideLoading()
                    return false
                }

                // Returning false here lets Glide go on to its normal error handling for the view,
                // while the dialog is dismissed as on success.
                override fun onException(e: Exception?, model: String?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    hideLoading()
                    return false
                }

            })
            .error(null)
            .into(binding.imgDetail)

        // The second image loads only when description_image is non-null, and it has no listener,
        // so it never affects the loading dialog.
        response?.data?.description_image?.also {
            Glide.with(activity)
                .load(response.data?.description_image)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .skipMemoryCache(true)
                .placeholder(null)
                .override(750, 4000)
                .error(null)
                .into(binding.imgDes)
        }
    }
}
