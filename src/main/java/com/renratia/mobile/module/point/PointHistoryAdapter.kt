/*
 * Binds a fixed list of point-history entries into item_point_history rows. Each row shows the
 * product image when the entry has a product, the entry's timestamp as a formatted date plus time,
 * and the formatted point amount. The list is taken at construction and never changed here, so new
 * data needs a new adapter, which is how PointHistoryActivity uses it.
 */
package com.renratia.mobile.module.point

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.service.model.PointHistory
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide

class PointHistoryAdapter(private val mContext: Activity, private val hisList: List<PointHistory>) : RecyclerView.Adapter<PointHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUse: TextView = itemView.findViewById(R.id.tvUse)
        var imgPrivilege: ImageView = itemView.findViewById(R.id.imgPrivilege)
        var tvUsePoint: TextView = itemView.findViewById(R.id.tvUsePoint)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_point_history, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val get = hisList[position]

        // The image is only loaded for entries that carry a product.
        if (get.product != null) {
            // A fresh AnimationDrawable is fetched on each bind and used as the placeholder; it is
            // started after the Glide request is set up so it animates while the image loads.
            val preLoader = ContextCompat.getDrawable(mContext, R.drawable.preloader) as AnimationDrawable?
            Glide.with(mContext)
                    .load(get.product!!.image)
                    .fitCenter()
                    .placeholder(preLoader)
                    .dontAnimate()
                    .error(null)
                    .into(holder.imgPrivilege)
            preLoader!!.start()
        }

        // createdAt is expected as "<date> <time>" split on a space: the date part goes through
        // Utils.dateReward and the time part is appended unchanged after a space. A null
        // createdAt, or one with no space, throws here.
        holder.tvUse.text = StringBuilder().append(Utils.dateReward(get.createdAt?.split(" ")!![0]) + " ").append(get.createdAt?.split(" ")!![1]).toString()
        // The point value is turned into a string before Utils.changeFormat formats it for
        // display.
        holder.tvUsePoint.text = Utils.changeFormat("${get.points}")
    }

    override fun getItemCount(): Int {
        return hisList.size
    }
}
