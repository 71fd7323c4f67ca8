/*
 * Lets a join point run the close-icon click body of DetailJieDanTipPopup by casting the target
 * object and passing args[0] as the clicked View.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailJieDanTipPopup$2$Invokee4e9629284a5304e709070e7f806d332 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        DetailJieDanTipPopup$2 click = (DetailJieDanTipPopup$2)obj;
        click.onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOP((View) args[0]);
        return null;
    }
}
