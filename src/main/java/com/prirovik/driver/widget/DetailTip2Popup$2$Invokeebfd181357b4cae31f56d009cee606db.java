/*
 * Lets the join point run DetailTip2Popup$2's cancel click body by casting the target and passing
 * args[0] as the clicked View.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip2Popup$2$Invokeebfd181357b4cae31f56d009cee606db implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        DetailTip2Popup$2 click = (DetailTip2Popup$2)obj;
        click.onClick$$d725923fe9c2b4950bfafec810a46d25$$AndroidAOP((View) args[0]);
        return null;
    }
}
