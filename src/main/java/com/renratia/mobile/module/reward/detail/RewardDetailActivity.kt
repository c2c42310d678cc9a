/*
 * Shows one reward and runs its whole redeem flow through one integer state kept in the activity.
 * Each onStart connects a location client, and its connect, suspend or fail callback calls
 * getReward, which asks the view model for the reward unless isBack is set. The result goes
 * through showReward into initState, which lays out the screen by redeemType, type and status.
 * Taps on the gift button go to clickState, which either moves to a confirm step or calls
 * redeemReward through the presenter. The presenter then hands the response to redeemState through
 * onRedeemSuccess, and the back controls go through checkState, which cancels a pending confirm
 * step before leaving.
 */
package com.renratia.mobile.module.reward.detail

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.renratia.mobile.R
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.databinding.ActivityRewardDetailBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.domain.model.RewardResult
import com.renratia.mobile.domain.usecase.reward.CheckFieldUseCase
import com.renratia.mobile.module.mycoupon.MyCouponActivity
import com.renratia.mobile.module.profile.EditProfileActivity
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.service.model.EyesightProduct
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.RedeemResponse
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import org.parceler.Parcels
import th.co.renratia.app.BnlApplication
import th.co.renratia.core.exception.AppException
import th.co.renratia.core.ext.showSelectAction
import th.co.renratia.core.ext.toGone
import th.co.renratia.core.ext.toVisible
import th.co.renratia.core.platform.ResultState

/**
 * Gets the reward, eyesight options and use-later results from the view model as LiveData, and
 * gets redeem and share results from the presenter through the RewardDetailView callbacks. The
 * location callbacks start the first load, so nothing is fetched until the client reports
 * connected, suspended or failed.
 */
