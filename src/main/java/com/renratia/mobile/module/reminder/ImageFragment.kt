/*
 * Shows a bundled asset image: when the view is created, the name under the "imgID" argument is
 * loaded through Utils.getAssetImage into the ImageView, and the view is left blank if that load
 * throws IOException.
 */
package com.renratia.mobile.module.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.renratia.mobile.R
import com.renratia.mobile.utils.Callback
import com.renratia.mobile.utils.Utils

import java.io.IOException

class ImageFragment : Fragment() {

    private var callback: Callback? = null
    private lateinit var imageView: ImageView

    companion object {
        // Shared fragment; each call only swaps in the new callback
        private var instance: ImageFragment? = null
        fun getInstance(callback: Callback): ImageFragment {
            if (instance == null) {
                instance = ImageFragment()
            }
            instance?.setCallback(callback)
            return this.instance!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_image, container, false)
        imageView = v.findViewById(R.id.imageView)

        // Arguments must be set before the view is created, because the non-null assertion throws
        // otherwise; a missing key falls back to the given default.
        val imgName = arguments!!.getString("imgID", "")
        try {
            imageView.setImageDrawable(Utils.getAssetImage(requireContext(), imgName))
        } catch (e : IOException) {
            e.printStackTrace()
            // Clearing the image leaves the ImageView blank when the asset cannot be read.
            imageView.setImageBitmap(null)
        }

        return v
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }
}
