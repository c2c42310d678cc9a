/*
 * Shows the user's reminders as a stack of ReminderView rows and schedules local alarms for them.
 * Half a second after each resume, getReminder fetches the list, stores it in list and hands it to
 * setAdapter. setAdapter rebuilds the rows and sets two alarms for each reminder whose
 * notification time is still ahead. A row's delete callback runs deleteReminder, which on success
 * removes that entry from list, rebuilds the rows and cancels alarms using the request codes
 * setNoti used. Row clicks collapse the other rows, which needs reminderView to have been built by
 * setAdapter first.
 */
package com.renratia.mobile.module.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.Reminder
import com.renratia.mobile.service.response.ReminderResponse
import com.renratia.mobile.utils.Callback
import com.renratia.mobile.utils.MyReceiver
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.view.ReminderView
import com.google.gson.Gson

import th.co.renratia.app.BnlApplication

class ReminderFragment : Fragment(), ReminderView.ReminCallback {

    private lateinit var lyEmpty: RelativeLayout
    private var callback: Callback? = null
    private lateinit var lyAdd: LinearLayout
    /**
     * Rebuilt by setAdapter in the same order as list, so a row's position equals its index in
     * list. It stays uninitialized until the first setAdapter call.
     */
    private lateinit var reminderView: ArrayList<ReminderView>
    private val handler = Handler()
    /**
     * Stays null until a fetch returns data; onDelete indexes into it by row position.
     */
    var list: MutableList<Reminder>? = null

    companion object {
        /**
         * Shared fragment held in the companion; getInstance creates it on the first call and
         * returns that same object afterwards.
         */
        private var instance: ReminderFragment? = null
        fun getInstance(): ReminderFragment {
            if (instance == null) {
                instance =
                    ReminderFragment()
            }
            return instance!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragment = inflater.inflate(R.layout.fragment_remin, container, false)
        lyEmpty = fragment.findViewById(R.id.lyEmpty)
        lyAdd = fragment.findViewById(R.id.lyAdd)
        return fragment
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onResume() {
        super.onResume()
        // If onPause runs within the 500 ms delay, it removes this callback and no request is
        // sent.
        handler.postDelayed({
            getReminder()
        }, 500)
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun getReminder() {
        val hud = ProgressHUD.show(activity, "Loading...", false)
        val param = HashMap<String, String>()
        param[Param.token.name] = BnlApplication.token
        NewService(requireActivity(), 0, object : NewService.Callback {
            override fun onResponse(res: String) {
                hud.dismiss()
                Log.i("onResponse", "onResponse: $res")
                val response = Gson().fromJson(res, ReminderResponse::class.java)
                // A response without data leaves list null and the current rows untouched.
                list = response?.data?.toMutableList()
                if (list != null) setAdapter(list!!)
            }

            override fun onError(code: Int, error: String) {
                hud.dismiss()
                (activity as BaseActivity).showCodeDialog(code, error)
            }
        }).apply {
            end = "0.1/reminders/" + BnlApplication.userId
            setParam(param)
        }.requestService()
    }

    fun setAdapter(list: List<Reminder>) {
        // The empty placeholder is visible only when there are no reminders.
        if (list.isNotEmpty()) lyEmpty.visibility = View.GONE
        else lyEmpty.visibility = View.VISIBLE
        // Old rows are removed first, so repeated calls don't pile up duplicate rows.
        lyAdd.removeAllViews()
        reminderView = ArrayList()
        for (i in 0 until list.size) {
            val v = ReminderView(requireContext(), list[i], i)
            v.setCallback(this)
            reminderView.add(v)
            lyAdd.addView(v)
            // Only reminders whose notification time is still in the future get alarms. A reminder
            // whose time has already passed is shown but not scheduled.
            if (Utils.notiTime(list[i].end_date)!! > System.currentTimeMillis()) {
                // The message suffix depends on whether the product type's string form equals
                // "lens".
                val type = if (list[i].product?.type.toString().equals("lens"))
                    " คู่ใหม่"
                else " ขวดใหม่"
                setNoti(
                    Utils.notiTime(list[i].end_date)!!,
                    "คุณ ${UserIndentify.getInstance().user?.first_name} คะ ถึงเวลาเปลี่ยน ${list[i].product?.title}$type แล้วค่ะ",
                    list[i].id
                )
            }
        }
    }

    override fun onDelete(position: Int) {
        // position is the row index, which matches the list index because setAdapter built the
        // rows in list order.
        deleteReminder(list!![position].id, position)
    }

    private fun deleteReminder(reminId: Int, index: Int) {
        val hud = ProgressHUD.show(activity, "Loading...", false)
        val param = HashMap<String, String>()
        param[Param.token.name] = BnlApplication.token
        NewService(requireActivity(), 3, object : NewService.Callback {
            override fun onResponse(res: String) {
                hud.dismiss()
                // index is the position captured when the delete started. Re-rendering afterwards
                // renumbers the remaining rows so they match list again.
                list?.removeAt(index)
                list?.let { setAdapter(it) }
                // Cancels this reminder's alarms after the server confirms the delete, so a failed
                // request keeps them.
                clearNoti(reminId)
            }

            override fun onError(code: Int, error: String) {
                hud.dismiss()
                (activity as BaseActivity).showCodeDialog(code, error)
            }
        }).apply {
            end = "0.1/reminders/" + reminId
            setParam(param)
        }.requestService()
    }

    override fun onClick(index: Int) {
        // Calls hideFull on every row except the one at index.
        for (i in 0 until reminderView.size) {
            if (i != index) reminderView[i].hideFull()
        }
    }

    private fun setNoti(time: Long, msg: String, id: Int) {
        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(activity, MyReceiver::class.java)
        intent.putExtra("alarm_status", "noti")
        intent.putExtra("alarm_content", msg)
        // The request code id identifies this alarm. Calling again with the same id and
        // FLAG_UPDATE_CURRENT updates the existing PendingIntent's extras, and setting it again
        // replaces its earlier alarm.
        val initPendingIntent =
            PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager[AlarmManager.RTC_WAKEUP, time] = initPendingIntent
        // second reminder 12 hours after the first
        val followUpPendingIntent =
            PendingIntent.getBroadcast(activity, id + 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager[AlarmManager.RTC_WAKEUP, time + 43200000] = followUpPendingIntent
    }

    fun clearNoti(id: Int) {
        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // This intent carries no extras. PendingIntent matching ignores extras, so it still finds
        // the ones setNoti built with the same receiver and request code.
        val intent = Intent(activity, MyReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        // Removes the scheduled alarm, and then the PendingIntent itself is cancelled.
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
        val followUpPendingIntent =
            PendingIntent.getBroadcast(activity, id + 10000, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        alarmManager.cancel(followUpPendingIntent)
        pendingIntent.cancel()
    }
}
