/*
 * Draws a redeem code as a QR image over the centre of a coupon picture once Glide has loaded that
 * picture, then shows the merged result in the activity's coupon view. Glide calls
 * onResourceReady, and the merged bitmap is re-encoded as PNG bytes and loaded again through
 * Glide.
 */
package com.renratia.mobile.module.reward.detail

import android.graphics.Bitmap
import com.renratia.mobile.service.response.RedeemResponse
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import java.io.ByteArrayOutputStream

class RedeemStateTarget(
    private val response: RedeemResponse,
    private val activity: RewardDetailActivity
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
        val qrBitmap = Utils.genQRCode(response.data.code)

        // A null bitmap leaves the coupon view unchanged.
        if (resource != null) {

            val result = response.data.code?.let { RewardDetailActivity.overlayBitmapToCenter(resource, qrBitmap, it) }

            val stream = ByteArrayOutputStream()
            result?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            Glide.with(activity)
                .load(stream.toByteArray())
                .fitCenter()
                .placeholder(null)
                .error(null)
                .into(activity.binding.imgCoupon)
        }
    }
}
