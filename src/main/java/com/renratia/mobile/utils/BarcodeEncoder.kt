package com.renratia.mobile.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix

/**
 * Draws a ZXing bit matrix as a bitmap of the same size: set bits black, the rest white.
 */
class BarcodeEncoder {

    /**
     * Pixels are stored row-major: the pixel at (x, y) is at y * width + x. setPixels reads rows
     * with the same stride, width.
     */
    fun createBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // A set bit is a dark module. Every other pixel is painted opaque white, so
                // nothing is transparent.
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
