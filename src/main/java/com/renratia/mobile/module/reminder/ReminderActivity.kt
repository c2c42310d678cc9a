/*
 * Lets the user create a reminder for a product. They pick one of two product groups, swipe
 * through product images in a pager, pick a start date and then submit. Tapping a group rebuilds
 * the pager from DataShare. Picking a date fills dateSelect and shows the submit button, which
 * checks the date against the selected product's dayNoti before posting to the reminders endpoint.
 * The arrow buttons and the pager's page-change listener both update mPosition, so they stay in
 * step.
 */
package com.renratia.mobile.module.reminder

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.data.DataShare
import com.renratia.mobile.model.ProductItem
import com.renratia.mobile.model.ReminderItem
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.view.CustomViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import th.co.renratia.app.BnlApplication
import java.util.Calendar
import java.util.HashMap
import kotlin.math.abs

public class ReminderActivity : BaseActivity() {

    /**
     * Index of the product page now shown; setViewPager resets it to 0 and the arrows move it only
     * within 0..listProduct.size-1.
     */
    private var mPosition: Int = 0
    private lateinit var mViewPager: CustomViewPager
    /**
     * Set only by setViewPager, so the arrow listeners depend on a product group having been
     * tapped first.
     */
    private lateinit var listProduct:List<ProductItem>

    private lateinit var tf: Typeface
    private lateinit var adapter: PagerAdapter
    private lateinit var appBarLayout:AppBarLayout




    private lateinit var lyAddReminder: LinearLayout
    private lateinit var lyContact:RelativeLayout
    private lateinit var lyWater:RelativeLayout
    private lateinit var imgAddCon:ImageView
    private lateinit var imgAddWa: ImageView
    private lateinit var tvCon: TextView
    private lateinit var tvWater: TextView

    private lateinit var tvDate:TextView
    private lateinit var tvTitle:TextView
    private lateinit var imgNext:ImageView
    private lateinit var imgPrev:ImageView

    private lateinit var fabMenu:FloatingActionButton

