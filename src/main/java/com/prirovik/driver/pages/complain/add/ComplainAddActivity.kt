/*
 * Complaint entry screen, opened with an optional order bean passed as the serializable extra
 * "data". Setup binds the view model to the image picker and the reason list. The reason list is
 * redrawn whenever its LiveData changes. The multi-line text field scrolls inside its scrolling
 * parent. Title action 4 opens the complaint list for the order's type.
 */
package com.prirovik.driver.pages.complain.add

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.EditText
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityComplainAddBinding
import com.prirovik.driver.pages.complain.list.ComplainListActivity
import java.io.Serializable

class ComplainAddActivity : BaseBindingActivity<ActivityComplainAddBinding, ComplainAddViewModel>() {
    companion object {

        @JvmStatic
        fun start(context: Context, bean: ComplainAddOrderBean? ) {
            context.startActivity(
                Intent(
                    context,
                    ComplainAddActivity::class.java
                ).putExtra("data", bean as Serializable?)
            )
        }

    }

    override fun getLayoutId() = R.layout.activity_complain_add

    override fun getViewModelClass() = ComplainAddViewModel::class.java

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        binding.viewModel = viewModel
        viewModel.multipleImagePickModel.bindRecyclerView(binding.rvImage)
        // The view model itself receives item clicks on the reason list.
        binding.rvReason.addOnItemClickListener(viewModel)
        viewModel.reasonList.observe(this) {
            binding.rvReason.refresh(it)
        }
        binding.et.setOnTouchListener(OnTouchListener { v, event ->
            val id = v.id
            if (id == R.id.et) {
                val editText = v as EditText
                // While the text can scroll, the parent must not intercept, so vertical drags
                // scroll the text; on ACTION_UP interception is allowed again.
                if (canVerticalScroll(editText)) {
                    editText.getParent().requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        editText.getParent().requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Not consuming the event lets the EditText still handle the touch itself.
            false
        })
    }

    override fun onTitleListener(v: View?, action: Int, extra: String?) {
        super.onTitleListener(v, action, extra)
        if (action == 4) {
            // Without a loaded order or order type, the list opens for EOrderType.TC.
            ComplainListActivity.start(requireContext(),viewModel.order.value?.orderType?: EOrderType.TC)
        }
    }

    /**
     * EditText竖直方向是否可以滚动，
     * @param editText 需要判断的EditText 当上下滑动时，如果总有一个是true，说明该EditText可以上下滚动，反之，不能滚动
     * @return true：可以滚动 false：不可以滚动
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离 
        val scrollY = editText.scrollY
        //控件内容的总高度 
        val scrollRange = editText.layout.height
        //控件实际显示的高度 
        val scrollExtent = editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        //控件内容总高度与实际显示高度的差值 
        val scrollDifference = scrollRange - scrollExtent
        // Example: layout height 500 and visible height 300 give a difference of 200. scrollY 0 is
        // true because 0 < 199, and scrollY 199 is true because it is above 0. Text that fits
        // exactly gives 0 and false. Shorter text gives a negative difference and, with scrollY 0,
        // also false.
        return if (scrollDifference == 0) {
            false
        } else (scrollY > 0 || scrollY < scrollDifference - 1)
        //当滚动的距离大于0（即向上滚动的距离） 或者 当前滚动的位置小于 总滚动的差值-1，（即向下滚动的距离）
        //说明 可以滚动
    }

}
