/*
 * Adapter that shows each Product as a card with its title, description, image and advertising
 * licence line. Tapping the card opens DetailActivity for that product. Tapping the Facebook icon
 * passes the product to the Callback set through setCallback. The init block turns a null list
 * into an empty one, so getItemCount returns 0 instead of failing.
 */
package com.renratia.mobile.module.product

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
import com.renratia.mobile.module.common.DetailActivity
import com.renratia.mobile.service.model.Product
import com.bumptech.glide.Glide
import java.util.ArrayList

class ProductHolder(
    private val mContext: Activity,
    private var productItemList: List<Product>?
) :
    RecyclerView.Adapter<ProductHolder.ViewHolder>() {
    private var callback: Callback? = null
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = productItemList!![position]
        // Replaces the literal two-character sequence backslash-n in the data with the platform
        // line separator. A null title leaves the text null.
        holder.tvProduct.text = product.title?.replace("\\n", System.getProperty("line.separator")!!)
        holder.tvDetail.text = product.short_description?.replace("\\n", System.getProperty("line.separator")!!)
        // A preloader animation is fetched on every bind and given to Glide as the placeholder.
        // Because error(null) is set, a failed load leaves no image.
        val progressDrawable =
            ContextCompat.getDrawable(mContext, R.drawable.preloader) as AnimationDrawable?
        Glide.with(mContext)
            .load(product.image)
            .fitCenter()
            .placeholder(progressDrawable)
            .dontAnimate()
            .error(null)
            .into(holder.imgProduct)
        // The animation is started after it is handed to Glide so the placeholder animates while
        // the image loads.
        progressDrawable!!.start()
        holder.tvCert.text = "ใบอนุญาตโฆษณาเลขที่ " + product.ads_id
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, DetailActivity::class.java)
            // DetailActivity receives type 0 and the id as a string built by concatenation.
            intent.putExtra("type", 0)
            intent.putExtra("itemID", "" + product.id)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        holder.imgFacebook.setOnClickListener {
            // Taps on the icon before setCallback has been called do nothing.
            if (callback != null) {
                callback!!.callBack(product)
            }
        }
    }

    override fun getItemCount(): Int {
        return productItemList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCert: TextView = itemView.findViewById(R.id.tvCert)
        var imgProduct: ImageView = itemView.findViewById(R.id.imgProduct)
        var imgFacebook: ImageView = itemView.findViewById(R.id.imgFacebook)
        var tvDetail: TextView = itemView.findViewById(R.id.tvDetail)
        var tvProduct: TextView = itemView.findViewById(R.id.tvProduct)

    }

    interface Callback {
        fun callBack(product: Product)
    }

    /**
     * Runs after the constructor properties are set, so the check sees the list that was passed
     * in.
     */
    init {
        if (productItemList == null) {
            productItemList = ArrayList()
        }
    }
}
