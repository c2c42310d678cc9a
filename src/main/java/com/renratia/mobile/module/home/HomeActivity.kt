/*
 * Hosts the app's home screen. It swaps pages inside one container, sends taps from the layout to
 * other screens, and loads the data shown at start. Guests, meaning anyone with an empty
 * BnlApplication.userId, only get promotions through the presenter. Members get full home data
 * through the view model, and that data fills the view model, shows the menu overlay, may show a
 * popup and then opens any screen named by the launching intent. The intent's "type" and "id"
 * extras are stored when the intent arrives and read only after data has loaded. The fragment
 * field remembers the current page for back and menu handling. The presenter must exist before the
 * first intent is handled, and the top bar must be found in onStart before setName runs.
 */
package com.renratia.mobile.module.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.renratia.mobile.R
import com.renratia.mobile.data.UserIndentify
import com.renratia.mobile.databinding.ActivityHomeBinding
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.module.activity.ActivityMainActivity
import com.renratia.mobile.module.checkin.CheckInActivity
import com.renratia.mobile.module.common.DetailActivity
import com.renratia.mobile.module.contact.ContactActivity
import com.renratia.mobile.module.mycoupon.MyCouponActivity
import com.renratia.mobile.module.point.PointCollectActivity
import com.renratia.mobile.module.product.ProductFragment
import com.renratia.mobile.module.promotion.PromotionFragment
import com.renratia.mobile.module.reward.RewardActivity
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.module.scan.ScanActivity
import com.renratia.mobile.module.store.StoreActivity
import com.renratia.mobile.service.model.HomeData
import com.renratia.mobile.service.model.Promotion
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.HomeResponse
import com.renratia.mobile.service.response.PromotionResponse
import com.renratia.mobile.utils.RewardDialog
import com.renratia.mobile.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import th.co.renratia.app.BnlApplication
import th.co.renratia.core.platform.ResultState

