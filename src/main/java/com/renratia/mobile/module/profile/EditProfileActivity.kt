/*
 * Runs a profile-editing screen. It fills the form from the signed-in user held in UserIndentify,
 * validates input when the save button is pressed, and sends a newly built User through
 * EditProfilePresenter. A save runs validate and then either calls setValue directly, when the
 * phone is unchanged, or asks the presenter for a phone-availability check whose callback calls
 * setValue. Facebook and LINE linking start through SmartLogin, and the presenter's callbacks then
 * update the shared user, the link labels and the isLinkFB/isLinkLine flags. The province and
 * district spinners are chained, and the isSet flag lets the stored district and subdistrict be
 * restored once on first load.
 */
package com.renratia.mobile.module.profile

import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.databinding.ActivityEditProfileBinding
import com.renratia.mobile.model.District
import com.renratia.mobile.model.Province
import com.renratia.mobile.module.login.TermInfoActivity
import com.renratia.mobile.service.model.User
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PhoneResponse
import com.renratia.mobile.smartlogin.LoginType
import com.renratia.mobile.smartlogin.SmartLogin
import com.renratia.mobile.smartlogin.SmartLoginCallbacks
import com.renratia.mobile.smartlogin.SmartLoginConfig
import com.renratia.mobile.smartlogin.SmartLoginFactory
import com.renratia.mobile.smartlogin.users.SmartFacebookUser
import com.renratia.mobile.smartlogin.users.SmartLineUser
import com.renratia.mobile.smartlogin.users.SmartUser
import com.renratia.mobile.smartlogin.util.SmartLoginException
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.api.LineApiClient
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import th.co.renratia.app.BnlApplication

class EditProfileActivity : BaseActivity(), EditProfilePresenter.EditProfileView, SmartLoginCallbacks {


    /**
     * mDay, mMonth and mYear hold the date picker's default date. mMonth is zero-based as Calendar
     * gives it, and one is added only when the date is formatted into dateSelect.
     */
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0
    /**
     * Position 0 of this list and of listDistict is treated by setValue as "nothing chosen" and
     * saved as an empty string.
     */
    private var listProvince: List<Province.ProvinceBean>? = null
    private var listDistict: List<String>? = null
    /**
     * Lookup source for districts, queried with the selected province's id each time the province
     * spinner changes.
     */
    private var distict: District? = null

    private val binding by lazy { ActivityEditProfileBinding.inflate(layoutInflater) }

    private lateinit var smartLogin: SmartLogin

    private lateinit var presenter: EditProfilePresenter


    private var config: SmartLoginConfig? = null
    /**
     * isLinkFB and isLinkLine decide whether a link button unlinks through the presenter or starts
     * a SmartLogin flow. initMember, setFacebookAccount and setLineAccount keep them in step with
     * the labels.
     */
    private var isLinkFB = false
    private var isLinkLine = false
    private var lineId: String? = null
    /**
     * lineApiClient and verifyResponse are written by the background tasks, and verifyResponse is
     * read back in LineInitProfile.onPostExecute.
     */
    private var lineApiClient: LineApiClient? = null
    private var verifyResponse: LineApiResponse<LineProfile>? = null

    /**
     * The phone loaded at start, used by the save button to skip the availability check. It is
     * forced to "" when the stored phone is empty, and validate rejects an empty field, so a user
     * with no stored phone always goes through checkPhone.
     */
    private var tempPhone: String? = ""

