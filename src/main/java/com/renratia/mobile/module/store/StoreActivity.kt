/*
 * Shows Branch records both as a clustered map and as a scrolling list, split into a near tab and
 * an other tab around the device's position. Two asynchronous inputs feed it: the branch response
 * fetched by showBranch once the map is ready, and a location obtained through a GoogleApiClient
 * with the fused location API. Whichever of the two arrives last runs initMaps, setAdepter and
 * setMap to build both views. The list and the map share branchList and tPosition, so tapping a
 * row or a pin highlights one branch on both sides, and tapping it again restores the clustered
 * view. Phone calls and location both pass through runtime permission requests whose results
 * re-enter the same paths.
 */
package com.renratia.mobile.module.store

import android.Manifest
import android.content.IntentSender
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.service.response.BranchResponse
import com.renratia.mobile.utils.PositionBack
import com.renratia.mobile.utils.ProgressHUD
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.view.TabView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import java.util.Arrays
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.co.renratia.app.BnlApplication

/**
 * Acts as its own map, API-client and cluster callbacks, so every listener registered below points
 * back to this instance.
 */
class StoreActivity : BaseActivity(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ClusterManager.OnClusterClickListener<Branch>, ClusterManager.OnClusterItemClickListener<Branch> {
    private var mMap: GoogleMap? = null
    private var render: BranchRenderer? = null
    private var mClusterManager: ClusterManager<Branch>? = null
    /**
     * Index of the list row currently highlighted on the map, or -1 when none is. setMap() resets
     * it, and setMap(data, position) compares against it to decide between selecting and
     * deselecting.
     */
    private var tPosition = -1
    /**
     * Stays null until the branch request returns 200. showBranch only starts from onMapReady, so
     * a non-null value also means mMap has been set, which the later setMap calls rely on.
     */
    private var mResponse: BranchResponse? = null
    private var adepter: StoreHolder? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var listStore: RecyclerView? = null
    private var tabNear: TabView? = null
    private var tabOther: TabView? = null
    private var imgZoom: ImageView? = null
    private var imgCurrent: ImageView? = null
    /**
     * Filled together with listNotNear by initMaps from mResponse and mLastLocation, and null
     * until both are known.
     */
    private var listNear: List<Branch>? = null
    private var listNotNear: List<Branch>? = null
    /**
     * The list currently shown. It feeds both the adapter and the cluster items, so a row index
     * and indexOf on a clicked pin refer to the same order.
     */
    internal var branchList: List<Branch>? = null
    private var toolbar: Toolbar? = null

    /**
     * Number handed over by a list row, kept so that call() can run again after the CALL_PHONE
     * permission is granted.
     */
    private var tempPhone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        toolbar = findViewById(R.id.toolbar)
        title = ""
        toolbar!!.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // mMap is still null in onCreate, so the fragment is asked for its map here, and
        // onMapReady arrives later.
        if (mMap == null) {
            val fragment = supportFragmentManager
                    .findFragmentById(R.id.mapView) as SupportMapFragment
            fragment.getMapAsync(this)
        }
        listStore = findViewById(R.id.listStore);
        tabNear = findViewById(R.id.tabNear)
        tabOther = findViewById(R.id.tabOther)
        imgZoom = findViewById(R.id.imgZoom)
        imgCurrent = findViewById(R.id.imgCurrent)
        tabNear!!.setTabTextView("สาขาใกล้คุณ")
        tabOther!!.setTabTextView("สาขาอื่นๆ")
        // Orange marks the selected tab. Near starts selected, which matches listNear being the
        // list shown first.
        tabNear!!.setTabColor(R.color.color_orange)
        tabOther!!.setTabColor(R.color.color_alpha)

        // The client is built once per instance. onStart connects it, onStop disconnects it, and
        // onConnected then reads the location.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build()
        }

        // Requests updates every 10000 ms and no faster than every 1000 ms at low-power priority.
        // It is used only when no last location is cached, and the listener removes itself after
        // the first fix.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 10000
        mLocationRequest!!.fastestInterval = 1000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_LOW_POWER
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
        // Checks the device's location settings against the request. When the user can fix them in
        // a system dialog (RESOLUTION_REQUIRED), that dialog is started with
        // REQUEST_CHECK_SETTINGS; any other status is left alone.
        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build()).setResultCallback { locationSettingsResult: LocationSettingsResult ->
            val status = locationSettingsResult.status
            if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    status.startResolutionForResult(
                            this@StoreActivity,
                            REQUEST_CHECK_SETTINGS)
                } catch (e: IntentSender.SendIntentException) { /* Ignore the error. */
                }
            }
        }
        tabNear!!.setOnClickListener {
            tabNear!!.setTabColor(R.color.color_orange)
            tabOther!!.setTabColor(R.color.color_alpha)
            // Before a location and the branches are known the tabs only change colour. The lists
            // depend on the current position and are empty until then.
            if (mLastLocation != null && listNear != null) {
                branchList = listNear
                setAdepter()
                setMap()
            }
        }
        tabOther!!.setOnClickListener {
            tabNear!!.setTabColor(R.color.color_alpha)
            tabOther!!.setTabColor(R.color.color_orange)
            if (mLastLocation != null && listNotNear != null) {
                branchList = listNotNear
                setAdepter()
                setMap()
            }
        }
    }

    /**
     * Turns off the built-in map toolbar, indoor picker and my-location button, since imgZoom and
     * imgCurrent stand in for them. The branch request starts here and not in onCreate, so no
     * response path can reach setMap before mMap is set.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.uiSettings.isMapToolbarEnabled = false
        mMap!!.uiSettings.isIndoorLevelPickerEnabled = false
        mMap!!.uiSettings.isMyLocationButtonEnabled = false
        mClusterManager = ClusterManager(this, mMap)
        // The listener reads the mClusterManager field on each camera move, so it re-clusters
        // whichever manager setMap installed last.
        mMap!!.setOnCameraChangeListener { cameraPosition: CameraPosition? ->
            if (mClusterManager != null) mClusterManager!!.cluster()
        }

        // Each tap zooms the camera in by one level.
        imgZoom!!.setOnClickListener { mMap!!.animateCamera(CameraUpdateFactory.zoomIn()) }
        imgCurrent!!.setOnClickListener {
            // Does nothing until a location is known.
            if (mLastLocation == null) return@setOnClickListener
            val lat = mLastLocation!!.latitude
            val lng = mLastLocation!!.longitude
            mMap!!.animateCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
        }
        showBranch()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * connect() is asynchronous, and onConnected or onConnectionFailed reports the outcome.
     */
    override fun onStart() {
        mGoogleApiClient!!.connect()
        super.onStart()
    }

    override fun onStop() {
        mGoogleApiClient!!.disconnect()
        super.onStop()
    }

    var mLastLocation: Location? = null

    /**
     * Builds a fresh adapter over branchList whenever the tab or the data changes. A row tap
     * passes the row index to setMap(data, position), which uses it both to pick the Branch and to
     * expand or collapse that row. A phone tap stores the number and goes through call().
     */
    fun setAdepter() {
        adepter = StoreHolder(this, branchList as MutableList<Branch>)
        adepter?.setCall(object : PositionBack {
            override fun callPhone(phone: String) {
                this@StoreActivity.tempPhone = phone
                call()
            }

            override fun callBack(position: Int) {
                Log.i("callBack", "callBack: $position")
                setMap(branchList!![position], position)
            }
        })
        linearLayoutManager = LinearLayoutManager(this)
        listStore!!.layoutManager = linearLayoutManager

        listStore!!.adapter = adepter
    }

    /**
     * Resets the map to the overview. It removes all markers, centres on the last location at zoom
     * 11, and installs a new ClusterManager holding every item of branchList, with the custom
     * renderer and this activity as click listener. Afterwards tPosition is -1, so no row counts
     * as selected. It needs mMap and mLastLocation to be set.
     */
    fun setMap() {
        mMap!!.clear()
        val lat = mLastLocation!!.latitude
        val lng = mLastLocation!!.longitude
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 11f))
        if (mClusterManager != null) mClusterManager?.clearItems()
        // After clear() the map holds no markers. The new manager redraws them from branchList,
        // and as marker click listener it routes pin taps to onClusterItemClick and
        // onClusterClick.
        mClusterManager = ClusterManager(this, mMap)
        mClusterManager!!.addItems(branchList)
        mMap!!.setOnMarkerClickListener(mClusterManager)
        mClusterManager!!.setOnClusterItemClickListener(this)
        mClusterManager!!.setOnClusterClickListener(this)
        render = BranchRenderer()
        mClusterManager!!.renderer = render
        mClusterManager!!.cluster()
        tPosition = -1
    }

    /**
     * Toggles the focus on one branch. For a new position, the map is cleared down to one selected
     * pin at zoom 15, the old row collapses, the new row expands and scrolls 20 px from the top,
     * and tPosition takes the index. Choosing the same position again collapses its row and
     * restores the overview. Example: tapping row 3 while tPosition is -1 selects it, and a second
     * tap on row 3 returns to the clustered view.
     */
    fun setMap(data: Branch, position: Int) {
        // With the items emptied, camera moves, which call cluster(), have nothing to draw beside
        // the single pin.
        mClusterManager!!.clearItems()
        if (tPosition != position) {
            mMap!!.clear()
            val markerOptions = MarkerOptions()
            markerOptions.position(data.latLng!!)
                    .anchor(0.5f, 0.5f)
                    .title(data.title + " " + data.subtitle)
                    .snippet(data.distance)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pinmap_select))
            mMap!!.addMarker(markerOptions)
            mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(data.latLng, 15f))
            // Tapping the single pin collapses the selected row and returns to the overview.
            // Returning false lets the map also run its default marker handling.
            mMap!!.setOnMarkerClickListener {
                adepter!!.setHide(tPosition)
                adepter!!.notifyItemChanged(tPosition)
                setMap()
                false
            }
            // The previous row is collapsed before the new one is expanded, so only one row is
            // open at a time.
            adepter!!.setHide(tPosition)
            adepter!!.notifyItemChanged(tPosition)
            adepter!!.setShow(position)
            adepter!!.notifyItemChanged(position)
            linearLayoutManager!!.scrollToPositionWithOffset(position, 20)
            tPosition = position
        } else {
            adepter!!.setHide(tPosition)
            adepter!!.notifyItemChanged(tPosition)
            setMap()
        }
    }

    /**
     * Draws every single branch and every cluster with the same deselect pin, centred on its
     * position. The constructor reads mMap and mClusterManager, so setMap creates it only after
     * installing the new manager.
     */
    private inner class BranchRenderer(
    ) : DefaultClusterRenderer<Branch>(applicationContext, mMap, mClusterManager) {
        private val mClusterIconGenerator: IconGenerator = IconGenerator(applicationContext)
        override fun onBeforeClusterItemRendered(item: Branch, markerOptions: MarkerOptions) {
            markerOptions.position(item.latLng!!)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pinmap_deselect))
        }

        override fun onBeforeClusterRendered(cluster: Cluster<Branch>, markerOptions: MarkerOptions) {
            markerOptions
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pinmap_deselect))
        }

        override fun shouldRenderAsCluster(cluster: Cluster<Branch>): Boolean {
            // Only groups of more than 20 become a cluster marker. A group of 21 shows as one
            // cluster pin, while a group of 20 shows as 20 separate pins.
            return cluster.size > 20
        }

        init {
            mClusterIconGenerator.setBackground(resources.getDrawable(R.drawable.ic_pinmap_deselect))
        }
    }

    /**
     * Requests branches with the app token and a limit of 10000 while a progress HUD is shown. On
     * success the views are built at once if a location is already known; otherwise the location
     * listener or onConnected builds them later.
     */
    private fun showBranch() {
        val progressHUD = ProgressHUD.show(this, "Loading...", false)
        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.Companion.appToken
        map[Param.limit.name] = "10000"
        val service = BnlApplication.Companion.retrofit.create(BNLService::class.java)
        service.branch(map).enqueue(object : Callback<BranchResponse> {
            override fun onResponse(call: Call<BranchResponse>, response: Response<BranchResponse>) {
                progressHUD.dismiss()
                // Only code 200 counts as success. Any other code, including other 2xx codes,
                // dismisses the HUD and shows the error dialog.
                if (response.code() == 200) {
                    mResponse = response.body()
                    if (mLastLocation != null) {
                        initMaps()
                        branchList = listNear
                        setAdepter()
                        setMap()
                    }
                } else {
                    Utils.showDialoglistener(this@StoreActivity, "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                }
            }

            override fun onFailure(call: Call<BranchResponse>, t: Throwable) {
                progressHUD.dismiss()
                Utils.showDialoglistener(this@StoreActivity, "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15\u0e44\u0e14\u0e49 \u0e42\u0e1b\u0e23\u0e14\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e13\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e19\u0e30\u0e04\u0e30")
            }
        })
    }

    private var mLocationRequest: LocationRequest? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * One-shot listener: it unregisters itself on the first fix, stores that location, and builds
     * the views if the branch response has already arrived.
     */
    private val mLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            mLastLocation = location
            if (mResponse != null) {
                initMaps()
                branchList = listNear
                setAdepter()
                setMap()
            }
        }
    }
    /**
     * Without either location permission it asks for both and stops, and
     * onRequestPermissionsResult then repeats the steps below. With permission it takes the cached
     * last location, or starts updates when none is cached. Once both the location and the
     * branches are present, it animates to the position at zoom 10.5 and builds the views.
     */
    override fun onConnected(bundle: Bundle?) {
        Log.i("BNL", "onConnected: ")
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION), MY_PERMISSION_REQUEST_LOCATION)
            return
        }
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
        if (mLastLocation == null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener)
        }
        if (mLastLocation != null && mResponse != null) {
            val lat = mLastLocation!!.latitude
            val lng = mLastLocation!!.longitude
            // mResponse is only set after onMapReady, so when this branch runs mMap is already
            // present.
            mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 10.5f))
            initMaps()
            branchList = listNear
            setAdepter()
            setMap()
        }
    }

    override fun onConnectionSuspended(i: Int) {
        Log.i("BNL", "onConnectionSuspended: ")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.i("BNL", "onConnectionFailed: ")
    }

    /**
     * Splits mResponse into the two tab lists. It passes the same 10.0 value and the current point
     * to getData for listNear and to getDataMore for listNotNear. Both mLastLocation and mResponse
     * must be set before it is called.
     */
    fun initMaps() {
        val lat = mLastLocation!!.latitude
        val lng = mLastLocation!!.longitude
        val current = LatLng(lat, lng)
        listNear = mResponse!!.getData(10.0, current)
        listNotNear = mResponse!!.getDataMore(10.0, current)
    }

    /**
     * Zooms one level in on the cluster's centre, for example from 11 to 12. Returning true stops
     * the default marker handling.
     */
    override fun onClusterClick(cluster: Cluster<Branch>): Boolean {
        val latLng = cluster.position
        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mMap!!.cameraPosition.zoom + 1))
        return true
    }

    /**
     * Finds the pin's Branch in branchList to get its row, so pin taps and row taps share the same
     * toggle. Returning false keeps the map's default marker handling.
     */
    override fun onClusterItemClick(branch: Branch): Boolean {
        setMap(branch, branchList!!.indexOf(branch))
        return false
    }

    /**
     * Dials straight away with ACTION_CALL. Without CALL_PHONE it asks with request code 123 and
     * returns, and a grant calls this again with the number still stored.
     */
    private fun call() {
        if (tempPhone == null) return
        val intent = Intent(Intent.ACTION_CALL)
        // Only the first of several comma-separated numbers is dialled
        val strTel = tempPhone!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        intent.data = Uri.parse("tel:${strTel[0]}")
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 123)
            return
        }
        startActivity(intent)
    }

    /**
     * Code 123 belongs to the call permission from call(). MY_PERMISSION_REQUEST_LOCATION resumes
     * the location steps of onConnected.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call()
            } else {
                Log.d("TAG", "Call Permission Not Granted")
            }
        } else if (requestCode == MY_PERMISSION_REQUEST_LOCATION) {
            // Any single granted entry is enough, since either fine or coarse location allows the
            // fused API calls. The permission is checked again before those calls.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
                if (mLastLocation == null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener)
                }
                if (mLastLocation != null && mResponse != null) {
                    val lat = mLastLocation!!.latitude
                    val lng = mLastLocation!!.longitude
                    mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 10.5f))
                    initMaps()
                    branchList = listNear
                    setAdepter()
                    setMap()
                }
            } else {
                // When both location permissions are denied, no location is read, so the list and
                // the clustered map stay empty.
                Snackbar.make(this.findViewById(android.R.id.content), "Location permission request was denied, Can't able to find store", Snackbar.LENGTH_SHORT).show()
            }
        }
        if (requestCode == MY_PERMISSION_REQUEST_LOCATION) Log.d("BNL", "onRequestPermissionsResult: " + Arrays.toString(grantResults) + " : " + Arrays.toString(permissions))
    }

    companion object {
        /**
         * Request code for the location-settings resolution dialog started in onCreate.
         */
        private const val REQUEST_CHECK_SETTINGS = 2223
    }

    /**
     * Request code that links the location permission request in onConnected to its result.
     */
    private val MY_PERMISSION_REQUEST_LOCATION: Int = 236
}
