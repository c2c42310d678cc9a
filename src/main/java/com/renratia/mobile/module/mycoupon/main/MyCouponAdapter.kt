/*
 * Shows the user's coupons as a RecyclerView list, with one inflated row per MyCoupon. The
 * fragment supplies the list through submitList and sets onClick, and each bound row forwards its
 * own item to that handler. In bind, the coupon's status string picks how the row looks: the image
 * filter, whether imgUse is visible and which date goes into tvEnd.
 */
package com.renratia.mobile.module.mycoupon.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.GrayscaleTransformation
import com.renratia.mobile.databinding.ItemMyCouponBinding
import com.renratia.mobile.service.model.MyCoupon
import com.renratia.mobile.utils.Utils
import th.co.renratia.core.ext.toGone
import th.co.renratia.core.ext.toVisible
import th.co.renratia.core.platform.ItemDiffUtil

class MyCouponAdapter : ListAdapter<MyCoupon, MyCouponAdapter.ViewHolder>(ItemDiffUtil()) {

    /**
     * Defaults to a no-op, so a row tapped before the owner assigns a handler does nothing.
     */
    var onClick: (MyCoupon) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled row reports the item it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }

    class ViewHolder(private val binding: ItemMyCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) = ViewHolder(
                ItemMyCouponBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun bind(data: MyCoupon) = binding.run {
            tvDetail.text = data.reward?.title
            // Every branch reloads the image and sets imgUse, because a recycled row still carries
            // the previous coupon's values.
            when (data.status) {
                "available" -> {
                    imgDetail.load(data.reward?.image)
                    imgUse.toVisible()
                    // A null expiry date is passed to Utils.dateReward as an empty string.
                    tvEnd.text = "จะหมดอายุ ${Utils.dateReward(data.expiredAt ?: "")}"
                }

                "used" -> {
                    // Used coupons load in grayscale, while the other statuses load the image
                    // unchanged.
                    imgDetail.load(data.reward?.image) {
                        transformations(GrayscaleTransformation())
                    }
                    imgUse.toGone()
                    tvEnd.text = "ใช้สิทธิ์แล้ว ${Utils.dateReward(data.usedAt ?: "")}"
                }

                "expired" -> {
                    imgDetail.load(data.reward?.image)
                    imgUse.toGone()
                    tvEnd.text = "หมดอายุแล้ว ${Utils.dateReward(data.expiredAt ?: "")}"
                }

                else -> {
                    imgDetail.load(data.reward?.image)
                    imgUse.toGone()
                }
            }
        }
    }
}
