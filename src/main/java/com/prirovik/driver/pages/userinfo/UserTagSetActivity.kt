/*
 * Shows the screen for editing a user tag. It binds UserTagSetViewModel to the layout and routes
 * the click on the title bar's right text to confirmFinish, where the tag is checked and the
 * completion toast is shown.
 */
package com.prirovik.driver.pages.userinfo

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityUserTagSetBinding

class UserTagSetActivity : BaseBindingActivity<ActivityUserTagSetBinding, UserTagSetViewModel>() {

    override fun getViewModelClass(): Class<UserTagSetViewModel> =  UserTagSetViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_user_tag_set

    override fun initData() {
        binding.viewModel = viewModel
        binding.titleBar.rightTextView.setOnClickListener { viewModel.confirmFinish() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, UserTagSetActivity::class.java)
            // No extras are passed in, so the screen always opens with the view model's tag set to
            // an empty string.
            context.startActivity(starter)
        }
    }
}
