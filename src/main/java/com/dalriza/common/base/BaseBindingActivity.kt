/*
 * Adds data binding and a view model to BaseActivity's setup: initView binds the content view
 * already set, makes this activity the binding's lifecycle owner, fetches the view model and hands
 * it the context. Activity results reach the view model after the base handling.
 */
package com.dalriza.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * BaseActivity with a data-binding layout (getLayoutId) and a view model of getViewModelClass(),
 * which gets this activity and its intent before initData runs.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun initView(savedInstanceState: Bundle?, bundle: Bundle) {
        // BaseActivity has set the layout; bind its root.
        binding = DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.lifecycleOwner = this
        // Scoped to this activity, so the same view model survives a configuration change.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // Runs on each initView, so a retained view model always gets the current activity.
        viewModel.initContext(this, intent)
    }

    /**
     * Lets code written against fragments call the same names here.
     */
    fun requireContext(): Context = this

    fun requireActivity(): FragmentActivity = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
