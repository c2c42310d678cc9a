/*
 * Shows the scan-help web page inside a bottom sheet dialog that opens fully expanded.
 * onCreateDialog inflates the binding, makes it the dialog content and takes the
 * BottomSheetBehavior from the content's parent; setupView then wires the close icon and WebView.
 * onStart runs after the dialog is built, so mBehavior is already set when the state is forced to
 * expanded.
 */
package com.renratia.mobile.module.point

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renratia.mobile.databinding.FragmentPointCodeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PointCodeBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentPointCodeBinding
    private lateinit var mBehavior: BottomSheetBehavior<*>

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = FragmentPointCodeBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // The behavior belongs to the sheet container that wraps the content, hence the parent of
        // the root rather than the root itself.
        mBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        setupView()
        return dialog
    }

    private fun setupView() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MyBrowser()
        binding.webView.loadUrl("https://loyalty.example/how-to-scan-qr")
    }

    override fun onStart() {
        super.onStart()
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getScreenHeight(): Int {
        // Reads the height from the system-wide resources, which describe the default display
        // rather than this dialog's window.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    // Keeps link navigation inside the WebView
    private inner class MyBrowser : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

}
