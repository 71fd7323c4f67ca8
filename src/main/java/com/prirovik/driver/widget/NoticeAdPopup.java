/*
 * Centered ad popup built from an AdPopupListBean. onCreate finds its views, then shows either an
 * image or an HTML body depending on the pop type, and posts a record for the ad's id to
 * "/biz/record/add". A tap on the image goes to the listener, and link clicks inside the HTML open
 * the Web activity. A tap on the close icon calls cancel and then dismiss. Every dismissal,
 * however it starts, ends with the listener's onDismiss.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.bean.AdPopupListBean;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告弹框
 */
public class NoticeAdPopup extends CenterPopupView {
    private Context context;
    private AdPopupListBean adPopupListBean;
    SelectListener listener;
    WebView webView;
    LinearLayout llWeb;
    ImageView ivImg;
    ConstraintLayout clImg;
    TextView tvTitle;

    public NoticeAdPopup(Context context, AdPopupListBean adPopupListBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.adPopupListBean = adPopupListBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llWeb = findViewById(R.id.llWeb);
        ivImg = findViewById(R.id.ivImg);
        clImg=findViewById(R.id.clImg);
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.webView);
        webView.getSettings().setSupportMultipleWindows(false);

        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true stops the WebView from navigating by itself. Each link opens in the Web
        // activity instead, and the popup keeps its current content.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Web.startWebActivity(context, "", url, "", true);
                return true;
            }
        });

        // Type 1 shows the picture block and type 2 shows the title and the HTML. Any other value
        // leaves both blocks as the layout sets them.
        switch (adPopupListBean.getPopType()) {
            case 1://图文
                llWeb.setVisibility(View.GONE);
                clImg.setVisibility(View.VISIBLE);
                GlideUtil.showImgDialog(context, adPopupListBean.getPopPicUrl(), ivImg);
                break;
            case 2://详情
                llWeb.setVisibility(View.VISIBLE);
                clImg.setVisibility(View.GONE);
                tvTitle.setText(adPopupListBean.getPopTitle());
                WebSettings webSettings = webView.getSettings();
                webSettings.setSupportZoom(true);//设置缩放（滑动）
                webSettings.setBuiltInZoomControls(false);//隐藏放大,缩小按钮
                // Base URL and history URL are null. The content passes through webViewBreak first
                // so that long unbroken text wraps inside paragraphs.
                webView.loadDataWithBaseURL(null, webViewBreak(adPopupListBean.getPopContent()), "text/html", "utf-8", null);
                break;
        }

        // The image tap only notifies the listener and does not dismiss the popup, so closing is
        // left to the caller.
        clImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.selectOK(adPopupListBean);
                }
            }
        });

        findViewById(R.id.ivClose1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                // dismiss leads to onDismiss below, so a close tap calls the listener's cancel
                // first and its onDismiss afterwards.
                dismiss();
            }
        });
        bizRecordAdd(String.valueOf(adPopupListBean.getId()));

    }

    public interface SelectListener {
        void selectOK(AdPopupListBean adPopupListBean);

        void cancel();

        void onDismiss();
    }


    /**
     * The ad id and the device code are always sent. userId is added only when a user is logged
     * in, has a user bean and has a non-empty id. Both callbacks are empty, so the server's answer
     * has no effect on the popup.
     */
    public void bizRecordAdd(String adPopId) {
        Map<String,Object> map=new HashMap<>();
        map.put("adPopId",adPopId);
        if(UserUtil.getInstance().isLogin()&&UserUtil.getInstance().getUserBean()!=null
                &&!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getUserid())){
            map.put("userId",UserUtil.getInstance().getUserBean().getUserid());
        }
        map.put("deviceCode", PushEvenUtil.getDistinctId(context));
        OkUtil.post("/biz/record/add",map,new JsonCallback<ResponseBean<Object>>(){
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
            }

            @Override
            protected void onError(Exception e) {
            }
        });
    }

    /**
     * Adds a word-break style to every opening p tag, but only when the text is longer than seven
     * characters and contains both "<p>" and "</p>". For example, "<p>Hi</p>" (9 characters)
     * becomes "<p style=\"word-break:break-all\">Hi</p>", while "<b>Hi</b>" is returned unchanged.
     */
    public static String webViewBreak(String html) {
        if (html.length() > 7) {
            String tag1="<p>";
            String tag2="</p>";
            if(html.contains(tag1) && html.contains(tag2)){
                html=html.replaceAll("<p>","<p style=\"word-break:break-all\">");
            }
        }
        return html;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_notice;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

}
