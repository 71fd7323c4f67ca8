/*
 * Fetches the best popup for a scene, builds a top or centre popup from it, and calls the caller's
 * onFinish when there is no message, when the request fails, or when the popup is dismissed.
 * Callers can therefore chain their next step after the popup. The shared instance holds no state.
 * Jump turns taps on an image or button into an in-app or web page open, and setBtnStyle paints
 * text buttons from server colours.
 */
package com.prirovik.driver.activity.chuda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.utils.AdUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Touch-reach ("触达") popups: after an action (e.g. switching order broadcast on) the server may
 * have a message for that scene; it is shown as a top or a centre popup, and a tap on its image or
 * button opens the link it carries.
 */
public class ChuDaDialogUtil {
    private static final ChuDaDialogUtil instance = new ChuDaDialogUtil();

    public static ChuDaDialogUtil getInstance() {
        return instance;
    }

    /** Shows the scene's popup if there is one; onFinish runs when none is shown or it has closed. */
    public void showDialog(Context context, String scene, Runnable onFinish) {
        Map<String, String> params = new HashMap<>();
        params.put("scene", scene);
        OkUtil.get("/touchReach/popupMsg/getOptimalMsg", params, new JsonCallback<ResponseBean<TouchReachPopupMsgGetOptimalMsgBean>>() {
            @Override
            public void onSuccess(ResponseBean<TouchReachPopupMsgGetOptimalMsgBean> bean) {
                TouchReachPopupMsgGetOptimalMsgBean msg = bean.getData();
                // A response without data or without a style counts as nothing to show, so the
                // caller continues at once.
                if (msg == null || msg.getPopupStyle() == null) {
                    onFinish.run();
                    return;
                }
                Jump jump = new Jump(context);
                // Templates 1 and 2 become a top popup; any other value, including 3 to 5, becomes
                // a centre popup.
                BasePopupView popup = msg.getPopupStyle().getPopupTemplate() <= 2
                        ? new ChuDaTopDialog(context, msg, jump) : new ChuDaCenterDialog(context, msg, jump);
                // onFinish runs only on dismissal, so the caller's next step waits until the popup
                // is closed.
                new XPopup.Builder(context).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        onFinish.run();
                    }
                }).asCustom(popup).show();
            }

            @Override
            protected void onError(Exception e) {
                // Without this override a failed request would never run onFinish and the caller's
                // chain would stop.
                onFinish.run();
            }
        });
    }

    /** Text button look: font colour, corner radius and stroke width in dp, stroke and fill colour. */
    public void setBtnStyle(Context context, TextView textView, String fontColor, int radiusDp, int strokeDp, String strokeColor, String bgColor) {
        // Color.parseColor throws on a null or malformed string, so font, stroke and background
        // colours must all be present and valid.
        textView.setTextColor(Color.parseColor(fontColor));
        GradientDrawable drawable = new GradientDrawable();
        // Radius and stroke arrive in dp and are turned into pixels for the current screen
        // density.
        drawable.setCornerRadius(AllUtils.dip2px(context, radiusDp));
        drawable.setStroke(AllUtils.dip2px(context, strokeDp), Color.parseColor(strokeColor));
        drawable.setColor(Color.parseColor(bgColor));
        textView.setBackground(drawable);
    }

    /**
     * A single Jump serves both popup kinds; cancelling does nothing.
     */
    private static class Jump implements ChuDaTopDialog.SelectListener, ChuDaCenterDialog.SelectListener {
        private final Context context;

        Jump(Context context) {
            this.context = context;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSubmitImg(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO) {
            open(imgStyleDTO);
        }

        @Override
        public void onSubmitBtn(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO) {
            open(buttonStyleListDTO);
        }

        /**
         * Image styles and buttons both extend LinkDTO, so this one method opens either.
         */
        private void open(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.LinkDTO link) {
            // Opening a page needs an Activity, so with any other context or no link the tap is
            // ignored.
            if (!(context instanceof Activity) || link == null) {
                return;
            }
            // linkType 1 opens an app page by goPageAndroid, 2 opens a web page by link, and any
            // other value opens nothing; needLogin is passed on to AdUtils in both cases.
            if (link.getLinkType() == 1) {
                AdUtils.inPage((Activity) context, link.getGoPageAndroid(), link.getNeedLogin());
            } else if (link.getLinkType() == 2) {
                AdUtils.webPage((Activity) context, link.getLink(), link.getNeedLogin(), "");
            }
        }
    }
}
