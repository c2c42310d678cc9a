/*
 * Pages through product cards fetched from a remote service and shows the selected product's
 * points above the pager. onCreate wires the navigation buttons and the next and previous arrows,
 * then calls showProduct, which posts the app token and a fixed type to BNLService.productQR while
 * a progress dialog is up. A 200 response goes to setAdapter, which builds the fragment pager and
 * resets the position. mPosition is shared by the arrow clicks and the page listener, so both keep
 * it equal to the pager's current page. Other response codes and network failures show a fixed
 * message dialog instead.
 */
package com.renratia.mobile.module.point

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.module.reward.RewardActivity
import com.renratia.mobile.module.scan.ScanActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.Product
import com.renratia.mobile.service.response.ProductResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.view.CustomViewPager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class PointActivity : BaseActivity() {
    private var tvPoint: TextView? = null
    private var tvFindqr: TextView? = null
    private var lyScan: RelativeLayout? = null
    private var lyPresent: RelativeLayout? = null
    private var imgNext: ImageView? = null
    private var imgPrev: ImageView? = null
    /**
     * Stays null until setAdapter runs; before then the arrow bounds checks fail on the empty
     * list, so they never reach it.
     */
    private var mViewPager: CustomViewPager? = null
    /**
     * Empty until a successful response, then replaced as a whole by setAdapter.
     */
    private var listProduct: List<Product> = ArrayList()
    private var mPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point)

        tvPoint = findViewById<TextView>(R.id.tvPoint)
        tvFindqr = findViewById<TextView>(R.id.tvFindqr)
        tvFindqr!!.setOnClickListener {
            val intent = Intent(this@PointActivity, FindQRActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        lyScan = findViewById<RelativeLayout>(R.id.lyScan)
        lyScan!!.setOnClickListener {
            val intent = Intent(this@PointActivity, ScanActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            // Finishing here, unlike the find-QR link, removes this screen from the back stack.
            finish()
        }

        lyPresent = findViewById<RelativeLayout>(R.id.lyPresent)
        lyPresent!!.setOnClickListener {
            val intent = Intent(this@PointActivity, RewardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            finish()
        }

        imgNext = findViewById<ImageView>(R.id.imgNext)
        imgPrev = findViewById<ImageView>(R.id.imgPrev)
        imgNext!!.setOnClickListener {
            // With 3 products, size - 1 is 2, so next stops once mPosition reaches 2; with no
            // products the check is 0 < -1 and the click does nothing.
            if (mPosition < listProduct.size - 1) {
                mPosition++
                mViewPager!!.setCurrentItem(mPosition, true)
            }
        }
        imgPrev!!.setOnClickListener {
            // Stops at the first page; the page listener also sets mPosition when the pager moves.
            if (mPosition > 0) {
                mPosition--
                mViewPager!!.setCurrentItem(mPosition, true)
            }
        }


        showProduct()
    }

    private fun showProduct() {
        // Both callback paths dismiss this dialog before doing anything else.
        val dialog = ProgressHUD.show(this, "Loading...", false)

        // The request body is a form map holding the app-wide token and the type value.
        val formData = HashMap<String, String?>()
        formData[Param.token.name] = BnlApplication.appToken
        formData[Param.type.name] = "lens"

        val service = BnlApplication.retrofit.create(
            BNLService::class.java
        )
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be updated directly.
        service.productQR(formData).enqueue(object : Callback<ProductResponse?> {
            override fun onResponse(
                call: Call<ProductResponse?>,
                response: Response<ProductResponse?>
            ) {
                dialog.dismiss()
                // Only an exact 200 reaches setAdapter; every other code, including other 2xx
                // codes, shows the fixed error dialog.
                if (response.code() == 200) {
                    setAdapter(response.body()!!)
                } else {
                    Utils.showDialoglistener(
                        this@PointActivity,
                        "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"
                    )
                }
            }

            // Reached when the call could not complete at all, such as a network error, and shows
            // a different fixed message.
            override fun onFailure(call: Call<ProductResponse?>, t: Throwable) {
                dialog.dismiss()
                Utils.showDialoglistener(
                    this@PointActivity,
                    "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15\u0e44\u0e14\u0e49 \u0e42\u0e1b\u0e23\u0e14\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e13\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e19\u0e30\u0e04\u0e30"
                )
            }

        })
    }

    /**
     * Replaces the product list, attaches a new adapter and resets to the first page; an empty
     * data list leaves the point label cleared.
     */
    fun setAdapter(response: ProductResponse) {
        listProduct = response.data
        val adapter = PointPagerAdapter(supportFragmentManager, listProduct)
        // The pager is looked up here rather than in onCreate, which is why it stays null until
        // the first successful response.
        mViewPager = findViewById(R.id.viewpager)
        mViewPager!!.adapter = adapter
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mPosition = position
                // The label shows the selected product's points through Utils.changeFormat; a
                // product with null points sets the label text to null.
                tvPoint!!.text = listProduct[mPosition].points?.let { Utils.changeFormat(it) }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mPosition = 0
        mViewPager!!.currentItem = mPosition
        // The first page's label is filled directly instead of waiting for the listener; getOrNull
        // avoids an index exception when the list is empty.
        tvPoint!!.text = listProduct.getOrNull(mPosition)?.points?.let { Utils.changeFormat(it) }
    }

    /**
     * Builds one PointFragment per product on demand; FragmentStatePagerAdapter may destroy
     * fragments that leave the screen and recreate them from saved state.
     */
    inner class PointPagerAdapter(fm: FragmentManager, private val productList: List<Product>) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return PointFragment.getInstance(productList[position])

        }

        override fun getCount(): Int {
            return productList.size
        }

        /**
         * Titles are just the zero-based index as text, for example "2" for the third page.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return "" + position
        }
    }

}
