/*
 * Builds one reminder row from an inflated layout holding a compact panel (lyShot) and an expanded
 * panel (lyFull), and fills both with the reminder's countdown, product image, title and dates.
 * The constructor chooses the colours and the countdown text from the result of Utils.checkTime. A
 * tap on the compact panel makes the full panel visible and reports index through ReminCallback,
 * and a tap on the full panel returns to the compact state. A long press on either panel goes
 * through Utils.showDialog to onDelete. Nothing is reported until setCallback supplies a listener.
 */
package com.renratia.mobile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renratia.mobile.R
import com.renratia.mobile.service.model.Reminder
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide

class ReminderView(private val mContext: Context, reminder: Reminder, private val index: Int) : RelativeLayout(mContext) {
    private val mInflater: LayoutInflater
    private val lyShot: RelativeLayout
    private val lyFull: RelativeLayout
    private val layout: FrameLayout
    /**
     * Null until setCallback is called; every use goes through ?., so taps before then only change
     * visibility.
     */
    private var callback: ReminCallback? = null

    interface ReminCallback {
        fun onClick(position: Int)
        fun onDelete(position: Int)
    }

    init {
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layout = mInflater.inflate(R.layout.item_reminswipe, null) as FrameLayout
        lyShot = layout.findViewById(R.id.lyShot)
        lyFull = layout.findViewById(R.id.lyFull)
        val lyRight = layout.findViewById<LinearLayout>(R.id.lyRight)
        val lyTop = layout.findViewById<RelativeLayout>(R.id.lyTop)
        val lyFullLeft = layout.findViewById<LinearLayout>(R.id.lyFullLeft)
        val tvDayNo = layout.findViewById<TextView>(R.id.tvDayNo)
        val tvDay = layout.findViewById<TextView>(R.id.tvDay)
        val tvTime = layout.findViewById<TextView>(R.id.tvTime)
        val imgItem = layout.findViewById<ImageView>(R.id.imgItem)
        val tvEnd = layout.findViewById<TextView>(R.id.tvEnd)
        val tvFullTime = layout.findViewById<TextView>(R.id.tvFullTime)
        val tvTitle = layout.findViewById<TextView>(R.id.tvTitle)
        val tvDate = layout.findViewById<TextView>(R.id.tvDate)
        val imgFullItem = layout.findViewById<ImageView>(R.id.imgFullItem)
        // A positive result is shown as a day count followed by a unit word; zero or negative
        // takes the else branch.
        val daycheck = Utils.checkTime(reminder.end_date)
        val time: String
        if (daycheck > 0) {
            time = "$daycheck วัน"
            lyTop.setBackgroundResource(R.color.color_gray_dark)
            lyFullLeft.setBackgroundResource(R.color.bg_orange_light)
        } else {
            // When the days have run out, the text depends on whether the product type is "lens",
            // and a null product also falls to the second message.
            time = if (reminder.product?.type == "lens") {
                "เปลี่ยนคู่ใหม่"
            } else {
                "เปลี่ยนขวดใหม่"
            }
            lyRight.setBackgroundResource(R.color.color_orange_remin)
            lyShot.setBackgroundResource(R.color.color_orange_bg)
        }
        // Day number and month are taken from the space-separated formatted end date
        val end = Utils.formatTime(reminder.end_date).split(Regex(" "))
        // Index 0 of the split date is skipped; a formatted date with fewer than three
        // space-separated parts makes end[2] throw.
        tvDayNo.text = end[1]
        tvDay.text = Utils.getMount(end[2])
        tvTime.text = time
        Glide.with(mContext).load(reminder.product?.image).fitCenter().placeholder(R.drawable.preload_reminder_list)
                .error(null).into(imgItem)
        tvEnd.text = Utils.formatThaiEnd(reminder.end_date)

        // Turns the two-character sequence backslash-n in the title into the system line separator
        // so the title breaks across lines.
        val title = reminder.product?.title?.replace("\\n", System.getProperty("line.separator"))
        tvTitle.text = title

        Glide.with(mContext).load(reminder.product?.image).fitCenter()
                .placeholder(R.drawable.preload_reminder_list).error(null).into(imgFullItem)
        tvFullTime.text = time
        tvDate.text = Utils.formatThai(reminder.start_date)
        lyShot.setOnClickListener {
            lyFull.visibility = View.VISIBLE
            callback?.onClick(index)
        }
        lyShot.setOnLongClickListener {
            Utils.showDialog(mContext, "คุณต้องการลบการแจ้งเตือนนี้ใช่หรือไม่") { dialog, which -> callback?.onDelete(index) }
            // Returning false reports the long press to the framework as unconsumed.
            false
        }
        lyFull.setOnClickListener {
            lyShot.visibility = View.VISIBLE
            lyFull.visibility = View.GONE
        }
        lyFull.setOnLongClickListener {
            Utils.showDialog(mContext, "คุณต้องการลบการแจ้งเตือนนี้ใช่หรือไม่") { dialog, which -> callback?.onDelete(index) }
            false
        }
        // The inflated layout becomes this view's only child, as wide as the parent and as tall as
        // its content.
        addView(layout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setCallback(callback: ReminCallback?) {
        this.callback = callback
    }

    /**
     * Puts the row back in its compact state, as a tap on the full panel does, without calling the
     * callback.
     */
    fun hideFull() {
        lyShot.visibility = View.VISIBLE
        lyFull.visibility = View.GONE
    }
}
