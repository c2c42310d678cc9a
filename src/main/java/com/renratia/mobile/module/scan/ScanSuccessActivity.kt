/*
 * Shows the result of a successful point collection, read from a PointCollect passed in the
 * "product" intent extra as a Parceler-wrapped Parcelable. onCreate sets up a collapsing toolbar
 * with the Quark-Light asset font. It wires two buttons that move on to scanning or to rewards,
 * then picks a layout from the collect type and may raise popups. Without the extra, only the
 * toolbar and the buttons are set up.
 */
package com.renratia.mobile.module.scan

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.databinding.ActivityScanSuccessBinding
import com.renratia.mobile.module.reward.RewardActivity
import com.renratia.mobile.service.model.PointCollect
import com.renratia.mobile.utils.SuccessDialog
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import org.parceler.Parcels

class ScanSuccessActivity : BaseActivity() {
    private val binding: ActivityScanSuccessBinding by lazy { ActivityScanSuccessBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // createFromAsset throws if this font file is missing from assets, so the screen cannot
        // open without it.
        val tf = Typeface.createFromAsset(this.assets, "Quark-Light.otf")

        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        binding.collapsingToolbarLayout.title = "ยินดีด้วยค่ะ!"
        binding.collapsingToolbarLayout.setCollapsedTitleTypeface(tf)
        binding.collapsingToolbarLayout.setExpandedTitleTypeface(tf)

        // Each button finishes this screen after starting the next one, so pressing back there
        // skips the success page.
        binding.lyScan.setOnClickListener {
            startActivity(Intent(this, ScanActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            finish()
        }

        binding.lyPresent.setOnClickListener {
            startActivity(Intent(this, RewardActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            finish()
        }

        // Parcels.unwrap returns the PointCollect held in the wrapped extra.
        val parcelable = intent.getParcelableExtra<Parcelable>("product")
        if (parcelable != null) {
            val pointCollect = Parcels.unwrap<PointCollect>(parcelable)
            binding.tvPoint.text = Utils.changeFormat(pointCollect.points.toString())

            val type = pointCollect.type

            // "activity" hides the product block and shows the activity text. "activity_screen"
            // hides the product and all point text and renders screenDescription as HTML with
            // JavaScript on. Any other type, including null, shows the product name and image.
            if (type == "activity") {
                binding.lyProduct.visibility = View.GONE
                binding.tvActivity.visibility = View.VISIBLE
            } else if (type == "activity_screen") {
                binding.lyProduct.visibility = View.GONE
                binding.tvActivity.visibility = View.GONE
                binding.tvPoint.visibility = View.GONE
                binding.tvTextPoint.visibility = View.GONE
                binding.tvTextPoint2.visibility = View.GONE

                binding.wvDetail.visibility = View.VISIBLE
                binding.wvDetail.settings.javaScriptEnabled = true
                binding.wvDetail.loadDataWithBaseURL(null, Utils.changedHeaderHtml(pointCollect.screenDescription), "text/html", "utf-8", null)
            } else {
                // Literal backslash-n pairs in the title become real line breaks. If the product
                // or title is null, the name is set to null.
                binding.tvName.text = pointCollect.product?.title?.replace("\\n", System.getProperty("line.separator")!!)

                try {
                    // Because error is null, a failed load shows no fallback image. The catch
                    // clears the image only if Glide throws during setup.
                    Glide.with(this)
                            .load(pointCollect.product?.imageURL)
                            .fitCenter()
                            .error(null)
                            .into(binding.imgProduct)
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.imgProduct.setImageBitmap(null)
                }

            }

            // This check is separate from the layout choice above, so "exclusive_point_stage_B"
            // gets the product layout plus a dismiss-only dialog that includes popupPoint.
            if (pointCollect.type == "exclusive_point_stage_B") {
                val message = "ยินดีด้วยค่ะ\n คุณได้คะแนนเพิ่มอีก\n" + pointCollect.popupPoint + "\nจากการซื้อสินค้าที่ร่วมรายการ"
                Utils.showDialoglistener(
                        this, message,
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            }

            // Either popup text or a popup image is enough to open SuccessDialog, which can appear
            // alongside the dialog above.
            if (pointCollect.popupImage != null || pointCollect.popup != null) {
                SuccessDialog.show(this, pointCollect.popup, pointCollect.popupImage)
            }
        }

    }

}
