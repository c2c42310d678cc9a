/*
 * A code can come in by two routes: from the live camera reader through onQRCodeRead, or from a
 * picked image that onActivityResult decodes with ZXing. Both routes switch decoding off and send
 * the text to ScanPresenter.collectPoint. The presenter answers through onSuccess, which opens
 * ScanSuccessActivity and finishes this screen, or through onError and showMessage, both of which
 * switch decoding back on for another try. The camera runs only between onResume and onPause, and
 * only while the camera permission is granted.
 */
package com.renratia.mobile.module.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.databinding.ActivityScanBinding
import com.renratia.mobile.databinding.ViewReaderViewBinding
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PointCollectResponse
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.parceler.Parcels

/**
 * Reads a product or activity QR code, from the camera or from a gallery picture, and collects its
 * points. Started with extra "activity" = "activity" from the activity screens.
 */
class ScanActivity : BaseActivity(), ScanPresenter.ScanView, QRCodeReaderView.OnQRCodeReadListener {

    /**
     * The binding is inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityScanBinding by lazy { ActivityScanBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate. onResume, onPause and the presenter callbacks all use it, so none of them
     * may run before onCreate.
     */
    private lateinit var readerBinding: ViewReaderViewBinding
    private lateinit var presenter: ScanPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        // Activity screens send "activity" so the title names the activity stamp being scanned;
        // the code itself goes to the same collect call either way.
        if (intent.getStringExtra("activity") == "activity") {
            binding.toolbarTitle.text = "สแกน QR Code กิจกรรม"
        } else {
            binding.toolbarTitle.text = "สแกน QR Code"
        }

        // The presenter is given this activity as its view, so its results come back to onSuccess,
        // onError and showMessage.
        presenter = ScanPresenter(this)

        // Passing true attaches the reader layout straight into readerViewFrame.
        readerBinding = ViewReaderViewBinding.inflate(layoutInflater, binding.readerViewFrame, true)
        readerBinding.qrReaderView.setOnQRCodeReadListener(this)
        readerBinding.qrReaderView.setQRDecodingEnabled(true)
        // The interval is in milliseconds, so the camera refocuses every two seconds.
        readerBinding.qrReaderView.setAutofocusInterval(2000L)
        readerBinding.qrReaderView.setBackCamera()

        binding.tvGallary.setOnClickListener {
            val gallery = Intent(Intent.ACTION_GET_CONTENT)
            gallery.type = "image/*"
            startActivityForResult(gallery, REQUEST_GALLERY)
        }

        // Home asks for the camera before starting this screen; the other starters do not.
        if (!hasCamera()) {
            // The answer arrives in onRequestPermissionsResult. Until it is granted, onResume does
            // not start the camera, but the gallery route still works.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasCamera()) {
            readerBinding.qrReaderView.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        readerBinding.qrReaderView.stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission was requested, so the result must have exactly one entry. On denial
        // the camera stays off.
        if (requestCode == REQUEST_CAMERA && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            readerBinding.qrReaderView.startCamera()
        }
    }

    private fun hasCamera(): Boolean {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Decoding stops at the first code read, so one code is sent once; it starts again when the
     * collect call fails.
     */
    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        readerBinding.qrReaderView.setQRDecodingEnabled(false)
        presenter.collectPoint(text)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with no URI are ignored.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data?.data != null) {
            // use closes the stream. A null stream, or a file that is not an image, leaves bitmap
            // null, and that ends in the not-found message.
            val bitmap = contentResolver.openInputStream(data.data!!)?.use { BitmapFactory.decodeStream(it) }
            val text = bitmap?.let { decodeQRCode(it) }
            if (text != null) {
                // Decoding is switched off here too, so the live camera cannot send a second code
                // while this one is being collected.
                readerBinding.qrReaderView.setQRDecodingEnabled(false)
                presenter.collectPoint(text)
            } else {
                showMessage("ไม่พบ QR Code ในรูปภาพนี้")
            }
        }
    }

    private fun decodeQRCode(bitmap: Bitmap): String? {
        // One ARGB int per pixel. For example, a 1080 by 1920 image fills 2,073,600 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            // TRY_HARDER makes ZXing search the whole image more thoroughly at some cost in speed.
            // That suits a still picture, which is decoded only once.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: Exception) {
            // NotFound, Checksum and Format errors all mean the picture holds no readable code.
            e.printStackTrace()
            null
        }
    }

    override fun onSuccess(response: PointCollectResponse?) {
        val pointCollect = response?.data
        if (pointCollect == null) {
            // A response without data is treated as a failure. Going through the showMessage
            // override re-enables decoding so the user can scan again.
            showMessage("")
            return
        }
        val intent = Intent(this, ScanSuccessActivity::class.java)
        // Parceler wraps the collected data so it can travel as the "product" extra.
        intent.putExtra("product", Parcels.wrap(pointCollect))
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        // ScanSuccess offers "scan again" itself, so this screen leaves the back stack.
        finish()
    }

    override fun onError(service: String, code: Int, response: BaseResponse) {
        // The reader is reopened before BaseActivity's onError(code, response) handles the
        // failure, so a rejected code does not leave scanning stuck off.
        readerBinding.qrReaderView.setQRDecodingEnabled(true)
        onError(code, response)
    }

    override fun showMessage(message: String) {
        // Every message shown here also restarts decoding, including the gallery not-found case
        // and the missing-data case.
        readerBinding.qrReaderView.setQRDecodingEnabled(true)
        super.showMessage(message)
    }

    companion object {
        /**
         * The values only need to differ from each other so the permission and gallery callbacks
         * can tell their own requests apart.
         */
        private const val REQUEST_CAMERA = 225
        private const val REQUEST_GALLERY = 226
    }
}
