/*
 * Connects GiftOrderActivity's ten view fields to their layout views and routes clicks on
 * ll_address and tv_submit to its single onClick, which tells them apart by view id. unbind nulls
 * every field and removes both listeners, and it may run only once per binding.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class GiftOrderActivity_ViewBinding implements Unbinder {
  private GiftOrderActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View llAddressView;

  private View tvSubmitView;

  @UiThread
  public GiftOrderActivity_ViewBinding(GiftOrderActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftOrderActivity_ViewBinding(final GiftOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field in its error, if the id is absent from the
    // layout or the view is not of the given class.
    target.tv_add_address = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    target.tv_address_title = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tv_address_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_content = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tv_gift_content'", TextView.class);
    target.tv_gift_price = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tv_gift_price'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    // Both listeners are DebouncingOnClickListener, which drops clicks fired in quick succession;
    // GiftOrderActivity also gates submit with ClickUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for the second lookup, and the first view stays reachable through
    // llAddressView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftOrderActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_address = null;
    target.tv_address_title = null;
    target.tv_address = null;
    target.iv_gift = null;
    target.tv_gift_name = null;
    target.tv_gift_content = null;
    target.tv_gift_price = null;
    target.et_remark = null;
    target.tv_order_price = null;
    target.tv_num = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
