/*
 * Lets the join point run DetailTip2Popup$1's submit click body by casting the target and passing
 * args[0] as the clicked View.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip2Popup$1$Invoked4ee0f2f29a319cb075384460c050a19 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        DetailTip2Popup$1 click = (DetailTip2Popup$1)obj;
        click.onClick$$1bbac57d18306878b906ff2d11ffb2ea$$AndroidAOP((View) args[0]);
        return null;
    }
}
