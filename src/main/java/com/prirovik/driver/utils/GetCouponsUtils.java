/*
 * Shows a coupon-claim popup for the logged-in user and reports what happens through a
 * ClickListener. getCoupon fetches popup activities for a bizType, keeps those flagged to pop that
 * still have coupons, and shows them in an XCoupouPopupNew that back press and outside touches
 * cannot close. Claiming an activity sends a join request for it. The listener is stored on a
 * lazily created shared instance. close is reported when the user is logged out, when no activity
 * qualifies and when the fetch fails.
 */
package com.prirovik.driver.utils;

import android.content.Context;
import android.os.Handler;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.bean.CouponActivityGetBean;
import com.prirovik.driver.dialog.XCoupouPopupNew;
import com.prirovik.driver.wgt.WgtLaunchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCouponsUtils {
    /**
     * Holds the listener from the most recent getCoupon call. The popup callbacks read this field
     * rather than the parameter, so a newer call redirects the callbacks of a popup still on
     * screen.
     */
    private ClickListener mClickListener;
    private static GetCouponsUtils instance;

    /**
     * Creates the single shared instance on first use and returns it afterwards.
     */
    public static GetCouponsUtils getCouponsUtils() {
        if (instance == null) {
            instance = new GetCouponsUtils();
        }
        return instance;
    }

    public void getCoupon(final Context mContext, String bizType, ClickListener mClickListener) {
        this.mClickListener = mClickListener;
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("bizType", bizType);
            OkUtil.get("/couponActivity/showPop", map, new JsonCallback<ResponseBean<List<CouponActivityGetBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<CouponActivityGetBean>> bean) {
                    List<CouponActivityGetBean> list = new ArrayList<>();
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        for (int i = 0, size = bean.getData().size(); i < size; i++) {
                            // An activity is kept only when it is flagged isNeedPop and has at
                            // least one coupon. A null or empty data list leaves the list empty,
                            // which leads to close.
                            if (bean.getData().get(i).isNeedPop() && bean.getData().get(i).getCoupons() != null && bean.getData().get(i).getCoupons().size() > 0) {
                                list.add(bean.getData().get(i));
                            }
                        }
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                        }
                    }, 3000);

                    if (list.size() > 0) {
                        // Back press and outside touches do not dismiss the popup, so leaving it
                        // depends on the popup's own controls.
                        new XPopup.Builder(mContext)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow(BasePopupView popupView) {
                                        super.onShow(popupView);
                                        if (GetCouponsUtils.this.mClickListener != null) {
                                            GetCouponsUtils.this.mClickListener.show();
                                        }
                                    }
                                })
                                .asCustom(new XCoupouPopupNew(mContext, list, new XCoupouPopupNew.SelectListener() {
                                    @Override
                                    public void selectOK(CouponActivityGetBean coupon, boolean isTo) {
                                        // Only status 1 sends the join request. For any other
                                        // status, a selection with isTo reports close and one
                                        // without isTo does nothing.
                                        if (coupon.getStatus() == 1) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("bizType", bizType);
                                            // Joins by activity id with the same bizType. isTo
                                            // decides whether success reports selectOK and whether
                                            // failure reports close after the default error
                                            // handling.
                                            OkUtil.get("/couponActivity/join/" + coupon.getActivityId(), map, new JsonCallback<ResponseBean<Object>>() {
                                                @Override
                                                public void onSuccess(ResponseBean<Object> bean) {
                                                    ToastUtil.show("领取成功");
                                                    if (isTo) {
                                                        GetCouponsUtils.this.mClickListener.selectOK();
                                                    }
                                                }

                                                @Override
                                                protected void onError(Exception e) {
                                                    super.onError(e);
                                                    if (isTo) {
                                                        GetCouponsUtils.this.mClickListener.close();
                                                    }
                                                }
                                            });
                                        } else if (isTo) {
                                            GetCouponsUtils.this.mClickListener.close();
                                        }
                                    }

                                    @Override
                                    public void closeDo() {
                                        GetCouponsUtils.this.mClickListener.close();
                                    }

                                    @Override
                                    public void jumpType(int type) {
                                        // Only type 2 is handled, by passing a fixed id to
                                        // WgtLaunchUtils.checkVersionWgt. Other types are ignored.
                                        if (type == 2) {
                                            WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext,"__UNI__346E914",false,"");
                                        }
                                    }

                                }))
                                .show();
                    } else {
                        GetCouponsUtils.this.mClickListener.close();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    GetCouponsUtils.this.mClickListener.close();
                }
            });
        } else {
            // When logged out, it uses the parameter directly and closes without any request.
            mClickListener.close();
        }
    }

    public interface ClickListener {
        void show();

        void selectOK();

        void close();
    }
}
