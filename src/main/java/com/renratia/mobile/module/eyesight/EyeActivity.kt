/*
 * Edits one eye at a time. selectSide points eye at the right or left request and moves the four
 * seek bars to its values, the seek listener turns each user move back into a number on that same
 * request, and showValue prints the result. Both requests live in fields for the activity's whole
 * life, so switching sides keeps the unsaved edits on each. The save button sends the right side
 * and then the left through updateEye, and only after both succeed does it set RESULT_OK and
 * close.
 */
package com.renratia.mobile.module.eyesight

import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.databinding.ActivityEyeBinding
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.request.EyeRequest
import com.renratia.mobile.service.response.EyeResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import th.co.renratia.app.BnlApplication
import java.util.HashMap
import java.util.Locale

/**
 * Edits the eye power of each side with four seek bars and saves both sides with
 * PUT 0.1/eyesight/{userId}. ProfileActivity starts it for result 112 and refreshes the eye tab
 * when it returns.
 */
class EyeActivity : BaseActivity() {

    /**
     * lazy, so the binding is inflated on first use in onCreate.
     */
    private val binding: ActivityEyeBinding by lazy { ActivityEyeBinding.inflate(layoutInflater) }

    // Both sides start from the values the eye tab last loaded
    private val eyeR = toRequest("R", UserIndentify.getInstance().eyeR)
    private val eyeL = toRequest("L", UserIndentify.getInstance().eyeL)
    /**
     * The request the seek bars currently edit. selectSide compares it by identity with eyeR and
     * eyeL, so those must stay the same objects.
     */
    private var eye = eyeR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val tf = Typeface.createFromAsset(assets, "Quark-Light.otf")
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbarLayout.title = "ค่าสายตา"
        binding.collapsingToolbarLayout.setCollapsedTitleTypeface(tf)
        binding.collapsingToolbarLayout.setExpandedTitleTypeface(tf)

        binding.seekCurrent.max = CURRENT_STEPS
        binding.seekEye.max = PRES_STEPS
        binding.seekCYL.max = CYL_STEPS
        binding.seekAX.max = AX_STEPS

        binding.seekCurrent.setOnSeekBarChangeListener(seekListener)
        binding.seekEye.setOnSeekBarChangeListener(seekListener)
        binding.seekCYL.setOnSeekBarChangeListener(seekListener)
        binding.seekAX.setOnSeekBarChangeListener(seekListener)

        binding.lyEyeRight.setOnClickListener { selectSide(eyeR) }
        binding.lyEyeLeft.setOnClickListener { selectSide(eyeL) }

        binding.fabMenu.setOnClickListener {
            // Right side first, then left; the screen closes once both are saved.
            updateEye(eyeR) {
                updateEye(eyeL) {
                    Utils.showDialog(this, "บันทึกข้อมูลสำเร็จ") { _, _ ->
                        setResult(RESULT_OK)
                        onBackPressed()
                    }
                }
            }
        }

        selectSide(eyeR)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closing this way sets no result, so the caller receives the default canceled result.
        if (item.itemId == R.id.action_close) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private val seekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only the user's moves change the values; progress set by selectSide is skipped.
            if (!fromUser) return
            when (seekBar.id) {
                // The bar's centre maps to zero: progress 45 gives (45 - 40) * 0.25 = +1.25, and
                // progress 0 gives -10.00.
                R.id.seekCurrent -> eye.current = (progress - CURRENT_STEPS / 2) * STEP
                R.id.seekEye -> eye.presbyopia = progress * STEP
                // Negated, so moving the bar right makes the cylinder more negative: progress 8
                // gives -2.00.
                R.id.seekCYL -> eye.astigmatism_cylinder = -progress * STEP
                R.id.seekAX -> eye.astigmatism_axis = progress * AX_STEP
            }
            showValue()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private fun selectSide(side: EyeRequest) {
        eye = side
        binding.viewSelectR.visibility = if (side === eyeR) View.VISIBLE else View.INVISIBLE
        binding.viewSelectL.visibility = if (side === eyeL) View.VISIBLE else View.INVISIBLE
        // This inverts the listener's mapping: a current of -1.25 gives round(-5.0) + 40 = 35. A
        // value off the quarter grid, such as 1.1, puts the bar on the nearest mark (44), but the
        // request keeps 1.1 until the user moves that bar.
        binding.seekCurrent.progress = Math.round(side.current / STEP).toInt() + CURRENT_STEPS / 2
        binding.seekEye.progress = Math.round(side.presbyopia / STEP).toInt()
        binding.seekCYL.progress = Math.round(-side.astigmatism_cylinder / STEP).toInt()
        // Integer division: an axis of 95 puts the bar at 9, which reads as 90, while the request
        // keeps 95.
        binding.seekAX.progress = side.astigmatism_axis / AX_STEP
        showValue()
    }

