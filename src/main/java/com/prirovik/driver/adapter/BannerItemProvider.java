/*
 * Supplies the banner row (view type 1, layout homeorder_banner) for a multi-type list of
 * MyMultipleItem. On bind it gives an item without an ad the next AdFlowListBean from its banner
 * list, rotating with the shared num counter, and shows that ad's picture. A close button, shown
 * when the ad allows closing, reports the close and counts it in SpUtil. It then empties the list
 * and refreshes the adapter, so the row hides on the next bind.
 */
package com.prirovik.driver.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.PushEvenUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BannerItemProvider extends BaseItemProvider<MyMultipleItem> {
    /**
     * Index of the next banner to assign; it is shared across every bind by this provider, so
     * successive items get consecutive banners.
     */
    int num = 0;
    @Override
    public void convert(@NotNull BaseViewHolder helper, MyMultipleItem data) {
        List<AdFlowListBean> bannerlist = data.getBannerlist();
        if(bannerlist!=null&&bannerlist.size()>0) {
            try {
                helper.setGone(R.id.ll_car_ad,false);
                // An ad chosen earlier is kept, so rebinding the same item does not change its
                // picture; with three banners, num runs 0, 1, 2 and resets at 3.
                if(data.getAdFlow()==null) {
                    if (data.getBannerlist().size() == num) {
                        num = 0;
                    }
                    data.setAdFlow(data.getBannerlist().get(num));
                    num++;
                }
                // getUserCloseFlag() == 1 shows the close button; any other value hides it.
                helper.setGone(R.id.nobt,(data.getAdFlow().getAdManage().getUserCloseFlag() == 1? false : true));
                ImageView ivAd3 = (ImageView) helper.findView(R.id.iv_car_ad);
                GlideUtil.showImg(context,data.getAdFlow().getFlowPicUrl(),ivAd3);
                helper.findView(R.id.nobt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            PushEvenUtil.adUserBehaviorDataCollectionClose(context, "flow",
                                    String.valueOf(data.getAdFlow().getId()), "order-pool-insertion", String.valueOf(data.getAdFlow().getMark()));
                            PushEven.getInstance().pushEventName("banner_close");
                            // HOMELIST_NO_NUM counts closes: the stored value plus one is written
                            // back.
                            int anInt = SpUtil.getInstance().getIntValue("HOMELIST_NO_NUM") + 1;
                            SpUtil.getInstance().setIntValue("HOMELIST_NO_NUM", anInt);
                            //关闭了
                            bannerlist.clear();
                            // After the list is cleared, the next convert takes the empty-list
                            // branch and hides ll_car_ad.
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }catch (Exception e){
                // Any exception while binding, such as num past the end of a shortened list, hides
                // the whole ad container.
                helper.setGone(R.id.ll_car_ad,true);
            }
        }else {
            helper.setGone(R.id.ll_car_ad,true);
        }

    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.homeorder_banner;
    }

}
