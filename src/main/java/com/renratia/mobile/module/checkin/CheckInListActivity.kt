/*
 * Shows the user's check-in history in a list beneath a collapsing toolbar. onCreate binds the
 * views, and each onResume schedules getCheckIn half a second later. That request sends the token,
 * parses the JSON reply into CheckInHistoryResponse and passes the branches to setAdepter. It
 * shows tvEmtry when there are no branches. Releasing a touch anywhere snaps the app bar fully
 * open or shut, and the close menu item leaves through onBackPressed.
 */
package com.renratia.mobile.module.checkin

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.response.CheckInHistoryResponse
import com.renratia.mobile.utils.ProgressHUD
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson

import kotlin.math.abs

import th.co.renratia.app.BnlApplication

class CheckInListActivity : BaseActivity() {

    /**
     * Created with the looper of the thread that builds the activity, so the delayed load in
     * onResume runs on that thread.
     */
    private val handler = Handler()
    private lateinit var tf: Typeface
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private var appBarLayout: AppBarLayout? = null
    private var listCheck:        RecyclerView?     = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var adepter: CheckInHistoryAdapter?     = null
    internal var tvEmtry: TextView?                = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkinlist)

        // Used only as the typeface of the collapsed toolbar title.
        tf = Typeface.createFromAsset(assets, "Quark-Light.otf")

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.title = ""
        title = ""
        setSupportActionBar(toolbar)

        appBarLayout       = findViewById(R.id.app_bar)
        collapsingToolbar  = findViewById(R.id.collapsingToolbarLayout)
        collapsingToolbar.setCollapsedTitleTypeface(tf)
        collapsingToolbar.title = "ประวัติ Check-in ไปแล้ว"

        listCheck  = findViewById(R.id.listCheck)
        tvEmtry    = findViewById(R.id.tvEmtry)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so coming back to this
        // screen reloads the history.
        handler.postDelayed({ getCheckIn() }, 500)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // Half the scroll range decides the snap. With totalScrollRange 200 and y of -120 the
            // ratio is 0.6, so the bar collapses. At y of -80 the ratio is 0.4, so it expands.
            appBarLayout!!.setExpanded(
                abs(appBarLayout!!.y) / appBarLayout!!.totalScrollRange <= 0.5f, true
            )
        }
        // The event is passed on in every case, so the snap does not stop the list from handling
        // the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_close) { onBackPressed(); true }
        else super.onOptionsItemSelected(item)
    }

    /**
     * Each call builds a new adapter and layout manager instead of updating the old ones, so the
     * list starts again from the new data.
     */
    fun setAdepter(data: List<CheckInHistoryResponse.DataBean.BranchesBean>) {
        adepter = CheckInHistoryAdapter(data)
        linearLayoutManager = LinearLayoutManager(this)
        listCheck!!.layoutManager = linearLayoutManager
        listCheck!!.adapter = adepter
    }

    private fun getCheckIn() {
        val hud   = ProgressHUD.show(this, "Loading...", false)
        val param = HashMap<String, String>()
        // Only the token goes into the parameters, because the user id is part of the endpoint
        // path.
        param[Param.token.name] = BnlApplication.token

        NewService(this, 0, object : NewService.Callback {
            override fun onResponse(res: String) {
                // Dismissed before parsing, so the loading indicator closes even if the reply
                // cannot be read.
                hud.dismiss()
                val history = Gson().fromJson(res, CheckInHistoryResponse::class.java)
                // If data or branches is null, the adapter from the previous load stays in place.
                history.data?.branches?.let { setAdepter(it) }

                // A null branch list and an empty one both show the empty-state text.
                if (history.data?.branches?.isNotEmpty() == true) tvEmtry!!.visibility = View.GONE
                else tvEmtry!!.visibility = View.VISIBLE
            }

            override fun onError(code: Int, error: String) {
                hud.dismiss()
                // The dialog receives the service's error code and message unchanged, and the list
                // keeps whatever it showed before.
                showCodeDialog(code, error)
            }
        }).apply { end = "0.1/branches/checkin/${BnlApplication.userId}"; setParam(param) }.requestService()
    }
}