    private fun showValue() {
        // The plus sign is added by hand because format prints a sign only for negative numbers.
        val current = when {
            eye.current > 0 -> "สายตายาว +${format(eye.current)}"
            eye.current < 0 -> "สายตาสั้น ${format(eye.current)}"
            else -> "ปกติ"
        }
        binding.tvNormal.text = "$current\nสายตายาวตามวัย ${format(eye.presbyopia)}\n" +
                "สายตาเอียง ${format(eye.astigmatism_cylinder)} / ${eye.astigmatism_axis}°"
        // The axis only means something when there is a cylinder
        binding.lyAX.visibility = if (eye.astigmatism_cylinder != 0.0) View.VISIBLE else View.GONE
    }

    /**
     * Sends every field of one side as a string. The progress dialog closes on either outcome, and
     * next runs only on success.
     */
    private fun updateEye(request: EyeRequest, next: () -> Unit) {
        val hud = ProgressHUD.show(this, "Loading...", false)
        val param: MutableMap<String, String> = HashMap()
        param[Param.token.name] = BnlApplication.token
        param[Param.side.name] = request.side
        param[Param.current.name] = format(request.current)
        param[Param.presbyopia.name] = format(request.presbyopia)
        param[Param.astigmatism_cylinder.name] = format(request.astigmatism_cylinder)
        param[Param.astigmatism_axis.name] = request.astigmatism_axis.toString()

        val service = NewService(this, 2, object : NewService.Callback {
            override fun onResponse(response: String) {
                hud.dismiss()
                next()
            }

            override fun onError(code: Int, error: String) {
                hud.dismiss()
                showCodeDialog(code, "การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
            }
        })
        service.setEnd("0.1/eyesight/" + BnlApplication.userId)
        service.setParam(param)
        service.requestService()
    }

    private fun format(value: Double): String {
        // Locale.US keeps the decimal separator a dot whatever the device language, and two places
        // turn 1.25 into "1.25" and 0.0 into "0.00".
        return String.format(Locale.US, "%.2f", value)
    }

    private fun toRequest(side: String, eye: EyeResponse.Eye?): EyeRequest {
        val request = EyeRequest()
        request.side = side
        // A missing side, or a value that does not parse, falls back to 0.0 for that field alone.
        request.current = eye?.current?.toDoubleOrNull() ?: 0.0
        request.presbyopia = eye?.presbyopia?.toDoubleOrNull() ?: 0.0
        request.astigmatism_cylinder = eye?.astigmatism_cylinder?.toDoubleOrNull() ?: 0.0
        // Parsed as a double first, so an axis stored as "90.0" still becomes 90.
        request.astigmatism_axis = eye?.astigmatism_axis?.toDoubleOrNull()?.toInt() ?: 0
        return request
    }

    companion object {
        private const val STEP = 0.25
        private const val AX_STEP = 10

        // -10.00 to +10.00, 0 to 3.50, -6.00 to 0 in quarter steps; axis 0 to 180 degrees
        private const val CURRENT_STEPS = 80
        private const val PRES_STEPS = 14
        private const val CYL_STEPS = 24
        private const val AX_STEPS = 18
    }
}
