/*
 * Shows a centered notice popup in one of two modes chosen by GetByTypeBean.getStyleType: the
 * value 1 shows a title and HTML content in a WebView, and any other value shows the popup image.
 * Tapping the image calls selectOK and dismisses, while the close icon calls cancel and dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.GetByTypeBean;

public class NoticePopup extends CenterPopupView {

    private Context context;
    private GetByTypeBean getByTypeBean;
    ImageView ivImg ;
    ConstraintLayout clImg;
    LinearLayout llWeb;
    TextView tvTitle;

    WebView webView;

    public interface SelectListener {
        void selectOK();

        void cancel();
    }


    SelectListener listener;

    public NoticePopup(@NonNull Context context, GetByTypeBean getByTypeBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.getByTypeBean = getByTypeBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llWeb = findViewById(R.id.llWeb);
        ivImg = findViewById(R.id.ivImg);
        clImg = findViewById(R.id.clImg);
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.webView);

        // Only one of llWeb and clImg is visible. For example, styleType 1 hides clImg, so the
        // click listener below is set in both modes but can only fire in image mode.
        if(getByTypeBean.getStyleType()==1){
            llWeb.setVisibility(View.VISIBLE);
            clImg.setVisibility(View.GONE);

            tvTitle.setText(getByTypeBean.getTitle());
            // The HTML string from getPopupContent is loaded directly as UTF-8 text/html with a
            // null base URL.
            webView.loadDataWithBaseURL(null,getByTypeBean.getPopupContent(), "text/html", "utf-8", null);

        }else{
            llWeb.setVisibility(View.GONE);
            clImg.setVisibility(View.VISIBLE);

            GlideUtil.showImg(context,getByTypeBean.getPopupImage(),ivImg);
        }
        clImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.selectOK();
                dismiss();
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel is called before dismiss, and a null listener still lets the popup close.
                if (listener != null) listener.cancel();
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_notice;
    }
}
