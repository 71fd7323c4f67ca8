/*
 * Declares the binding type for the pay password dialog layout. It exposes the password EditText
 * and the LinearLayout ll, holds the bindable PayPasswordDialogModel, and offers static inflate
 * and bind factories that all resolve to R.layout.dialog_pay_password, leaving setModel to the
 * concrete class.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;
import com.prirovik.driver.dialog.PayPasswordDialogModel;

public abstract class DialogPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout ll;

  @Bindable
  protected PayPasswordDialogModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; et
   * and ll arrive already located by the subclass.
   */
  protected DialogPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ll = ll;
  }

  public abstract void setModel(@Nullable PayPasswordDialogModel model);

  @Nullable
  public PayPasswordDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so both paths meet
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_pay_password with the given parent and attach flag and returns its
    // binding cast to this type.
    return ViewDataBinding.<DialogPayPasswordBinding>inflateInternal(inflater, R.layout.dialog_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller places the returned root view itself.
    return ViewDataBinding.<DialogPayPasswordBinding>inflateInternal(inflater, R.layout.dialog_pay_password, null, false, component);
  }

  public static DialogPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.dialog_pay_password.
    return (DialogPayPasswordBinding)bind(component, view, R.layout.dialog_pay_password);
  }
}
