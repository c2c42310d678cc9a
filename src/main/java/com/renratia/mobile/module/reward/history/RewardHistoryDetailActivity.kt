/*
 * Shows the details of one redeemed reward, read as a Parceler-wrapped RedeemHistory from the
 * "history" intent extra. initState fills in the use date, the points and the reward image, hides
 * the optional sections, and then picks a display from the reward's redeemType. For "starbuck",
 * the artwork is loaded as a bitmap and a QR code of the history code is drawn onto it. For
 * "barcode", a CODE_128 image is built; "delivery" rewards of type "pickeyesight" list the picked
 * items; every other case shows the code or a fixed notice. Generated bitmaps are compressed to
 * PNG bytes and handed to Glide, and history is saved to and restored from instance state under
 * the same key.
 */
package com.renratia.mobile.module.reward.history

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.databinding.ActivityRewardHistoryDetailBinding
import com.renratia.mobile.service.model.RedeemHistory
import com.renratia.mobile.utils.BarcodeEncoder
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.io.ByteArrayOutputStream
import java.util.EnumMap
import org.parceler.Parcels

class RewardHistoryDetailActivity : BaseActivity() {

    private val binding by lazy { ActivityRewardHistoryDetailBinding.inflate(layoutInflater) }
    private lateinit var tf: Typeface
    /**
     * Assigned only when the intent extra is present or state is restored; initState and
     * onSaveInstanceState read it.
     */
    private lateinit var history: RedeemHistory

