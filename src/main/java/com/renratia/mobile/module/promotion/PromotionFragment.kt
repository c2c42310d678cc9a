/*
 * Loads the promotion list over Retrofit, shows it in a RecyclerView, and lets the user share a
 * promotion as a link through the Facebook share dialog, then asks a second service to award
 * points for that share. onCreateView builds the views, schedules the delayed load and registers
 * the share callback. The adapter's callback leads to shareFacebook, which stores the promotion id
 * in refId, and getSharePoint later sends that id with the post id once the dialog reports
 * success. Share results only reach the callback if onActivityResult forwards them to
 * callbackManager.
 */
package com.renratia.mobile.module.promotion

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.module.home.HomeActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.Promotion
import com.renratia.mobile.service.response.PromotionResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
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

class PromotionFragment : Fragment() {

    private val handler = Handler()
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null
    private var progress: ProgressHUD? = null
    private var listView: RecyclerView? = null
    /**
     * Id of the promotion last passed to shareFacebook, kept as text. getSharePoint sends it as
     * ref_id, so it has to be set before the dialog reports success. It stays empty until a share
     * starts.
     */
    private var refId = ""

    /**
     * Assigned in onAttach by casting the host context, so attaching to a host other than
     * HomeActivity throws ClassCastException. The menu button's click handler depends on it.
     */
    private lateinit var homeActivity: HomeActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_promotion, container, false)
        progress = ProgressHUD.init(activity, "Loading...", false)

        listView = view.findViewById(R.id.listView)
        val fabMenu = view.findViewById<FloatingActionButton>(R.id.fabMenu)
        // The lambda's view parameter is the clicked button, not the inflated layout, and it is
        // passed on to homeActivity.homeView.
        fabMenu.setOnClickListener { view -> homeActivity.homeView(view) }

        // The promotion load is deferred by 500 ms on the main looper; onDestroyView removes it if
        // the view goes first, and the callbacks return once the fragment is detached.
        handler.postDelayed({ showPromotion() }, 500)

        // Must be the same manager that onActivityResult forwards to, or the FacebookCallback
        // below is never called.
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        shareDialog!!.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                // Points are requested only when a user id is set. Without one, the user only sees
                // a thank-you dialog. The post id goes through Utils.checkPostId before it is
                // sent.
                if (!TextUtils.isEmpty(BnlApplication.userId)) {
                    val postId = Utils.checkPostId(result.postId)
                    getSharePoint(postId)
                } else {
                    Utils.showDialoglistener(activity, "ขอบคุณสำหรับการแชร์")
                }
            }

            override fun onCancel() {
                Utils.showDialoglistener(activity, "การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ " + "โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ")
            }

            override fun onError(error: FacebookException) {
                Utils.showDialoglistener(activity, "การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ " + "โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ")
            }
        })
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the share dialog's activity result to callbackManager, which dispatches it to the
        // FacebookCallback registered in onCreateView.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = context as HomeActivity
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed showPromotion.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the shared instance only while it still points to this fragment, so a newer
        // fragment handed out by getInstance is kept.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    private fun setAdapter(response: PromotionResponse) {
        val context = requireActivity()
        val models = response.dataReverse
        val adapter = PromotionAdapter(context, models)
        adapter.setCallback(object : PromotionAdapter.Callback {
            override fun callBack(model: Promotion) {
                shareFacebook(model)
            }
        })
        // Each successful load replaces both the layout manager and the adapter.
        listView!!.layoutManager = LinearLayoutManager(activity)
        listView!!.adapter = adapter
    }

    private fun shareFacebook(model: Promotion) {
        refId = "" + model.id
        // If canShow returns false, no dialog appears, but refId already holds the new id.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("http://club.shareclub.example/share/promotions/${model.id}"))
                    .build()
            shareDialog!!.show(linkContent)
        }
    }

    private fun getSharePoint(postId: String) {
        progress!!.show()
        // The request sends the user token, the checked post id as fb_id, and refId as ref_id.
        val param = HashMap<String, String>()
        param[Param.token.name] = BnlApplication.token
        param[Param.fb_id.name] = postId
        param[Param.ref_id.name] = refId

        val context = requireActivity()
        val callback = object : NewService.Callback {
            override fun onResponse(response: String) {
                progress!!.dismiss()
                Utils.showDialoglistener(activity, "ขอบคุณสำหรับการแชร์ ระบบเพิ่มคะแนนให้คุณเรียบร้อยแล้ว")
            }

            override fun onError(code: Int, error: String) {
                progress!!.dismiss()
                Log.i("onError", error)
                // Status 400 gets its own message, and any other error code gets the generic retry
                // message.
                if (code == 400) {
                    Utils.showDialoglistener(activity, "ไม่สามารถเพิ่มคะแนนให้คุณได้ โปรดติดต่อ Call Center")
                } else {
                    Utils.showDialoglistener(activity, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                }
            }
        }
        val service = NewService(context, 1, callback)
        // The endpoint path ends with the current user id, so the points go to that user.
        service.end = "0.1/share/promotion/${BnlApplication.userId}"
        service.param = param
        service.requestService()
    }

    private fun showPromotion() {
        progress!!.show()
        val param = HashMap<String, String>()
        // The list request uses appToken, while getSharePoint uses the user token.
        param[Param.token.name] = BnlApplication.appToken
        val service = BnlApplication.retrofit.create(BNLService::class.java)
        val call = service.promotion(param)
        call.enqueue(object : Callback<PromotionResponse> {
            override fun onResponse(call: Call<PromotionResponse>, response: Response<PromotionResponse>) {
                // Returns early if the fragment was detached or its view destroyed in the
                // meantime, so setAdapter never runs without listView and an activity.
                if (!isAdded || view == null) return
                progress!!.dismiss()
                // Only status 200 fills the list. Any other code, including other 2xx codes, shows
                // the generic retry dialog.
                if (response.code() == 200) {
                    setAdapter(response.body()!!)
                } else {
                    Utils.showDialoglistener(activity, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                }
            }

            override fun onFailure(call: Call<PromotionResponse>, t: Throwable) {
                if (!isAdded || view == null) return
                progress!!.dismiss()
                Utils.showDialoglistener(activity, "ไม่สามารถเชื่อมต่ออินเตอร์เน็ตได้ โปรดตรวจสอบสัญญาณเครือข่ายของคุณนะคะ")
            }
        })
    }

    companion object {

        /**
         * A single fragment object is kept until it is destroyed and handed out again, so its fields
         * such as refId and callbackManager carry over between uses.
         */
        private var instance: PromotionFragment? = null

        /**
         * Creates the fragment on the first call and returns that same object until onDestroy
         * clears it. Fields such as refId therefore carry over between uses.
         */
        fun getInstance(): PromotionFragment {
            if (instance == null) {
                instance = PromotionFragment()
            }
            return instance!!
        }
    }
}
