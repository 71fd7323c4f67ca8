/*
 * Fills a text banner with UrlBean notices, each shown in a scrolling VipMarqueeTextView. A tap on
 * a notice routes by link type. Type 2 opens an activity class named inside this app's activity
 * package, type 3 opens an outside link in the Web activity, and other types ignore the tap.
 */
package com.prirovik.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.widget.VipMarqueeTextView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 轮播通知
 */
public class NoticeAdapter extends BannerAdapter<UrlBean, NoticeAdapter.BannerTextHolder> {
    Context context;

    public NoticeAdapter(List<UrlBean> datas, Context context) {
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
        // The context must be an Activity, since its window manager is read through a cast.
        // setText and init run before startScroll.
        holder.message.init(((Activity) context).getWindowManager());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getLink_type() == 2) {
                    // The class name is the package name, then activity, then the bean value, so
                    // package a.b with value Foo gives a.b.activity.Foo.
                    ActivityRouter.toPoint(context, context.getPackageName() + "." + "activity" + "." + data.getLink_inside_android());
                } else if (data.getLink_type() == 3) {
                    Web.startWebActivity(context, "", data.getLink_outside(), "", true);
                }
            }
        });
        holder.message.startScroll();
    }

    class BannerTextHolder extends RecyclerView.ViewHolder {
        public VipMarqueeTextView message;

        public BannerTextHolder(View view) {
            super(view);
            message = view.findViewById(R.id.tv_content);
        }
    }
}
