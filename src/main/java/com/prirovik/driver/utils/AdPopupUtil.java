/*
 * Fetches the popups for an ad type and shows them one at a time, each after the previous one is
 * dismissed. showAdPopup sends the ad type, the stored area code and a device id, replaces
 * adPopupList with the result and starts showAdPopupDo. That method shows the head of the list,
 * drops it once shown, and calls itself again from the dismiss callback. The optional
 * iEmptyCallBack gets onShow for each popup and callBack when the list runs out, the request fails
 * or returns nothing, or the warn check stops the chain.
 */
package com.prirovik.driver.utils;

import android.app.Activity;
import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.IEmptyCallBack;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.bean.AdPopupListBean;
import com.prirovik.driver.widget.NoticeAdPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPopupUtil {
    /**
     * Every use checks for null, so leaving it unset only skips the notifications.
     */
    IEmptyCallBack iEmptyCallBack;
    List<AdPopupListBean> adPopupList = new ArrayList<>();

    public IEmptyCallBack getiEmptyCallBack() {
        return iEmptyCallBack;
    }

    public void setiEmptyCallBack(IEmptyCallBack iEmptyCallBack) {
        this.iEmptyCallBack = iEmptyCallBack;
    }

    public void showAdPopup(Context context, String adType, boolean isNeedCheckWarn) {
        Map<String, String> params = new HashMap<>();
        params.put("adType", adType);
        params.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        params.put("deviceCode", PushEvenUtil.getDistinctId(context));
        OkUtil.get("/biz/popup/list", params, new JsonCallback<ResponseBean<List<AdPopupListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdPopupListBean>> data) {
                if (data.getData() != null && data.getData().size() > 0) {
                    // Clearing first means a new request replaces, rather than extends, popups
                    // still queued from an earlier one.
                    adPopupList.clear();
                    adPopupList.addAll(data.getData());
                    showAdPopupDo(context, adType, isNeedCheckWarn);
                } else {
                    if (iEmptyCallBack != null) {
                        iEmptyCallBack.callBack();
                    }
                }
            }

            @Override
            protected void onError(Exception exception) {
                if (iEmptyCallBack != null) {
                    iEmptyCallBack.callBack();
                }
            }
        });

    }

    private void showAdPopupDo(Context context, String adType, boolean isNeedCheckWarn) {
        if (!adPopupList.isEmpty()) {
            AdPopupListBean adPopupListBean = adPopupList.get(0);
            // With isNeedCheckWarn, the chain continues only while the head popup's warn is "1".
            // Otherwise it returns with the rest still queued, after calling callBack().
            if (isNeedCheckWarn) {
                if (!adPopupListBean.getWarn().equals("1")) {
                    if (iEmptyCallBack != null) {
                        iEmptyCallBack.callBack();
                    }
                    return;
                }
            }
            // Only the popup's own controls can close it: back presses and outside touches are
            // ignored, and touches do not reach the screen below.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isClickThrough(false)
                    .isTouchThrough(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            if (iEmptyCallBack != null) {
                                iEmptyCallBack.onShow();
                            }
                            // Removed when shown rather than when built, so the dismiss callback's
                            // recursive call finds the next item at index 0.
                            adPopupList.remove(0);
                        }
                    })
                    .asCustom(new NoticeAdPopup(context, adPopupListBean, new NoticeAdPopup.SelectListener() {

                        @Override
                        public void selectOK(AdPopupListBean bean) {
                            PushEvenUtil.adUserBehaviorDataCollection(context,"popup",String.valueOf(bean.getId()),adType,bean.getMark());
                            // The cast requires the context given to showAdPopup to be an
                            // Activity.
                            AdUtils.popupJumpPage((Activity) context, bean, adType);
                        }

                        @Override
                        public void onDismiss() {
                            PushEvenUtil.adUserBehaviorDataCollectionClose(context,"popup",String.valueOf(adPopupListBean.getId()),adType,adPopupListBean.getMark());
                            // Reports the close for this popup's own captured bean, then shows the
                            // next item or, with the list empty, reaches callBack.
                            showAdPopupDo(context, adType, isNeedCheckWarn);
                        }

                        @Override
                        public void cancel() {
                        }

                    })).show();

        } else {
            // Reached after the last popup's dismiss, so here callBack marks the end of the chain.
            if (iEmptyCallBack != null) {
                iEmptyCallBack.callBack();
            }
        }
    }


}
