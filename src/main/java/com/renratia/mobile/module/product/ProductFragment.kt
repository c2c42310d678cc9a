/*
 * Loads the product list from the server, shows it, and lets the user share any product as a link
 * through the Facebook share dialog. A share can then be reported to the server for points, which
 * happens only for a user with an id. onCreateView binds the views, schedules the product request
 * 500 ms later, and registers the share callback. The response builds a ProductHolder whose share
 * callback calls shareFacebook, which stores the product id in refId before opening the dialog.
 * The dialog result comes back through onActivityResult into callbackManager, and onSuccess passes
 * the post id and refId to getSharePoint.
 */
package com.renratia.mobile.module.product

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.Product
import com.renratia.mobile.service.response.ProductResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.view.FilterView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class ProductFragment : Fragment() {
    /**
     * Delays the first product load. Its pending posts are cleared in onDestroyView, so
     * showProduct never runs after the view is gone.
     */
    private val handler = Handler()
    private var listView: RecyclerView? = null
    private var filterView: FilterView? = null
    private var fabMenu: FloatingActionButton? = null
    private lateinit var homeActivity: HomeActivity
    private var progress: ProgressHUD? = null
    private lateinit var callbackManager: CallbackManager
    private lateinit var shareDialog: ShareDialog
    /**
     * Id of the product last passed to shareFacebook, read later by the share success callback. It
     * is empty until the first share and afterwards always holds the most recently shared product.
     */
    private var refId = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_product, container, false)
        listView = view.findViewById(R.id.listView)
        filterView = view.findViewById(R.id.filterView)
        fabMenu = view.findViewById(R.id.fabMenu)
        progress = ProgressHUD.init(activity, "Loading...", false)
        // The menu button forwards to the host activity, which onAttach assigned before
        // onCreateView runs.
        fabMenu!!.setOnClickListener { homeActivity.homeView(it) }
        handler.postDelayed({
            showProduct()
        }, 500)
        // Must be created here because onActivityResult uses this lateinit field, and the dialog
        // below registers its callback with it.
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                // Points are requested only when userId is non-empty. Any other user just gets a
                // message dialog.
                if (!TextUtils.isEmpty(BnlApplication.userId)) {
                    //api
                    getSharePoint(Utils.checkPostId(result.getPostId()), refId)
                } else {
                    Utils.showDialoglistener(activity, "ขอบคุณสำหรับการแชร์")
                }
            }

            override fun onCancel() {
                Utils.showDialoglistener(activity, "การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ")
            }

            override fun onError(error: FacebookException) {
                Utils.showDialoglistener(activity, "การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ")
            }
        })
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any activity other than HomeActivity throws a ClassCastException here.
        homeActivity = context as HomeActivity
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the shared instance only if it is this fragment, so a newer one created by
        // getInstance is kept.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the share callback manager. Without this call, the
        // onSuccess, onCancel and onError handlers registered in onCreateView are not invoked.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun showProduct() {
        progress!!.show()
        val params = HashMap<String, String?>()
        // This list request sends appToken, while getSharePoint sends BnlApplication.token.
        params[Param.token.name] = BnlApplication.appToken
        BnlApplication.retrofit.create(BNLService::class.java)
            .product(params)
            .enqueue(object : Callback<ProductResponse?> {
                override fun onResponse(
                    call: Call<ProductResponse?>,
                    response: Response<ProductResponse?>
                ) {
                    progress!!.dismiss()
                    // The progress is dismissed first. A response that arrives after the fragment
                    // is detached is then dropped, because setAdapter relies on requireActivity.
                    if (!isAdded) {
                        return
                    }
                    // Only HTTP 200 builds the list. Any other status, for example 401 or 500,
                    // shows a generic retry message.
                    if (response.code() == 200) {
                        setAdapter(response.body()!!)
                    } else {
                        Utils.showDialoglistener(activity, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                    }
                }

                override fun onFailure(call: Call<ProductResponse?>, t: Throwable) {
                    progress!!.dismiss()
                    Utils.showDialoglistener(
                        activity,
                        "ไม่สามารถเชื่อมต่ออินเตอร์เน็ตได้ โปรดตรวจสอบสัญญาณเครือข่ายของคุณนะคะ"
                    )
                }
            })
    }

    private fun getSharePoint(fb_id: String, ref_id: String) {
        progress!!.show()
        val params = HashMap<String, String>()
        params[Param.token.name] = BnlApplication.token
        params[Param.fb_id.name] = fb_id
        params[Param.ref_id.name] = ref_id
        val newService = NewService(requireActivity(), 1, object : NewService.Callback {
            override fun onResponse(res: String) {
                progress!!.dismiss()
                Utils.showDialoglistener(activity, "ขอบคุณสำหรับการแชร์ ระบบเพิ่มคะแนนให้คุณเรียบร้อยแล้ว")
            }

            override fun onError(code: Int, error: String) {
                progress!!.dismiss()
                Log.i("onError", error)
                // Status 400 gets its own call-center message. Every other code shows the generic
                // retry message.
                if (code == 400) {
                    Utils.showDialoglistener(activity, "ไม่สามารถเพิ่มคะแนนให้คุณได้ โปรดติดต่อ Call Center")
                } else {
                    Utils.showDialoglistener(activity, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                }
            }
        })
        // The endpoint path ends with userId, which the caller in onSuccess has already checked is
        // non-empty.
        newService.setEnd("0.1/share/product/" + BnlApplication.userId)
        newService.setParam(params)
        newService.requestService()
    }

    private fun setAdapter(homeResponse: ProductResponse) {
        // ProductHolder replaces a null data list with an empty one, so a body without data shows
        // an empty list.
        val holder = ProductHolder(requireActivity(), homeResponse.data)
        holder.setCallback(object : ProductHolder.Callback {
            override fun callBack(product: Product) {
                shareFacebook(product)
            }
        })
        listView!!.adapter = holder
    }

    private fun shareFacebook(product: Product) {
        // Stored before the dialog opens because the result arrives later, through
        // onActivityResult, without the product. For example, id 42 becomes "42".
        refId = "" + product.id
        // If the dialog cannot show link content, nothing opens, but refId still holds the new id.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("http://club.shop.example/share/products/" + product.id))
                .build()
            shareDialog.show(linkContent)
        }
    }

    companion object {
        private var instance: ProductFragment? = null

        /**
         * Returns the shared fragment. It creates a new one when none exists yet or after
         * onDestroy has cleared it.
         */
        fun getInstance(): ProductFragment {
            if (instance == null) {
                instance = ProductFragment()
            }
            return instance!!
        }
    }
}
