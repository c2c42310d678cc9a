package com.renratia.mobile.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.renratia.mobile.databinding.ProgressHudBinding

/**
 * Loading dialog: the spinner of progress_hud with a message under it on a clear window. init
 * builds it for later show calls; show builds and shows it at once.
 */
class ProgressHUD private constructor(context: Context) : Dialog(context) {

    /**
     * The binding is inflated in the constructor, so init can fill and attach it before show.
     */
    private val binding = ProgressHudBinding.inflate(LayoutInflater.from(context))

    /**
     * An animated spinner only runs once the window has focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The spinner animation may be set as the image or as the background, so both are tried.
        val spinner = binding.spinnerImageView.drawable ?: binding.spinnerImageView.background
        (spinner as? AnimationDrawable)?.start()
    }

    companion object {

        @JvmStatic
        fun init(context: Context?, message: CharSequence?, cancelable: Boolean): ProgressHUD {
            // context must not be null; the !! throws otherwise.
            val dialog = ProgressHUD(context!!)
            // The title feature must be requested before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialog.binding.root)
            // An empty message leaves only the spinner.
            if (message.isNullOrEmpty()) {
                dialog.binding.message.visibility = View.GONE
            } else {
                dialog.binding.message.text = message
            }
            dialog.setCancelable(cancelable)
            // A transparent window leaves only the layout visible, with no dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        @JvmStatic
        fun show(context: Context?, message: CharSequence?, cancelable: Boolean): ProgressHUD {
            // The same as init followed by show. The caller keeps the dialog to dismiss it.
            val dialog = init(context, message, cancelable)
            dialog.show()
            return dialog
        }
    }
}
