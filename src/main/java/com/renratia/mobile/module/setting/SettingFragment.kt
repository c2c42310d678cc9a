/*
 * Shows the settings screen, whose logout entry asks for confirmation in a dialog and calls
 * toLoginPage on the host activity only when the user accepts. The host is captured in onAttach as
 * a BaseActivity, so the fragment must be attached to one before the entry is clicked. getInstance
 * hands out a single shared instance that is created on first use.
 */
package com.renratia.mobile.module.setting

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.utils.Callback
import com.renratia.mobile.utils.Utils

class SettingFragment : Fragment() {
    private var callback: Callback? = null
    private lateinit var base: BaseActivity
    private var tvLogout: TextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            base = context as BaseActivity
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_setting, container, false)

        tvLogout = view.findViewById(R.id.tvLogout)

        tvLogout!!.setOnClickListener {
            //gotoLogin
            Utils.showDialog(base, "คุณต้องการที่จะออกจากระบบใช่หรือไม่", DialogInterface.OnClickListener {dialog, id ->base.toLoginPage() })

        }

        return view
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    companion object {

        private var instance: SettingFragment? = null

        /**
         * Every call after the first returns the same object, so callers share one fragment rather
         * than getting a new one each time.
         */
        fun getInstance(): SettingFragment {
            if (instance == null) {
                instance = SettingFragment()
            }
            return instance!!
        }
    }

}
