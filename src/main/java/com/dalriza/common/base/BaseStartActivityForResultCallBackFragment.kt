/*
 * Lets a caller start an activity and get its result through a callback: startActivityCallBack
 * stores the request code and callback on the fragment and adds it headless to an activity.
 * onCreate then runs executeStart, and the subclass passes the result on through executeCallBack,
 * which clears the callback and removes the fragment.
 */
package com.dalriza.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.utils.AppManager

/**
 * Headless fragment that starts one activity for a result (executeStart) and hands the result to
 * the callback (executeCallBack), then removes itself.
 */
abstract class BaseStartActivityForResultCallBackFragment : Fragment() {

    var requestCode: Int = 0
    private var callBack: IOnStartActivityForResultCallBack? = null

    abstract fun executeStart()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment restored by the system has lost its callback: nothing to do.
        if (savedInstanceState == null && callBack != null) executeStart()
        else parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun executeCallBack(data: Intent) {
        callBack?.callBack(data)
        // Cleared so a second result for the same start does nothing.
        callBack = null
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        fun startActivityCallBack(
            context: Context,
            fragment: BaseStartActivityForResultCallBackFragment,
            requestCode: Int,
            callBack: IOnStartActivityForResultCallBack
        ) {
            // Falls back to the current activity; if neither is a FragmentActivity it returns and
            // the callback is never called.
            val activity = context as? FragmentActivity
                ?: AppManager.getAppManager().currentActivity() as? FragmentActivity ?: return
            // Set before the add so onCreate already sees them.
            fragment.requestCode = requestCode
            fragment.callBack = callBack
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, fragment.javaClass.name).commitAllowingStateLoss()
        }
    }
}
