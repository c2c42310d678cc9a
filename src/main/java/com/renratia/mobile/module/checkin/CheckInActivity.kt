/*
 * Lists nearby branches for check-in, lets the user check in at one while a monthly quota lasts,
 * and offers a Facebook share of each check-in. Location comes from Google Play services. onCreate
 * builds the API client and checks location settings, onStart connects it, and onConnected,
 * onRequestPermissionsResult and onLocationChanged each pass a "lat,long" string to showBranch,
 * whose Retrofit response rebuilds the RecyclerView adapter. Separately, onResume reloads the
 * remaining quota and this month's check-in count through getCheckIn. The field amountLeft is
 * written by both NewService callbacks and gates every tap on a branch row, while the Facebook
 * CallbackManager receives share results through onActivityResult.
 */
package com.renratia.mobile.module.checkin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.module.reward.RewardActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.service.response.BranchResponse
import com.renratia.mobile.service.response.CheckInHistoryResponse
import com.renratia.mobile.service.response.CheckInResponse
import com.renratia.mobile.utils.PositionBack
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication
import android.content.DialogInterface
import kotlin.math.abs

/**
 * Implements the Play services connection callbacks and LocationListener itself, so the same
 * instance is handed to the client builder and to requestLocationUpdates and
 * removeLocationUpdates.
 */
