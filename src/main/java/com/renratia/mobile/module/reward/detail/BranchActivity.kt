/*
 * Shows the user's branches grouped under tag headers and returns the tapped branch to the calling
 * activity as a result. onCreate sets up the toolbar with up navigation, finds the list and
 * empty-state views, then schedules getBranch 500 ms later. getBranch sends the shared token and
 * an optional location extra to a path built from the user id. The JSON reply is parsed into a
 * TrialResponse and passed to setAdapter, which builds one section per tag group. Tapping a row
 * sets RESULT_OK with branch_id and branch_name extras and leaves the screen.
 */
package com.renratia.mobile.module.reward.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.common.BaseActivity
import com.renratia.mobile.service.NewService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.response.TrialResponse
import com.renratia.mobile.utils.ProgressHUD
import com.google.gson.Gson
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import th.co.renratia.app.BnlApplication

class BranchActivity : BaseActivity() {
    /**
     * Assigned in onCreate before getBranch is scheduled, so setAdapter can dereference them with
     * !!.
     */
    private var listBranch: RecyclerView? = null
    private var sectionAdapter: SectionedRecyclerViewAdapter? = null
    private var tvEmtry: TextView? = null

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_branch)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Cleared on both the activity and the toolbar so no title text appears in the bar.
        title = ""
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        listBranch = findViewById<RecyclerView>(R.id.listBranch)
        tvEmtry = findViewById<TextView>(R.id.tvEmtry)
        handler.postDelayed({
            getBranch()

        }, 500)
    }

    private fun getBranch() {
        // The HUD is dismissed in both the success callback and the error callback.
        val hub = ProgressHUD.show(this, "Loading...", false)
        val param = mutableMapOf<String, String>()
        param[Param.token.name] = BnlApplication.token

        // The location extra is optional; when it is absent the key is left out of the request.
        val loc = intent.getStringExtra(Param.location.name)

        if (loc != null)
            param[Param.location.name] = loc


        val service = NewService(this, 0,

            object : NewService.Callback {
                override fun onResponse(res: String) {
                    hub.dismiss()
                    val data = Gson().fromJson(res, TrialResponse::class.java)
                    setAdapter(data)


                }

                override fun onError(code: Int, error: String) {
                    hub.dismiss()
                    showCodeDialog(code, error)

                }
            })

        // The endpoint path ends with the user id; for example, user id 42 gives
        // 0.1/branches/trial/42.
        service.setEnd("0.1/branches/trial/" +BnlApplication.userId)

        service.setParam(param)
        service.requestService()
    }


    /**
     * Each call builds a new adapter that replaces any previous one, with one section per entry in
     * response.branch; a null tag_name gives an empty header.
     */
    fun setAdapter(response: TrialResponse) {

        sectionAdapter = SectionedRecyclerViewAdapter()
        val listData = response.branch
        for (data in listData) {
            sectionAdapter!!.addSection(
                BranchSection(
                    data.tag_name ?: "",
                    data.tag_member
                )
            )
        }


        listBranch!!.layoutManager = LinearLayoutManager(this)
        listBranch!!.adapter = sectionAdapter

        // The empty-state text depends on the number of tag groups, not rows, so a group with no
        // members still hides it.
        if (listData.isNotEmpty())
            tvEmtry!!.visibility = View.GONE
        else
            tvEmtry!!.visibility = View.VISIBLE




    }


    /**
     * Inner so that item clicks can call the activity's setResult and onBackPressed; headers use
     * branch_item_top and rows use spinner_item_list.
     */
    private inner class BranchSection(
        var title: String,
        var list: List<TrialResponse.TrialBranch.TagMember>
    ) : StatelessSection(R.layout.branch_item_top, R.layout.spinner_item_list) {

        override fun getContentItemsTotal(): Int {
            return list.size
        }

        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
            return ItemViewHolder(view)
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as ItemViewHolder
            val data = list[position]

            // Joins the branch's name and address fields with single spaces into one line.
            itemHolder.tvItem.text =
                data.title + " " + data.subtitle + " " + data.address + " " + data.address_district + " " + data.address_province

            itemHolder.rootView.setOnClickListener {
                val i = Intent()
                // Concatenating with an empty string makes branch_id a String extra, so the caller
                // must read it as a string.
                i.putExtra("branch_id", "" + data.branch_id)
                i.putExtra("branch_name", data.name)
                // The result is set before onBackPressed so it is delivered when the activity
                // finishes.
                setResult(Activity.RESULT_OK, i)
                onBackPressed()
            }
        }

        override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
            return HeaderViewHolder(view)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
            val headerHolder = holder as HeaderViewHolder
            headerHolder.tvTitle.text = title
        }
    }

    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvSpinnerTop)


    }

    private inner class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvItem: TextView = rootView.findViewById(R.id.tvName)

    }


}
