/*
 * Receives the result Intent. OpenGpsCallBackFragment always passes one that is non-null but
 * possibly empty.
 */
package com.dalriza.common.interfaces

import android.content.Intent

interface IOnStartActivityForResultCallBack {
    fun callBack(data: Intent)
}