    /**
     * Order matters here: listProvince and distict must be loaded before setSpinner, and
     * setDatePicker must run before initMember so that initMember can replace the birthday click
     * listener. presenter and config are assigned after this setup and before any click on save or
     * a link button can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.label_editprofile)

        val font = Typeface.createFromAsset(assets, "Quark-Light.otf")
        binding.collapsingToolbar.setCollapsedTitleTypeface(font)
        binding.collapsingToolbar.setExpandedTitleTypeface(font)


        binding.fabMenu.setOnClickListener {
            // validate returns "" when every check passes, otherwise the message of the first
            // failing check.
            val error = validate()
            if (error == "") {
                // trim { it <= ' ' } strips leading and trailing spaces and control characters,
                // like Java's String.trim.
                val newPhone = binding.etMobile.text.toString().trim { it <= ' ' }
                // An unchanged phone saves at once. A changed phone goes to presenter.checkPhone,
                // and saving continues in onCheckPhoneSuccess only if the number is available.
                if (tempPhone == newPhone) {
                    setValue()
                } else {
                    presenter.checkPhone(newPhone)
                }
            } else {
                Utils.showDialog(this, "ข้อมูลไม่ถูกต้อง", error)
            }

        }

        // The two radio buttons form an exclusive pair: checking one unchecks the other, while
        // unchecking does nothing, so both can start out unchecked.
        binding.rdMale.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.rdFemale.isChecked = !b
            }
        }

        binding.rdFemale.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.rdMale.isChecked = !b
            }
        }

        // When linked, the stored facebook_id is unlinked and the result arrives in
        // onUnlinkFacebookSuccess. Otherwise a fresh SmartLogin is kept in smartLogin so
        // onActivityResult can forward the login result to it.
        binding.linkFacebook.setOnClickListener {
            if (isLinkFB) {
                if (UserIndentify.instance.user?.facebook_id != null)
                    presenter.unlinkFB(UserIndentify.instance.user?.facebook_id!!)
            } else {
                smartLogin = SmartLoginFactory.build(LoginType.Facebook)
                smartLogin.login(config!!)
            }

        }
        binding.linkLine.setOnClickListener {
            if (isLinkLine) {
                if (UserIndentify.instance.user?.line_id != null)
                    presenter.unlinkLine(UserIndentify.instance.user?.line_id!!)
            } else {
                smartLogin = SmartLoginFactory.build(LoginType.Line)
                smartLogin.login(config!!)
            }
        }

        binding.tvCondition.setOnClickListener {
            val intent = Intent(this, TermInfoActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        // The !! throws if the application returns no province data.
        listProvince = BnlApplication.instance.getProvince()!!.province
        distict = BnlApplication.instance.getDistrict()
        setSpinner(listProvince)

        setDatePicker()
        UserIndentify.instance.user?.let {
            initMember(it)
        }

        presenter = EditProfilePresenter(this)
        // The activity is passed as both context and callbacks, so onLoginSuccess and
        // onLoginFailure are delivered here.
        config = SmartLoginConfig(this, this).apply {
            setFacebookAppId(getString(R.string.facebook_app_id))
            setLineChannelId("YOUR_LINE_CHANNEL_ID")
        }

        // When isAcceptConsent reports false, ConsentActivity is opened on top of this screen,
        // which stays underneath.
        if (!isAcceptConsent()) {
            val consent = Intent(this, ConsentActivity::class.java)
            startActivity(consent)
            overridePendingTransition(R.anim.slideup, R.anim.fadeout)
        }
    }

    /**
     * A non-null profile shows the account and writes the id and a FacebookBean onto the shared
     * user. Null hides the views and clears both fields. The id comes from the argument, while the
     * name and the 200x200 picture are read from Profile.getCurrentProfile().
     */
    private fun setFacebookAccount(profile: Profile?) {
        profile?.let {
            binding.tvFacebook.visibility = View.VISIBLE
            binding.imgFacebook.visibility = View.VISIBLE
            val fbprofile = Profile.getCurrentProfile()
            binding.tvFacebook.text = fbprofile?.name
            Glide.with(this)
                .load(fbprofile?.getProfilePictureUri(200, 200))
                .fitCenter()
                .error(null)
                .into(binding.imgFacebook)
            binding.linkFacebook.text = Html.fromHtml("<u>ไม่เชื่อมต่อ</u>")
            isLinkFB = true

            UserIndentify.instance.user?.facebook_id = it.id

            UserIndentify.instance.user?.facebook = User.FacebookBean(
                fbprofile?.getProfilePictureUri(200, 200).toString(),
                fbprofile?.name ?: ""
            )


        } ?: run {
            binding.tvFacebook.visibility = View.GONE
            binding.imgFacebook.visibility = View.GONE
            binding.linkFacebook.text = Html.fromHtml("<u>เชื่อมต่อ</u>")
            isLinkFB = false
            UserIndentify.instance.user?.facebook_id = null
            UserIndentify.instance.user?.facebook = null

        }


    }