class CheckInActivity : BaseActivity(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {

    companion object {
        /**
         * Request code passed to startResolutionForResult and matched in onActivityResult to
         * recognise the outcome of the location-settings dialog.
         */
        private const val REQUEST_CHECK_SETTINGS = 2224
    }

    private var tf: Typeface? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private val handler = Handler()
    /**
     * Holds the latest location from getLastLocation or an update, and is only read right after
     * being assigned.
     */
    private var mLastLocation: Location? = null
    private var adepter: CheckInAdapter? = null
    /**
     * Same list handed to the adapter, kept so a row position from the adapter callback can be
     * turned into a branch id.
     */
    private var listData: List<Branch>? = null
    private lateinit var collapsingToolbar:CollapsingToolbarLayout
    /**
     * Request code for the runtime permission prompt; onRequestPermissionsResult ignores any other
     * code.
     */
    private val MY_PERMISSION_REQUEST_LOCATION = 236
    lateinit var tvCheckIn: TextView
    lateinit var tvLeft: TextView
    private lateinit var listCheck: RecyclerView
    /**
     * Check-ins the server reports as remaining. It starts at 0, so until getCheckIn or a check-in
     * response sets it, tapping a branch only shows the quota-reached dialog.
     */
    var amountLeft: Int = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var tvEmtry: TextView
    private lateinit var appBarLayout: AppBarLayout

    /**
     * Routes Facebook share results, delivered through onActivityResult, to the callback
     * registered on shareDialog.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var shareDialog: ShareDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkin)


        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        title = ""
        toolbar.title = ""
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        appBarLayout = findViewById(R.id.app_bar)
        collapsingToolbar = findViewById(R.id.collapsingToolbarLayout)
        collapsingToolbar.isTitleEnabled = false
        // The client is built once per instance; onStart and onStop only connect and disconnect
        // it.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
        }


        // A low-power request with a 10000 ms interval and a 1000 ms fastest interval, used both
        // for the settings check and for requestLocationUpdates after the settings dialog
        // succeeds.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 10000
        mLocationRequest!!.fastestInterval = 1000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_LOW_POWER

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest!!)

        // Asks whether device settings satisfy the request. RESOLUTION_REQUIRED launches the
        // system dialog, whose answer arrives in onActivityResult under REQUEST_CHECK_SETTINGS.
        // SETTINGS_CHANGE_UNAVAILABLE only puts a message into the empty-state label, and any
        // other status leaves the flow to onConnected.
        LocationServices.SettingsApi.checkLocationSettings(
            mGoogleApiClient,
            builder.build()
        ).setResultCallback { result ->
            val status = result.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        status.startResolutionForResult(this@CheckInActivity, REQUEST_CHECK_SETTINGS)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    tvEmtry.text = "ไม่สามารถค้นหาร้านค้าได้\nเนื่องจากคุณยังไม่ได้เปิดการใช้งานนะคะ"

                }
            }
        }





        listCheck = findViewById<RecyclerView>(R.id.listCheck)
        tvLeft = findViewById<TextView>(R.id.tvLeft)
        tvCheckIn = findViewById<TextView>(R.id.tvCheckIn)
        tvEmtry = findViewById<TextView>(R.id.tvEmtry)

        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this@CheckInActivity)

        // The share outcome only decides which message dialog appears: success, cancel and error
        // each call Utils.showDialoglistener with fixed text, and cancel and error use the same
        // text.
        shareDialog!!.registerCallback(
            callbackManager,
            object : FacebookCallback<com.facebook.share.Sharer.Result> {
                override fun onSuccess(result: com.facebook.share.Sharer.Result) {

                    Utils.showDialoglistener(
                        this@CheckInActivity,
                        "ขอบคุณสำหรับการแชร์ ระบบเพิ่มคะแนนให้คุณเรียบร้อยแล้ว"
                    )
                }

                override fun onCancel() {

                    Utils.showDialoglistener(
                        this@CheckInActivity,
                        "การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ"
                    )
                }

                override fun onError(error: FacebookException) {
                    Utils.showDialoglistener(
                        this@CheckInActivity,
                        "การแชร์ไม่สมบูรณ์ หรือ คุณยังไม่ได้ทำการแชร์ โปรดลองใหม่อีกครั้ง เพื่อเพิ่มคะแนนพิเศษ"
                    )
                }
            })

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On release, snap the app bar fully open or closed depending on how far it is collapsed
        if (ev.action == MotionEvent.ACTION_UP) {
            // Example: with totalScrollRange 400 and the bar moved up to y = -300, the ratio is
            // 0.75, so the bar collapses. At y = -200 the ratio is exactly 0.5, so it expands.
            // super is still called, so the touch reaches the views as usual.
            val offset = abs(appBarLayout.y)
            appBarLayout.setExpanded(
                offset / appBarLayout.totalScrollRange.toFloat() <= 0.5f, true
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.checkin_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The list action opens CheckInListActivity with the same slide animation used for the
        // reward screen.
        if (item.itemId == R.id.action_list) {
            val intent = Intent(this, CheckInListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from RewardActivity or CheckInListActivity,
        // so the remaining count and monthly total are fetched again each time, with the request
        // and its progress HUD delayed by 500 ms.
        handler.postDelayed({ getCheckIn() }, 500)
    }

    override fun onStart() {
        // Connecting here, after onCreate built the client, is what leads to onConnected; onStop
        // disconnects in the matching lifecycle step.
        mGoogleApiClient!!.connect()
        super.onStart()
    }

    override fun onStop() {
        mGoogleApiClient!!.disconnect()
        super.onStop()
    }



    override fun onPause() {
        super.onPause()

        //stop location updates when Activity is no longer active
        if (mGoogleApiClient!!.isConnected) {
            // isConnected is checked first, and stopLocationUpdates also catches any exception, so
            // pausing before the connection completes only skips the removal.
            stopLocationUpdates()
        }
    }

    private fun stopLocationUpdates() {
        //stop location updates when Activity is no longer active

        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If neither fine nor coarse location is granted, the prompt is raised and the method returns,
     * and the lookup resumes from onRequestPermissionsResult. With permission, the cached last
     * location is used at once; a null last location leaves the list unchanged here.
     */
    override fun onConnected(bundle: Bundle?) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request missing location permission.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), MY_PERMISSION_REQUEST_LOCATION
            )
            return
        }
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
        if (mLastLocation != null) {
            // The query string is latitude and longitude joined by a comma, e.g. 13.7563,100.5018.
            showBranch(mLastLocation!!.latitude.toString() + "," + mLastLocation!!.longitude)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded for every request code so the Facebook share result reaches the callback
        // registered in onCreate; the settings result is handled below.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                // Settings were turned on in the system dialog. After permission is checked again,
                // continuous updates are requested with the same LocationRequest and each new
                // location goes to onLocationChanged; this is the only place updates are
                // requested.
                Activity.RESULT_OK -> {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {

                        // Request missing location permission.
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ), MY_PERMISSION_REQUEST_LOCATION
                        )
                        return
                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient,
                        mLocationRequest,
                        this
                    )
                }
                // Declining the settings dialog shows the same message as
                // SETTINGS_CHANGE_UNAVAILABLE in the empty-state label.
                Activity.RESULT_CANCELED -> tvEmtry.text = "ไม่สามารถค้นหาร้านค้าได้\nเนื่องจากคุณยังไม่ได้เปิดการใช้งานนะคะ"
            }
            else -> {
            }
        }
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * Called from showBranch on each successful branch response, it replaces listData, the adapter
     * and the layout manager every time. Row taps come back through PositionBack.callBack with the
     * row position, which is mapped to a branch id through listData and checked against amountLeft
     * before any request is sent.
     */
    fun setAdepter(list: List<Branch>) {
        listData = list
        adepter = CheckInAdapter(list)
        adepter!!.setCall(object : PositionBack{
            override fun callBack(position: Int) {
                if (amountLeft > 0) {
                    getCheckInBranches(listData!![position].id!!)
                } else {
                    Utils.showDialoglistener(
                        this@CheckInActivity,
                        "คุณ Check-In เดือนนี้ครบโควตาแล้วนะคะ"
                    )
                }
            }
            override fun callPhone(mPhone: String) {
            }
        })
        linearLayoutManager = LinearLayoutManager(this)
        listCheck.layoutManager = linearLayoutManager
        listCheck.setAdapter(adepter)
    }

    /**
     * Posts a check-in for branch id as the current user and refreshes amountLeft and tvLeft from
     * the reply, using 0 when the data block is missing. On success a dialog offers two actions:
     * the first listener opens RewardActivity, the second shares this check-in through
     * shareFacebook with the same id. Errors go to showCodeDialog, and the progress HUD is
     * dismissed on both paths.
     */
    private fun getCheckInBranches(id: Int) {

        val progressHUD = ProgressHUD.show(this, "Loading...", false)
        val newService = NewService(
            this, 1,
            object : NewService.Callback {
                override fun onResponse(res: String) {
                    progressHUD.dismiss()
                    val checkInModel = Gson().fromJson(res, CheckInResponse::class.java)
                    amountLeft = checkInModel.data?.amount_left ?: 0
                    tvLeft.text = "เหลืออีก $amountLeft ครั้ง"
                    Utils.showShareDialog(this@CheckInActivity,
                        "ยินดีด้วยค่ะ! ได้รับ 1 แต้มเรียบร้อยแล้วนะคะ",
                        { dialog, _ ->
                            val i = Intent(this@CheckInActivity, RewardActivity::class.java)
                            startActivity(i)
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                        },
                        DialogInterface.OnClickListener { dialog, which ->
                            shareFacebook(id)
                        }
                    )
                }

                override fun onError(code: Int, errorString: String) {
                    progressHUD.dismiss()
                    showCodeDialog(code, errorString)
                }
            })
        // The endpoint path carries both the branch id and BnlApplication.userId, while the user
        // token is sent as the token parameter.
        newService.setEnd("0.1/branches/" + id + "/checkin/" + BnlApplication.userId)
        val params = mutableMapOf<String, String>()
        params[Param.token.name] = BnlApplication.token
        newService.setParam(params)
        newService.requestService()

    }


    /**
     * Loads the user's check-in summary. amountLeft gets the remaining quota, or 0 if absent;
     * tvLeft shows it, and tvCheckIn shows how many entries branchesMonth holds.
     */
    private fun getCheckIn() {

        val progressHUD = ProgressHUD.show(this, "Loading...", false)
        val newService = NewService(
            this, 0,
            object : NewService.Callback {
                override fun onResponse(res: String) {
                    progressHUD.dismiss()
                    val checkInModel = Gson().fromJson(res, CheckInHistoryResponse::class.java)
                    amountLeft = checkInModel.data?.amount_left ?: 0
                    tvLeft.text = "เหลืออีก ${checkInModel.data?.amount_left} ครั้ง"
                    tvCheckIn.text = "" + (checkInModel.data?.branchesMonth?.size)
                }

                override fun onError(code: Int, errorString: String) {
                    progressHUD.dismiss()
                    showCodeDialog(code, errorString)
                }
            })
        newService.setEnd("0.1/branches/checkin/" + BnlApplication.userId)
        val params = mutableMapOf<String, String>()
        params[Param.token.name] = BnlApplication.token
        newService.setParam(params)
        newService.requestService()

    }


    /**
     * Queries branches around strLatLong using BnlApplication.appToken rather than the user token,
     * with limit 10000 and radius 150 sent as strings. It runs once per location received, so each
     * update queries again and rebuilds the list.
     */
    private fun showBranch(strLatLong: String) {

        val param = mutableMapOf<String, String>()
        param[Param.token.name] = BnlApplication.appToken!!
        param[Param.limit.name] = "10000"
        param[Param.location.name] = strLatLong
        param[Param.radius.name] = "150"
        BnlApplication.retrofit.create(BNLService::class.java)
            .branch(param)
            .enqueue(object : Callback<BranchResponse> {
                override fun onResponse(call: Call<BranchResponse>, response: Response<BranchResponse>) {
                    // Only HTTP 200 counts as success; any other code shows a generic retry
                    // message. The empty-state label shows when dataSort is null or empty.
                    // Whenever the body is present the adapter is rebuilt, with an empty list if
                    // dataSort is null, so old rows disappear.
                    if (response.code() == 200) {
                        val branchModel = response.body()
                        if (branchModel?.dataSort?.isNotEmpty() == true) {
                            tvEmtry.visibility = View.GONE
                        } else {
                            tvEmtry.visibility = View.VISIBLE
                        }

                        response.body()?.let { setAdepter(it.dataSort ?: emptyList()) }
                    } else
                        Utils.showDialoglistener(
                            this@CheckInActivity,
                            "การใช้งานมีป\u0e4dญหากรุณาลองใหม่อีกครั้ง"
                        )
                }

                override fun onFailure(call: Call<BranchResponse>, t: Throwable) {
                    // Network or processing failures are turned into text by
                    // ServiceHelper.handlerError and shown through the same dialog helper.
                    Utils.showDialoglistener(this@CheckInActivity, ServiceHelper.handlerError(this@CheckInActivity, t))
                }
            })


    }

    /**
     * Each update replaces mLastLocation and runs showBranch again. Updates stop in onPause and
     * are only requested after a successful settings dialog.
     */
    override fun onLocationChanged(location: Location) {
        mLastLocation = location
        if (mLastLocation != null) {
            showBranch(mLastLocation!!.latitude.toString() + "," + mLastLocation!!.longitude)
        }

    }

    /**
     * Shows the Facebook share dialog for a link built from the branch id. When the SDK reports
     * that link content can't be shown, nothing happens and no message appears. The outcome
     * returns through onActivityResult to the callback registered in onCreate.
     */
    fun shareFacebook(id:Int) {

        if (ShareDialog.canShow(ShareLinkContent::class.java)) {

            val content = ShareLinkContent.Builder()
                .setContentUrl(
                    Uri.parse(
                        "http://share-host.example/share/checkins/" + id
                    )
                )
                .build()
            shareDialog.show(content)
        }

    }


    /**
     * Only the location prompt's code is handled. Both permissions are requested together, so a
     * full answer has two entries. An empty array, as when the prompt is interrupted, falls
     * through to the denial Snackbar.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != MY_PERMISSION_REQUEST_LOCATION) {
            return
        }
        Log.d("BNL", "onRequestPermissionsResult: ${grantResults.contentToString()} : ${permissions.contentToString()}")
        // Either result, ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION, is enough, and the array
        // must hold both requested permissions.
        if (grantResults.size == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            // Permission is checked again with checkSelfPermission before getLastLocation, which
            // requires a granted location permission; the lookup then matches onConnected.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
            if (mLastLocation != null) {
                showBranch(mLastLocation!!.latitude.toString() + "," + mLastLocation!!.longitude)
            }
            //Permission is granted
        } else {
            //Permission is not granted
            Snackbar.make(findViewById(android.R.id.content), "Location permission request was denied, Can't able to find store", Snackbar.LENGTH_SHORT).show()

        }
    }
}
