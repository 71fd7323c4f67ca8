/*
 * Shows a centered popup with a swipeable banner of assignment cards, one per AssignPopBean. Each
 * card shows the customer, a business-type tag, the route, the price and the distance from the
 * last saved location. The constructor keeps the list, onCreate copies it into bannerList and
 * calls initBanner, and setData later replaces the data the same way. Each card has three buttons
 * whose clicks pass through an AndroidAopJoinPoint before reaching a body that dismisses the popup
 * and reports the card's bean to SelectListener as detail, cancel or submit. An empty list makes
 * the popup dismiss itself.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.AssignPopBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.LocationUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DjXAssignPopup extends CenterPopupView {
    Context context;
    SelectListener selectListener;
    /**
     * Working copy bound to the XBanner; it is cleared and refilled in place, so the same list
     * object is handed to setBannerData every time.
     */
    List<AssignPopBean> bannerList = new ArrayList<>();
    XBanner xBanner;
    /**
     * Initial data from the constructor, read only in onCreate, so later setData calls leave it
     * unchanged; it must be non-null by the time onCreate copies it.
     */
    List<AssignPopBean> assignPopBeanList;

    /**
     * Only stores its arguments; nothing is bound to views until onCreate runs.
     */
    public DjXAssignPopup(Context context,List<AssignPopBean> assignPopBeanList, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.assignPopBeanList = assignPopBeanList;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // xBanner must be found before initBanner runs; both initBanner and setData dereference it
        // without a null check.
        xBanner = findViewById(R.id.xBanner);
        bannerList.clear();
        bannerList.addAll(assignPopBeanList);
        initBanner();
    }

    /**
     * Needs onCreate to have run, since xBanner is only assigned there. Each call rebinds the
     * banner and registers a fresh page binder and listeners; passing an empty list dismisses the
     * popup.
     */
    public void  setData(List<AssignPopBean> assignPopBeanList){
        bannerList.clear();
        bannerList.addAll(assignPopBeanList);
        initBanner();
    }


   /**
    * Binds bannerList to the layout_assign_dj page layout and installs the per-page binder that
    * fills each card and wires its three click listeners.
    */
   void  initBanner(){
       xBanner.setBannerData(R.layout.layout_assign_dj, bannerList);
       xBanner.setPageTransformer(Transformer.Scale);
       xBanner.loadImage(new XBanner.XBannerAdapter() {
           @Override
           public void loadBanner(XBanner banner, Object model, View view, int position) {
           // Each page's model is one AssignPopBean; bean is captured by the click listeners
           // below, so each card's buttons report their own bean.
           AssignPopBean bean = (AssignPopBean) model;
           ((TextView) view.findViewById(R.id.tvCustomerName)).setText("客户尾号"+bean.getPhone());
           TextView tvBizType = view.findViewById(R.id.tvBizType);
           // Hidden first so a reused page view does not keep the previous card's tag when bizType
           // matches none of the cases below.
           tvBizType.setVisibility(View.GONE);

           // bizType 1 and 2 share the "取送车" tag; 3 is "代驾" and 4 is "纯代驾", each with its own
           // background; any other value leaves the tag hidden.
           if(bean.getBizType()==1||bean.getBizType()==2){
               tvBizType.setVisibility(View.VISIBLE);
               tvBizType.setText("取送车");
               tvBizType.setBackgroundResource(R.mipmap.bg_assgin_qs);
           }
           else if(bean.getBizType()==3){
               tvBizType.setVisibility(View.VISIBLE);
               tvBizType.setText("代驾");
               tvBizType.setBackgroundResource(R.drawable.bg_r5_ffff6900);
           }

           else if(bean.getBizType()==4){
               tvBizType.setVisibility(View.VISIBLE);
               tvBizType.setText("纯代驾");
               tvBizType.setBackgroundResource(R.drawable.bg_r5_ffff9d00);
           }

           TextView tvTotalDriver =view.findViewById(R.id.tvTotalDriver);
           TextView tvFrom = view.findViewById(R.id.tvFrom);
           TextView tvTo = view.findViewById(R.id.tvTo);
           tvFrom.setText(bean.getOriginCity()+" " + bean.getOriginDistrict());

           // No destination means no fixed price: the price and destination fields get placeholder
           // text instead of PriceUtil output and the destination city and district.
           if(TextUtils.isEmpty(bean.getDestination())){
               tvTotalDriver.setText("实时计价");
               tvTo.setText("暂未设置目的地位置");
           }else{
               tvTotalDriver.setText(PriceUtil.getPrice(bean.getOrderPrice())+"元");
               tvTo.setText(bean.getDestinationCity() + " " + bean.getDestinationDistrict());
           }

           TextView tvDistance =view.findViewById(R.id.tv_distance);

           // Used only by the fallback branch below to decide whether to show the no-permission
           // text.
           String[] permissions = {
                   Permission.ACCESS_COARSE_LOCATION,
                   Permission.ACCESS_FINE_LOCATION
           };

           // A saved "lat" value, not the current permission state, decides whether a distance is
           // shown; "lon" is read alongside it with no check of its own. If no lat is saved while
           // location is on and permitted, tvDistance keeps whatever text it already has.
           if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat"))) {
               // getOriginLola is read as "longitude,latitude": for "116.4,39.9" the point becomes
               // LatLng(39.9, 116.4). Any part count other than two skips the distance text.
               String[] latlon = bean.getOriginLola().split(",");
               if (latlon.length == 2) {
                   LatLng latLng2 = new LatLng(Double.parseDouble(latlon[1]), Double.parseDouble(latlon[0]));
                   // The straight-line distance from the saved position to the origin is truncated
                   // to an int before DistanceUtil formats it.
                   String distance = DistanceUtil.getFriendlyLength((int) DistanceUtil.calculateLineDistance(new LatLng(Double.parseDouble(SpUtil.getInstance().getStringValue("lat")), Double.parseDouble(SpUtil.getInstance().getStringValue("lon"))), latLng2));
                   List<String> textLineStrings = new ArrayList<>();
                   textLineStrings.add(distance);
                   // The formatted distance is the only highlighted substring of the "距起点:" label.
                   SpannableStringUtils.setHighLineText("距起点:" + distance, textLineStrings, tvDistance, "#222222", 1f);
               }
           } else  if(!LocationUtil.isLocServiceEnable(getActivity()) || !XXPermissions.isGranted(getActivity(), permissions)){
               tvDistance.setText("当前尚未开启定位权限");
           }

           // Details button: the popup closes and selectListener.detail receives this card's bean.
           view.findViewById(R.id.llDetial).setOnClickListener(new View.OnClickListener() {
               private volatile AndroidAopJoinPoint onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOPField;

               @AopKeep(keepName = "onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOP")
               public final void onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOP(View v) {
                   // The listener call is handed to dismissWith instead of being made directly,
                   // tying it to the popup's dismissal; the null check lets a popup without a
                   // listener still close.
                   dismissWith(new Runnable() {
                       @Override
                       public void run() {
                           if (selectListener != null)
                               selectListener.detail(bean);
                       }
                   });

               }

               // Click is routed through the AOP join point so the tracking cut can run around it
               @Override
               @AopKeep(keepName = "onClick")
               public void onClick(View v) {
                   try {
                       // Double-checked locking builds the join point once per listener instance
                       // on the first click; the field is volatile so a thread that skips the lock
                       // still sees a fully configured point.
                       if (onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOPField == null) {
                           synchronized (this) {
                               if (onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOPField == null) {
                                   // The first argument is the package-qualified name of
                                   // DjXAssignPopup$1$1$Invoke59fb2bea02375f40da5343e98797de30
                                   // with dots as underscores, and the fourth names the body
                                   // method above, which that class calls.
                                   AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjXAssignPopup$1$1$Invoke59fb2bea02375f40da5343e98797de30",
                                           getClass(), "onClick",
                                           "onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOP", false, this);
                                   point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                   point.setArgClasses(new Class[]{View.class});
                                   point.setParamNames(new String[]{"view"});
                                   point.setReturnClass(void.class);
                                   point.setInvokeMethod(null, false);
                                   onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOPField = point;
                               }
                           }
                       }
                       // The clicked View is passed as the only argument, matching the single
                       // View.class given to setArgClasses.
                       onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                   } catch (Throwable undeclared$) {
                       throw rethrow$(undeclared$);
                   }
               }

               // Because T is erased, the cast is unchecked, so any Throwable, checked or not,
               // leaves onClick unchanged although onClick declares none; the RuntimeException
               // return type only lets callers write throw rethrow$(...).
               private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                   throw (T) thrown;
               }
           });

           // Reject button: same structure as the details button, but it reports the bean through
           // selectListener.cancel.
           view.findViewById(R.id.tvjujue).setOnClickListener(new View.OnClickListener() {
               private volatile AndroidAopJoinPoint onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOPField;

               @AopKeep(keepName = "onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOP")
               public final void onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOP(View v) {


                   dismissWith(new Runnable() {
                       @Override
                       public void run() {
                           if (selectListener != null)
                               selectListener.cancel(bean);
                       }
                   });

               }

               @Override
               @AopKeep(keepName = "onClick")
               public void onClick(View v) {
                   try {
                       // Same lazy, once-per-instance join point setup as the details button,
                       // naming the $1$2 invoke class and this listener's body method.
                       if (onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOPField == null) {
                           synchronized (this) {
                               if (onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOPField == null) {
                                   AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjXAssignPopup$1$2$Invoke89e17df698e7da015b12fb2ee504daeb",
                                           getClass(), "onClick",
                                           "onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOP", false, this);
                                   point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                   point.setArgClasses(new Class[]{View.class});
                                   point.setParamNames(new String[]{"view"});
                                   point.setReturnClass(void.class);
                                   point.setInvokeMethod(null, false);
                                   onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOPField = point;
                               }
                           }
                       }
                       onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                   } catch (Throwable undeclared$) {
                       throw rethrow$(undeclared$);
                   }
               }

               private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                   throw (T) thrown;
               }
           });



           // Accept button: same structure again, reporting the bean through
           // selectListener.submit.
           view.findViewById(R.id.tvJieshou).setOnClickListener(new View.OnClickListener() {
               private volatile AndroidAopJoinPoint onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOPField;

               @AopKeep(keepName = "onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOP")
               public final void onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOP(View v) {

                   dismissWith(new Runnable() {
                       @Override
                       public void run() {
                           if (selectListener != null)
                               selectListener.submit(bean);
                       }
                   });

               }

               @Override
               @AopKeep(keepName = "onClick")
               public void onClick(View v) {
                   try {
                       // Lazy join point setup as above, naming the $1$3 invoke class.
                       if (onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOPField == null) {
                           synchronized (this) {
                               if (onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOPField == null) {
                                   AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjXAssignPopup$1$3$Invokeb65704ebea49c301259d77af229c1730",
                                           getClass(), "onClick",
                                           "onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOP", false, this);
                                   point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                   point.setArgClasses(new Class[]{View.class});
                                   point.setParamNames(new String[]{"view"});
                                   point.setReturnClass(void.class);
                                   point.setInvokeMethod(null, false);
                                   onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOPField = point;
                               }
                           }
                       }
                       onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                   } catch (Throwable undeclared$) {
                       throw rethrow$(undeclared$);
                   }
               }

               private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                   throw (T) thrown;
               }
           });

           }
       });

       xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int i, float v, int i1) {

           }

           @Override
           public void onPageSelected(int i) {
           }

           @Override
           public void onPageScrollStateChanged(int i) {

           }
       });
       // Set after setPageTransformer(Transformer.Scale) above and directly on the inner
       // ViewPager, so this transformer is the later of the two; true asks the ViewPager to draw
       // pages in reverse order.
       xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());

       // Checked after binding, so an empty list from the constructor or from setData binds
       // nothing and closes the popup.
       if(bannerList.isEmpty()){
           dismiss();
       }
   }

    /**
     * Lets the popup grow to the full display width, in pixels, of the hosting activity.
     */
    @Override
    protected int getMaxWidth() {
        return getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * The layout must contain R.id.xBanner, which onCreate looks up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_assign;
    }


    /**
     * One callback per card button; each receives the AssignPopBean of the card whose button was
     * clicked, and the call is made through dismissWith.
     */
    public interface SelectListener {
        void detail(AssignPopBean bean);

        void cancel(AssignPopBean bean);

        void submit(AssignPopBean bean);
    }
}
