/*
 * Renders banner-ad rows in the multi-type home order list. The first time a row is bound, it
 * takes the next ad from its banner list in round-robin order and keeps that ad on the item
 * afterwards. The close button reports a close event tagged by bizType and increments a persisted
 * counter. It then empties the row's banner list and refreshes the adapter, so the next bind of
 * that row hides the ad block.
 */
package com.prirovik.driver.driving.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.driving.bean.DjMyMultipleItem;
import com.prirovik.driver.utils.PushEvenUtil;

import java.util.List;

public class DjBannerItemProvider extends BaseItemProvider<DjMyMultipleItem> {
    /**
     * Index of the next ad to hand out. It is shared by every row this provider binds. With 3 ads,
     * rows bound in turn get indexes 0, 1, 2, then 0 again.
     */
    int num = 0;

    /**
     * Chooses the page tag sent with a close event. Values 1 and 2 send the same tag. Values
     * outside 0–4 send no report, but the close still takes effect.
     */
    int bizType;

    public DjBannerItemProvider(int bizType) {
        this.bizType = bizType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.homeorder_banner;
    }

    @Override
    public int getItemViewType() {
        // Matches type 1, which DjHomeOrderAdapter gives to rows whose order number is empty.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, DjMyMultipleItem dataModel) {
        List<AdFlowListBean> bannerlist = dataModel.getBannerlist();
        // A null or empty list hides the whole ad block.
        if (bannerlist != null && bannerlist.size() > 0) {
            try {
                helper.setGone(R.id.ll_car_ad, false);
                // An ad already assigned is kept, so rebinding the same row shows the same ad.
                if (dataModel.getAdFlow()==null){
                    // cycle through the banners, restarting once the end of the list is reached
                    if (num >= dataModel.getBannerlist().size()){
                        num = 0;
                    }
                    dataModel.setAdFlow(dataModel.getBannerlist().get(num));
                    num++;
                }
                // The close button is shown only when the ad's userCloseFlag equals 1.
                helper.setGone(R.id.nobt, dataModel.getAdFlow().getAdManage().getUserCloseFlag()!=1);
                ImageView ivCarAd = helper.findView(R.id.iv_car_ad);
                GlideUtil.showImg(context,dataModel.getAdFlow().getFlowPicUrl(),ivCarAd);
                helper.findView(R.id.nobt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The close action runs only when ClickUtils.isFastClick() returns true.
                        if (ClickUtils.isFastClick()) {
                            switch (bizType) {
                                case 0:
                                    PushEvenUtil.adUserBehaviorDataCollectionClose(context,"flow",String.valueOf(dataModel.getAdFlow().getId()),"driver_valet_home_all_order");
                                    break;
                                case 1:
                                    PushEvenUtil.adUserBehaviorDataCollectionClose(context,"flow",String.valueOf(dataModel.getAdFlow().getId()),"driver_valet_home_deliver_order");
                                    break;
                                case 2:
                                    PushEvenUtil.adUserBehaviorDataCollectionClose(context,"flow",String.valueOf(dataModel.getAdFlow().getId()),"driver_valet_home_deliver_order");
                                    break;
                                case 3:
                                    PushEvenUtil.adUserBehaviorDataCollectionClose(context,"flow",String.valueOf(dataModel.getAdFlow().getId()),"driver_valet_home_valet_order");
                                    break;
                                case 4:
                                    PushEvenUtil.adUserBehaviorDataCollectionClose(context,"flow",String.valueOf(dataModel.getAdFlow().getId()),"driver_valet_home_pure_order");
                                    break;
                            }
                            // Adds one to the persisted HOMELIST_NO_NUM count for each close.
                            int noNum = SpUtil.getInstance().getIntValue("HOMELIST_NO_NUM");
                            SpUtil.getInstance().setIntValue("HOMELIST_NO_NUM",noNum+1);
                            // Clearing the list makes the next convert take the empty-list branch
                            // and hide the block.
                            bannerlist.clear();
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            } catch (Exception e) {
                helper.setGone(R.id.ll_car_ad, true);

            }
        } else {
            helper.setGone(R.id.ll_car_ad, true);
        }
    }
}