    companion object {
        /**
         * Returns a new bitmap with the same size and config as bitmap1, with bitmap2 centred at
         * 81.5% of the width and 64.2% of the height and the code text centred below it.
         */
        fun overlayBitmapToCenter(bitmap1: Bitmap, bitmap2: Bitmap?, code: String): Bitmap {
            val bgWidth = bitmap1.width
            val bgHeight = bitmap1.height
            //use canvas to draw background image to new overlay bitmap
            val overlays = Bitmap.createBitmap(bgWidth, bgHeight, bitmap1.config)
            val canvas = Canvas(overlays)
            canvas.drawBitmap(bitmap1, Matrix(), null)
            if (bitmap2 != null) {
                val overlayWidth = bitmap2.width
                val overlayHeight = bitmap2.height
                // Example: for a 1000x800 background and a 250x250 overlay, left = 815 - 125 = 690
                // and top = 513.6 - 125 = 388.6, so the overlay's centre lands at (815, 513.6).
                val left = (bgWidth * 0.815 - overlayWidth * 0.5).toFloat()
                val top = (bgHeight * 0.642 - overlayHeight * 0.5).toFloat()
                canvas.drawBitmap(bitmap2, left, top, null)
                // Add text label
                val paint = Paint()
                val textBounds = Rect() // to retrieve the height and width of the text
                paint.color = Color.BLACK
                paint.textSize = 40.0f
                paint.textAlign = Paint.Align.CENTER
                paint.isFakeBoldText = true
                paint.getTextBounds(code, 0, code.length, textBounds)
                // With CENTER alignment, x is the overlay's horizontal middle (690 + 125 = 815 in
                // the example). The baseline sits 40px below the overlay's bottom, which matches
                // the text size (388.6 + 250 + 40 = 678.6).
                canvas.drawText(code, left + (overlayWidth * 0.5).toInt(), top + overlayHeight + 40.0f, paint)
            }
            // When bitmap2 is null, the result is a plain copy of the background with no code
            // text.
            return overlays
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")
        // The key must match the one RewardHistoryHolder uses in putExtra; the value is unwrapped
        // with Parcels.
        val intentBundle = intent.getParcelableExtra<Parcelable>("history")

        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvBack.setOnClickListener { onBackPressed() }

        // Without the extra, history stays unset and initState never runs, so only the bare layout
        // shows.
        intentBundle?.let {
            history = Parcels.unwrap(intentBundle)
            initState()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Stored in the same wrapped form so onRestoreInstanceState can unwrap it.
        outState.putParcelable("history", Parcels.wrap(history))
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // This runs after onCreate has already built the screen from the intent, so it only
        // reassigns history and does not call initState again.
        history = Parcels.unwrap(savedInstanceState.getParcelable("history"))
    }

    private fun initState() {

        // The first space-separated token is the date, passed to Utils.dateReward, or an empty
        // string if missing. The second token is cut to five characters, so hh:mm:ss becomes
        // hh:mm.
        val date = history.createdAt?.split(" ")
        val dateText = "ใช้เมื่อ ${Utils.dateReward(date?.get(0) ?: "")} เวลา ${date?.get(1)?.substring(0, 5)}"
        binding.tvUseDate.text = dateText

        binding.tvUsePoint.text = Utils.changeFormat("${history.points}")

        binding.imgPrivilege.let {
            Glide.with(this).load(history.reward?.image)
                .fitCenter()
                .placeholder(null).error(null)
                .into(it)
        }

        // Every optional section is hidden first, and each branch below then reveals the one it
        // needs.
        binding.lyNoti.visibility = View.GONE
        binding.lyBarcode.visibility = View.GONE
        binding.lyQRCode.visibility = View.GONE
        binding.lyBarcode.visibility = View.GONE

        binding.imgBack.setImageResource(R.drawable.ic_back)

        when (history.reward?.redeemType) {
            "starbuck" -> {
                binding.lyNoti.visibility = View.GONE
                binding.lyBarcode.visibility = View.GONE
                binding.lyQRCode.visibility = View.VISIBLE

                // The QR section becomes visible at once, but its image only appears when Glide
                // delivers the artwork asynchronously.
                showCoupon()
            }
            "barcode" -> {
                binding.lyNoti.visibility = View.GONE
                binding.lyBarcode.visibility = View.VISIBLE

                // This is null when the code is null or encoding fails; the image then stays
                // empty, but tvCode is still set.
                val barcode = genBarcode(history.code)

                barcode?.let {
                    // The bitmap is turned into PNG bytes so Glide can load and fitCenter it like
                    // the other images.
                    val stream = ByteArrayOutputStream()
                    barcode.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val byteArray = stream.toByteArray()
                    Glide.with(this).load(byteArray)
                        .fitCenter()
                        .placeholder(null).error(null)
                        .into(binding.imgBarcode)
                }

                binding.tvCode.text = history.code
            }
            "delivery" -> {
                if (history.reward?.type == "pickeyesight") {
                    showPickEyesight()
                } else {
                    showCode()
                }
            }
            else -> {
                showCode()
            }
        }



    }

    /**
     * The notice section is shown in both cases, holding either the code or a fixed message when
     * the code is null or empty.
     */
    private fun showCode() {
        if (TextUtils.isEmpty(history.code)) {
            binding.lyNoti.visibility = View.VISIBLE
            binding.tvNoti.text = "สิทธิ์นี้ไม่อนุญาติให้แสดงโค้ดย้อนหลัง"
        } else {
            binding.lyNoti.visibility = View.VISIBLE
            binding.tvNoti.text = history.code
        }
    }


    private fun showPickEyesight() {
        binding.lyNoti.visibility = View.VISIBLE

        val codeList = ArrayList<String>()

        // Each picked item becomes one numbered line, starting at 1, showing its d field. A null
        // or empty list gives empty text.
        history.pickedEyesight?.forEachIndexed { index, prescription ->
            codeList.add("กล่องที่ ${index + 1} : ${prescription.d}")
        }

        binding.tvNoti.text = codeList.joinToString("\n")
    }

    private fun showCoupon() {
        Glide.with(this)
            .load(history.reward?.artwork)
            .asBitmap()
            .into(object : SimpleTarget<Bitmap>() {
                // A null resource is ignored, so the coupon image stays blank.
                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    resource?.let { setBitmap(it) }
                }
            })
    }

    private fun setBitmap(resource: Bitmap) {
        val qrCode = genQRCode(history.code)
        // With a null code, no QR code is built, combinedBmp is null and the stream below stays
        // empty.
        val combinedBmp = history.code?.let { overlayBitmapToCenter(resource, qrCode, it) }
        val stream = ByteArrayOutputStream()
        combinedBmp?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        Glide.with(this).load(stream.toByteArray())
            .fitCenter()
            .placeholder(null).error(null)
            .into(binding.imgCoupon)
    }

    private fun genBarcode(value: String?): Bitmap? {
        if (value == null) return null

        val writer = MultiFormatWriter()
        return try {
            // Requests a 1800x300 CODE_128 matrix; a WriterException is logged and turned into
            // null.
            val bitMatrix = writer.encode(value, BarcodeFormat.CODE_128, 1800, 300)
            BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    private fun genQRCode(value: String?): Bitmap? {
        if (value == null) return null

        val writer = MultiFormatWriter()
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // UTF-8 lets non-ASCII codes be encoded, and a zero margin makes the QR content fill the
        // 250x250 bitmap that is placed on the artwork.
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hints[EncodeHintType.MARGIN] = 0
        return try {
            val bitMatrix = writer.encode(value, BarcodeFormat.QR_CODE, 250, 250, hints)
            BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

}
