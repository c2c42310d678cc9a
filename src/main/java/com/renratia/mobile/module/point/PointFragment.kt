/*
 * Shows one product on a page: getInstance packs the product into the fragment's arguments, the
 * lazy property reads it back on first use, and onCreateView binds it to an image and two text
 * views. If the arguments hold no product, a not-found message is shown and the size line is left
 * empty.
 */
package com.renratia.mobile.module.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renratia.mobile.R
import com.renratia.mobile.service.model.Product
import com.bumptech.glide.Glide

class PointFragment : Fragment() {
    private lateinit var imgProduct: ImageView
    private lateinit var tvProduct: TextView
    private lateinit var tvSize: TextView
    /**
     * Evaluated once, on first access in onCreateView; yields null when the arguments or the
     * "product" key are absent, which sends onCreateView to its fallback branch.
     */
    private val product by lazy { arguments?.getSerializable("product") as Product? }

    companion object {
        fun getInstance(productItem: Product): PointFragment {
            val fragment = PointFragment()
            // The product travels in the arguments, so a page the pager restores still has it.
            fragment.arguments = Bundle().apply { putSerializable("product", productItem) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_point, container, false)

        imgProduct = view.findViewById(R.id.imgProduct)
        tvProduct = view.findViewById(R.id.tvProduct)
        tvSize = view.findViewById(R.id.tvSize)

        product?.let {
            Glide.with(context)
                    .load(it.image)
                    .fitCenter()
                    .error(null)
                    .into(imgProduct)
            // Titles may carry the two characters backslash and n instead of a real break; each
            // such pair becomes the platform line separator, and a null title leaves the text
            // null.
            tvProduct.text = it.title?.replace("\\n", System.getProperty("line.separator"))
            // The pack count from product_pack is placed inside a fixed label.
            tvSize.text = "ขนาด ${it.product_pack} ชิ้น"
        } ?: run {
            // Reached only when no product could be read from the arguments.
            tvProduct.text = "ไม่พบข้อมูลสินค้า"
            tvSize.text = ""
        }

        return view
    }

}
