/*
 * Collects sign-up details, checks them on the device, then asks the service whether the phone and
 * email can be registered before passing a RegisterRequest on to SignUpActivity. onCreate binds
 * the views and wires the send button to validate() and then check(). A "regis" extra pre-fills
 * and locks some fields through setRegis, and a "phone" extra fills the mobile field. The birthday
 * picker keeps its choice in mYear/mMonth/mDay and dateSelect, which check() reads later when it
 * builds the request.
 */
package com.renratia.mobile.module.register

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.request.RegisterRequest
import com.renratia.mobile.service.response.CheckResponse
import com.renratia.mobile.service.response.PhoneResponse
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.parceler.Parcels
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication
import java.util.Calendar
import java.util.HashMap

class RegisterActivity : BaseActivity() {

    internal lateinit var etName: EditText
    internal lateinit var etSurname: EditText
    internal lateinit var etEmail: EditText
    internal lateinit var etPassword: EditText
    private lateinit var etPassCheck: EditText
    internal lateinit var etMobile: EditText
    private lateinit var etBirthday: TextView
    private lateinit var imgClose: ImageView
    private lateinit var tvRef: TextView
    private lateinit var fabMenu: FloatingActionButton

    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0
    /**
     * Records whether the user has picked a date: until then the picker opens on today, and
     * afterwards it reopens on the last chosen date.
     */
    private var sSet: Boolean = false

