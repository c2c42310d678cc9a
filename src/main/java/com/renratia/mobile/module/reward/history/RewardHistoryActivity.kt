/*
 * Shows the reward history list, with an empty-state label when there are no entries. onCreate
 * sets up a toolbar with an up arrow, creates the presenter with this activity as its view, binds
 * the views, and then asks the presenter for history 500 ms later. The presenter reports back
 * through onHistorySuccess, which fills the list, or onError, which hands off to BaseActivity.
 */
package com.renratia.mobile.module.reward.history

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.HistoryResponse

class RewardHistoryActivity : BaseActivity(), RewardHistoryPresenter.RewardHistoryView {

    /**
     * Created during construction, so its runnables run on the thread that constructs the
     * activity.
     */
    private val handler = Handler()

    private lateinit var presenter: RewardHistoryPresenter

    private lateinit var listHistory: RecyclerView
    private lateinit var tvEmtry: TextView

    private lateinit var mAdapter: RewardHistoryHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        this.title = ""
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.let { it.setDisplayShowHomeEnabled(true) }
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true) }
        supportActionBar?.let { it.setHomeButtonEnabled(true) }

        presenter = RewardHistoryPresenter(this)

        listHistory = findViewById(R.id.listHistory)
        tvEmtry = findViewById(R.id.tvEmtry)

        // The views must be bound before this runs, because the success callback writes to
        // listHistory and tvEmtry.
        handler.postDelayed({
            presenter.rewardHistory()
        },500)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled above acts the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Drops the service name and passes only the code and response to BaseActivity's two-argument
     * onError.
     */
    override fun onError(service: String, code: Int, response: BaseResponse) {
        onError(code, response)
    }

    override fun onHistorySuccess(response: HistoryResponse?) {
        // A null response leaves both the list and the empty label unchanged.
        response?.let {
            // Each success builds a new adapter and replaces the previous one, so the list shows
            // only the latest data.
            mAdapter = RewardHistoryHolder(this@RewardHistoryActivity, it.data)
            listHistory.adapter = mAdapter

            // For example, three entries hide the label, and zero entries show it over an empty
            // list.
            if (it.data.isNotEmpty()){
                tvEmtry.visibility = View.GONE
            }else{
                tvEmtry.visibility = View.VISIBLE
            }
        }
    }
}
