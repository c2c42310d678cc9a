/*
 * Shows the point history fetched for the current user. onCreate sets up the toolbar and list,
 * creates the presenter and asks it for the history half a second later. The presenter answers
 * through onSuccess or onError, which this class implements as PointHistoryView. onSuccess builds
 * a fresh adapter from the response and shows the empty-state text when the list has no entries.
 */
package com.renratia.mobile.module.point

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PointHistoryResponse

class PointHistoryActivity : BaseActivity(), PointHistoryPresenter.PointHistoryView {
    private lateinit var presenter: PointHistoryPresenter
    private lateinit var listHistory: RecyclerView
    private lateinit var mAdapter: PointHistoryAdapter
    private lateinit var tvEmtry: TextView
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so the
     * posted request runs on the main thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_history)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        title = ""
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        listHistory = findViewById(R.id.listHistory)
        tvEmtry = findViewById(R.id.tvEmtry)

        // The presenter casts its context to PointHistoryView, so it must be given this activity
        // and not another context.
        presenter = PointHistoryPresenter(this)

        // The request fires 500 ms after onCreate, once the list and empty-state views are already
        // bound.
        handler.postDelayed({
            presenter.historyPoint()
        }, 500)
    }

    /**
     * Each successful response replaces both the adapter and the layout manager instead of
     * updating the previous adapter's list.
     */
    private fun setAdapter(response: PointHistoryResponse) {
        mAdapter = PointHistoryAdapter(this, response.data)
        listHistory.layoutManager = LinearLayoutManager(this)
        listHistory.adapter = mAdapter

        // An empty data list hides nothing but the list rows; tvEmtry becomes visible so the
        // screen is not blank.
        if (response.data.isNotEmpty()) {
            tvEmtry.visibility = View.GONE
        } else {
            tvEmtry.visibility = View.VISIBLE
        }
    }

    override fun onError(service: String, code: Int, response: BaseResponse) {
        // Drops the service name and hands the code and parsed body to the two-argument handler
        // inherited from BaseActivity.
        onError(code, response)
    }

    override fun onSuccess(response: PointHistoryResponse?) {
        // The nullable body is forced non-null before it reaches setAdapter.
        setAdapter(response!!)
    }

}
