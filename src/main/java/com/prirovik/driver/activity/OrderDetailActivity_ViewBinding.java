/*
 * Binds the views of the order detail screen to fields of an OrderDetailActivity and sends clicks
 * on sixteen of them to that activity's single onClick method. The constructor finds each view by
 * resource id under a root view and casts it to the expected widget type. For each clickable view
 * it also installs a debouncing listener and keeps the view in a private field. unbind reverses
 * this: it clears every bound field on the activity and detaches every listener, after which this
 * object cannot be used again. Binding needs the layout to be in place already, and unbind may run
 * only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.ShadowLayout;
import com.dalriza.common.widget.Stars;
import com.prirovik.driver.R;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * Implements Unbinder so that whoever creates the binding can later release everything it set up
 * with a single unbind call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays non-null until unbind, which uses null here
   * to mark that the bindings were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Each view field below holds one view that got a click listener, so unbind can remove that
   * listener later. Five of them (bank, ll_from, ll_to, rl_status, llPingJia) have no matching
   * field on the activity and are reachable only through this object.
   */
  private View view1906;

  private View view15ea;

  private View view152d;

  private View view1640;

  private View view18be;

  private View view1902;

  private View view1904;

  private View view1310;

  private View view1340;

  private View view1653;

  private View view165c;

  private View view1909;

  private View view123c;

  private View view1246;

  private View view1605;

  private View view1228;

  /**
   * Shorter form for binding an activity that uses the window's decor view as the search root.
   * setContentView must already have run, or the required lookups below throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view in a fixed order. A missing id, or a view of the wrong class, stops
   * binding with an IllegalStateException that names the field. Any listeners installed earlier in
   * that order stay attached.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need only a field and get no listener.
    target.fl_mapView = Utils.findRequiredViewAsType(source, R.id.fl_mapView, "field 'fl_mapView'", FrameLayout.class);
    target.nsv_bottom = Utils.findRequiredViewAsType(source, R.id.nsv_bottom, "field 'nsv_bottom'", NestedScrollView.class);
    // Views that need both a field and a listener are fetched once as a plain View and then cast,
    // so one reference serves the activity field, the saved field here and setOnClickListener. The
    // description names both roles, so an error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow' and method 'onClick'");
    target.iv_bottom_arrow = Utils.castView(view, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow'", ImageView.class);
    view1906 = view;
    // The debouncing listener drops a click that arrives before the library re-enables clicks
    // after the previous one, so a fast double tap on the arrow reaches onClick once. p0 is the
    // tapped view, which lets onClick tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method, so the activity's onClick is
        // the single dispatch point. For example, a tap on iv_call reaches onClick with the
        // iv_call view as its argument, and the activity must branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'iv_call' and method 'onClick'");
    target.iv_call = Utils.castView(view, R.id.iv_call, "field 'iv_call'", ImageView.class);
    view15ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_im, "field 'iv_im' and method 'onClick'");
    // iv_im is cast to RelativeLayout, not ImageView, so the activity field must have a type that
    // a RelativeLayout can be assigned to.
    target.iv_im = Utils.castView(view, R.id.iv_im, "field 'iv_im'", RelativeLayout.class);
    view152d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_route, "field 'iv_route' and method 'onClick'");
    target.iv_route = Utils.castView(view, R.id.iv_route, "field 'iv_route'", ImageView.class);
    view1640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text views from here through tv_note only receive content; none of them gets a listener.
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.tv_take_adress = Utils.findRequiredViewAsType(source, R.id.tv_take_adress, "field 'tv_take_adress'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_carsize = Utils.findRequiredViewAsType(source, R.id.tv_carsize, "field 'tv_carsize'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // Both phone text views are clickable, unlike the other text fields nearby, which only show
    // data.
    view = Utils.findRequiredView(source, R.id.tv_from_phone, "field 'tv_from_phone' and method 'onClick'");
    target.tv_from_phone = Utils.castView(view, R.id.tv_from_phone, "field 'tv_from_phone'", TextView.class);
    view18be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_phone, "field 'tv_to_phone' and method 'onClick'");
    target.tv_to_phone = Utils.castView(view, R.id.tv_to_phone, "field 'tv_to_phone'", TextView.class);
    view1902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_note1 = Utils.findRequiredViewAsType(source, R.id.tv_note1, "field 'tv_note1'", TextView.class);
    target.tv_note2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'tv_note2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view1904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btview = Utils.findRequiredViewAsType(source, R.id.btview, "field 'btview'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_GuiZe, "field 'tv_GuiZe' and method 'onClick'");
    target.tv_GuiZe = Utils.castView(view, R.id.tv_GuiZe, "field 'tv_GuiZe'", TextView.class);
    view1310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yf_type = Utils.findRequiredViewAsType(source, R.id.tv_yf_type, "field 'tv_yf_type'", TextView.class);
    target.jiedannum_view = Utils.findRequiredViewAsType(source, R.id.jiedannum_view, "field 'jiedannum_view'", LinearLayout.class);
    target.imnum = Utils.findRequiredViewAsType(source, R.id.imnum, "field 'imnum'", TextView.class);
    target.slDingJin = Utils.findRequiredViewAsType(source, R.id.slDingJin, "field 'slDingJin'", ShadowLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dj_guize, "field 'tv_dj_guize' and method 'onClick'");
    target.tv_dj_guize = Utils.castView(view, R.id.tv_dj_guize, "field 'tv_dj_guize'", TextView.class);
    view1340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivR = Utils.findRequiredViewAsType(source, R.id.ivR, "field 'ivR'", ImageView.class);
    target.llEmprty = Utils.findRequiredViewAsType(source, R.id.llEmprty, "field 'llEmprty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yf_type, "field 'll_yf_type' and method 'onClick'");
    target.ll_yf_type = Utils.castView(view, R.id.ll_yf_type, "field 'll_yf_type'", LinearLayout.class);
    view1653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.error_text = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'error_text'", TextView.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    target.tv_go_to_msg = Utils.findRequiredViewAsType(source, R.id.tv_go_to_msg, "field 'tv_go_to_msg'", TextView.class);
    target.slPingJia = Utils.findRequiredViewAsType(source, R.id.slPingJia, "field 'slPingJia'", ShadowLayout.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", Stars.class);
    target.tvPhrase = Utils.findRequiredViewAsType(source, R.id.tvPhrase, "field 'tvPhrase'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_str = Utils.findRequiredViewAsType(source, R.id.ll_str, "field 'll_str'", LinearLayout.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    view165c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name tvBanner differs from the layout id tv_banner; the error text quotes the
    // field name, not the id.
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    // From here on, views are looked up only to get a click listener. No activity field receives
    // them, so the activity can react to them only through onClick and its id checks.
    view = Utils.findRequiredView(source, R.id.bank, "method 'onClick'");
    view1909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    view123c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to, "method 'onClick'");
    view1246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onClick'");
    view1605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPingJia, "method 'onClick'");
    view1228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches all sixteen listeners, so neither this
   * object nor the views keep the activity reachable after teardown.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared right after the check, while the local copy is still used for the
    // clearing below.
    this.target = null;

    // After this, any later use of these fields from the activity throws NullPointerException
    // instead of reaching a view from the released layout.
    target.fl_mapView = null;
    target.nsv_bottom = null;
    target.iv_bottom_arrow = null;
    target.iv_call = null;
    target.iv_im = null;
    target.iv_route = null;
    target.tv_take_time = null;
    target.tv_take_adress = null;
    target.tv_from_name = null;
    target.tv_to_name = null;
    target.tv_from_detail = null;
    target.tv_to_detail = null;
    target.tv_model = null;
    target.tv_carsize = null;
    target.tv_distance = null;
    target.tv_banche = null;
    target.tv_note = null;
    target.ll_phone = null;
    target.tv_from_phone = null;
    target.tv_to_phone = null;
    target.tv_note1 = null;
    target.tv_note2 = null;
    target.tv_ok = null;
    target.btview = null;
    target.tvNum = null;
    target.tv_GuiZe = null;
    target.tv_yf_type = null;
    target.jiedannum_view = null;
    target.imnum = null;
    target.slDingJin = null;
    target.tvPrice = null;
    target.tv_dj_guize = null;
    target.ivR = null;
    target.llEmprty = null;
    target.ll_yf_type = null;
    target.error_text = null;
    target.tv_refresh = null;
    target.tv_go_to_msg = null;
    target.slPingJia = null;
    target.stars = null;
    target.tvPhrase = null;
    target.tvContext = null;
    target.recyclerView = null;
    target.ll_str = null;
    target.tvStr = null;
    target.ivSelect = null;
    target.tvBanner = null;

    // Each anonymous listener captured the constructor's target parameter, so nulling this.target
    // alone would not free the activity. Removing the listener from the view breaks that link, and
    // nulling the field then drops this object's hold on the view.
    view1906.setOnClickListener(null);
    view1906 = null;
    view15ea.setOnClickListener(null);
    view15ea = null;
    view152d.setOnClickListener(null);
    view152d = null;
    view1640.setOnClickListener(null);
    view1640 = null;
    view18be.setOnClickListener(null);
    view18be = null;
    view1902.setOnClickListener(null);
    view1902 = null;
    view1904.setOnClickListener(null);
    view1904 = null;
    view1310.setOnClickListener(null);
    view1310 = null;
    view1340.setOnClickListener(null);
    view1340 = null;
    view1653.setOnClickListener(null);
    view1653 = null;
    view165c.setOnClickListener(null);
    view165c = null;
    view1909.setOnClickListener(null);
    view1909 = null;
    view123c.setOnClickListener(null);
    view123c = null;
    view1246.setOnClickListener(null);
    view1246 = null;
    view1605.setOnClickListener(null);
    view1605 = null;
    // The last view bound in the constructor is also released last. Like the other views bound
    // only for clicks, it has no activity field to clear above.
    view1228.setOnClickListener(null);
    view1228 = null;
  }
}
