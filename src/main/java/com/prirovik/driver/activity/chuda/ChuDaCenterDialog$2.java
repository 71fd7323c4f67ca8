/*
 * Click listener for the dialog's top-right close icon, with its handler split for AndroidAOP.
 * onClick lazily builds one AndroidAopJoinPoint per listener instance and passes every click to
 * it. The real body sits in the renamed onClick$$…$$AndroidAOP method, which the join point
 * reaches through the paired Invoke class. The join point also lists TrackOnClickMatch as its cut
 * match class name.
 */
package com.prirovik.driver.activity.chuda;

import com.dalriza.common.utils.ClickUtils;

class ChuDaCenterDialog$2 implements android.view.View.OnClickListener {

  ChuDaCenterDialog$2(ChuDaCenterDialog dialog) {
    this.dialog = dialog;
  }

  final ChuDaCenterDialog dialog;
  /**
   * Built on the first click and reused afterwards. It is volatile so that the double-checked
   * locking in onClick only ever lets other threads see a fully configured instance.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOPField;
  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOP"
  )
  public final void onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOP(
      android.view.View view) {
    // The dialog is dismissed only when ClickUtils.isFastClick() returns true; otherwise the click
    // has no effect.
    if (ClickUtils.isFastClick())
    {
      dialog.dismiss();
    }
  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(android.view.View view) {
    try {
      // The outer test skips locking once the join point exists. The second test, inside the lock,
      // stops two racing first clicks from each building one.
      if (onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOPField == null){
         synchronized(this){
            if (onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOPField == null){
               com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint aopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_driver_activity_chuda_ChuDaCenterDialog$2$Invoke039d47f1cf2f3b48e1f22d6c431beab2", ChuDaCenterDialog$2.class,"onClick","onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOP",false,this);
               aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
               aopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
               aopJoinPoint.setParamNames(new String[]{"view"});
               aopJoinPoint.setReturnClass(void.class);
               aopJoinPoint.setInvokeMethod(new ChuDaCenterDialog$2$Invoke039d47f1cf2f3b48e1f22d6c431beab2(),false);
               onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOPField = aopJoinPoint;
            }
         }
      }
      // The clicked View is the only argument, matching the single View arg class and the "view"
      // parameter name registered above.
      onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable e) {
      sneakyThrow(e);
    }
  }

  /**
   * Rethrows any Throwable unchanged. The cast to T is erased at runtime, so checked exceptions
   * leave onClick without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
