/*
 * Fills a text banner with UrlBean notices in scrolling VipMarqueeTextView rows like NoticeAdapter
 * does, but ignores each notice's link fields.
 */
package com.prirovik.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.R;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.widget.VipMarqueeTextView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 轮播通知，点击跳转到认证页
 */
public class NoticeAdapter2 extends BannerAdapter<UrlBean, NoticeAdapter2.BannerTextHolder> {
    Context context;

    public NoticeAdapter2(List<UrlBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_home_notice));
    }

    @Override
    public void onBindView(BannerTextHolder holder, UrlBean data, int position, int size) {
        holder.message.setText(data.getText());
        // Casting the context means this adapter must be built with an Activity. The marquee is
        // initialised with its window manager before scrolling starts.
        holder.message.init(((Activity) context).getWindowManager());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every notice routes to the same target, built from this app's package name plus
                // activity.CertificationActivity.
                ActivityRouter.toPoint(context, context.getPackageName() + "." + "activity" + "." + "CertificationActivity");
            }
        });
        holder.message.startScroll();
    }

    /**
     * Holds the marquee view found under tv_content in item_home_notice.
     */
    class BannerTextHolder extends RecyclerView.ViewHolder {
        public VipMarqueeTextView message;

        public BannerTextHolder(View view) {
            super(view);
            message = view.findViewById(R.id.tv_content);
        }
    }
}
