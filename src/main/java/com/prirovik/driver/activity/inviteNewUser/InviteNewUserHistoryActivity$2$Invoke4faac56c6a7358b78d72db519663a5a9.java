/*
 * Forwards a call to the click handler of InviteNewUserHistoryActivity$2, casting the join point
 * to that type and the first parameter to View, and always returns null.
 */
package com.prirovik.driver.activity.inviteNewUser;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserHistoryActivity$2$Invoke4faac56c6a7358b78d72db519663a5a9  implements InvokeMethod {

   @Override
  
   public  Object invoke(Object joinPoint, Object[] params) {

        ((InviteNewUserHistoryActivity$2) joinPoint).onClick$$889664854e02ce96dc192c653af2f5a4$$AndroidAOP((View) params[0]);

       return null;
  }
}