    /**
     * Holds the picked birthday as yyyy-mm-dd and stays null until a date is picked, in which case
     * check() sends "".
     */
    internal var dateSelect: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_register)
        etName = findViewById(R.id.etName)
        etSurname = findViewById(R.id.etSurname)
        etEmail = findViewById(R.id.etEmail)
        etPassword = findViewById(R.id.etPassword)
        etPassCheck = findViewById(R.id.etPassCheck)
        etMobile = findViewById(R.id.etMobile)
        etBirthday = findViewById(R.id.etBirthday)
        tvRef = findViewById(R.id.tvRef)
        tvRef.text = getString(R.string.label_errorpasswordmsg)

        fabMenu = findViewById(R.id.fabMenu)
        fabMenu.setOnClickListener {
            val msg = validate()

            // validate() returns "" only when every check passes; any other value is the message
            // shown in the dialog.
            if (msg == "") {
                // The mobile number is trimmed of characters <= ' ' here, but the email is passed
                // untrimmed.
                check(etMobile.text.toString().trim { it <= ' ' }, etEmail.text.toString())
            } else {
                Utils.showDialog(this@RegisterActivity, "ข้อมูลไม่ถูกต้อง", msg)
            }
        }

        imgClose = findViewById(R.id.imgClose)
        imgClose.setOnClickListener { onBackPressed() }

        // The "regis" extra holds a CheckResponse.DataBean wrapped by Parceler.
        val dataBean = intent.getParcelableExtra<Parcelable>("regis")
        if (dataBean != null) {
            val mBean = Parcels.unwrap<CheckResponse.DataBean>(dataBean)
            setRegis(mBean)
        }

        // This runs after setRegis, so a "phone" extra replaces the mobile number from the bean,
        // and the field stays disabled.
        val phone = intent.getStringExtra("phone")
        if (phone != null) {
            etMobile.setText(phone)
        }

        setDatePicker()
    }

    fun setDatePicker() {
        sSet = false
        etBirthday.setOnClickListener {
            // Disabling clicks stops a quick second tap from opening a second dialog; the dismiss
            // listener below turns clicks back on.
            etBirthday.isClickable = false
            val cal = Calendar.getInstance()
            if (!sSet) {
                mYear = cal.get(Calendar.YEAR)
                mMonth = cal.get(Calendar.MONTH)
                mDay = cal.get(Calendar.DAY_OF_MONTH)
            }

            val dialog = DatePickerDialog(
                this@RegisterActivity,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    sSet = true
                    mYear = year
                    // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged for
                    // reopening and gets +1 only in the text; picking 5 March 1990 stores month 2
                    // and gives "1990-03-05".
                    mMonth = monthOfYear
                    mDay = dayOfMonth

                    var text =
                        String.format("%s-%s-%s", mYear, pad(mMonth + 1), pad(mDay))//yyyy-mm-dd

                    dateSelect = text

                    // Only the displayed text goes through Utils.dateRewardFull; dateSelect keeps
                    // the raw yyyy-mm-dd form for the request.
                    text =  Utils.dateRewardFull(text)

                    etBirthday.text = text
                },
                mYear, mMonth, mDay
            )
            dialog.setOnDismissListener { etBirthday.isClickable = true }
            dialog.show()
        }
    }

    /**
     * Left-pads a single-digit value with a zero: 3 gives "03", 12 gives "12".
     */
    private fun pad(c: Int): String {
        return if (c >= 10)
            c.toString()
        else
            "0$c"
    }

    /**
     * The request is wrapped by Parceler under the same "regis" key, and this activity is not
     * finished, so it stays on the back stack.
     */
    internal fun nextRegis(request: RegisterRequest) {
        val intent = Intent(this@RegisterActivity, SignUpActivity::class.java)
        intent.putExtra("regis", Parcels.wrap(request))
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
    }

    /**
     * Fills in and locks the fields from existing member data
     */
    private fun setRegis(data: CheckResponse.DataBean) {
        etName.setText(data.first_name)
        // Locking the pre-filled fields keeps the member's values; the email and password fields
        // stay editable.
        etName.isEnabled = false
        etSurname.setText(data.last_name)
        etSurname.isEnabled = false
        etMobile.setText(data.mobile)
        etMobile.isEnabled = false

        tvRef.visibility = View.VISIBLE
        tvRef.text = "คุณมีข้อมูลแล้ว กรอกเฉพาะส่วนนี้ เพื่อยืนยันได้เลย"
    }

    /**
     * Returns the first input error message, or "" when the input is valid
     */
    private fun validate(): String {
        // An else-if chain, so only the first failing message is returned; the name, surname,
        // email and birthday fields are not checked here.
        var text = ""

        if (etMobile.text.toString().trim { it <= ' ' } == "") {
            text = "กรุณาระบุหมายเลขโทรศัพท์"
        } else if (etMobile.text.toString().trim { it <= ' ' }.length < 10) {
            text = "หมายเลขโทรศัพท์ไม่ถูกต้อง"
        } else if (!etMobile.text.toString().trim { it <= ' ' }.startsWith("0")) {
            text = "หมายเลขโทรศัพท์ไม่ถูกต้อง"
        } else if (etPassword.text.toString() == "") {
            text = "กรุณาระบุรหัสผ่าน"
        } else if (!Utils.validate(etPassword.text.toString())) {
            text = getString(R.string.label_errorpasswordmsg)
        } else if (etPassCheck.text.toString() == "") {
            text = "กรุณาระบุยืนยันรหัสผ่าน"
        } else if (etPassword.text.toString() != etPassCheck.text.toString()) {
            text = "ยืนยันรหัสผ่านไม่ตรงกัน"
        }

        return text
    }

    /*
    * checks with the service whether the phone number can be registered
    * */
    private fun check(phone: String, mail: String) {
        //call service
        val progress = ProgressHUD.show(this@RegisterActivity, "Loading...", false)
        val map = HashMap<String, String>()
        // Map keys are the names of the Param enum constants.
        map[Param.token.name] = BnlApplication.appToken
        map[Param.phone.name] = phone
        map[Param.email.name] = mail

        // The !! throws if BnlApplication.retrofit has not been set.
        val call = BnlApplication.retrofit!!.create(BNLService::class.java).checkPhone(map)
        call.enqueue(object : Callback<PhoneResponse> {
            override fun onResponse(call: Call<PhoneResponse>, response: Response<PhoneResponse>) {
                progress.dismiss()
                // Only HTTP 200 counts as an answer, and body()!! assumes that a 200 response
                // always carries a body.
                if (response.code() == 200) {
                    val body = response.body()!!
                    if (body.isSuccess) {
                        val data = body.data

                        // Null data is handled the same as a number that is not available.
                        if (data != null && data.isAvailable) { //ยังไม่มี
                            val request = RegisterRequest()
                            request.first_name = etName.text.toString().trim { it <= ' ' }
                            request.last_name = etSurname.text.toString().trim { it <= ' ' }
                            request.email = etEmail.text.toString().trim { it <= ' ' }
                            // The password is trimmed here, but validate() compared the untrimmed
                            // values.
                            request.password = etPassword.text.toString().trim { it <= ' ' }
                            // The phone is sent untrimmed, unlike the value passed to check().
                            request.phone = etMobile.text.toString()
                            request.birthday = dateSelect ?: ""
                            nextRegis(request)
                        } else {
                            Utils.showDialoglistener(this@RegisterActivity, "หมายเลขนี้ได้ถูกลงทะเบียนใช้งานไปแล้ว")
                        }
                    } else {
                        Utils.showDialoglistener(this@RegisterActivity, "การใช้งานมีป\u0e4dญหากรุณาลองใหม่อีกครั้ง")
                    }
                } else {
                    Utils.showDialoglistener(this@RegisterActivity, "การใช้งานมีป\u0e4dญหากรุณาลองใหม่อีกครั้ง")
                }
            }

            // Network and conversion errors land here, and the dialog text comes from
            // ServiceHelper.handlerError.
            override fun onFailure(call: Call<PhoneResponse>, t: Throwable) {
                progress.dismiss()
                Utils.showDialoglistener(this@RegisterActivity, ServiceHelper.handlerError(this@RegisterActivity, t))
            }
        })
    }
}
