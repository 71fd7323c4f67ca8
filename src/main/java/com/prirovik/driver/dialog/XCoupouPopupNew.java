/*
 * Centered XPopup dialog that shows coupon activities as swipeable banner pages. onCreate finds
 * the banner, and initBanner either dismisses at once for an empty list or loads the pages with
 * XCoupouPopupNew$2 and logs a view event for each selected page. The page adapter and its click
 * listeners read the package-private fields here directly, so listener, xBanner and the list are
 * shared state. SelectListener is how outcomes leave the popup.
 */
package com.prirovik.driver.dialog;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponActivityGetBean;
import com.prirovik.driver.utils.PushEvenUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.List;

public class XCoupouPopupNew extends CenterPopupView {
    /**
     * May be null, and every callback site checks it before use.
     */
    SelectListener listener;
    XBanner xBanner;
    Context context;
    /**
     * Held by reference, not copied, and also handed to the banner as its page data.
     */
    List<CouponActivityGetBean> couponActivityGetBeans;

    public XCoupouPopupNew(Context context, List<CouponActivityGetBean> couponActivityGetBeans, SelectListener selectListener) {
        super(context);
        this.listener = selectListener;
        this.context = context;
        this.couponActivityGetBeans = couponActivityGetBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        xBanner = findViewById(R.id.xBanner);
        initBanner();
    }

    private void initBanner() {
        // An empty list shows nothing: the popup dismisses and reports closeDo as if it had been
        // closed.
        if (couponActivityGetBeans.isEmpty()) {
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.closeDo();
                    }
                }
            });
            return;
        }
        xBanner.setBannerData(R.layout.layout_xcoupounew_item, couponActivityGetBeans);
        xBanner.setPageTransformer(Transformer.Scale);

        xBanner.loadImage(new XCoupouPopupNew$2(this));
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the activity id of the selected page by indexing the list with the page
                // position.
                PushEvenUtil.userBehaviorCollectionAllViewCustomData(context,"index_receive_coupon_pop","view",String.valueOf(couponActivityGetBeans.get(position).getActivityId()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup span the full display width of its host activity.
        return getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_xcoupounew;
    }

    public interface SelectListener {
        void selectOK(CouponActivityGetBean bean, boolean close);

        void closeDo();

        void jumpType(int couponType);

    }
}
