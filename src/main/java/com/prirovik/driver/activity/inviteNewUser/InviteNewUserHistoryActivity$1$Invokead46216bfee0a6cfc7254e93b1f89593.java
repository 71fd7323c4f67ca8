/*
 * Forwards a call to the click handler of InviteNewUserHistoryActivity$1, casting the join point
 * to that type and the first parameter to View, and always returns null.
 */
package com.prirovik.driver.activity.inviteNewUser;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserHistoryActivity$1$Invokead46216bfee0a6cfc7254e93b1f89593  implements InvokeMethod {

   @Override
  
   public  Object invoke(Object joinPoint, Object[] params) {

        ((InviteNewUserHistoryActivity$1) joinPoint).onClick$$8bc643394d8d17784280c11db0890108$$AndroidAOP((View) params[0]);

       return null;
  }
}
