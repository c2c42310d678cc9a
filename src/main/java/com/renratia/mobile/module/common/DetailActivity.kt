/*
 * Shows a detail screen by hosting one fragment: a product detail when the "type" extra is 0 or
 * absent, otherwise a promotion detail. Either fragment gets the "itemID" extra and a callback
 * that goes back.
 */
package com.renratia.mobile.module.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.module.product.ProductDetailFragment
import com.renratia.mobile.module.promotion.PromotionDetailFragment
import com.renratia.mobile.utils.Callback

class DetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_datail)

        val type = intent.getIntExtra("type", 0)
        // A missing ID falls back to an empty string.
        val itemID = intent.getStringExtra("itemID") ?: ""

        if (type == 0)
            setFragment(ProductDetailFragment.getInstance(callback, itemID))
        else
            setFragment(PromotionDetailFragment.getInstance(callback, itemID))
    }

    private fun setFragment(f: Fragment) {
        val t = supportFragmentManager.beginTransaction()
        t.replace(R.id.container, f)
        t.commit()
    }

    /**
     * This property initializer runs when the activity is constructed, before onCreate, so the
     * callback is already set when it is handed to the fragment.
     */
    private val callback = object : Callback {
        override fun callBack(view: View) {
            onBackPressed()
        }
    }
}
