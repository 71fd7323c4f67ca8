/*
 * Wires ServiceQuestionActivity to its layout. Seven view fields are filled from the root view,
 * and seven clickable views get a DebouncingOnClickListener that forwards to target.onClick, which
 * then branches on the view id. Each clickable view is also kept in a field so unbind can remove
 * its listener. The one-argument constructor uses the activity window's decor view as the root;
 * unbind nulls the fields and listeners and may run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;

public class ServiceQuestionActivity_ViewBinding implements Unbinder {
  private ServiceQuestionActivity target;

  /**
   * Holds the tvCall view for unbind; the following fields do the same for llCall, llonline,
   * lltousu, lljianyi, llfaPiao and llBaoxian, in that order.
   */
  private View view2131299188;

  private View view2131298193;

  private View view2131298320;

  private View view2131298324;

  private View view2131298319;

  private View view2131298318;

  private View view2131298188;

  public ServiceQuestionActivity_ViewBinding(ServiceQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call onClick on it.
   */
  public ServiceQuestionActivity_ViewBinding(final ServiceQuestionActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or has
    // the wrong type.
    target.llMyStaff = Utils.findRequiredViewAsType(source, R.id.llMyStaff, "field 'llMyStaff'", LinearLayout.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTimePhone = Utils.findRequiredViewAsType(source, R.id.tvTimePhone, "field 'tvTimePhone'", TextView.class);
    target.tvTimeOnline = Utils.findRequiredViewAsType(source, R.id.tvTimeOnline, "field 'tvTimeOnline'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // All clickable views share target.onClick; the view passed in lets onClick tell them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.tvCall, "method 'onClick'");
    view2131299188 = view;
    // The debouncing wrapper filters out repeated taps that arrive together before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCall, "method 'onClick'");
    view2131298193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llonline, "method 'onClick'");
    view2131298320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltousu, "method 'onClick'");
    view2131298324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lljianyi, "method 'onClick'");
    view2131298319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfaPiao, "method 'onClick'");
    view2131298318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBaoxian, "method 'onClick'");
    view2131298188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceQuestionActivity target = this.target;
    // A second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyStaff = null;
    target.ivProfile = null;
    target.tvName = null;
    target.tvTimePhone = null;
    target.tvTimeOnline = null;
    target.mTabLayout = null;
    target.viewPager = null;

    // Detaching each listener drops the reference it holds to the activity, and the view field is
    // then cleared as well.
    view2131299188.setOnClickListener(null);
    view2131299188 = null;
    view2131298193.setOnClickListener(null);
    view2131298193 = null;
    view2131298320.setOnClickListener(null);
    view2131298320 = null;
    view2131298324.setOnClickListener(null);
    view2131298324 = null;
    view2131298319.setOnClickListener(null);
    view2131298319 = null;
    view2131298318.setOnClickListener(null);
    view2131298318 = null;
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
  }
}
