/*
 * Lets a join point run the submit-button click body of DetailJieDanTipPopup by casting the target
 * object and passing args[0] as the clicked View.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailJieDanTipPopup$1$Invokef9e73b2912b6ec73df81269230b1123c implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        DetailJieDanTipPopup$1 click = (DetailJieDanTipPopup$1)obj;
        click.onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOP((View) args[0]);
        return null;
    }
}
