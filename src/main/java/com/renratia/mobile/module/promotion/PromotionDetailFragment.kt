/*
 * Shows the detail of one promotion chosen by id. On view creation it builds its binding and
 * progress dialog, wires the back button to the host Callback and asks PromotionPresenter to load
 * promotions; results come back through the PromotionView methods. onSuccess searches the returned
 * list for the requested id and renders its HTML description and hero image. It hides the loading
 * dialog once the image loads or fails, or at once with a message when no entry matches.
 * getInstance supplies both the id argument and the callback.
 */
package com.renratia.mobile.module.promotion

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renratia.mobile.databinding.FragmentPromotionDetailBinding
import com.renratia.mobile.service.model.Promotion
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PromotionResponse
import com.renratia.mobile.utils.Callback
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PromotionDetailFragment : Fragment(), PromotionPresenter.PromotionView {

    /**
     * Read from the arguments on first access; it is null if getInstance was not used, and then no
     * promotion can match.
     */
    private val itemId: String? by lazy {
        arguments?.getString("itemId")
    }
    private var presenter: PromotionPresenter? = null
    private var progress: ProgressHUD? = null
    private var callback: Callback? = null
    private lateinit var binding: FragmentPromotionDetailBinding


    companion object {
        /**
         * The callback is kept in a field rather than in the arguments bundle.
         */
        fun getInstance(callback: Callback, itemId: String): PromotionDetailFragment {
            val fragment = PromotionDetailFragment()
            val args = Bundle()
            args.putString("itemId", itemId)
            fragment.arguments = args
            fragment.setCallback(callback)
            return fragment
        }
    }

    fun setCallback(callback: Callback){
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentPromotionDetailBinding.inflate(layoutInflater, container, false)

        // Created before the presenter request starts, since showLoading and hideLoading
        // dereference it with !!.
        progress = ProgressHUD.init(context, "Loading...", false)

        binding.lyBack.setOnClickListener {
            // The clicked view itself is passed to the host callback.
            this.callback?.callBack(it)
        }

        presenter = PromotionPresenter(requireContext(), this)
        presenter!!.getPromotion()

        return binding.root
    }

    /**
     * The isShowing checks turn repeated show or hide calls into no-ops.
     */
    override fun showLoading() {
        if (!progress!!.isShowing)
            progress!!.show()
    }

    override fun hideLoading() {
        if (progress!!.isShowing)
            progress!!.dismiss()
    }

    override fun showMessage(message: String) {
        Utils.showDialoglistener(activity, message)
    }

    /**
     * The service name, code and response are ignored; the user always sees the same fixed
     * message.
     */
    override fun onError(service: String, code: Int, response: BaseResponse) {
        Utils.showDialoglistener(activity, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
    }

    override fun onSuccess(response: PromotionResponse?) {
        // Show the promotion whose id matches the requested one, or a "not found" message
        response?.data?.filter { "${it.id}" == itemId }
                ?.firstOrNull()?.run{
                    // The HTML description passes through Utils.changedHeaderHtml before it is
                    // loaded into tvDesc; a null description leaves tvDesc unchanged.
                    this.branch_description?.let {
                        binding.tvDesc.loadDataWithBaseURL(
                                null,
                                Utils.changedHeaderHtml(it),
                                "text/html",
                                "UTF-8",
                                null
                        );
                    }
                    // The hero image skips the memory cache, keeps the original source on disk and
                    // is requested at 750 by 4000 pixels; a failed load shows no error image.
                    Glide.with(activity).load(this.hero_image)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .skipMemoryCache(true)
                            .placeholder(null as Drawable?)
                            .override(750, 4000)
                            .listener(
                                    object : RequestListener<String, GlideDrawable> {
                                        override fun onResourceReady(
                                                resource: GlideDrawable,
                                                model: String,
                                                target: Target<GlideDrawable>,
                                                isFromMemoryCache: Boolean,
                                                isFirstResource: Boolean
                                        ): Boolean {
                                            // Returning false lets Glide still put the image into
                                            // imgDetail; both outcomes hide the loading dialog.
                                            hideLoading()
                                            return false
                                        }

                                        override fun onException(
                                                e: java.lang.Exception?,
                                                model: String?,
                                                target: Target<GlideDrawable>,
                                                isFirstResource: Boolean
                                        ): Boolean {
                                            hideLoading()
                                            return false
                                        }
                                    })
                            .error(
                                    null as Drawable?
                            )
                            .into(binding.imgDetail)
                }?: run{
                    // Reached when the response, its data or a matching entry is missing.
                    hideLoading()
                    showMessage("ไม่พบข้อมูล")
                }

    }

}
