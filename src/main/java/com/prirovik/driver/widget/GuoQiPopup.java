/*
 * Shows a centered popup whose title is the content text passed in, with two actions. One button
 * opens BaoXianADActivity and leaves the popup open. The other opens BaoDanActivity with the
 * GuoQiBean in its extras and then dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.BaoDanActivity;
import com.prirovik.driver.activity.BaoXianADActivity;
import com.prirovik.driver.bean.GuoQiBean;

public class GuoQiPopup extends CenterPopupView {
    private Context mContext;
    TextView tv_guoqi_title;
    String content;
    GuoQiBean guoQiBean;
    public GuoQiPopup(Context context,String content,GuoQiBean guoQiBean) {
        super(context);
        mContext = context;

        this.content=content;
        this.guoQiBean=guoQiBean;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        tv_guoqi_title=findViewById(R.id.tv_guoqi_title);
        tv_guoqi_title.setText(content);

        findViewById(R.id.tv_call_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup stays open after this launch, unlike the upload action below.
                mContext.startActivity(new Intent(mContext, BaoXianADActivity.class));
            }
        });
        findViewById(R.id.tv_upload_new).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BaoDanActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable requires GuoQiBean to be Serializable; the receiving activity
                // reads it back under the key "guoQiBean".
                bundle.putSerializable("guoQiBean", guoQiBean);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_guoqi;
    }
}
