/*
 * Shows the signed-in user's eyesight record for the left and right eye. Each resume schedules a
 * fetch 500 ms later, and onPause cancels any fetch still waiting. The response is parsed with
 * Gson and each eye is stored in the UserIndentify singleton. setEye then reads those stored
 * values, not the response, so it can also redraw data that was cached earlier. The companion
 * object hands out one shared fragment instance.
 */
package com.renratia.mobile.module.eyesight

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.response.EyeResponse
import com.renratia.mobile.utils.Callback
import com.renratia.mobile.utils.ProgressHUD
import com.google.gson.Gson
import th.co.renratia.app.BnlApplication
import java.util.HashMap

class EyeProfileFragment : Fragment() {
    private var lyCurrent: LinearLayout? = null
    private var lyPres: LinearLayout? = null
    private var lyCYL: LinearLayout? = null
    private var tvRCurrent: TextView? = null
    private var tvLCurrent: TextView? = null
    private var tvRPres: TextView? = null
    private var tvLPres: TextView? = null
    private var tvRCYL: TextView? = null
    private var tvLCYL: TextView? = null
    private var tvRAX: TextView? = null
    private var tvLAX: TextView? = null
    /**
     * Only used to delay the fetch; onPause clears everything queued on it.
     */
    private val handler = Handler()
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_eyeprofile, container, false)
        lyCurrent = view.findViewById(R.id.lyCurrent)
        lyPres = view.findViewById(R.id.lyPres)
        lyCYL = view.findViewById(R.id.lyCYL)
        tvRCurrent = view.findViewById(R.id.tvRCurrent)
        tvLCurrent = view.findViewById(R.id.tvLCurrent)
        tvRPres = view.findViewById(R.id.tvRPres)
        tvLPres = view.findViewById(R.id.tvLPres)
        tvRCYL = view.findViewById(R.id.tvRCYL)
        tvLCYL = view.findViewById(R.id.tvLCYL)
        tvRAX = view.findViewById(R.id.tvRAX)
        tvLAX = view.findViewById(R.id.tvLAX)
        // These four views are declared below onCreateView but must be bound here, because setEye
        // dereferences them with !!.
        rPres = view.findViewById(R.id.rPres)
        lPres = view.findViewById(R.id.lPres)
        tvRTCurrent = view.findViewById(R.id.tvRTCurrent)
        tvLTCurrent = view.findViewById(R.id.tvLTCurrent)
        return view
    }

    private var rPres: TextView? = null
    private var lPres: TextView? = null
    private var tvRTCurrent: TextView? = null
    private var tvLTCurrent: TextView? = null

    override fun onResume() {
        super.onResume()
        // Each resume queues one call to getEye, 500 ms later.
        handler.postDelayed({ getEye() }, 500)
    }

    override fun onPause() {
        // A null token removes every pending callback and message on this handler, so a fetch
        // queued for a paused fragment never starts.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun getEye() {
        // The HUD cannot be cancelled by the user, and both onResponse and onError dismiss it.
        val hud: ProgressHUD = ProgressHUD.show(context, "Loading...", false)
        val param: MutableMap<String, String> = HashMap()
        // The key is the enum constant's name, and the value is the application-wide session
        // token.
        param[Param.token.name] = BnlApplication.token
        val service = NewService(requireActivity(), 0, object : NewService.Callback {
            override fun onResponse(res: String) {
                hud.dismiss()
                val response = Gson().fromJson(res, EyeResponse::class.java)
                // If data is empty, the stored eyes keep their earlier values, and setEye below
                // still shows them.
                if (response.data.isNotEmpty()) {
                    for (eye: EyeResponse.Eye in response.data) {
                        // Any side other than "L" is stored as the right eye. If two entries share
                        // a side, the later one overwrites the earlier one.
                        if (eye.side == "L") {
                            UserIndentify.getInstance().eyeL = eye
                        } else {
                            UserIndentify.getInstance().eyeR = eye
                        }
                    }
                }
                setEye()
            }

            override fun onError(code: Int, error: String) {
                hud.dismiss()
                (activity as? BaseActivity)?.showCodeDialog(code, error)
            }
        })
        // The endpoint path ends with the current user's id.
        service.end = "0.1/eyesight/" + BnlApplication.userId
        service.param = param
        // Must run after end and param are set, since the request is built from them.
        service.requestService()
    }

    /**
     * Needs the views from onCreateView, because every view is dereferenced with !!. If an eye is
     * null, its fields keep whatever text they already had.
     */
    internal fun setEye() {
        val eyeL: EyeResponse.Eye? = UserIndentify.getInstance().eyeL
        if (eyeL != null) {
            // A null field becomes an empty string, so each formatter falls back to its default
            // text.
            tvLCurrent!!.text = setFormat(eyeL.current?:"")
            tvLPres!!.text = setFormat(eyeL.presbyopia?:"")
            tvLCYL!!.text = setFormat(eyeL.astigmatism_cylinder?:"")
            tvLAX!!.text = setFormatInt(eyeL.astigmatism_axis?:"")
            tvLTCurrent!!.text = setTitleCurrent(eyeL.current?:"")
            lPres!!.text = setTitlePres(eyeL.presbyopia?:"")
        }
        val eyeR: EyeResponse.Eye? = UserIndentify.getInstance().eyeR
        if (eyeR != null) {
            tvRCurrent!!.text = setFormat(eyeR.current?:"")
            tvRPres!!.text = setFormat(eyeR.presbyopia?:"")
            tvRCYL!!.text = setFormat(eyeR.astigmatism_cylinder?:"")
            tvRAX!!.text = setFormatInt(eyeR.astigmatism_axis?:"")
            tvRTCurrent!!.text = setTitleCurrent(eyeR.current?:"")
            rPres!!.text = setTitlePres(eyeR.presbyopia?:"")
        }
        // Rows are shown or hidden only when both eyes are known; otherwise each row keeps its
        // current visibility.
        if (UserIndentify.getInstance().eyeR != null && UserIndentify.getInstance().eyeL != null) {
            // For example, left "0.00" and right "-1.25" makes checkZero return false, so the row
            // stays visible.
            if (checkZero(UserIndentify.getInstance().eyeL?.current, UserIndentify.getInstance().eyeR?.current)) {
                lyCurrent!!.visibility = View.GONE
            } else {
                lyCurrent!!.visibility = View.VISIBLE
            }
            if (checkZero(UserIndentify.getInstance().eyeL?.presbyopia, UserIndentify.getInstance().eyeR?.presbyopia)) {
                lyPres!!.visibility = View.GONE
            } else {
                lyPres!!.visibility = View.VISIBLE
            }
            if (checkZero(UserIndentify.getInstance().eyeL?.astigmatism_cylinder, UserIndentify.getInstance().eyeR?.astigmatism_cylinder)) {
                lyCYL!!.visibility = View.GONE
            } else {
                lyCYL!!.visibility = View.VISIBLE
            }
        }
    }

    // True when both values are zero, or when either one cannot be parsed.
    private fun checkZero(l: String?, r: String?): Boolean {
        try {
            // Because && short-circuits, r is never parsed when l is nonzero.
            return l!!.toDouble() == 0.0 && r!!.toDouble() == 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * "90.00" becomes "90°", while "90.5" stays "90.5°". An empty value gives "0°".
     */
    private fun setFormatInt(value: String): String? {
        if (TextUtils.isEmpty(value)) return "0°"
        try {
            return "${value.replace(".00", "")}°"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0°"

    }

    /**
     * Empty text and zero get the same label; positive and negative values each get their own.
     * There is no try here, so non-numeric text throws NumberFormatException.
     */
    private fun setTitleCurrent(value: String): String? {
        if (TextUtils.isEmpty(value)) return "ปกติ"
        return when {
            value.toDouble() > 0 -> {
                "สายตายาว"
            }
            value.toDouble() < 0 -> {
                "สายตาสั้น"
            }
            else -> {
                "ปกติ"
            }
        }
    }

    /**
     * "1.25" becomes "+1.25", while "-0.50" and "0.00" are returned unchanged.
     */
    private fun setFormat(value: String): String? {
        if (TextUtils.isEmpty(value)) return "0.00"
        return if (value.toDouble() > 0) {
            "+$value"
        } else value
    }

    /**
     * "2.00" gives HIGH, and "1.00" or "-1.00" gives LOW, since any nonzero value below 1.75
     * counts. Zero or empty text gives the default label.
     */
    private fun setTitlePres(value: String): String? {
        if (TextUtils.isEmpty(value)) return "ปกติ"
        return when {
            value.toDouble() >= 1.75 -> {
                "HIGH"
            }
            value.toDouble() != 0.0 -> {
                "LOW"
            }
            else -> {
                "ปกติ"
            }
        }
    }

    companion object {

        private var fragment: EyeProfileFragment? = null

        /**
         * The first read creates the fragment, and every later read returns that same object.
         */
        val instance: EyeProfileFragment
            get() {
                if (fragment == null) {
                    fragment = EyeProfileFragment()
                }
                return fragment!!
            }
    }
}
