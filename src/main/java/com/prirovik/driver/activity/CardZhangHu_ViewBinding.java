/*
 * Connects a CardZhangHu activity to its layout: the constructor looks up fourteen views by id
 * into the activity's fields and sends clicks on five action views to its single onClick, which
 * tells them apart by id. unbind clears every field and listener, and it can run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CardZhangHu_ViewBinding implements Unbinder {
  private CardZhangHu target;

  /**
   * These five references exist only so unbind can remove the listeners, since the activity has no
   * fields for the clickable views.
   */
  private View tvOkView;

  private View tvOk1View;

  private View tvOk2View;

  private View jiebangView;

  private View jiebangaliView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * for the lookups to succeed.
   */
  public CardZhangHu_ViewBinding(CardZhangHu target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardZhangHu_ViewBinding(final CardZhangHu target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here with a message
    // naming the field.
    target.bankview = Utils.findRequiredViewAsType(source, R.id.bankview, "field 'bankview'", TextView.class);
    target.bankview1 = Utils.findRequiredViewAsType(source, R.id.bankview1, "field 'bankview1'", LinearLayout.class);
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", TextView.class);
    target.wxview = Utils.findRequiredViewAsType(source, R.id.wxview, "field 'wxview'", TextView.class);
    target.wxview1 = Utils.findRequiredViewAsType(source, R.id.wxview1, "field 'wxview1'", LinearLayout.class);
    target.wxnicheng = Utils.findRequiredViewAsType(source, R.id.wxnicheng, "field 'wxnicheng'", TextView.class);
    target.wxid = Utils.findRequiredViewAsType(source, R.id.wxid, "field 'wxid'", TextView.class);
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubao'", TextView.class);
    target.zhifubao1 = Utils.findRequiredViewAsType(source, R.id.zhifubao1, "field 'zhifubao1'", LinearLayout.class);
    target.xingming = Utils.findRequiredViewAsType(source, R.id.xingming, "field 'xingming'", TextView.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    // The debouncing listener ignores further clicks until the previous one has been processed, on
    // top of the isFastClick checks inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok1, "method 'onClick'");
    tvOk1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok2, "method 'onClick'");
    tvOk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two unbind views forward to the same onClick, which opens a confirmation dialog for
    // each.
    view = Utils.findRequiredView(source, R.id.jiebang, "method 'onClick'");
    jiebangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiebangali, "method 'onClick'");
    jiebangaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CardZhangHu target = this.target;
    // Clearing target first makes a second unbind call fail instead of running against fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views once it is torn down.
    target.bankview = null;
    target.bankview1 = null;
    target.et_bank = null;
    target.et_code = null;
    target.et_name = null;
    target.et_address = null;
    target.wxview = null;
    target.wxview1 = null;
    target.wxnicheng = null;
    target.wxid = null;
    target.zhifubao = null;
    target.zhifubao1 = null;
    target.xingming = null;
    target.zhanghao = null;

    // Removing each listener stops the views from calling back into the activity that the
    // anonymous listeners captured.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvOk1View.setOnClickListener(null);
    tvOk1View = null;
    tvOk2View.setOnClickListener(null);
    tvOk2View = null;
    jiebangView.setOnClickListener(null);
    jiebangView = null;
    jiebangaliView.setOnClickListener(null);
    jiebangaliView = null;
  }
}
