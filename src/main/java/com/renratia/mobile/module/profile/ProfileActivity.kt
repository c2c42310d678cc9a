/*
 * ProfileActivity shows the signed-in user's profile in a collapsing app bar above a three-page
 * pager of reminder, eyesight and settings fragments. onResume uses the user cached in
 * UserIndentify, or fetches it through showUser, whose Retrofit callback stores the first user in
 * the reply and hands it to initMember to fill the header and contact fields. The tab views, the
 * pager's page-change listener, the floating button, the touch listeners and onActivityResult all
 * share mPosition: the listener records the selected page and recolours tabs and button, and the
 * other handlers act on whichever page it holds. A touch on the header reveals the member-detail
 * panel, and tapping that panel switches the address text.
 */
package com.renratia.mobile.module.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.databinding.ActivityMemberBinding
import com.renratia.mobile.module.eyesight.EyeActivity
import com.renratia.mobile.module.eyesight.EyeProfileFragment
import com.renratia.mobile.module.reminder.ReminderActivity
import com.renratia.mobile.module.reminder.ReminderFragment
import com.renratia.mobile.module.setting.PasswordActivity
import com.renratia.mobile.module.setting.SettingFragment
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.User
import com.renratia.mobile.service.response.UserResponse
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class ProfileActivity : BaseActivity() {

    /**
     * Inflated on first access; onCreate reads binding.root first, so every later use works on the
     * view tree already set as content.
     */
    private val binding: ActivityMemberBinding by lazy { ActivityMemberBinding.inflate(layoutInflater) }

    /**
     * Flipped by setAddress: true means tvAddress shows fullAddress, false means it shows the
     * province alone.
     */
    private var isClick : Boolean = false
    /**
     * The current pager page, written only in onPageSelected. It starts at 0, matching the
     * reminder tab that onCreate colours as selected.
     */
    private var mPosition : Int = 0

    /**
     * Holds only the province and is replaced only when the user has one, so a null province keeps
     * the earlier value.
     */
    private var address : String? = null
    private var fullAddress : String? = null

    private var tabPagerAdapter : TabPagerAdapter? = null

    /**
     * Kept so onDestroy can cancel the request; onFailure checks isCanceled so the cancelled call
     * shows no dialog.
     */
    private var userCall : Call<UserResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar must be installed before the supportActionBar!! calls below, which would
        // throw on a null action bar.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        binding.collapsingToolbar.title = getString(R.string.label_editprofile)
        val typeface = Typeface.createFromAsset(assets, "Quark-Light.otf")
        binding.collapsingToolbar.setCollapsedTitleTypeface(typeface)
        binding.collapsingToolbar.setExpandedTitleTypeface(typeface)
        binding.collapsingToolbar.setCollapsedSubtitleTypeface(typeface)
        binding.collapsingToolbar.setExpandedSubtitleTypeface(typeface)

        binding.tabRemin.setTabTextView("แจ้งเตือน")
        binding.tabEye.setTabTextView("ค่าสายตา")
        binding.tabSetting.setTabTextView("ตั้งค่าบัญชี")

        binding.tabRemin.setOnClickListener(listener)
        binding.tabEye.setOnClickListener(listener)
        binding.tabSetting.setOnClickListener(listener)

        // These starting colours mirror the page-0 branch of onPageSelected, so the tabs look
        // right before any page change is reported.
        binding.tabRemin.setTabColor(R.color.color_orange)
        binding.tabEye.setTabColor(R.color.color_gray_light2)
        binding.tabSetting.setTabColor(R.color.color_gray_light2)

        tabPagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = tabPagerAdapter
        binding.viewPager.setPagingEnabled(false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Each branch sets the button icon and tint and highlights one tab. Any position above
            // 1 falls into the settings branch, matching getItem and the button's click handler.
            override fun onPageSelected(position: Int) {
                mPosition = position

                val version = Build.VERSION.SDK_INT
                when(position) {
                    0 -> {
                        binding.fabMenu.setImageResource(R.drawable.ic_alertheader)
                        if (version >= 21){
                            binding.fabMenu.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_orange))
                        }
                        else {
                            binding.fabMenu.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_orange))
                        }
                        binding.tabRemin.setTabColor(R.color.color_orange)
                        binding.tabEye.setTabColor(R.color.color_gray_light2)
                        binding.tabSetting.setTabColor(R.color.color_gray_light2)
                    }
                    1 -> {
                        binding.fabMenu.setImageResource(R.drawable.ic_changeeye)
                        if (version >= 21){
                            binding.fabMenu.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_green))
                        }
                        else {
                            binding.fabMenu.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_green))
                        }
                        binding.tabRemin.setTabColor(R.color.color_gray_light2)
                        binding.tabEye.setTabColor(R.color.color_green)
                        binding.tabSetting.setTabColor(R.color.color_gray_light2)
                    }
                    else -> {
                        binding.fabMenu.setImageResource(R.drawable.ic_changepassword)
                        if (version >= 21){
                            binding.fabMenu.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_purple))
                        }
                        else {
                            binding.fabMenu.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_purple))
                        }
                        binding.tabRemin.setTabColor(R.color.color_gray_light2)
                        binding.tabEye.setTabColor(R.color.color_gray_light2)
                        binding.tabSetting.setTabColor(R.color.color_purple)
                    }
                }

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Launches the screen for the current page for a result: 0 goes to ReminderActivity, 1 to
        // EyeActivity, anything else to PasswordActivity.
        binding.fabMenu.setOnClickListener{
            when(mPosition){
                0 -> startReminder()
                1 -> startEye()
                else -> startSetting()
            }
        }

        // On the reminder page, a touch on the header reveals the member detail panel. Returning
        // false lets the touch carry on to normal handling; the tab listener hides the panel
        // again.
        binding.collapsingToolbar.setOnTouchListener(View.OnTouchListener { v, event ->
            if (mPosition == 0){
                binding.lyMemberDetail.visibility = View.VISIBLE
            }
            false
        })
        binding.toolbar.setOnTouchListener(View.OnTouchListener { v, event ->
            if (mPosition == 0){
                binding.lyMemberDetail.visibility = View.VISIBLE
            }
            false
        })

        binding.lyMemberDetail.setOnClickListener{
            setAddress()
        }

    }

    /**
     * appBar.y is 0 when fully open and grows negative as it collapses. With totalScrollRange 400,
     * y = -150 gives 0.375 and the bar expands, while y = -300 gives 0.75 and it collapses. A zero
     * range gives a NaN or infinite ratio, so the comparison is false and the bar collapses.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_UP){
            // Snap the app bar open or closed depending on how far it has been scrolled
            val touchFlag = Math.abs(binding.appBar.y)/binding.appBar.totalScrollRange <= 0.5f
            binding.appBar.setExpanded(touchFlag, true)
        }
        // The event is always passed on, so the snapping never stops the touch from reaching child
        // views.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.profile_menu, menu)
        return true
    }

    /**
     * Home behaves like back. Edit opens EditProfileActivity without a result; coming back runs
     * onResume, which shows whatever user is then cached.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        if (item.itemId == R.id.action_edit) {
            startActivity(Intent(this, EditProfileActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Request and result codes are ignored; mPosition alone picks the fragment to re-mark visible.
     * Nothing is done for the settings page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (mPosition == 0){
            ReminderFragment.getInstance().setUserVisibleHint(true)
        }
        else if (mPosition == 1){
            EyeProfileFragment.instance.setUserVisibleHint(true)
        }

    }

    /**
     * A cached user is shown without a network call; only a null user triggers showUser.
     */
    override fun onResume() {
        super.onResume()

        if (UserIndentify.instance.user == null) {
            showUser()
        }
        else {
            UserIndentify.instance.user?.let { initMember(it) }
        }

    }

    /**
     * Any view other than the two named tabs moves to page 2. Each tab click then hides the detail
     * panel and collapses the app bar.
     */
    private val listener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tabRemin -> {
                binding.viewPager.setCurrentItem(0, true)
            }
            R.id.tabEye -> {
                binding.viewPager.setCurrentItem(1, true)
            }
            else -> {
                binding.viewPager.setCurrentItem(2, true)
            }
        }

        binding.lyMemberDetail.visibility = View.GONE
        binding.appBar.setExpanded(false, true)
    }

    /**
     * Each tap alternates between the two texts. Before initMember has run, both fields are null,
     * so the text is cleared.
     */
    private fun setAddress(){
        isClick = !isClick
        if (isClick){
            binding.tvAddress.setText(fullAddress)
        }
        else {
            binding.tvAddress.setText(address)
        }
    }

    private fun startReminder(){
        // The request codes 111 to 113 differ per screen, though onActivityResult does not read
        // them.
        startActivityForResult(Intent(this, ReminderActivity::class.java), 111)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    private fun startEye(){
        startActivityForResult(Intent(this, EyeActivity::class.java), 112)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    private fun startSetting(){
        startActivityForResult(Intent(this, PasswordActivity::class.java), 113)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    override fun onDestroy() {
        // Cancelling before super makes the pending call finish through onFailure, which returns
        // early for a cancelled call.
        userCall?.cancel()
        super.onDestroy()
    }

    private fun showUser() {
        // The token travels as a parameter keyed by Param.token.name, and the user id is passed as
        // its own argument.
        val param: MutableMap<String, String> = HashMap()
        param[Param.token.name] = BnlApplication.token

        val service = BnlApplication.retrofit.create(BNLService::class.java)

        userCall = service.user(BnlApplication.userId, param)
        userCall?.enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                // The Authorization header is read on every reply, whatever the status. "Bearer
                // abc " becomes "abc" once "Bearer" is removed and characters up to a space are
                // trimmed from both ends; later requests then use the new token.
                if (response.headers().get("Authorization") != null) {
                    val newToken = response.headers().get("Authorization")
                    BnlApplication.token = newToken!!.replace("Bearer", "").trim { it <= ' ' }
                    Log.i("New Token", "Token updated")
                }
                if (response.code() == 200) {
                    // A 200 reply with no body, no data or an empty data list leaves the user
                    // null and shows nothing.
                    UserIndentify.instance.user = response.body()?.data?.firstOrNull()
                    UserIndentify.instance.user?.let { initMember(it) }
                }
                else {
                    // On a non-200 status the cached user is left unchanged and only a dialog is
                    // shown.
                    Utils.showDialoglistener(this@ProfileActivity, "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                }
            }

            override fun onFailure(call: Call<UserResponse>, e: Throwable) {
                if (call.isCanceled) return
                Utils.showDialoglistener(this@ProfileActivity, "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15\u0e44\u0e14\u0e49 \u0e42\u0e1b\u0e23\u0e14\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e13\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e19\u0e30\u0e04\u0e30")
            }
        })

    }

    private fun initMember(user: User){
        // With first name "A" and last name "B", the title reads "A B".
        binding.collapsingToolbar.title = user.first_name + " " + user.last_name
        binding.collapsingToolbar.subtitle = "(Member ID : "+user.member_id+")"

        binding.tvEmail.setText(user.email)
        binding.tvMobile.setText(user.phone)
        if (user.address_province != null) {
            address = user.address_province
        }

        // Rebuilt on each call in a fixed order: house number, detail, subdistrict, district,
        // province, postal code. Null parts are skipped and each part keeps a trailing space, so
        // "12", null, "X", "Y", "Z", "10100" gives "12 X Y Z 10100 ".
        fullAddress = ""
        if (user.address_house_number != null) {
            fullAddress += user.address_house_number + " "
        }
        if (user.address_house_detail != null) {
            fullAddress += user.address_house_detail + " "
        }
        if (user.address_subdistrict != null) {
            fullAddress += user.address_subdistrict + " "
        }
        if (user.address_district != null) {
            fullAddress += user.address_district + " "
        }
        if (user.address_province != null) {
            fullAddress += user.address_province + " "
        }
        if (user.address_postal_code != null) {
            fullAddress += user.address_postal_code + " "
        }

        // Shows the province first but leaves isClick unchanged, so after a reload the next tap
        // can switch back to the province.
        binding.tvAddress.setText(address)

        // Name and image are loaded when the link exists and cleared otherwise, so values from an
        // earlier user do not linger. error(null) sets no fallback image for a failed load.
        if (user.facebook != null) {
            binding.tvFB.setText(user.facebook!!.display_name)
            Glide.with(this).load(user.facebook!!.image).fitCenter().error(null).into(binding.imgFBProfile)
        }
        else {
            binding.tvFB.setText(null)
            binding.imgFBProfile.setImageBitmap(null)
        }
        if (user.line != null) {
            binding.tvLine.setText(user.line!!.display_name)
            Glide.with(this).load(user.line!!.image).fitCenter().error(null).into(binding.imgLineProfile)
        }
        else {
            binding.tvLine.setText(null)
            binding.imgLineProfile.setImageBitmap(null)
        }
    }

    /**
     * With this behaviour only the visible fragment reaches RESUMED and the others stop at
     * STARTED. getItem hands out the fragments' shared instances, the same ones onActivityResult
     * addresses.
     */
    inner class TabPagerAdapter(fm : FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    ReminderFragment.getInstance()
                }
                1 -> {
                    EyeProfileFragment.instance
                }
                else -> SettingFragment.getInstance()
            }
        }

        override fun getCount(): Int {
            // Must match the three tabs and the three branches used by the page listener and the
            // button.
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Titles count from 1, so position 0 gives "Dummy Tab 1"; the custom tab views take
            // their labels in onCreate.
            return "Dummy Tab " + (position + 1)
        }

    }

}
