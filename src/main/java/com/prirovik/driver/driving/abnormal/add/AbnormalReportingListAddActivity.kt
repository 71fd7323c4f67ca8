/*
 * Builds the screen for adding an abnormal report: it binds the ViewModel, wires the title bar's
 * service button, attaches the image picker grid and sets up the multi-line description box. The
 * box scrolls on its own, and a touch listener decides, gesture by gesture, whether the
 * surrounding scroll container or the box gets vertical drags. Callers open it through start,
 * which passes the waybill number and waits for a result.
 */
package com.prirovik.driver.driving.abnormal.add

import android.app.Activity
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityAbnormalReportingListAddBinding
import com.prirovik.driver.utils.EditTextUtil
import com.prirovik.driver.utils.ServiceUtil

/**
 * 新增异常申报页
 */
class AbnormalReportingListAddActivity :
    BaseBindingActivity<ActivityAbnormalReportingListAddBinding, AbnormalReportingListAddViewModel>() {
    override fun initData() {
        binding.viewModel = viewModel
        binding.titleBar.getRightCustomView().findViewById<LinearLayout>(R.id.kefu)?.setOnClickListener {
            ServiceUtil.initYKF()
        }
        // The ViewModel's picker model is lazy, so this is the point where it is built, along with
        // its watermark location and time strings.
        viewModel.multipleImagePickModel.bindRecyclerView(binding.rvImage)
        EditTextUtil.limitEdit(300, binding.editTextTextMultiLine, binding.tvNum)
        binding.editTextTextMultiLine.movementMethod = ScrollingMovementMethod()
        // Returning false leaves the EditText's own handling (cursor, text scrolling) intact; the
        // listener only toggles whether the parent may steal the gesture.
        binding.editTextTextMultiLine.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // On touch-down the parent is blocked from intercepting, so a drag that starts in
                // the box goes to the box first.
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> {
                    // While the text can still scroll, the box keeps the drag. Once it cannot, the
                    // parent is allowed to take over and scroll the page.
                    val canVerticalScroll = EditTextUtil.canVerticalScroll(v as EditText)
                    if (canVerticalScroll) {
                        v.getParent().requestDisallowInterceptTouchEvent(true)
                    } else {
                        v.getParent().requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Releases the parent at the end of every gesture, so the next touch elsewhere is
                // not blocked.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    override fun getViewModelClass() = AbnormalReportingListAddViewModel::class.java

    companion object {
        @JvmStatic
        fun start(context: Activity, waybillNo: String, requestCode: Int) {
            // The "waybillNo" key must match what the ViewModel reads in initContext. The caller
            // gets RESULT_OK for this requestCode after a successful submit.
            context.startActivityForResult(Intent(
                context, AbnormalReportingListAddActivity::class.java
            ).apply {
                putExtra("waybillNo", waybillNo)
            },requestCode)
        }
    }

    override fun getLayoutId() = R.layout.activity_abnormal_reporting_list_add
}
