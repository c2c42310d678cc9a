/*
 * Adapts a fixed list of RedeemHistory entries into rows of item_rewardhistory, showing the reward
 * image, the use date and the formatted points. Tapping a row wraps that entry with Parceler under
 * "history" and opens RewardHistoryDetailActivity with a slide transition.
 */
package com.renratia.mobile.module.reward.history

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.service.model.RedeemHistory
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import org.parceler.Parcels

class RewardHistoryHolder(private val mContext: Activity,
                          private val historyList: List<RedeemHistory>) : RecyclerView.Adapter<RewardHistoryHolder.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rewardhistory, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = historyList[position]

        // A fresh AnimationDrawable is used as each row's placeholder and started after the Glide
        // request is set up, so it animates until the image replaces it. dontAnimate stops Glide
        // from crossfading in the loaded image.
        val animationDrawable = ContextCompat.getDrawable(mContext, R.drawable.preloader) as AnimationDrawable?

        Glide.with(mContext).load(history.reward?.image)
            .fitCenter()
            .placeholder(animationDrawable)
            .dontAnimate().error(null)
            .into(holder.imgPrivilege)

        animationDrawable!!.start()

        // Needs a non-null createdAt. Only the part before the first space is shown, with no time,
        // unlike the detail screen.
        holder.tvUse.text = "ใช้เมื่อ ${Utils.dateReward(history.createdAt!!.split(" ")[0])}"
        holder.tvUsePoint.text = Utils.changeFormat("${history.points}")

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RewardHistoryDetailActivity::class.java)
            // The key must match the getParcelableExtra key in RewardHistoryDetailActivity.
            intent.putExtra("history", Parcels.wrap(history))
            mContext.startActivity(intent)
            // Replaces the default activity transition with the two slide animations.
            mContext.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Looks up the row's views once per holder so that binding can reuse them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUse: TextView = itemView.findViewById(R.id.tvUse)
        var imgPrivilege: ImageView = itemView.findViewById(R.id.imgPrivilege)
        var tvUsePoint: TextView = itemView.findViewById(R.id.tvUsePoint)
    }
}