/**
 * Implements HomeView so the presenter can call back with results, and the subscription observer
 * so OneSignal can report push subscription changes.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), HomeView,
    OSSubscriptionObserver {
    /**
     * Scoped to this activity. Its homeLiveData drives loading and onHome, and onHome pushes
     * reward, promotion and activity data back into it.
     */
    val viewModel by viewModels<HomeViewModel>()

    /**
     * Assigned in onStart, so setName must not run before then, or the lateinit read throws.
     */
    private lateinit var mControlsFragment: TopbarFragment
    /**
     * The last page shown other than the menu overlay. It is read by the menu button and by back
     * handling, and it is null only if the first setFragment failed.
     */
    private var fragment: Fragment? = null
    /**
     * Built in onCreate before onNewIntent runs, because the guest path calls
     * presenter.getPromotion.
     */
    private lateinit var presenter: HomePresenter
    private lateinit var crashlytics: FirebaseCrashlytics
    /**
     * Created on the main thread, so the delayed resets of isClick run there too.
     */
    private val handler = Handler()
    /**
     * Set by the first tap and cleared 500 ms later, so a second tap inside that window is
     * ignored.
     */
    private var isClick = false
    /**
     * Together with itemId, this is replaced on every incoming intent. It holds an empty string
     * when the extra is missing and is read by showDeepLink and onPromotion.
     */
    private var type = ""
    private var itemId = ""
    /**
     * Set to true in onPromotion when a loaded promotion's id equals itemId.
     */
    private var isFind = false
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        crashlytics = FirebaseCrashlytics.getInstance()
        // The callback below is empty, so registering has no effect on this screen.
        OneSignal.addSubscriptionObserver(this)
        // Makes the main page both the container's content and the remembered page before any data
        // arrives.
        setFragment(HomeMainFragment.getInstance())
        presenter = HomePresenter(this)

        // LiveData only delivers while the activity is at least started, so mControlsFragment is
        // already set when onHome calls setName.
        viewModel.homeLiveData.observe(this) { state ->
            when (state) {
                is ResultState.Loading -> showLoading()
                is ResultState.Success -> {
                    hideLoading()
                    onHome(state.data)
                }
                is ResultState.Error -> {
                    hideLoading()
                    // Failures are converted to the app's error type and passed to handleLogin,
                    // with no data shown.
                    handleLogin(state.throwable.mapToError())
                }
            }
        }

        // Sends the launching intent down the same path as later intents, so the first launch also
        // stores the extras and starts a load.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        type = intent.getStringExtra("type") ?: ""
        itemId = intent.getStringExtra("id") ?: ""
        // TextUtils.isEmpty treats null and "" alike, so either value means a guest who only gets
        // promotions.
        if (TextUtils.isEmpty(BnlApplication.userId)) {
            presenter.getPromotion()
        } else {
            viewModel.getHome()
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if R.id.fragment_topbar is missing or holds another fragment type.
        mControlsFragment = supportFragmentManager.findFragmentById(
            R.id.fragment_topbar
        ) as TopbarFragment
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the greeting each time the screen returns, for example after logging in
        // elsewhere.
        setName()
    }

    /**
     * Click handler that receives the tapped view. The member-only targets show the login dialog
     * for guests. Every call, including ignored ones, posts a 500 ms reset of isClick.
     */
    fun homeView(view: View) {
        if (!isClick) {
            isClick = true
            when (view.id) {
                R.id.activityMore -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        val intent = Intent(this, ActivityMainActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        toLogin()
                    }
                }
                R.id.fabMenu -> {
                    // Shows the menu as an overlay. setFragment does not record it, so fragment
                    // keeps the page underneath.
                    setFragment(HomeMenuFragment.getInstance())
                }
                R.id.proMore -> {
                    setFragment(
                        PromotionFragment.getInstance()
                    )
                }
                R.id.rewardMore -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        val intent = Intent(this, RewardActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        toLogin()
                    }
                }
            }
        }
        // Ignore further taps for a short moment to avoid double clicks
        handler.postDelayed({ isClick = false }, 500)
    }

    fun homeMenuView(view: View) {
        if (!isClick) {
            isClick = true
            var intent: Intent
            when (view.id) {
                // Closes the menu by showing the remembered page again. Product and promotion
                // pages are restored, and anything else, null included, falls back to the main
                // page.
                R.id.fabMenu -> when (fragment) {
                    is ProductFragment -> setFragment(ProductFragment.getInstance())
                    is PromotionFragment -> setFragment(PromotionFragment.getInstance())
                    else -> setFragment(HomeMainFragment.getInstance())
                }
                R.id.lyActivity -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        intent = Intent(this, ActivityMainActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        toLogin()
                    }
                }
                R.id.lyCheckIn -> {
                    // Check-in from the menu only shows a fixed notice dialog and opens no screen.
                    Utils.showDialog(
                        this, "ขออภัยค่ะ",
                        "ปิดให้บริการพีเจอร์เช็คอิน ตั้งแต่วันที่ 1 มกราคม 2564 เป็นต้นไป"
                    )
                }
                // Contact and store screens open without any login check.
                R.id.lyContact -> {
                    intent = Intent(this, ContactActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
                R.id.lyEarning -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        intent = Intent(this, PointCollectActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        toLogin()
                    }
                }
                R.id.lyMyCoupon -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        intent = Intent(this, MyCouponActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        toLogin()
                    }
                }
                R.id.lyPoint -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        // When the camera is already allowed, the scanner opens at once. Otherwise
                        // a request is made with MY_PERMISSION_REQUEST_CAMERA, and
                        // onRequestPermissionsResult continues from there.
                        if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            startActivity(Intent(this, ScanActivity::class.java))
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.CAMERA),
                                MY_PERMISSION_REQUEST_CAMERA
                            )
                        }
                    } else {
                        toLogin()
                    }
                }
                R.id.lyPresent -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        intent = Intent(this, RewardActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        toLogin()
                    }
                }
                R.id.lyProduct -> setFragment(ProductFragment.getInstance())
                R.id.lyPromotion -> setFragment(PromotionFragment.getInstance())
                R.id.lyStore -> {
                    intent = Intent(this, StoreActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
                R.id.proMore -> setFragment(PromotionFragment.getInstance())
                R.id.rewardMore -> {
                    if (!TextUtils.isEmpty(BnlApplication.userId)) {
                        intent = Intent(this, RewardActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        toLogin()
                    }
                }
            }
        }
        // Ignore further taps for a short moment to avoid double clicks
        handler.postDelayed({ isClick = false }, 500)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only a single granted result counts. An empty result array, as from a cancelled
            // request, falls through to the snackbar.
            MY_PERMISSION_REQUEST_CAMERA -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, ScanActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            } else {
                Snackbar.make(
                    findViewById(android.R.id.content),
                    "Camera permission request was denied, Can't able to start QR scan",
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Replaces the container content, choosing the animation by page kind. The menu slides up, and
     * other pages fade in and slide down.
     */
    private fun setFragment(f: Fragment) {
        try {
            // The menu overlay is not remembered as the current page
            if (f !is HomeMenuFragment) {
                fragment = f
            }
            val transaction = supportFragmentManager.beginTransaction()
            if (f is HomeMenuFragment) {
                transaction.setCustomAnimations(R.anim.slideup, R.anim.fadeout)
            } else {
                transaction.setCustomAnimations(R.anim.fadein, R.anim.slidedown)
            }
            transaction.replace(R.id.container, f)
            // Allowing state loss lets data callbacks that arrive after onSaveInstanceState still
            // switch pages without an IllegalStateException, but such a change may be lost if the
            // activity is recreated.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges?) {}

    /**
     * For example, after launch the remembered page is main and the menu is shown. The first back
     * press replaces the menu with the main page, and the second one exits.
     */
    override fun onBackPressed() {
        if (fragment is HomeMainFragment &&
            supportFragmentManager.findFragmentById(R.id.container) !is HomeMenuFragment
        ) {
            // The token and user id are saved before finishing.
            BnlApplication.saveToken()
            BnlApplication.saveUserId()
            finish()
            // Guests leave with a fade, while members keep the default exit transition.
            if (TextUtils.isEmpty(BnlApplication.userId)) {
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        } else {
            // Any other state goes back to a fresh main page, which also becomes the remembered
            // page.
            setFragment(HomeMainFragment())
        }
    }

    /**
     * With a stored user, the top bar shows a greeting built from first_name and last_name plus
     * member_id, and Crashlytics gets BnlApplication.userId. Without one, Crashlytics gets
     * "visitor".
     */
    private fun setName() {
        if (UserIndentify.getInstance().user != null) {
            UserIndentify.getInstance().user?.let {
                mControlsFragment.setMember("สวัสดีคุณ" + it.first_name + " " + it.last_name, it.member_id)
            }
            crashlytics.setUserId(BnlApplication.userId)
        } else {
            crashlytics.setUserId("visitor")
        }
    }

    /**
     * Confirming the dialog calls toLoginPage.
     */
    private fun toLogin() {
        Utils.showDialog(
            this, "กรุณาล็อกอินก่อนนะคะ"
        ) { _, _ -> toLoginPage() }
    }

    // Opens the screen requested by the launching intent's "type" and "id" extras
    private fun showDeepLink() {
        // An empty or unknown type does nothing. The type is not cleared here, so a later home
        // load for the same intent opens the same screen again.
        if (type != "") {
            var intent: Intent
            when (type) {
                "promotion" -> {
                    // DetailActivity tells promotions from products by the "type" extra: 1 here, 0
                    // in the product branch. For example, type "product" with id "42" opens
                    // DetailActivity with type 0 and itemID "42".
                    intent = Intent(this, DetailActivity::class.java)
                    if (itemId.isNotEmpty()) {
                        intent.putExtra("type", 1)
                        intent.putExtra("itemID", itemId)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        setFragment(PromotionFragment.getInstance())
                    }
                }
                "privilege" -> {
                    intent = Intent(this, RewardDetailActivity::class.java)
                    if (itemId.isNotEmpty()) {
                        intent.putExtra("rewardId", itemId)
                        // Opened from a link, so the reward has an empty "created" value.
                        intent.putExtra("created", "")
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        startActivity(Intent(this, RewardActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    }
                }
                "product" -> {
                    intent = Intent(this, DetailActivity::class.java)
                    if (itemId.isNotEmpty()) {
                        intent.putExtra("type", 0)
                        intent.putExtra("itemID", itemId)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        setFragment(ProductFragment.getInstance())
                    }
                }
                "activity" -> {
                    // With an id, the activity screen gets it as "activityId". Without one, the
                    // screen opens with no extras.
                    intent = Intent(this, ActivityMainActivity::class.java)
                    if (itemId.isNotEmpty()) {
                        intent.putExtra("activityId", itemId)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        startActivity(Intent(this, ActivityMainActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    }
                }
                "checkin" -> {
                    // Check-in opens directly and ignores itemId.
                    intent = Intent(this, CheckInActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }
        }
    }

    /**
     * Drops the service name and forwards the code and response to the two-argument onError.
     */
    override fun onError(service: String, code: Int, response: BaseResponse) {
        onError(code, response)
    }

    /**
     * Presenter path for home data. It stores the user and shows the menu, popup and deep link, as
     * onHome does, but does not fill the view model.
     */
    override fun onHomeSuccess(response: HomeResponse) {
        UserIndentify.getInstance().user = response.data?.user
        setName()
        setFragment(HomeMenuFragment.getInstance())
        response.data?.popup?.let {
            RewardDialog.show(this, it)
        }
        showDeepLink()
    }

    /**
     * Presenter callback for guests, which unwraps the list for onPromotion.
     */
    override fun onPromotionSuccess(response: PromotionResponse) {
        onPromotion(response.data)
    }

    /**
     * Handles home data from the view model. Each of reward, promotion and activity reaches the
     * view model only when it is non-null.
     */
    private fun onHome(data: HomeData) {
        UserIndentify.getInstance().user = data.user
        setName()
        data.reward?.let { viewModel.setReward(it) }
        data.promotion?.let { viewModel.setPromotion(it) }
        data.activity?.let { viewModel.setActivity(it) }
        setFragment(HomeMenuFragment())
        data.popup?.let {
            RewardDialog.show(this, it)
        }
        // Runs last, so a link screen opens on top of the menu and any popup that are already
        // shown.
        showDeepLink()
    }

    /**
     * Takes promotions loaded for a guest.
     */
    private fun onPromotion(data: List<Promotion>) {
        if (data.isNotEmpty()) {
            // Only the last element goes to the view model. A list of three gives the third, and
            // an empty list changes nothing.
            viewModel.setPromotion(data.last())
        }

        if (type != "") {
            if (type == "promotion") {
                for (item in data) {
                    // The numeric id is turned into a string before the comparison, so id 7
                    // matches an itemId of "7" but not "07".
                    if (itemId == "" + item.id) {
                        isFind = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The request code ties the camera request in homeMenuView to its result in
         * onRequestPermissionsResult.
         */
        private const val MY_PERMISSION_REQUEST_CAMERA = 224
    }
}
