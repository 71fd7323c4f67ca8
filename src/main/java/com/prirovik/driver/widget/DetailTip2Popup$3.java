/*
 * Handles clicks on DetailTip2Popup's close icon. onClick sends each click through an AndroidAOP
 * join point built on the first click, and the join point reaches the body through the registered
 * invoke class. The body dismisses the popup with a Runnable that reports closeOk, as the cancel
 * button does.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DetailTip2Popup$3 implements View.OnClickListener {
    /**
     * Back-reference read by the click body and later by the Runnable to reach popup.listener.
     */
    final DetailTip2Popup popup;

    DetailTip2Popup$3(DetailTip2Popup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOP")

    public final void onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOP(View v) {

        // The listener is told through the Runnable given to dismissWith, so closeOk is tied to
        // the dismissal and not sent directly from the click.
        popup.dismissWith(new DetailTip2Popup$3$1(this));

    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(final android.view.View v) {
        try {
            // Double-checked locking on this listener builds one join point; later clicks reuse it
            // without taking the lock.
            if (onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOPField == null){
                synchronized (this){
                    if (onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOPField == null){
                        AndroidAopJoinPoint aop_aopJoinPoint = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTip2Popup$3$Invoke120ec9e7dbf933ed872ee90a4fed787a", DetailTip2Popup$3.class, "onClick","onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOP",false,this);
                        String[] annotations = new String[1];
                        annotations[0] = "com.dalriza.common.implement.track.TrackOnClickMatch";
                        aop_aopJoinPoint.setCutMatchClassNames(annotations);//设置可能有哪个注解切入点
                        Class[] argClasses = new Class[1];
                        argClasses[0]=android.view.View.class;
                        aop_aopJoinPoint.setArgClasses(argClasses);//设置此方法的参数类型数组
                        String[] params = new String[1];
                        params[0]="view";
                        aop_aopJoinPoint.setParamNames(params);//设置参数名称
                        aop_aopJoinPoint.setReturnClass(void.class);//设置返回类型
                        // Registers the invoke class that casts this listener back and calls the
                        // close-icon body above.
                        aop_aopJoinPoint.setInvokeMethod(new DetailTip2Popup$3$Invoke120ec9e7dbf933ed872ee90a4fed787a(), false);
                        onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOPField = aop_aopJoinPoint;
                    }
                }
            }
            onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
        }catch (Throwable ae){
            // Lets any Throwable from the join point escape unchanged and unwrapped.
            throw rethrow(ae);
        }
    }
    /**
     * Since T is erased, the cast never fails and t leaves as its real type, while callers see no
     * checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
    private volatile AndroidAopJoinPoint onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOPField;
}
