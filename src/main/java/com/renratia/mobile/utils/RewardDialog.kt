/*
 * The private constructor leaves show as the only way to build this dialog. show sets up an
 * untitled, transparent window, loads reward.image through Glide into the image view, and returns
 * the dialog already on screen so the caller can dismiss it.
 */
package com.renratia.mobile.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.renratia.mobile.databinding.DialogRewardBinding
import com.renratia.mobile.service.model.Reward
import com.bumptech.glide.Glide

/**
 * The home popup: the image of the reward the server sends as popup, closed from the back
 * button.
 */
class RewardDialog private constructor(context: Context) : Dialog(context) {

    private val binding = DialogRewardBinding.inflate(LayoutInflater.from(context))

    companion object {

        @JvmStatic
        fun show(context: Context, reward: Reward): RewardDialog {
            val dialog = RewardDialog(context)
            // This must come before setContentView, because Android rejects window feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialog.binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Glide.with(context).load(reward.image).fitCenter().into(dialog.binding.imgPrivilege)
            dialog.binding.tvBack.setOnClickListener { dialog.dismiss() }
            dialog.show()
            return dialog
        }
    }
}
