/*
 * Shows a top bar with the signed-in member's name and ID, or fixed login-prompt texts when
 * BnlApplication.userId is empty. onCreateView inflates the binding, sets up the member area's
 * click, and applies the logged-out texts once. setMember updates the labels later and must only
 * be called after onCreateView, because binding is lateinit and is assigned there.
 */
package com.renratia.mobile.module.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ViewTopbarBinding
import com.renratia.mobile.module.login.NewLoginActivity
import com.renratia.mobile.module.profile.ProfileActivity
import th.co.renratia.app.BnlApplication

class TopbarFragment : Fragment() {

    private lateinit var binding: ViewTopbarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewTopbarBinding.inflate(inflater, container, false)
        // The click branch reads userId on every tap, not at creation. With an ID it opens
        // ProfileActivity on top of the current screen. Without one it replaces the whole task
        // with the login screen.
        binding.lyMember.setOnClickListener {
            if (!TextUtils.isEmpty(BnlApplication.userId)) {
                startActivity(Intent(activity, ProfileActivity::class.java))
                activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            } else {
                val intent = Intent(activity, NewLoginActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK. The pair wipes the existing
                // back stack, so NewLoginActivity becomes the only activity and Back cannot return
                // to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                activity?.finish()
            }
        }
        // This check runs only when the view is created. If the user signs in afterwards, only
        // setMember refreshes the name and ID.
        if(TextUtils.isEmpty(BnlApplication.userId)){
            binding.tvMember.setText("ล็อกอิน")
            binding.tvName.setText("สวัสดีค่ะ คุณยังไม่ได้ล็อกอินนะคะ คลิกที่ปุ่มด้านข้างนี้เลยค่ะ")
            binding.tvMemberId.setText("")
            binding.tvMemberId.setVisibility(View.GONE)
        }
        return binding.root
    }

    fun setMember(member: String, memberId: String?) {
        if(TextUtils.isEmpty(BnlApplication.userId)){
            binding.tvName.setText("สวัสดีค่ะ คุณยังไม่ได้ล็อกอินนะคะ คลิกที่ปุ่มด้านข้างนี้เลยค่ะ")
            binding.tvMemberId.setText("")
            binding.tvMemberId.setVisibility(View.GONE)
        }else {
            binding.tvName.setText(member)
            binding.tvMemberId.setVisibility(View.VISIBLE)
            // A null or empty memberId still leaves tvMemberId visible, but it keeps whatever text
            // it already had.
            if (!memberId.isNullOrEmpty()) {
                binding.tvMemberId.setText("Member ID : " + memberId)
            }
        }
    }

}
