/*
 * Builds banner pages from AdFlowListBean items using layout_home_ad_flow2, with the same rules as
 * the flow3 banner. A folwType of 1 hides the llBg panel and loads only the picture. Any other
 * type shows the panel and sets the title too. Empty URLs or titles are left unset, so a reused
 * holder keeps its earlier content.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdFlowListBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class FlowBannerAdapter extends BannerAdapter<AdFlowListBean, FlowBannerAdapter.BannerTextHolder>  {
    Context context;
    public FlowBannerAdapter(List<AdFlowListBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is inflated from layout_home_ad_flow2 into the banner's parent.
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.layout_home_ad_flow2));
    }

    @Override
    public void onBindView(BannerTextHolder holder, AdFlowListBean data, int position, int size) {
        if(data.getFolwType()==1){
            holder.llBg.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getFlowPicUrl())) {
                GlideUtil.showImg(context, data.getFlowPicUrl(), holder.ivImg);
            }


        }else{
            holder.llBg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getFlowPicUrl())) {
                GlideUtil.showImg(context, data.getFlowPicUrl(), holder.ivImg);
            }
            if (!TextUtils.isEmpty(data.getFlowTitle())) {
                holder.tvTitle.setText(data.getFlowTitle());
            }
        }
    }

    /**
     * Holds the picture, title and panel views found once when the page is created.
     */
    class BannerTextHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        LinearLayout llBg;
        public BannerTextHolder(View view) {
            super(view);
            this.ivImg = view.findViewById(R.id.ivImg);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            llBg = view.findViewById(R.id.llBg);
        }
    }
}
