/*
 * Handles taps on the edit screen's title-bar delete text. onClick does not run the body directly:
 * it builds one AndroidAopJoinPoint on first use and executes it. The join point is given the
 * Invoke class, which leads to onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOP. That body
 * opens a confirmation popup whose OK button calls activity.delete with the activity's current
 * addressListBean.
 */
package com.prirovik.driver.activity.address.create;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.widget.XpoDelTipPopup;

class CreateAddressActivity$1 implements View.OnClickListener {
  /**
   * Created lazily by onClick and reused for later clicks; it is volatile so the double-checked
   * lock in onClick sees a fully built join point.
   */
  private volatile AndroidAopJoinPoint onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOPField;

  final CreateAddressActivity activity;

  @AopKeep(
      keepName = "onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOP"
  )
  public final void onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOP(View v){
    new XPopup.Builder(activity.mContext)
            .asCustom(new XpoDelTipPopup(activity.mContext, "确定要删除该地址吗？", "取消", "删除", new XpoDelTipPopup.SelectListener() {
              @Override
              public void selectOK() {
                // Reads addressListBean when OK is tapped, not when the popup opens.
                activity.delete(activity.addressListBean);
              }
            }))
            .show();
  }

  CreateAddressActivity$1(CreateAddressActivity activity) {
    this.activity = activity;
  }

  @AopKeep(
      keepName = "onClick"
  )
  @Override
  public void onClick(View view) {
    try {
      if (onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOPField == null) {
        synchronized(this) {
          if(onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOPField == null) {
            AndroidAopJoinPoint sPoint = new AndroidAopJoinPoint("com_prirovik_driver_activity_address_create_CreateAddressActivity$1$Invokefe35a75b02261e2a4c9a0c5d3053fbc2",CreateAddressActivity$1.class,"onClick","onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOP",false,this);
            // Registers the match class whose advice runs around this click; the argument class,
            // parameter name and void return set below describe the wrapped method to the join
            // point.
            sPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            sPoint.setArgClasses(new Class[]{android.view.View.class});
            sPoint.setParamNames(new String[]{"view"});
            sPoint.setReturnClass(void.class);
            sPoint.setInvokeMethod(new CreateAddressActivity$1$Invokefe35a75b02261e2a4c9a0c5d3053fbc2(),false);
            onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOPField = sPoint;
          }
        }
      }
      onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // rethrows any Throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as it is.
    throw (T) thrown;
  }
}