    /**
     * Mirrors setFacebookAccount for LINE: a profile shows the account and stores line_id and a
     * LineBean on the shared user, and null hides it and clears both. The user id is also kept in
     * lineId.
     */
    private fun setLineAccount(profile: LineProfile?) {
        profile?.let {
            lineId = profile.userId
            binding.tvLine.visibility = View.VISIBLE
            binding.imgLine.visibility = View.VISIBLE
            binding.tvLine.text = it.displayName
            Glide.with(this)
                .load(it.pictureUrl)
                .fitCenter()
                .error(null)
                .into(binding.imgLine)
            binding.linkLine.text = Html.fromHtml("<u>ไม่เชื่อมต่อ</u>")
            isLinkLine = true
            UserIndentify.instance.user?.line_id = lineId
            UserIndentify.instance.user?.line = User.LineBean(
                profile.pictureUrl!!.toString(),
                profile.displayName
            )

        } ?: run {
            binding.tvLine.visibility = View.GONE
            binding.imgLine.visibility = View.GONE
            binding.linkLine.text = Html.fromHtml("<u>เชื่อมต่อ</u>")
            isLinkLine = false
            UserIndentify.instance.user?.line_id = null
            UserIndentify.instance.user?.line = null

        }

    }

    /**
     * Builds a LINE client off the main thread and logs out. There is no onPostExecute, so the
     * caller updates the UI without waiting for the result.
     */
    inner class LineLogout : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            val builder = LineApiClientBuilder(applicationContext, "YOUR_LINE_CHANNEL_ID")
            lineApiClient = builder.build()
            lineApiClient!!.logout()
            return null
        }
    }

    /**
     * Fetches the LINE profile in the background. onPostExecute then runs on the main thread and
     * applies the result to the views.
     */
    inner class LineInitProfile : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            val builder = LineApiClientBuilder(applicationContext, "YOUR_LINE_CHANNEL_ID")
            lineApiClient = builder.build()
            verifyResponse = lineApiClient!!.profile
            return null
        }

        /**
         * {@inheritDoc}
         */
        override fun onPostExecute(aVoid: Void?) {
            // SUCCESS shows the fetched profile. Any other code goes through setLineAccount(null),
            // which also clears the LINE link stored on the shared user.
            when (verifyResponse!!.responseCode) {
                LineApiResponseCode.SUCCESS -> {
                    setLineAccount(verifyResponse!!.responseData)
                }
                else -> {
                    setLineAccount(null)
                    Log.e("ERROR", "FAILED!")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the SmartLogin built by the last link click, which needs config to
        // finish the login.
        smartLogin.onActivityResult(requestCode, resultCode, data, config!!)

    }

    /**
     * Builds a new User from the form rather than editing the shared one. The shared user is
     * replaced only in onUpdateSuccess, after the server accepts the update.
     */
    fun setValue() {
        val user = User()

        user.first_name = binding.etName.text.toString().trim { it <= ' ' }
        user.last_name = binding.etSurname.text.toString().trim { it <= ' ' }
        user.email = binding.etEmail.text.toString().trim { it <= ' ' }
        user.phone = binding.etMobile.text.toString().trim { it <= ' ' }
        // dateSelect holds the picker's "yyyy-MM-dd" text or the stored birthday string, and stays
        // "" if neither was set.
        user.birthday = dateSelect
        user.citizen_id = binding.etPersonId.text.toString().trim { it <= ' ' }
        user.address_house_number = binding.etNo.text.toString().trim { it <= ' ' }
        user.address_house_detail = binding.etBuild.text.toString().trim { it <= ' ' }
        user.address_subdistrict = binding.etSubDistict.text.toString().trim { it <= ' ' }
        user.address_road = binding.etRoad.text.toString().trim { it <= ' ' }
        // The spinner's position indexes the list directly; for example, position 0 is saved as ""
        // and position 3 saves listDistict[3].
        if (binding.spDistict.selectedItemPosition != 0) {
            user.address_district = listDistict!![binding.spDistict.selectedItemPosition]
        } else {
            user.address_district = ""
        }
        if (binding.spProvice.selectedItemPosition != 0) {
            user.address_province = (listProvince!![binding.spProvice.selectedItemPosition].name_Province)
        } else {
            user.address_province = ""
        }
        user.address_postal_code = binding.etPostCode.text.toString().trim { it <= ' ' }
        // If neither radio button is checked, gender stays at whatever User() starts with.
        if (binding.rdMale.isChecked) {
            user.gender = "male"
        } else if (binding.rdFemale.isChecked) {
            user.gender = "female"
        }

        // Link data, member_id and consent are copied from the shared user so the update does not
        // drop fields that the form does not show.
        UserIndentify.instance.user?.let {
            user.facebook_id = it.facebook_id
            user.facebook = it.facebook
            user.line_id = it.line_id
            user.line = it.line
            user.member_id = it.member_id
            user.consent = it.consent
        }

        presenter.updateUser(user)
    }

    /**
     * On finger lift the app bar snaps to the nearer state. With totalScrollRange 400, y = -150
     * gives 0.375, so it expands; y = -300 gives 0.75, so it collapses.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val expand = Math.abs(binding.appBar.y) / binding.appBar.totalScrollRange <= 0.5f
            binding.appBar.setExpanded(expand, true)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Every province selection reloads listDistict for that province's id and rebuilds the
     * district spinner with a new adapter and listener.
     */
    fun setSpinner(list: List<Province.ProvinceBean>?) {
        val adapter = ProvinceAdapter(this, list!!)
        binding.spProvice.adapter = adapter
        binding.spProvice.setSelection(0)
        binding.spProvice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listDistict = distict?.getDistrictListId(listProvince!![position].id_Province)
                setDistrictSpinner(listDistict)
            }

        }


    }

    /**
     * isSet is true only after initMember selects a stored province. In that case the stored
     * district is selected here and the district listener restores the stored subdistrict once.
     * Otherwise isSet is cleared at once.
     */
    fun setDistrictSpinner(list: List<String>?) {
        val adapter = SpinnerAdapter(this, list!!)
        binding.spDistict.adapter = adapter
        binding.spDistict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // After the first restore, isSet is false, so any later district change blanks the
                // subdistrict field.
                binding.etSubDistict.setText("")
                if (!TextUtils.isEmpty(UserIndentify.instance.user?.address_subdistrict) && isSet) {
                    binding.etSubDistict.setText(UserIndentify.instance.user?.address_subdistrict)
                }
                isSet = false
            }

        }


        if (!TextUtils.isEmpty(UserIndentify.instance.user?.address_district) && isSet) {
            binding.spDistict.setSelection(findDistrict(UserIndentify.instance.user?.address_district))
        } else {
            isSet = false
        }


    }

    private var isSet: Boolean = false
    private var datePicked: Boolean = false
    /**
     * Linear search by exact string. A null or unmatched value returns 0, the position that
     * setValue saves as "".
     */
    private fun findDistrict(dis: String?): Int {
        for (i in listDistict!!.indices) {
            if (listDistict?.get(i) == dis) {
                return i
            }
        }
        return 0
    }

    /**
     * Same rule as findDistrict, matching on name_Province; when nothing matches, position 0 is
     * selected.
     */
    private fun findProvince(pro: String?): Int {
        for (i in listProvince!!.indices) {
            if (listProvince?.get(i)?.name_Province == pro) {
                return i
            }
        }
        return 0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            this@EditProfileActivity.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. For the mobile number,
     * "0812345678" passes, "812345678" fails on length, and "1812345678" fails the leading-zero
     * check. No upper length or digits-only check is made.
     */
    private fun validate(): String {
        return if (binding.etName.text.toString().trim { it <= ' ' } == "") {
            "กรุณาระบุชื่อ"
        } else if (binding.etSurname.text.toString().trim { it <= ' ' } == "") {
            "กรุณาระบุนามสกุล"
        } else if (!Utils.checkPersonId(binding.etPersonId.text.toString().trim { it <= ' ' })) {
            "กรุณาระบุเลขบัตรประจำตัวประชาชนให้ถูกต้อง"
        } else if (!Utils.isValidEmail(binding.etEmail.text.toString().trim { it <= ' ' })) {
            "อีเมล์ไม่ถูกต้อง"
        } else if (binding.etMobile.text.toString().trim { it <= ' ' } == "") {
            "กรุณาระบุหมายเลขโทรศัพท์"
        } else {
            val mobile = binding.etMobile.text.toString().trim { it <= ' ' }
            if (mobile.length < 10) {
                "หมายเลขโทรศัพท์ไม่ถูกต้อง"
            } else if (!mobile.startsWith("0")) {
                "หมายเลขโทรศัพท์ไม่ถูกต้อง"
            } else {
                ""
            }

        }
    }

    /**
     * Attached to the birthday and citizen-id fields once they hold stored values, so a tap shows
     * a dialog instead of allowing an edit.
     */
    private val clickListener = View.OnClickListener {
        Utils.showDialoglistener(this, "ไม่สามารถแก้ไขได้ กรุณาติดต่อคอลเซ็นเตอร์")
    }

    /**
     * Only non-empty stored values overwrite the form, so empty fields keep their layout defaults.
     */
    private fun initMember(user: User) {
        if (!TextUtils.isEmpty(user.first_name)) binding.etName.setText(user.first_name)
        if (!TextUtils.isEmpty(user.last_name)) binding.etSurname.setText(user.last_name)
        if (!TextUtils.isEmpty(user.email)) binding.etEmail.setText(user.email)
        if (!TextUtils.isEmpty(user.phone)) binding.etMobile.setText(user.phone)

        if (!TextUtils.isEmpty(user.birthday)) {
            try {
                // If dateRewardFull throws, the click listener and dateSelect are not set, so the
                // date picker stays attached and dateSelect remains "".
                binding.etBirthday.setText(Utils.dateRewardFull(user.birthday ?: ""))
                binding.etBirthday.setOnClickListener(clickListener)
                dateSelect = user.birthday ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(user.citizen_id)) {
            binding.etPersonId.setText(user.citizen_id)
            // Making the field non-focusable but clickable blocks typing while still routing taps
            // to clickListener.
            binding.etPersonId.isFocusable = false
            binding.etPersonId.isClickable = true
            binding.etPersonId.setOnClickListener(clickListener)
        }
        tempPhone = UserIndentify.instance.user?.phone
        if (TextUtils.isEmpty(tempPhone)) tempPhone = ""


        if (!TextUtils.isEmpty(user.address_house_number))
            binding.etNo.setText(user.address_house_number)
        if (!TextUtils.isEmpty(user.address_house_detail)) binding.etBuild.setText(
            user.address_house_detail
        )
        if (!TextUtils.isEmpty(user.address_province)) {
            // isSet must be true before setSelection so that the province listener's
            // setDistrictSpinner call restores the stored district.
            isSet = true
            binding.spProvice.setSelection(findProvince(user.address_province))
        }
        if (!TextUtils.isEmpty(user.address_postal_code)) binding.etPostCode.setText(user.address_postal_code)
        if (!TextUtils.isEmpty(user.address_road)) binding.etRoad.setText(user.address_road)
        if (!TextUtils.isEmpty(user.gender)) {
            binding.rdMale.isChecked = user.gender?.equals("male") ?: false
            binding.rdFemale.isChecked = user.gender?.equals("female") ?: false
        }

        // The link flags come from the stored beans, not from the Facebook or LINE SDK session.
        user.facebook?.let {
            isLinkFB = true
            binding.tvFacebook.visibility = View.VISIBLE
            binding.imgFacebook.visibility = View.VISIBLE
            binding.tvFacebook.text = it.display_name
            Glide.with(this)
                .load(it.image)
                .fitCenter()
                .error(null)
                .into(binding.imgFacebook)
        }

        user.line?.let {
            isLinkLine = true
            binding.tvLine.visibility = View.VISIBLE
            binding.imgLine.visibility = View.VISIBLE
            binding.tvLine.text = it.display_name
            Glide.with(this)
                .load(it.image)
                .fitCenter()
                .error(null)
                .into(binding.imgLine)
        }
        if (isLinkLine) binding.linkLine.text = Html.fromHtml("<u>ไม่เชื่อมต่อ</u>") else binding.linkLine.text = Html.fromHtml("<u>เชื่อมต่อ</u>")
        if (isLinkFB) binding.linkFacebook.text = Html.fromHtml("<u>ไม่เชื่อมต่อ</u>") else binding.linkFacebook.text = Html.fromHtml("<u>เชื่อมต่อ</u>")

        // Server-provided flags hide the link buttons entirely, which removes both link and unlink
        // for that service.
        if (user.isDisable_unlink_line_btn)
            binding.linkLine.visibility = View.GONE else
            binding.linkLine.visibility = View.VISIBLE

        if (user.isDisable_unlink_fb_btn)
            binding.linkFacebook.visibility = View.GONE else
            binding.linkFacebook.visibility = View.VISIBLE
    }


    private var dateSelect: String = ""
    fun setDatePicker() {
        // datePicked stays false until a date is picked, so the dialog first opens on today's
        // date.
        datePicked = false
        binding.etBirthday.setOnClickListener {
            // Clicks are disabled while the dialog is open so repeated taps cannot stack dialogs,
            // and the dismiss listener re-enables them.
            binding.etBirthday.isClickable = false

            val cal = Calendar.getInstance()
            // datePicked stays false until a date is picked, so the dialog opens on today; after a pick
            // it reopens on the last chosen date.
            if (!datePicked) {
                mYear = cal.get(Calendar.YEAR)
                mMonth = cal.get(Calendar.MONTH)
                mDay = cal.get(Calendar.DAY_OF_MONTH)
            }

            val dialog = SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback { _, year, monthOfYear, dayOfMonth ->
                    datePicked = true
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth

                    // For example, year 1990, monthOfYear 0 and day 5 become "1990-01-05".
                    dateSelect = "%s-%s-%s".format(mYear, pad(mMonth + 1), pad(mDay))
                    binding.etBirthday.setText(Utils.dateRewardFull(dateSelect))
                }
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(mYear, mMonth, mDay)
                .build()
            dialog.setOnDismissListener {
                binding.etBirthday.isClickable = true
            }

            dialog.show()
        }

    }

    /**
     * Left-pads to two digits: 7 becomes "07" and 12 stays "12".
     */
    private fun pad(c: Int): String {
        return if (c >= 10) {
            c.toString()
        } else {
            "0$c"
        }
    }

    override fun onUnlinkFacebookSuccess(response: BaseResponse?) {
        // Logs out of the Facebook SDK first, then clears the account from the screen and the
        // shared user.
        LoginManager.getInstance().logOut()
        setFacebookAccount(null)
    }

    override fun onUnlinkLineSuccess(response: BaseResponse?) {
        // The LINE logout runs in the background while the screen and the shared user are cleared
        // at once.
        LineLogout().execute()
        setLineAccount(null)

    }

    override fun onError(service: String, code: Int, response: BaseResponse?) {
        // A 403 from the "link" service shows the server's first message. Every other error shows
        // one fixed message.
        if (service == "link" && code == 403) {
            Utils.showDialoglistener(this, response!!.messages[0])
        } else {
            Utils.showDialoglistener(this, "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
        }
    }

    override fun onLinkFacebookSuccess(response: BaseResponse?) {
        // After a successful link, the SDK's current profile supplies the name, picture and id.
        setFacebookAccount(Profile.getCurrentProfile())
    }

    override fun onLinkLineSuccess(response: BaseResponse?) {
        // The LINE profile is fetched asynchronously, so the screen updates only in
        // LineInitProfile.onPostExecute.
        LineInitProfile().execute()
    }

    override fun onUpdateSuccess(response: BaseResponse?, user: User) {
        // The shared user is replaced only when the success dialog is confirmed, and the screen
        // then closes.
        Utils.showDialog(this, "บันทึกข้อมูลสำเร็จ") { _, _ ->
            UserIndentify.instance.user = user
            onBackPressed()
        }
    }

    override fun onCheckPhoneSuccess(response: PhoneResponse?) {
        // A null response or isSuccess false shows nothing, so the save stops silently.
        if (response != null) {
            if (response.isSuccess) {
                if (response.data?.isAvailable == true) { setValue() }
                else { Utils.showDialoglistener(this,"หมายเลขโทรศัพท์ได้ถูกลงทะเบียนใช้งานไปแล้ว") }
            }
        }
    }

    override fun onLoginSuccess(user: SmartUser) {
        // Facebook login passes its access token to presenter.getProfileFB. LINE login links
        // directly with the user's id, name and photo, using blanks for missing values. Any other
        // SmartUser type is ignored.
        if (user is SmartFacebookUser) {
            user.accessToken?.let { presenter.getProfileFB(it) }
        } else if (user is SmartLineUser) {
            presenter.linkLine(user.userId ?: "", user.displayName ?: "", user.photoUrl ?: "")
        }
    }

    /**
     * Login failures are dropped without any message, leaving the link state unchanged.
     */
    override fun onLoginFailure(e: SmartLoginException) {
    }
}