@AndroidEntryPoint
class RewardDetailActivity : Hilt_RewardDetailActivity(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    RewardDetailPresenter.RewardDetailView {

    /**
     * initState resets this to 0 and then raises it from the reward's status. clickState moves it
     * one step per tap, checkState steps back from 2, 3, 5 or 6, and redeemState ends at 4 or 99.
     * No branch in clickState redeems or changes state while it is 4 or 99.
     */
    private var state = 0 // 0 Normal , 1 confirm won , 2 use won , 3 confirm use , 4 wait result , 5 use confirming , 6 send confirming , 7 eyesight confirm , 8 eyesight has confirm , 99 useComplete

    /**
     * Created in onCreate after the share callback is registered. The callback only uses it later,
     * when a share succeeds, so the lateinit is set by then.
     */
    private lateinit var presenter: RewardDetailPresenter

    private var tf: Typeface? = null

    /**
     * Read from the "activity" extra. When it equals the string "activity", initState and
     * redeemState use a different label for the back text. A missing extra leaves it null, and
     * Kotlin's nullable equals then returns false.
     */
    private var activity: String? = null
    private var rewardId: String? = null
    private var reward: Reward? = null

    /**
     * Set before leaving for the branch picker or the profile editor, and on a successful redeem.
     * While it is true, getReward does nothing, so the reconnect in the next onStart keeps the
     * current screen and state instead of reloading the reward. No code in this class sets it back
     * to false.
     */
    private var isBack: Boolean = false
    /**
     * Set only by the delivery dialogs that open the profile editor (states 0 and 8). onStart
     * reads it once, shows the point-cost prompt, moves to state 2 and clears it, so the next tap
     * goes straight to the redeem check.
     */
    private var isBackDelivery: Boolean = false
    /**
     * At most one countdown runs at a time, because handlerTimeOut cancels the previous one before
     * starting a new one.
     */
    private var timer: CountDownTimer? = null

    /**
     * Built once in onCreate, connected in onStart and disconnected in onStop. Every return to the
     * screen therefore fires onConnected again, and with it getReward.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Set only in onConnected, and only when either location permission is granted. Otherwise it
     * stays null: the reward is requested without a location and the branch picker gets no
     * location extra.
     */
    private var mLastLocation: Location? = null
    /**
     * Must get every onActivityResult call so the callback registered on shareDialog can receive
     * the share outcome.
     */
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null

    private var created: String? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate. Every view reference
     * below goes through this one instance.
     */
    val binding by lazy { ActivityRewardDetailBinding.inflate(layoutInflater) }

    private val viewModel: RewardDetailViewModel by viewModels()

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, which for an
     * activity field is the main thread. It is used only to delay the share report.
     */
    private val handler = Handler()

    /**
     * execute(user) returns a pair. When first is true, the delivery and QR flows may go on.
     * Otherwise second is put into the dialog text that sends the user to the profile editor.
     */
    private val emptyFieldUseCase = CheckFieldUseCase()

    /**
     * Only wiring happens here: extras, click listeners, the share callback, the presenter, the
     * location client and three observers. The reward itself is requested later, from the location
     * callbacks, once onStart connects the client.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        activity = intent.extras?.getString("activity")
        Log.i("RewardActivity", "activity: $activity")
        // Used by writeOnDrawable to draw the eye-value labels on the seekbar thumbs.
        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")

        rewardId = intent.getStringExtra("rewardId")
        created = intent.getStringExtra("created")

        binding.lyConfirm.visibility = View.GONE


        // Sets isBack first, so the reconnect after returning does not reload the reward and reset
        // a confirm step in progress. The location is passed as "lat,lng", for example
        // "12.5,99.25". The pick comes back in onActivityResult under request code 3456.
        binding.tvBranch.setOnClickListener {
            isBack = true
            val intent = Intent(this, BranchActivity::class.java)
            if (mLastLocation != null) intent.putExtra(
                Param.location.name, "" + mLastLocation!!.latitude + "," + mLastLocation!!.longitude
            )
            startActivityForResult(intent, 3456)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        // Both back controls go through checkState, so a pending confirm step is cancelled before
        // the activity is left. useLaterState later replaces these listeners with a plain
        // onBackPressed.
        binding.imgBack.setOnClickListener {
            checkState()
        }

        binding.tvBack.setOnClickListener {
            checkState()
        }

        binding.imgTypeGift.setOnClickListener {
            clickState()
        }

        // Sends the reward id. A success reaches useLaterState through the useLaterLiveData
        // observer below.
        binding.imgUseLater.setOnClickListener {
            reward?.let { viewModel.useLaterUse(it.id.toString()) }
        }

        binding.imgFacebook.setOnClickListener {
            reward?.let { shareFacebook(it) }
        }

        callbackManager = CallbackManager.Factory.create()

        shareDialog = ShareDialog(this)
        // On success, the share is reported 500 ms later with the reward id and the post id passed
        // through Utils.checkPostId. reward!! relies on the reward still being loaded at that
        // point. Cancel and error show the same retry message and report nothing.
        shareDialog!!.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                handler.postDelayed({
                    presenter.shareReward("${reward!!.id}", Utils.checkPostId(result.postId))
                }, 500)
            }

            override fun onCancel() {
                showMessage("การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ")
            }

            override fun onError(error: FacebookException) {
                showMessage("การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ")
            }
        })

        presenter = RewardDetailPresenter(this)

        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
        }

        if (mLastLocation != null) getReward()

        // The three observers follow the same pattern. Loading shows the spinner. Success hides it
        // and acts. An AppException shows its desc text, and any other error is mapped with
        // mapToError and handed to handleLogin. Here a success is cast to RewardResult and drawn
        // by showReward.
        viewModel.rewardLiveData.observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success<*> -> {
                    hideLoading()
                    showReward(state.data as RewardResult)
                }
                is ResultState.Error -> {
                    hideLoading()
                    if (state.throwable is AppException) {
                        showMessage(state.throwable.desc)
                    } else {
                        handleLogin(state.throwable.mapToError())
                    }
                }
            }
        }


        // A success only hides the spinner. The options are read later, through
        // viewModel.getEyesightProduct() with no argument, when a box is tapped in the list built
        // by setEyesightProduct.
        viewModel.eyesightProductLiveData.observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success<*> -> {
                    hideLoading()
                }
                is ResultState.Error -> {
                    hideLoading()
                    if (state.throwable is AppException) {
                        showMessage(state.throwable.desc)
                    } else {
                        handleLogin(state.throwable.mapToError())
                    }
                }
            }
        }

        // A success switches the screen to the saved-for-later layout through useLaterState.
        viewModel.useLaterLiveData.observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success<*> -> {
                    hideLoading()
                    useLaterState()
                }
                is ResultState.Error -> {
                    hideLoading()
                    if (state.throwable is AppException) {
                        showMessage(state.throwable.desc)
                    } else {
                        handleLogin(state.throwable.mapToError())
                    }
                }
            }
        }


    }

    /**
     * Every result goes to callbackManager first, so the share dialog's callback fires. Then the
     * branch picker's result (3456) is applied. A missing branch_id becomes an empty string, and
     * branchId is sent only when redeemReward runs in state 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager!!.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 3456 && resultCode == Activity.RESULT_OK && data != null) {
            branchId = data.getStringExtra("branch_id") ?: ""
            binding.tvBranch.text = data.getStringExtra("branch_name")
        }
    }

    /**
     * connect() makes the client call onConnected, or a failure callback, after each start, and
     * each of those calls getReward. When returning from the delivery profile check, this shows
     * the point-cost prompt and moves to state 2. reward!! holds because that flag is only set
     * from clickState, which returns early when reward is null.
     */
    override fun onStart() {
        mGoogleApiClient!!.connect()
        super.onStart()

        if (isBackDelivery) {
            binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmitconfirm)
            binding.lyNoti.toVisible()
            binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ โดยการแลก\n${reward!!.points} คะแนน เลยไหมคะ ?"
            binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
            binding.imgBack.setImageResource(R.drawable.icon_cc)
            state = 2
            isBackDelivery = false
        }
    }

    /**
     * Disconnecting here makes the next onStart connect again, so the location callbacks and
     * getReward run on every return.
     */
    override fun onStop() {
        mGoogleApiClient!!.disconnect()
        super.onStop()
    }

    /**
     * Only the reward is kept, wrapped with Parceler. This includes any status that redeemState
     * set locally.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("reward", Parcels.wrap(reward))
        super.onSaveInstanceState(outState)
    }

    /**
     * Puts the Parceler-wrapped reward saved above back into the field.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        reward = Parcels.unwrap<Reward>(savedInstanceState.getParcelable("reward"))
    }

    /**
     * Runs only when the rewardId extra was given and isBack is still false. mLastLocation may be
     * null here when permission is missing or no fix is known.
     */
    private fun getReward() {
        if (!isBack) {
            if (rewardId != null) viewModel.getReward(rewardId!!, mLastLocation)
        }
    }

    /**
     * Rebuilds the screen from the loaded reward. It resets state to 0 and hides every optional
     * panel, sets the end-date line by type, and then picks the button art and state by redeemType
     * and status. checkState also calls it to undo a confirm step.
     */
    private fun initState() {
        if (reward == null) return

        state = 0

        binding.lyConfirm.toGone()

        binding.lyNoti.toGone()
        binding.lyTrial.toGone()
        binding.lyBarcode.toGone()
        binding.lyQRCode.toGone()
        binding.lyBarcode.toGone()
        binding.lyEyeSight.toGone()
        binding.imgUseLater.toGone()

        binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"

        if (activity.equals("activity")) {
            binding.tvBack.text = "ย้อนกลับ"
        }

        binding.imgBack.setImageResource(R.drawable.ic_back)

        // shipment, trial and pickeyesight show expiry_date as it is. Every other type shows it
        // formatted by Utils.dateRewardFull after the end-date prefix.
        when {
            reward!!.type == "shipment" -> {
                binding.tvEnd.text = reward!!.expiry_date
            }

            reward!!.type == "trial" -> {
                binding.tvEnd.text = reward!!.expiry_date
            }

            reward!!.type == "pickeyesight" -> {
                binding.tvEnd.text = reward!!.expiry_date
            }

            else -> {


                binding.tvEnd.text = "สิ้นสุด ${reward!!.expiry_date?.let { Utils.dateRewardFull(it) }}"
            }
        }

        // Each barcode-style type, plus delivery and complimentary, goes to state 4 when the
        // status is "redeemed". Otherwise it stays at 0, so the first tap shows the confirm
        // prompt. Purchase sets its state from several statuses, and wager checks expiry first.
        when (reward!!.redeemType) {
            "barcode", "artworkbarcode", "non-counter-purchase", "purchase_code_expire", "starbuck" -> {
                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmit)
                binding.lyBG.setBackgroundResource(R.color.color_orange)
                binding.imgPrivilege.setBackgroundResource(R.color.color_orange)
                setUsePoint()

                if (reward!!.status == "redeemed") {
                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteuse)
                    state = 4
                }

            }

            "none" -> {
                binding.imgTypeGift.visibility = View.GONE
                binding.lyBG.setBackgroundResource(R.color.color_orange)
                binding.imgPrivilege.setBackgroundResource(R.color.color_orange)
                setUsePoint()
            }

            "complimentary" -> {

                binding.imgTypeGift.setImageResource(R.drawable.free_btn)
                binding.lyBG.setBackgroundResource(R.color.color_orange)
                binding.imgPrivilege.setBackgroundResource(R.color.color_orange)

                if (reward!!.status == "redeemed") {
                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteuse)
                    state = 4
                }

            }

            "delivery" -> {
                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmit)
                binding.lyBG.setBackgroundResource(R.color.color_orange)
                binding.imgPrivilege.setBackgroundResource(R.color.color_orange)

                setUsePoint()

                if (reward!!.status == "redeemed") {
                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteuse)
                    state = 4
                }
            }

            "purchase" -> {
                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmit)
                binding.lyBG.setBackgroundResource(R.color.color_orange)
                binding.imgPrivilege.setBackgroundResource(R.color.color_orange)

                setUsePoint()

                when (reward!!.status) {
                    "pending" -> {
                        binding.imgTypeGift.setImageResource(R.drawable.free_btn)
                        binding.lyTrial.visibility = View.VISIBLE
                        binding.tvTrial.text =
                            """
                            กดปุ่มรับสิทธิ์ที่ร้านแว่นที่คุณเลือกเท่านั้น
                            คุณเลือกรับผลิตภัณฑ์ที่ร้าน
                            ${reward!!.branch?.title} ${reward!!.branch?.subtitle}
                            ค่าสายตาขวา ${String.format("%.2f", reward!!.eye_r!!.toDouble())}
                            ค่าสายตาซ้าย ${String.format("%.2f", reward!!.eye_l!!.toDouble())}
                            """.trimIndent()

                        state = 2
                    }

                    "confirm" -> {
                        binding.imgTypeGift.setImageResource(R.drawable.ic_send)
                        binding.lyConfirm.visibility = View.VISIBLE

                        state = 5
                        initConfirm()
                    }

                    "redeemed" -> {
                        binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteuse)
                        state = 4
                    }

                    "shipping" -> {
                        binding.imgTypeGift.visibility = View.GONE
                        binding.lyTrial.visibility = View.VISIBLE
                        binding.tvTrial.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        binding.tvTrial.text =
                            """
                            คุณเลือกรับผลิตภัณฑ์ที่ร้าน
                            ${reward!!.branch?.title} ${reward!!.branch?.subtitle}
                            ค่าสายตาขวา ${String.format("%.2f", reward!!.eye_r!!.toDouble())}
                            ค่าสายตาซ้าย ${String.format("%.2f", reward!!.eye_l!!.toDouble())}
                            ผลิตภัณฑ์จะไปถึงร้านค้าภายใน 30 วันทำการ
                            เมื่อผลิตภัณฑ์ไปถึงร้านค้าแล้ว
                            คุณจะได้รับ SMS แจ้งให้ไปรับผลิตภัณฑ์
                            """.trimIndent()
                        state = 99
                    }
                }


            }

            "wager" -> {

                binding.lyBG.setBackgroundResource(R.color.color_yellow)
                binding.imgPrivilege.setBackgroundResource(R.color.color_yellow)
                binding.tvUsePoint.text = reward!!.wager_points

                binding.tvEnd.text =
                    "สิ้นสุด ${reward!!.expiry_date?.let { Utils.dateRewardFullWagerDay(it) }}"

                // Utils.isPreExpire is checked first, and each status handled there returns early.
                // Any other status falls through to the welcome end date and the submit icon with
                // state 0, so a tap opens the wager prompt. If that check is false,
                // Utils.isInExpire is tried. When neither holds, the button is hidden.
                if (Utils.isPreExpire(reward!!.expiry_date)) {
                    when (reward!!.status) {
                        "redeemed" -> {
                            binding.lyNoti.visibility = View.VISIBLE
                            binding.tvNoti.text =
                                "คุณได้รับสิทธิ์ไปแล้ว กรุณารอติดต่อจากเจ้าหน้าที่ค่ะ"
                            binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteuse)
                            state = 4
                            return
                        }

                        "win" -> {
                            // For welcome and luckydraw, the end date is the text before the first
                            // space of valid_expired_date, which must be present. State 1 makes
                            // the first tap show the win confirmation.
                            if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                                binding.tvEnd.text =
                                    "สิ้นสุด ${Utils.dateRewardFull(reward!!.valid_expired_date!!.split(" ")[0])}"

                                binding.imgTypeGift.setImageResource(R.drawable.free_btn)
                            } else binding.imgTypeGift.setImageResource(R.drawable.ic_giftrewardmore)

                            binding.lyNoti.visibility = View.GONE

                            if (reward!!.description != null) {
                                binding.wvDetail.loadDataWithBaseURL(
                                    null,
                                    reward!!.description,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                            }

                            state = 1
                            return
                        }

                        "miss" -> {
                            if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                                binding.tvEnd.text =
                                    "สิ้นสุด ${Utils.dateRewardCurrentFullWager()}"

                                binding.lyNoti.visibility = View.GONE

                                if (reward!!.missed_description != null) {
                                    binding.wvDetail.loadDataWithBaseURL(
                                        null,
                                        reward!!.missed_description,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                }
                            } else {
                                binding.lyNoti.visibility = View.GONE

                                if (reward!!.description != null) {
                                    binding.wvDetail.loadDataWithBaseURL(
                                        null,
                                        reward!!.description,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                }
                            }
                            binding.imgTypeGift.visibility = View.GONE
                            return
                        }

                        "wagering" -> {
                            if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                                binding.tvEnd.text =
                                    "สิ้นสุด ${Utils.dateRewardCurrentFullWager()}"

                                binding.lyNoti.visibility = View.VISIBLE
                                binding.tvNoti.text =
                                    "ประกาศผลลุ้น\n" + reward!!.announce_date?.let { Utils.dateWelcomeWager(it) } + "\nอย่าลืมเข้ามาดูผลลุ้นอีกครั้ง\nที่นี่นะคะ"
                            } else {
                                binding.lyNoti.visibility = View.GONE
                                if (reward!!.description != null)
                                    binding.wvDetail.loadDataWithBaseURL(
                                        null,
                                        reward!!.description,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                            }

                            binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                            binding.imgBack.setImageResource(R.drawable.ic_back)

                            binding.imgTypeGift.visibility = View.GONE
                            state = 4
                            return
                        }
                    }

                    if (reward!!.type == "welcome") {
                        binding.tvEnd.text =
                            "สิ้นสุด ${Utils.dateRewardCurrentFullWager()}"
                    }

                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromotesubmit)
                } else if (Utils.isInExpire(reward!!.expiry_date)) {
                    if (reward!!.status != "available") {
                        when (reward!!.status) {
                            "redeemed" -> {
                                binding.lyNoti.visibility = View.VISIBLE
                                binding.tvNoti.text =
                                    "คุณได้รับสิทธิ์ไปแล้ว กรุณารอติดต่อจากเจ้าหน้าที่ค่ะ"
                                binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteuse)
                                state = 4
                            }

                            "win" -> {
                                if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                                    binding.tvEnd.text =
                                        "สิ้นสุด ${Utils.dateRewardFull(reward!!.valid_expired_date!!.split(" ".toRegex())[0])}"

                                    binding.imgTypeGift.setImageResource(R.drawable.free_btn)
                                } else binding.imgTypeGift.setImageResource(R.drawable.ic_giftrewardmore)

                                binding.lyNoti.visibility = View.GONE

                                if (reward!!.description != null) {
                                    binding.wvDetail.loadDataWithBaseURL(
                                        null,
                                        reward!!.description,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                }

                                state = 1
                            }

                            "miss" -> {
                                if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                                    binding.tvEnd.text =
                                        "สิ้นสุด ${Utils.dateRewardCurrentFullWager()}"

                                    binding.lyNoti.visibility = View.GONE

                                    if (reward!!.missed_description != null) {
                                        binding.wvDetail.loadDataWithBaseURL(
                                            null,
                                            reward!!.missed_description,
                                            "text/html",
                                            "utf-8",
                                            null
                                        )
                                    }
                                } else {
                                    binding.lyNoti.visibility = View.GONE

                                    if (reward!!.description != null) {
                                        binding.wvDetail.loadDataWithBaseURL(
                                            null,
                                            reward!!.description,
                                            "text/html",
                                            "utf-8",
                                            null
                                        )
                                    }
                                }
                                binding.imgTypeGift.visibility = View.GONE
                            }

                            "wagering" -> {
                                if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                                    binding.tvEnd.text =
                                        "สิ้นสุด ${Utils.dateRewardCurrentFullWager()}"

                                    binding.lyNoti.visibility = View.VISIBLE
                                    binding.tvNoti.text =
                                        "ประกาศผลลุ้น\n" + reward!!.announce_date?.let { Utils.dateWelcomeWager(it) } + "\nอย่าลืมเข้ามาดูผลลุ้นอีกครั้ง\nที่นี่นะคะ"
                                } else {
                                    binding.lyNoti.visibility = View.GONE
                                    if (reward!!.description != null)
                                        binding.wvDetail.loadDataWithBaseURL(
                                            null,
                                            reward!!.description,
                                            "text/html",
                                            "utf-8",
                                            null
                                        )
                                }

                                binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                                binding.imgBack.setImageResource(R.drawable.ic_back)

                                binding.imgTypeGift.visibility = View.GONE
                                state = 4
                            }
                        }
                    } else {
                        binding.imgTypeGift.visibility = View.GONE
                    }
                } else {
                    binding.imgTypeGift.visibility = View.GONE
                }
            }

            else -> {
                binding.imgTypeGift.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses the caption, count and unit shown in the points area by type. Quota-like types show
     * quota_amount, staff shows staff_amount, and any other type only replaces the count with
     * points, leaving tvUse and tvType as they were.
     */
    private fun setUsePoint() {
        when (reward!!.type) {
            "collection" -> {
                binding.tvUse.text = "เหลืออีก"
                binding.tvUsePoint.text = reward!!.quota_amount
                binding.tvType.text = "กล่อง"
            }

            "quota", "shipment_quota" -> {
                binding.tvUse.text = "คุณมี"
                binding.tvUsePoint.text = reward!!.quota_amount
                binding.tvType.text = "สิทธิ์"
            }

            "collection_shipment" -> {
                binding.tvUse.text = "คงเหลือ"
                binding.tvUsePoint.text = reward!!.quota_amount
                binding.tvType.text = "สิทธิ์"
            }

            "staff" -> {
                binding.tvUse.text = "คุณมี"
                binding.tvUsePoint.text = reward!!.staff_amount
                binding.tvType.text = "สิทธิ์"
            }

            "quota_countdown" -> {
                binding.tvUse.text = "จำนวนสิทธิ์คงเหลือ"
                binding.tvUsePoint.text = reward!!.quota_amount
                binding.tvType.text = "สิทธิ์"

            }

            else -> {
                binding.tvUsePoint.text = reward!!.points
            }
        }
    }

    /**
     * One tap on the gift button moves the flow one step, chosen by redeemType and then by state.
     * Nothing happens before the reward has loaded.
     */
    private fun clickState() {
        if (reward == null) return


        when (reward!!.redeemType) {
            "barcode", "artworkbarcode", "non-counter-purchase", "purchase_code_expire", "starbuck" -> {
                // For activity_qr_qouta, the first tap without isBack only opens the profile
                // editor. Once isBack is set, the profile is checked with emptyFieldUseCase, and
                // the prompt appears only when nothing is missing. Other types go straight to the
                // prompt in state 2.
                if (state == 0) {
                    if (reward!!.type == "activity_qr_qouta" && !isBack) {
                        Utils.showDeliveryDialog(
                            this,
                            "กรุณาตรวจสอบ",
                            "ชื่อ, นามสกุล, เบอร์โทรศัพท์ และที่อยู่ของคุณก่อนทำการแลกสิทธิ์",
                            "ตรวจสอบข้อมูลส่วนตัว"
                        ) { di: DialogInterface, _: Int ->
                            di.dismiss()
                            isBack = true
                            startActivity(Intent(this, EditProfileActivity::class.java))
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                    } else if (reward!!.type == "activity_qr_qouta" && isBack) {
                        val user = UserIndentify.getInstance().user
                        val pair = emptyFieldUseCase.execute(user)
                        if (!pair.first) {
                            Utils.showDeliveryDialog(
                                this,
                                "กรุณาตรวจสอบ",
                                pair.second + " ของคุณก่อนทำการแลกสิทธิ์",
                                "ตรวจสอบข้อมูลส่วนตัว"
                            ) { di: DialogInterface, _: Int ->
                                di.dismiss()
                                isBack = true
                                startActivity(Intent(this, EditProfileActivity::class.java))
                                overridePendingTransition(
                                    R.anim.slide_in_left,
                                    R.anim.slide_out_left
                                )
                            }
                        } else {
                            binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmitconfirm)
                            binding.lyNoti.visibility = View.VISIBLE
                            binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ โดยการแลก\n" +
                                    "${reward!!.points} คะแนน เลยไหมคะ ?"
                            binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                            binding.imgBack.setImageResource(R.drawable.icon_cc)
                            state = 2
                        }
                    } else {
                        // The use-later button appears only for the uselater type at this confirm
                        // step. redeemState and useLaterState hide it again.
                        if (reward?.type == "uselater") {
                            binding.imgUseLater.toVisible()
                        } else {
                            binding.imgUseLater.toGone()
                        }
                        binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmitconfirm)
                        binding.lyNoti.visibility = View.VISIBLE
                        binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ โดยการแลก\n" +
                                "${reward!!.points} คะแนน เลยไหมคะ ?"
                        binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                        binding.imgBack.setImageResource(R.drawable.icon_cc)
                        state = 2
                    }
                } else if (state == 2) {
                    redeemReward("${reward!!.id}")
                }
            }

            "wager" -> {
                // State 1 comes from initState for a won wager, 0 opens the wager prompt, and 2 or
                // 3 redeem. Which of 2 or 3 it was decides what redeemState shows afterwards.
                when (state) {
                    // GOT WAGER
                    1 -> {

                        when (reward!!.status) {
                            "redeemed" -> {
                                binding.lyNoti.visibility = View.VISIBLE
                                binding.tvNoti.text =
                                    "คุณได้รับสิทธิ์ไปแล้ว กรุณารอติดต่อจากเจ้าหน้าที่ค่ะ"
                                binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteuse)
                                state = 4
                                return
                            }

                            "win" -> {
                                // Welcome and luckydraw confirm a free claim. Other types warn
                                // that reward.points more will be deducted. Both move to state 2,
                                // so the next tap redeems.
                                if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                                    binding.imgTypeGift.setImageResource(R.drawable.free_confirm)
                                    binding.lyNoti.visibility = View.VISIBLE
                                    binding.tvNoti.text = "ต้องการ" + "ใช้สิทธิ์นี้ เลยไหมคะ ?"
                                    binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                                    binding.imgBack.setImageResource(R.drawable.icon_cc)

                                    state = 2
                                } else {
                                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromoteanuconfirm)
                                    binding.lyNoti.visibility = View.VISIBLE
                                    binding.tvNoti.text = "กดยืนยันสิทธิ์ด้านล่างนี้เลยนะคะ\nคะแนนจะถูกหักเพิ่มอีก\n" +
                                            "${reward!!.points} คะแนน ยืนยันเลยไหมคะ"
                                    binding.tvBack.text = "ยังไม่ยืนยันตอนนี้"
                                    binding.imgBack.setImageResource(R.drawable.icon_cc)

                                    state = 2
                                }
                                return
                            }

                            "miss" -> {
                                binding.lyNoti.visibility = View.VISIBLE
                                binding.tvNoti.text = "เสียใจด้วยครั้งหน้าลองใหม่นะคะ"
                                binding.imgTypeGift.visibility = View.GONE
                                return
                            }

                            "wagering" -> {
                                showMessage("รอประกาศผลอีกนิดนะคะ เร็วๆนี้")
                                return
                            }
                        }

                    }
                    //WAITTING CONFIRM
                    3 -> {
                        redeemReward("${reward!!.id}")
                    }
                    // WAITTING USE
                    2 -> {
                        redeemReward("${reward!!.id}")
                    }
                    // NORMAL
                    0 -> {
                        // The prompt shows wager_points. State 3 tells redeemState that this
                        // redeem placed a wager, not a win confirmation.
                        binding.imgTypeGift.setImageResource(R.drawable.ic_giftpromotesubmitconfirm)
                        binding.lyNoti.visibility = View.VISIBLE
                        binding.tvNoti.text = "ต้องการลุ้นสิทธิ์นี้ โดยการแลก\n" +
                                "${reward!!.wager_points} คะแนน เลยไหมคะ ?"

                        binding.tvBack.text = "ยังไม่ลุ้นตอนนี้"
                        binding.imgBack.setImageResource(R.drawable.icon_cc)

                        state = 3
                    }
                }
            }

            "delivery" -> {
                // The profile check runs on every tap against the current user, so edits made in
                // the profile editor count on return.
                val user = UserIndentify.getInstance().user
                val pair = emptyFieldUseCase.execute(user)
                if (state == 0) {

                    // pickeyesight first asks for one eyesight value per box. setEyesightProduct
                    // moves to state 7.
                    if (reward!!.type == "pickeyesight") {
                        setEyesightProduct(reward!!)
                        return
                    }

                    // Both dialogs set isBackDelivery, so on return onStart shows the point-cost
                    // prompt and moves to state 2.
                    if (pair.first) {
                        Utils.showDeliveryDialog(
                            this,
                            "กรุณาตรวจสอบ",
                            "ชื่อ, นามสกุล, เบอร์โทรศัพท์ และที่อยู่ของท่าน " + "เพื่อความถูกต้องในการจัดส่งของรางวัล",
                            "ตรวจสอบข้อมูลส่วนตัว"
                        ) { di: DialogInterface, _: Int ->
                            di.dismiss()
                            isBack = true
                            isBackDelivery = true
                            startActivity(Intent(this, EditProfileActivity::class.java))
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                    } else {
                        Utils.showDeliveryDialog(
                            this,
                            "กรุณากรอก",
                            pair.second + " " + "เพื่อความถูกต้องในการจัดส่งของรางวัล",
                            "แก้ไขข้อมูลส่วนตัว"
                        ) { di: DialogInterface, _: Int ->
                            di.dismiss()
                            isBack = true
                            isBackDelivery = true

                            startActivity(Intent(this, EditProfileActivity::class.java))
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                    }
                } else if (state == 2) {
                    // The fields are checked again before redeeming. This dialog does not set
                    // isBackDelivery, so on return the state stays 2 and the next tap repeats the
                    // check.
                    if (pair.first) {
                        redeemReward(reward!!.id.toString())
                    } else {
                        Utils.showDeliveryDialog(
                            this,
                            "กรุณากรอก",
                            pair.second + " " + "เพื่อความถูกต้องในการจัดส่งของรางวัล",
                            "แก้ไขข้อมูลส่วนตัว"
                        ) { di: DialogInterface, _: Int ->
                            di.dismiss()
                            isBack = true
                            startActivity(Intent(this, EditProfileActivity::class.java))
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                    }
                } else if (state == 7) {
                    // Every box must have a value chosen. Any null slot stops the step with a
                    // message.
                    if (reward!!.type == "pickeyesight" && eyesightProduct.contains(null)) {
                        showMessage("กรุณาเลือกค่าสายตา")
                        return
                    }

                    // Labels each box by its 1-based position. For example, choices "-1.00" and
                    // "-2.50" give "box 1 -1.00" and "box 2 -2.50" on separate lines, with the
                    // Thai box label. A chosen item with a null display shows only the label.
                    var i = 0
                    val display =
                        eyesightProduct.map { it?.display }.joinToString("\n") {
                            "กล่องที่ ${++i} " + (it ?: "")
                        }


                    // Confirming hides the box list and shows the point-cost prompt in state 8.
                    // The next tap runs the profile dialogs, and onStart then moves to state 2.
                    Utils.showDeliveryDialog(
                        this,
                        "กรุณาตรวจสอบอีกครั้ง",
                        "ค่าสายที่คุณเลือกคือ\n$display",
                        "ยืนยัน"
                    ) { di: DialogInterface, _: Int ->
                        di.dismiss()

                        binding.lyEyeSight.toGone()
                        binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmitconfirm)
                        binding.lyNoti.toVisible()
                        binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ โดยการแลก\n" +
                                "${reward!!.points} คะแนน เลยไหมคะ ?"

                        binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                        binding.imgBack.setImageResource(R.drawable.icon_cc)

                        state = 8
                    }
                } else if (state == 8) {

                    if (pair.first) {
                        Utils.showDeliveryDialog(
                            this,
                            "กรุณาตรวจสอบ",
                            "ชื่อ, นามสกุล, เบอร์โทรศัพท์ และที่อยู่ของท่าน " + "เพื่อความถูกต้องในการจัดส่งของรางวัล",
                            "ตรวจสอบข้อมูลส่วนตัว"
                        ) { di: DialogInterface, _: Int ->
                            di.dismiss()
                            isBack = true
                            isBackDelivery = true
                            startActivity(Intent(this, EditProfileActivity::class.java))
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                    } else {
                        Utils.showDeliveryDialog(
                            this,
                            "กรุณากรอก",
                            pair.second + " " + "เพื่อความถูกต้องในการจัดส่งของรางวัล",
                            "แก้ไขข้อมูลส่วนตัว"
                        ) { di: DialogInterface, _: Int ->
                            di.dismiss()
                            isBack = true
                            isBackDelivery = true

                            startActivity(Intent(this, EditProfileActivity::class.java))
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                    }
                }
            }


            "complimentary" -> {

                // Only birthday and backward_birthday types react. The citizen_id check runs
                // before the state check, so it can show its message in any state.
                if (reward!!.type != "birthday" && reward!!.type != "backward_birthday") return

                val user = UserIndentify.getInstance().user
                if (TextUtils.isEmpty(user?.citizen_id)) {
                    showMessage("คุณยังไม่ได้กรอกเลขบัตรประชาชนนะคะ เข้าไปกรอกได้ที่เมนูสมาชิกค่ะ")
                    return
                }

                if (state == 0) {
                    binding.imgTypeGift.setImageResource(R.drawable.free_confirm)
                    binding.lyNoti.visibility = View.VISIBLE
                    binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ เลยไหมคะ ?"
                    binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                    binding.imgBack.setImageResource(R.drawable.icon_cc)
                    state = 2
                } else if (state == 2) {
                    redeemReward("${reward!!.id}")
                }


            }


            "purchase" -> {
                // A trial purchase first shows the seekbar panel in state 6 to pick a branch and
                // eye values. Other purchases show the point-cost prompt in state 2.
                if (state == 0) {

                    if (reward!!.type == "trial") {
                        binding.imgTypeGift.setImageResource(R.drawable.ic_send)
                        binding.lyConfirm.visibility = View.VISIBLE
                        state = 6

                        binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                        binding.imgBack.setImageResource(R.drawable.icon_cc)
                        initConfirm()
                        return
                    }

                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmitconfirm)
                    binding.lyNoti.visibility = View.VISIBLE
                    if (reward!!.type == "shipment" || reward!!.type == "trial") {
                        binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ โดยการแลก\n" +
                                "${reward!!.points} คะแนน เลยไหมคะ ?"
                    } else binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ โดยการแลก\n" +
                            "${reward!!.points} คะแนน เลยไหมคะ ?"


                    binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                    binding.imgBack.setImageResource(R.drawable.icon_cc)
                    state = 2

                } else if (state == 2 || state == 5) {
                    redeemReward("${reward!!.id}")
                } else if (state == 6) {
                    // Leaves the seekbar panel with its values kept and asks for the final
                    // confirmation in state 5. checkState can go back to 6 from there.
                    binding.lyConfirm.visibility = View.GONE

                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesubmitconfirm)
                    binding.lyNoti.visibility = View.VISIBLE
                    binding.tvNoti.text = "ต้องการใช้สิทธิ์นี้ โดยการแลก\n" +
                            "${reward!!.points} คะแนน เลยไหมคะ ?"

                    binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                    binding.imgBack.setImageResource(R.drawable.icon_cc)
                    state = 5
                }
            }

            else -> {
            }
        }
    }

    /**
     * Draws the redeem result for the reward's redeemType. Most branches mark the in-memory reward
     * as redeemed and end at state 99. Afterwards, any reward life from the response starts the
     * auto-close timer, and the back label is adjusted for the "activity" extra.
     */
    private fun redeemState(response: RedeemResponse?) {
        if (reward == null) return

        binding.imgUseLater.toGone()

        when (reward?.redeemType) {
            "barcode" -> {
                binding.lyNoti.visibility = View.GONE
                binding.lyTrial.visibility = View.GONE
                binding.lyBarcode.visibility = View.VISIBLE
                // response!! assumes a response for this type. When Utils.genBarcode returns null,
                // only the code text and expiry are shown. Otherwise the barcode is encoded as PNG
                // bytes and loaded through Glide.
                val bm: Bitmap? = Utils.genBarcode(response!!.data.code)
                if (bm != null) {
                    val stream = ByteArrayOutputStream()
                    bm.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    Glide.with(this).load(stream.toByteArray()).fitCenter()
                        .placeholder(null).error(null).into(binding.imgBarcode)
                }

                binding.tvCode.text = response.data.code
                binding.tvBarcode.text =
                    "Code หมดอายุ: " + response.data.reward?.life?.let { Utils.codeExpire(it) }

                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                binding.imgTypeGift.visibility = View.VISIBLE

                binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                binding.imgBack.setImageResource(R.drawable.ic_back)

                reward!!.status = "redeemed"

                state = 99
            }

            "artworkbarcode" -> {
                binding.lyNoti.visibility = View.GONE
                binding.lyTrial.visibility = View.GONE
                binding.lyBarcode.visibility = View.GONE
                binding.lyQRCode.visibility = View.GONE

                binding.lyArtwork.visibility = View.VISIBLE

                // Shows the artwork image with the generated barcode and code. The panel scrolls
                // to its bottom 1000 ms later.
                val bm: Bitmap? = Utils.genBarcode(response!!.data?.code)

                Glide.with(this).load(response.data?.artwork).fitCenter()
                    .placeholder(null).error(null).into(binding.imgArtwork)

                if (bm != null) {
                    val stream = ByteArrayOutputStream()
                    bm.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    Glide.with(this).load(stream.toByteArray()).fitCenter()
                        .placeholder(null).error(null).into(binding.imgArtworkBarcode)
                }

                binding.tvArtworkCode.text = response.data?.code

                binding.tvArtworkDetail.text =
                    "Code หมดอายุ: " + response.data?.reward?.life?.let { Utils.codeExpire(it) }

                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                binding.imgTypeGift.visibility = View.VISIBLE

                binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                binding.imgBack.setImageResource(R.drawable.ic_back)

                reward!!.status = "redeemed"

                binding.lyArtwork.postDelayed({
                    binding.lyArtwork.fullScroll(ScrollView.FOCUS_DOWN)
                }, 1000)

                state = 99
            }


            "non-counter-purchase" -> {
                binding.lyNoti.visibility = View.VISIBLE
                binding.lyTrial.visibility = View.GONE


                // The code and its expiry line share one SpannableString, and
                // Utils.increaseFontSizeForPath enlarges the code part by 1.25.
                val ss = SpannableString("${response!!.data.code}\nCode หมดอายุ: ${response.data.reward?.life?.let { Utils.codeExpire(it) }}")
                response.data.code?.let { Utils.increaseFontSizeForPath(ss, it, 1.25f) }

                binding.tvNoti.text = ss

                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                binding.imgTypeGift.visibility = View.VISIBLE

                binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                binding.imgBack.setImageResource(R.drawable.ic_back)

                reward!!.status = "redeemed"

                state = 99
            }

            "purchase_code_expire" -> {
                binding.lyNoti.visibility = View.VISIBLE
                binding.lyTrial.visibility = View.GONE


                // Unlike the other code types, the expiry comes from code_expiry_date through
                // Utils.dateReward, not from life. Tapping the message copies the code to the
                // clipboard.
                val ss = SpannableString("${response!!.data.code}\nCode หมดอายุ: ${response.data.reward?.code_expiry_date?.let { Utils.dateReward(it) }}")
                response.data.code?.let { Utils.increaseFontSizeForPath(ss, it, 1.25f) }

                binding.tvNoti.text = ss

                binding.tvNoti.setOnClickListener {
                    val clipboard: ClipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("คัดลอกโค้ดเรียบร้อยแล้ว", response.data.code)
                    clipboard.setPrimaryClip(clip)

                    showMessage("คัดลอกโค้ดเรียบร้อยแล้ว")
                }

                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                binding.imgTypeGift.visibility = View.VISIBLE

                binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                binding.imgBack.setImageResource(R.drawable.ic_back)

                reward!!.status = "redeemed"

                state = 99
            }

            "starbuck" -> {
                binding.lyNoti.visibility = View.GONE
                binding.lyTrial.visibility = View.GONE
                binding.lyBarcode.visibility = View.GONE
                binding.lyQRCode.visibility = View.VISIBLE

                // The artwork is loaded as a bitmap and handed, together with the response, to
                // RedeemStateTarget, which receives it when Glide finishes.
                Glide.with(this)
                    .load(response!!.data.artwork)
                    .asBitmap()
                    .into(RedeemStateTarget(response, this))

                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                binding.imgTypeGift.visibility = View.VISIBLE

                binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                binding.imgBack.setImageResource(R.drawable.ic_back)

                reward!!.status = "redeemed"

                state = 99
            }

            "wager" -> {
                // State 3 means a wager was just placed. Welcome and luckydraw get their code at
                // once and end at 99. Other types show the announce date and wait in state 4.
                if (state == 3) {
                    binding.lyNoti.visibility = View.VISIBLE
                    if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                        val ss =
                            SpannableString("${response!!.data?.code}\nCode หมดอายุ: ${response.data?.reward?.life?.let { Utils.codeExpire(it) }}")
                        response.data?.code?.let { Utils.increaseFontSizeForPath(ss, it, 1.25f) }
                        binding.tvNoti.text = ss

                        binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                        binding.imgTypeGift.visibility = View.VISIBLE

                        binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                        binding.imgBack.setImageResource(R.drawable.ic_back)

                        reward!!.status = "redeemed"

                        state = 99
                    } else {
                        // Uses the text before the first space of announce_date, which must be
                        // present for non-welcome wagers.
                        val ss = "ขอบคุณที่ร่วมลุ้นค่ะ\nประกาศผลวันที่\n" +
                                Utils.dateReward(reward!!.announce_date!!.split(" ")[0]) + "\nอย่าลืมเข้ามาดู app นะคะ"
                        binding.tvNoti.text = ss
                        binding.imgTypeGift.visibility = View.GONE

                        binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                        binding.imgBack.setImageResource(R.drawable.ic_back)

                        state = 4
                    }
                } else if (state == 2) {
                    // State 2 means a won wager was confirmed. Welcome and luckydraw show a code,
                    // and others show a thank-you in state 4.
                    binding.lyNoti.visibility = View.VISIBLE
                    if (reward!!.type == "welcome" || reward!!.type == "luckydraw") {

                        val ss =
                            SpannableString("${response!!.data?.code}\nCode หมดอายุ: ${response.data?.reward?.life?.let { Utils.codeExpire(it) }}")
                        response.data?.code?.let { Utils.increaseFontSizeForPath(ss, it, 1.25f) }
                        binding.tvNoti.text = ss

                        binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                        binding.imgTypeGift.visibility = View.VISIBLE

                        binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                        binding.imgBack.setImageResource(R.drawable.ic_back)

                        reward!!.status = "redeemed"

                        state = 99
                    } else {
                        binding.tvNoti.text = "ยินดีด้วยค่ะ !\nขอบคุณที่ยืนยันรับสิทธิ์นะคะ"

                        binding.imgTypeGift.visibility = View.GONE

                        state = 4

                        binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                        binding.imgBack.setImageResource(R.drawable.ic_back)
                    }

                }
            }

            "delivery" -> {
                // When the response carries messages, the first one is shown as HTML in the detail
                // view.
                binding.lyNoti.visibility = View.GONE
                binding.lyEyeSight.visibility = View.GONE
                if (response != null && response.messages != null && !response.messages!!.isEmpty())
                    binding.wvDetail.loadDataWithBaseURL(
                        null,
                        response.messages!![0],
                        "text/html",
                        "utf-8",
                        null
                    )


                binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                binding.imgTypeGift.visibility = View.VISIBLE

                binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                binding.imgBack.setImageResource(R.drawable.ic_back)

                reward!!.status = "redeemed"

                state = 99
            }

            else -> {
                // For a trial whose status is not pending, the reward is fetched again. This call
                // does not go through getReward, so isBack does not block it, and showReward then
                // rebuilds the screen and state through initState.
                if (reward!!.type == "trial" && reward!!.status != "pending") {
                    viewModel.getReward(
                        reward!!.id.toString(),
                        mLastLocation
                    )
                } else {
                    // Shipment types show no code panel. All other types show the code with its
                    // expiry.
                    if (reward!!.type != "shipment" && reward!!.type != "shipment_quota") {
                        binding.lyNoti.visibility = View.VISIBLE
                        binding.lyTrial.visibility = View.GONE
                        val ss = SpannableString(
                            response!!.data.code + "\nCode หมดอ" +
                                    "ายุ: " + response.data.reward?.life?.let { Utils.codeExpire(it) }
                        )
                        response.data.code?.let { Utils.increaseFontSizeForPath(ss, it, 1.25f) }

                        binding.tvNoti.text = ss
                    } else {
                        binding.lyNoti.visibility = View.GONE
                    }

                    binding.imgTypeGift.setImageResource(R.drawable.ic_giftchangesuccess)
                    binding.imgTypeGift.visibility = View.VISIBLE

                    binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
                    binding.imgBack.setImageResource(R.drawable.ic_back)

                    reward!!.status = "redeemed"
                    state = 99
                }
            }
        }

        // life is taken as minutes. For example, 15 gives 15 × 60000 = 900000 ms before the screen
        // closes.
        response?.data?.reward?.life?.let { handlerTimeOut(it.toLong() * 60000) }

        if (activity.equals("activity")) {
            binding.tvBack.text = "ย้อนกลับ"
        }
    }

    /**
     * The timer ticks every second but does nothing on each tick. When it finishes, it leaves the
     * screen through onBackPressed, unless the activity is already finishing.
     */
    private fun handlerTimeOut(timeOut: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(timeOut, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (!this@RewardDetailActivity.isFinishing) onBackPressed()
            }
        }.start()
    }

    /**
     * States 2, 3, 5 and 6 are open confirm steps. Back from 5 returns to the seekbar panel in
     * state 6, and back from the others redraws the reward through initState at state 0. Any other
     * state leaves the screen.
     */
    private fun checkState() {
        if (state == 2 || state == 3 || state == 5 || state == 6) {
            if (state == 5) {
                binding.imgTypeGift.setImageResource(R.drawable.ic_send)
                binding.lyConfirm.visibility = View.VISIBLE
                state = 6

                binding.tvBack.text = "ยังไม่ใช้ตอนนี้"
                binding.imgBack.setImageResource(R.drawable.icon_cc)
                initConfirm()
            } else {
                initState()
            }

        } else onBackPressed()
    }


    /**
     * Replaces the back listeners set in onCreate, so back now leaves the screen instead of going
     * through checkState. It also shows the next controls that open the coupon list.
     */
    private fun useLaterState() {
        binding.lyNoti.toVisible()
        binding.tvNoti.text = "คูปองของคุณถูกเก็บไว้ใช้ภายหลัง\n" +
                "เรียบร้อยแล้วค่ะ\nสามารถเลือกใช้คูปองได้ที่เมนู " +
                "คูปองของฉัน"
        binding.imgTypeGift.toGone()
        binding.imgUseLater.toGone()
        binding.imgBack.setImageResource(R.drawable.ic_back)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvBack.text = "กลับไปดูสิทธิ์อื่นๆ"
        binding.tvBack.setOnClickListener { onBackPressed() }
        binding.imgNext.toVisible()
        binding.imgNext.setOnClickListener {
            nextToMyCoupon()
        }
        binding.tvNext.toVisible()
        binding.tvNext.setOnClickListener {
            nextToMyCoupon()
        }
    }

    /**
     * Finishes this activity, so back from the coupon list does not return to this screen.
     */
    private fun nextToMyCoupon() {
        startActivity(Intent(this, MyCouponActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        finish()
    }


    /**
     * Product Confirm
     */

    private val valueCurrent =
        doubleArrayOf(-9.0, -8.5, -8.0, -7.5, -7.0, -6.5, -6.0, -5.75, -5.5, -5.25, -5.0, -4.75,
            -4.5, -4.25, -4.0, -3.75, -3.5, -3.25, -3.0, -2.75, -2.5, -2.25, -2.0, -1.75,
            -1.50, -1.25, -1.00, 0.0)

    /**
     * Both seekbars share one listener. A seekbar the user has not moved yet is labelled with the
     * first value, -9.00. One already moved keeps its label and recorded value.
     */
    private fun initConfirm() {
        binding.eyeL.setOnSeekBarChangeListener(seekBarListener)
        binding.eyeR.setOnSeekBarChangeListener(seekBarListener)

        if (!isLeft) binding.eyeL.thumb =
            writeOnDrawable(R.drawable.gift_slider, "" + String.format(
                "%.2f", valueCurrent[0]
            ))

        if (!isRight) binding.eyeR.thumb =
            writeOnDrawable(R.drawable.gift_slider, "" + String.format(
                "%.2f", valueCurrent[0]
            ))
    }

    /**
     * Set from the branch picker's result. It stays empty until a branch is picked, and is sent
     * only in state 5.
     */
    private var branchId = ""

    /**
     * Each flag becomes true on its seekbar's first progress change. Until then, redeemReward
     * sends an empty string for that eye.
     */
    private var isLeft = false
    private var isRight = false

    /**
     * Filled by setThumb from valueCurrent at the seekbar's progress.
     */
    private var eyeLeft = 0.0
    private var eyeRight = 0.0


    /**
     * Every progress change, whether from the user or set in code (the b flag is ignored),
     * relabels the thumb and records the value.
     */
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
            setThumb(seekBar, i)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * The token is always sent. Only state 5 adds branch_id and the eye values: for example, a
     * left seekbar moved to index 7 sends eye_l "-5.75", and an untouched right one sends eye_r
     * "". eyesightProduct is always passed, and it is empty unless the pickeyesight flow filled
     * it.
     */
    private fun redeemReward(rewardId: String) {

        val map = HashMap<String, String?>()
        map[Param.token.name] = BnlApplication.token
        if ((state == 5)) {
            // IS PURCHASE
            map[Param.branch_id.name] = branchId
            map[Param.eye_l.name] = if (isLeft) "" + eyeLeft else ""
            map[Param.eye_r.name] = if (isRight) "" + eyeRight else ""
        }

        presenter.redeem(rewardId, map, eyesightProduct)
    }

    /**
     * Shows the eyesight box list and, when productId is set, asks the view model for the
     * selectable values. State 7 makes the next gift-button tap check that every box has a value.
     */
    private fun setEyesightProduct(reward: Reward) {
        binding.lyEyeSight.toVisible()
        reward.productId?.let { viewModel.getEyesightProduct(it) }
        // One null slot is added per box. A null eyesightItemAmount or 0 adds none, and a negative
        // amount gives an empty range. The list is cleared first, so calling this again starts
        // from fresh empty slots.
        val amount = (reward.eyesightItemAmount ?: 0)
        eyesightProduct.clear()
        for (i in 1..amount) eyesightProduct.add(null)

        // Each row click opens a selection dialog with the current choice for that box
        // preselected, using the options viewModel.getEyesightProduct() returns at that moment.
        val adapter = EyesightProductAdapter().apply {
            submitList(eyesightProduct)
            onClick = { index ->
                showSelectAction(
                    "กรุณาเลือกค่าสายตาที่คุณต้องการ",
                    viewModel.getEyesightProduct(), eyesightProduct[index]
                ) { selected ->
                    // store the chosen value for this box and refresh its row
                    eyesightProduct[index] = selected
                    notifyItemChanged(index)
                }
            }
        }

        binding.recyclerView.adapter = adapter

        state = 7
    }

    private var listBranch: MutableList<Branch> = ArrayList()
    /**
     * One slot per box, null until chosen. The adapter, the state-7 check and the display text in
     * clickState all read it, and redeemReward sends it to the presenter.
     */
    val eyesightProduct: ArrayList<EyesightProduct?> = ArrayList()

    /**
     * isBack is set before drawing, so a later reconnect does not reload the reward over the
     * redeem result.
     */
    override fun onRedeemSuccess(response: RedeemResponse?) {
        isBack = true
        redeemState(response)
    }

    /**
     * Shows the dialog only when ShareDialog.canShow allows link content. The shared link ends
     * with the reward id, and the outcome comes back through callbackManager to the callback
     * registered in onCreate.
     */
    private fun shareFacebook(reward: Reward) {
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val content: ShareLinkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("http://share-host.example/share/rewards/" + reward.id))
                .build()
            shareDialog!!.show(content)
        }
    }

    /**
     * The presenter's answer to shareReward, which the share callback sends 500 ms after a
     * successful share.
     */
    override fun onShareSuccess(response: BaseResponse?) {
        showMessage("ขอบคุณสำหรับการแชร์ ระบบเพิ่มคะแนนให้คุณเรียบร้อยแล้ว")
    }


    /**
     * The progress is used directly as an index into valueCurrent, which holds 28 values from
     * index 0 (-9.00) to index 27 (0.00). For example, progress 7 gives -5.75. Identity with eyeL
     * decides the side, and any other seekbar counts as the right eye.
     */
    private fun setThumb(seekBar: SeekBar, i: Int) {
        if (i > 27) {
            seekBar.thumb =
                writeOnDrawable(R.drawable.gift_slider, "+" + String.format("%.2f", valueCurrent[i]))
        } else {
            seekBar.thumb = writeOnDrawable(
                R.drawable.gift_slider,
                "" + String.format("%.2f", valueCurrent[i])
            )
        }

        if (seekBar == binding.eyeL) {
            isLeft = true
            eyeLeft = valueCurrent[i]
        } else {
            isRight = true
            eyeRight = valueCurrent[i]
        }
    }

    /**
     * decodeResource gives a bitmap that cannot be drawn on, so a mutable ARGB_8888 copy is drawn
     * on instead. With CENTER alignment at half the width, the text is centred across. The
     * baseline (height + text height) / 2 centres it vertically: an 80 px thumb with 26 px text
     * gives y = 53.
     */
    private fun writeOnDrawable(drawableId: Int, text: String): BitmapDrawable {
        val bm = BitmapFactory.decodeResource(resources, drawableId).copy(Bitmap.Config.ARGB_8888, true)

        val paint = Paint()
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.textSize = 36f
        paint.isFakeBoldText = true
        paint.typeface = tf
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val x = bm.width / 2
        val y = (bm.height + bounds.height()) / 2
        Canvas(bm).drawText(text, x.toFloat(), y.toFloat(), paint)
        return BitmapDrawable(resources, bm)
    }

    /**
     * Either fine or coarse permission is enough to read the last known location, which may still
     * be null. getReward runs whether or not a location was read.
     */
    override fun onConnected(bundle: Bundle?) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
        }
        getReward()
    }

    /**
     * Suspension also loads the reward, with whatever location is already known.
     */
    override fun onConnectionSuspended(i: Int) {
        getReward()
    }

    /**
     * A failed connection still loads the reward, without a location.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        getReward()
    }

    /**
     * Service Section
     */

    override fun onError(service: String, code: Int, response: BaseResponse) {
        // Sorts presenter errors by service name. For a redeem 400, the first message picks a
        // known text and so requires messages to hold at least one entry. A share error shows its
        // own text, and everything else goes to the two-argument onError.
        when (service) {
            "redeem" -> {
                when (code) {
                    400 -> {
                        val message = response.messages!![0]
                        when (message) {
                            "Not enough point" -> showMessage("ขออภัยค่ะคะแนนคุณไม่พอค่ะ")
                            "User has not collected point or no citizen ID" ->
                                showMessage("คุณยังไม่เคย Scan QR เพื่อสะสมคะแนนเลยนะคะ เข้าไปดูผลิตภัณฑ์ที่สะสมคะแนนได้ที่เมนู สะสมแต้มค่ะ")
                            "Reward quota is full" -> showMessage("Reward quota is full")
                            "Reward has expired" -> showMessage("Reward has expired")
                            "User has redeemed" -> showMessage("User has redeemed")
                            else -> onError(code, response)
                        }
                    }
                    else -> onError(code, response)
                }
            }

            "reward" -> onError(code, response)
            "share" -> {
                when (code) {
                    400 -> showMessage("ไม่สามารถเพิ่มคะแนนให้คุณได้ โปรดติดต่อ Call Center")
                    else -> showMessage("การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                }
            }
            else -> onError(code, response)
        }

    }

    /**
     * Rebuilds listBranch with a placeholder entry first, whose name is the pick-a-shop prompt,
     * followed by the result's branches. It then stores the reward and draws it. A null reward
     * leaves the screen as it was.
     */
    private fun showReward(result: RewardResult) {
        listBranch = ArrayList()
        val branch = Branch()
        branch.name = "กดเพื่อเลือกร้านที่จะรับคอนแทคเลนส์"
        listBranch.add(branch)
        listBranch.addAll(result.branch)

        reward = result.reward

        if (reward != null) {

            Glide.with(this).load(reward!!.image).fitCenter()
                .placeholder(null).error(null).into(binding.imgPrivilege)

            // complimentary, welcome and luckydraw hide the points area. Every other reward shows
            // it.
            if (reward!!.redeemType == "complimentary" || reward!!.type == "welcome" || reward!!.type == "luckydraw") {
                binding.lyBG.visibility = View.GONE
            } else {
                binding.lyBG.visibility = View.VISIBLE
            }

            binding.lyConfirm.visibility = View.GONE
            // JavaScript is enabled before any HTML is loaded into the detail view. This covers
            // description here and the messages loaded later by initState and redeemState.
            binding.wvDetail.settings.javaScriptEnabled = true

            if (reward!!.description != null) binding.wvDetail.loadDataWithBaseURL(
                null, reward!!.description, "text/html", "utf-8", null
            )

            initState()
        }
    }

    companion object {

        /**
         * Draws bitmap2 centred at 81.5 % of bitmap1's width and 64.2 % of its height, with code
         * in black 40 px text just below it. For example, 1000×800 and 200×100 give a left of 715
         * and a top of 463.6. A null bitmap2 returns a plain copy of bitmap1, without the code.
         */
        fun overlayBitmapToCenter(
            bitmap1: Bitmap,
            bitmap2: Bitmap?,
            code: String
        ): Bitmap {
            val bitmap1Width = bitmap1.width
            val bitmap1Height = bitmap1.height
            val bitmap2Width = bitmap2?.width ?: 0
            val bitmap2Height = bitmap2?.height ?: 0

            val marginLeft = (bitmap1Width * 0.815 - bitmap2Width * 0.5).toFloat()
            val marginTop = (bitmap1Height * 0.642 - bitmap2Height * 0.5).toFloat()
            val overlappedBitmap = Bitmap.createBitmap(bitmap1Width, bitmap1Height, bitmap1.config)
            val canvas = Canvas(overlappedBitmap)
            canvas.drawBitmap(bitmap1, Matrix(), null)
            if (bitmap2 != null) {
                canvas.drawBitmap(bitmap2, marginLeft, marginTop, null)

                val paint = Paint()
                val bounds = Rect()
                paint.color = Color.BLACK
                paint.textSize = 40f
                paint.textAlign = Paint.Align.CENTER
                paint.isFakeBoldText = true
                val numberCode = code

                paint.getTextBounds(numberCode, 0, numberCode.length, bounds)

                // With the 200×100 example, x = 715 + 100 = 815 (integer half width) and the
                // baseline y = 463.6 + 100 + 40 = 603.6, so the text sits centred under the
                // overlay.
                val xPos = marginLeft + (bitmap2Width / 2)
                val yPos = marginTop + bitmap2Height + 40
                canvas.drawText(numberCode, xPos, yPos, paint)
            }
            return overlappedBitmap
        }
    }
}
