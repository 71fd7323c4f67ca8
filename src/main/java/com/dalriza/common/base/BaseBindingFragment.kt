/*
 * Does for a fragment what BaseBindingActivity does for an activity: initView binds the inflated
 * root, sets the fragment as lifecycle owner, fetches a fragment-scoped view model and gives it
 * the context and an intent built from the arguments. Results from started activities are
 * forwarded to the view model.
 */
package com.dalriza.common.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * BaseFragment with a data-binding layout and a view model; the view model reads the fragment's
 * arguments as the extras of the intent it gets in initContext.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // With no arguments the intent carries no extras.
        viewModel.initContext(requireContext(), Intent().apply { arguments?.let { putExtras(it) } })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
