/*
 * Shows promotions in a RecyclerView, each card holding a banner, title, short description, end
 * date and a Facebook icon. Tapping a card starts DetailActivity for that promotion with a slide
 * transition. Tapping the icon hands the promotion to a Callback the host registers through
 * setCallback. The list is fixed at construction, and a null list becomes an empty one, so item
 * count and binding never see null.
 */
package com.renratia.mobile.module.promotion

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renratia.mobile.R
import com.renratia.mobile.module.common.DetailActivity
import com.renratia.mobile.service.model.Promotion
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide

class PromotionAdapter
    (private val mContext: Activity,
     promotionList: List<Promotion>?) :
        androidx.recyclerview.widget.RecyclerView.Adapter<PromotionAdapter.ViewHolder>() {

    private var promotionList: List<Promotion>? = null
    private var callback: Callback? = null

    interface Callback {
        fun callBack(promotion: Promotion)
    }

    inner class ViewHolder(itemView: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var imgPromotion: ImageView = itemView.findViewById(R.id.imgPromotion)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvDetail: TextView = itemView.findViewById(R.id.tvDetail)
        var tvEnd: TextView = itemView.findViewById(R.id.tvEnd)
        var imgFacebook: ImageView = itemView.findViewById(R.id.imgFacebook)

    }

    // Replaces a null list with an empty one, so getItemCount returns 0 instead of throwing.
    init {
        this.promotionList = promotionList
        if (promotionList == null) {
            this.promotionList = ArrayList()
        }
    }

    // The callback may be set at any time, since it is read on each icon tap.
    fun setCallback(callback: Callback){
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_promotion, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val promotion = promotionList!![position]
        // The extras mark the detail type as 1 and pass the id as a string, so id 42 becomes "42".
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, DetailActivity::class.java)
            intent.putExtra("type",1)
            intent.putExtra("itemID", "" + promotion.id)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        // The preloader animation serves as Glide's placeholder and is started after the request
        // is set up; a failed load shows no error image.
        val logoAnimation = ContextCompat.getDrawable(mContext, R.drawable.preloader) as AnimationDrawable?
        Glide.with(mContext).load(promotion.banner)
                .fitCenter()
                .placeholder(logoAnimation)
                .dontAnimate()
                .error(null as Drawable?)
                .into(holder.imgPromotion)
        logoAnimation!!.start()

        holder.tvName.setText(promotion.title)
        holder.tvDetail.setText(promotion.short_description)
        // end_date holds date and time; only the date part is shown
        holder.tvEnd.setText(promotion.end_date?.let { Utils.datePromo(it.split(" ").get(0)) } ?: "")

        // If no callback has been set, the tap does nothing.
        holder.imgFacebook.setOnClickListener {
            this.callback?.callBack(promotion)
        }

    }


    override fun getItemCount(): Int {
        return promotionList!!.size
    }
}
