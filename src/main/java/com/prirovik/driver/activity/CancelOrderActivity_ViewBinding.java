/*
 * Connects CancelOrderActivity to its layout by finding the list, text box, notice, amount text,
 * tick icon and refund row under a source view. Clicks from the refund row, the cancel button and
 * the continue button are sent to CancelOrderActivity.onClick. Those three clicked views are kept
 * in fields so unbind can remove their listeners, after which every bound field on the activity is
 * set to null.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  private View view7f09057e;

  private View view7f090acf;

  private View view7f090c14;

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or has a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.edText, "field 'edText'", EditText.class);
    target.tvRateDesc = Utils.findRequiredViewAsType(source, R.id.tvRateDesc, "field 'tvRateDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    // llDingJin is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.llDingJin, "field 'llDingJin' and method 'onClick'");
    target.llDingJin = Utils.castView(view, R.id.llDingJin, "field 'llDingJin'", LinearLayout.class);
    view7f09057e = view;
    // Clicks arriving in quick succession are ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f090acf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f090c14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edText = null;
    target.tvRateDesc = null;
    target.tvMoney = null;
    target.ivSelect = null;
    target.llDingJin = null;

    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
    view7f090acf.setOnClickListener(null);
    view7f090acf = null;
    view7f090c14.setOnClickListener(null);
    view7f090c14 = null;
  }
}
