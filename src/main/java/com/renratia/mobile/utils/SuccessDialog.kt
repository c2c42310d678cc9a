/*
 * The private constructor leaves show as the only path, so one call builds, fills and displays the
 * dialog and returns it for a later dismiss. The image goes through Glide, and the HTML goes
 * through Utils.changedHeaderHtml into the web view so that it fits the screen width. A null
 * argument hides its view, so either part can appear alone.
 */
package com.renratia.mobile.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.renratia.mobile.databinding.DialogSuccessBinding
import com.bumptech.glide.Glide

/**
 * The popup after a scan: the server's HTML text and image, each shown only when present, closed
 * from the back button.
 */
class SuccessDialog private constructor(context: Context) : Dialog(context) {

    private val binding = DialogSuccessBinding.inflate(LayoutInflater.from(context))

    companion object {

        @JvmStatic
        fun show(context: Context, popup: String?, popupImage: String?): SuccessDialog {
            val dialog = SuccessDialog(context)
            // This must come before setContentView, because Android rejects window feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialog.binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (popupImage != null) {
                Glide.with(context).load(popupImage).fitCenter().into(dialog.binding.imgPopup)
            } else {
                dialog.binding.imgPopup.visibility = View.GONE
            }
            if (popup != null) {
                // The text is loaded as UTF-8 HTML, with no base URL to resolve relative links
                // against.
                dialog.binding.wvDetail.loadDataWithBaseURL(
                    null, Utils.changedHeaderHtml(popup), "text/html", "utf-8", null
                )
            } else {
                dialog.binding.wvDetail.visibility = View.GONE
            }
            dialog.binding.tvBack.setOnClickListener { dialog.dismiss() }
            dialog.show()
            return dialog
        }
    }
}