    private var sDate:Boolean = false
    private var mYear:Int = 0
    private var mMonth:Int = 0
    private var mDay:Int = 0
    /**
     * False until the dialog returns a date; after that the dialog reopens on the previous pick
     * instead of today.
     */
    private var datePicked:Boolean = false
    /**
     * Filled as yyyy-MM-dd by the date listener and sent as start_date; stays empty until a date
     * is picked.
     */
    private var dateSelect:String  = ""
    private lateinit var progres: ProgressHUD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder)

        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")
        setSupportActionBar(findViewById(R.id.toolbar))
        appBarLayout = findViewById(R.id.app_bar)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        collapsingToolbarLayout.title = getString(R.string.label_addreminder)
        collapsingToolbarLayout.setCollapsedTitleTypeface(tf)
        collapsingToolbarLayout.setExpandedTitleTypeface(tf)
        lyAddReminder = findViewById(R.id.lyAddReminder)
        lyContact = findViewById(R.id.lyContact)
        lyWater = findViewById(R.id.lyWater)
        imgAddCon = findViewById(R.id.imgAddCon)
        imgAddWa = findViewById(R.id.imgAddWa)
        tvCon = findViewById(R.id.tvCon)
        tvWater = findViewById(R.id.tvWater)
        tvDate = findViewById(R.id.tvDate)
        tvTitle = findViewById(R.id.tvTitle)
        imgNext = findViewById(R.id.imgNext)
        imgPrev =findViewById(R.id.imgPrev)

        fabMenu = findViewById<FloatingActionButton>(R.id.fabMenu)

        // The reminder form and submit button start hidden: the form appears after a group is
        // chosen and the button after a date is set.
        lyAddReminder!!.visibility = View.GONE
        fabMenu!!.visibility = View.GONE


        // Highlights the first group's icon and text, greys out the other, and collapses the app
        // bar to make room for the form.
        lyContact!!.setOnClickListener {
            appBarLayout!!.setExpanded(false, true)
            lyAddReminder!!.visibility = View.VISIBLE
            imgAddCon!!.setImageResource(R.drawable.ic_addcon)
            imgAddWa!!.setImageResource(R.drawable.ic_addwadis)
            tvCon!!.setTextColor(resources.getColor(R.color.color_black))
            tvWater!!.setTextColor(resources.getColor(R.color.color_gray_light))
            setViewPager(DataShare.getProduct("1"))
        }

        lyWater!!.setOnClickListener {
            appBarLayout!!.setExpanded(false, true)
            lyAddReminder!!.visibility = View.VISIBLE
            imgAddCon!!.setImageResource(R.drawable.ic_addcondis)
            imgAddWa!!.setImageResource(R.drawable.ic_addwa)
            tvCon!!.setTextColor(resources.getColor(R.color.color_gray_light))
            tvWater!!.setTextColor(resources.getColor(R.color.color_black))
            // Loads the products DataShare returns for getProductNotType, while the first group
            // uses getProduct with the same argument.
            setViewPager(DataShare.getProductNotType("1"))
        }

        setDatePicker()
        fabMenu!!.setOnClickListener {
            // Uses the pager's current page rather than mPosition to pick the product being
            // submitted.
            val productItem:ProductItem = adapter.getItemSelected(mViewPager!!.currentItem)
            val reminderItem: ReminderItem = ReminderItem(productItem, dateSelect)
            // If the first check fails, the dialog message includes the product's dayNoti; if it
            // passes, checkSetTime decides whether the request is sent or a different dialog is
            // shown.
            if (Utils.formatCheckTime(dateSelect, reminderItem.productItem.dayNoti)) {
                if (Utils.checkSetTime(dateSelect, reminderItem.productItem.dayNoti)){
                    sendReminder(reminderItem)
                }else{
                    Utils.showDialoglistener(this, "ไม่สามารถเพิ่มข้อมูลล่วงหน้าได้")
                }
            } else {
                val msgText = "ไม่สามารถเพิ่มข้อมูลย้อนหลังได้เกิน ${reminderItem.productItem.dayNoti} วัน เนื่องจากเกิน"+
                              "อายุการใช้งานของผลิตภัณฑ์นี้"
                Utils.showDialoglistener(this, msgText)
            }
        }

        imgNext.setOnClickListener {
            // The bound check keeps the index inside the list, so a tap on the last page does
            // nothing.
            if (mPosition < listProduct.size - 1){
                mPosition++
                mViewPager.setCurrentItem(mPosition, true)
            }
        }

        imgPrev.setOnClickListener {
            if (mPosition > 0){
                mPosition--
                mViewPager.setCurrentItem(mPosition, true)
            }
        }
    }

    /**
     * Replaces the list and adapter each time a group is tapped, then jumps back to the first page
     * and shows its name in tvTitle.
     */
    private fun setViewPager(list:List<ProductItem>){
        listProduct = list
        adapter = PagerAdapter(supportFragmentManager, listProduct)
        mViewPager = findViewById<CustomViewPager>(R.id.viewpager)
        mViewPager!!.adapter = adapter
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps mPosition and the title in step when the user swipes instead of using the
            // arrows.
            override fun onPageSelected(position: Int) {
                mPosition = position
                tvTitle.text = adapter.getPageTitle(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mPosition = 0
        mViewPager!!.setCurrentItem(mPosition)
        tvTitle.text = adapter.getPageTitle(mPosition)
    }

     /**
      * A state pager, so off-screen fragments are not kept alive; each page is an ImageFragment
      * that gets its product's imgID through arguments.
      */
     inner class PagerAdapter(fm: FragmentManager, var productItemList: List<ProductItem>)
                : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val fragment = ImageFragment()
            val bundle = Bundle()
            bundle.putString("imgID", productItemList[position].imgID)
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return productItemList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return productItemList[position].name
        }

        /**
         * Returns the product at the given page index; the index must lie inside productItemList.
         */
        fun getItemSelected(position: Int): ProductItem{
            return productItemList[position]
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    /**
     * The close action finishes the screen the same way the back button does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item!!.itemId == R.id.action_close) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // On release, snap the app bar open or closed depending on how far it is collapsed
        if (event!!.action == MotionEvent.ACTION_UP) {
            val offset:Float = abs(appBarLayout.y)
            // Snaps by collapsed fraction: with totalScrollRange 400 and y -150, 150/400 = 0.375 ≤
            // 0.5 expands; with y -300, 0.75 collapses.
            val visibleStatus = (offset / appBarLayout.totalScrollRange.toFloat()) <= 0.5f
            appBarLayout.setExpanded(visibleStatus, true)
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * Sends the token, product id and start date for the reminder; on success it leaves the
     * screen, and on failure it shows the error code in a dialog.
     */
    private fun sendReminder(reminderItem: ReminderItem){
        // Assigned before the request starts so both callbacks can dismiss it.
        progres = ProgressHUD.show(this, "Loading...", false)
        val param:MutableMap<String, String> = HashMap()
        param.put(Param.token.name, BnlApplication.token)
        param.put(Param.product_id.name, reminderItem.productItem.id)
        param.put(Param.start_date.name, reminderItem.startTime)

        val service:NewService = NewService(this, 1, object :NewService.Callback{
            override fun onResponse(res: String) {
                progres.dismiss()
                Log.i("onResponse", "onResponse: $res")
                onBackPressed()
            }

            override fun onError(code: Int, error: String) {
                progres.dismiss()
                showCodeDialog(code, error)
            }
        })
        // The user id is appended to the path, so the reminder is posted for the logged-in user.
        service.setEnd("0.1/reminders/" + BnlApplication.userId)
        service.param = param
        service.requestService()
    }


    /**
     * Zero-pads to two digits: 7 gives "07", 12 gives "12".
     */
    private fun pad(c:Int):String {
        if(c >= 10)
            return c.toString()
        else
            return "0" + c
    }


    /**
     * Wires tvDate to open a date dialog; it must run after tvDate and fabMenu are bound in
     * onCreate.
     */
    fun setDatePicker(){
        sDate = true
        datePicked = false
        tvDate.setOnClickListener {
            // Disabling the click until the dialog is dismissed stops a second tap from opening a
            // second dialog.
            tvDate.setClickable(false)
            val c:Calendar = Calendar.getInstance()
            // The first opening starts on today's date; later openings reuse the last picked year,
            // month and day.
            if (!datePicked) {
                mYear = c.get(Calendar.YEAR)
                mMonth = c.get(Calendar.MONTH)
                mDay = c.get(Calendar.DAY_OF_MONTH)
            }
            val datePickerDialog:DatePickerDialog = DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        datePicked = true
                        mYear = year
                        mMonth = monthOfYear
                        mDay = dayOfMonth
                        fabMenu!!.visibility = View.VISIBLE
                        // The month from the dialog counts from 0, so monthOfYear 0 with day 5
                        // becomes "-01-05" after +1 and padding.
                        dateSelect = String.format("%s-%s-%s", mYear, pad(mMonth+1), pad(mDay))
                        tvDate.text = Utils.formatThai(dateSelect)
                    }, mYear, mMonth, mDay)
            // Runs whether the user picks a date or cancels, so tvDate becomes clickable again in
            // both cases.
            datePickerDialog.setOnDismissListener { tvDate.setClickable(true) }
            datePickerDialog.show()

        }
    }



}
