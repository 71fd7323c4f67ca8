/*
 * Renders each order-detail menu entry as an icon plus a label in the item_order_detail_menu
 * layout. Entries flagged as order menus carry a fixed code in their name, which convert maps to a
 * hard-coded label and a bundled mipmap icon. Other entries show their own name and load their
 * icon through GlideUtil. The isBlack flag is set from outside and changes only the label of the
 * BLACKLIST_CUSTOMER entry, so it must be set before the list is bound, or the rows rebound after
 * it changes.
 */
package com.prirovik.driver.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.util.List;

public class OrderDetailMenuAdapter extends BaseQuickAdapter<OrderBean.DriverDetailMenuRespListDTO, BaseViewHolder> {
    /**
     * Read only while binding BLACKLIST_CUSTOMER: true shows the un-block label "取消拉黑", false
     * shows "拉黑客户". The icon is the same either way.
     */
    boolean isBlack = false;

    public OrderDetailMenuAdapter(List<OrderBean.DriverDetailMenuRespListDTO> list) {
        super(R.layout.item_order_detail_menu, list);
    }

    public boolean isBlack() {
        return isBlack;
    }

    /**
     * Only stores the flag. Rows that are already bound keep their old label until they are bound
     * again.
     */
    public void setBlack(boolean black) {
        isBlack = black;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DriverDetailMenuRespListDTO item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Order-menu entries are matched on the exact name string. A name that matches none of the
        // cases sets neither text nor icon, because the switch has no default.
        if (item.isOrderMenu()) {
            //判断是否是订单菜单
            switch (item.getName()) {
                case "FILE_CLAIM"://我要理赔
                    helper.setText(R.id.tvText, "我要理赔");
                    ivImg.setImageResource(R.mipmap.ic_detail_wylp);
                    break;
                case "CONTACT_CUSTOMER_SERVICE"://联系客服
                    helper.setText(R.id.tvText, "联系客服");
                    ivImg.setImageResource(R.mipmap.ic_detail_lxkf);
                    break;
                case "CANCEL_ORDER"://取消订单
                    helper.setText(R.id.tvText, "取消订单");
                    ivImg.setImageResource(R.mipmap.ic_detail_qxdd);
                    break;
                case "COMPLAIN_ORDER"://订单投诉
                    helper.setText(R.id.tvText, "订单投诉");
                    ivImg.setImageResource(R.mipmap.ic_detail_ddts);
                    break;
                case "BLACKLIST_CUSTOMER"://拉黑客户 还是取消拉黑
                    if (isBlack) {
                        helper.setText(R.id.tvText, "取消拉黑");
                    } else {
                        helper.setText(R.id.tvText, "拉黑客户");
                    }

                    ivImg.setImageResource(R.mipmap.ic_detail_lhkh);
                    break;
                case "CONTACT_CUSTOMER"://联系客户
                    helper.setText(R.id.tvText, "联系客户");
                    ivImg.setImageResource(R.mipmap.ic_detail_kehu);
                    break;
                case "SHARE_ORDER"://订单分享
                    helper.setText(R.id.tvText, "订单分享");
                    ivImg.setImageResource(R.mipmap.ic_detail_share);
                    break;
                case "VIEW_CONTRACT"://查看合同
                    helper.setText(R.id.tvText, "查看合同");
                    ivImg.setImageResource(R.mipmap.ic_detail_ckht);
                    break;
                // "更多" and "收起" are matched by their display text rather than by a code, and they
                // share the same icon.
                case "更多"://更多
                    helper.setText(R.id.tvText, "更多");
                    ivImg.setImageResource(R.mipmap.ic_detail_more);
                    break;
                case "收起"://收起
                    helper.setText(R.id.tvText, "收起");
                    ivImg.setImageResource(R.mipmap.ic_detail_more);
                    break;
            }
        } else {
            // Non-order entries take their label and icon straight from the item, with getMenuIcon
            // passed to GlideUtil.showImg as the image source.
            helper.setText(R.id.tvText,item.getName());
            GlideUtil.showImg(getContext(),item.getMenuIcon(),ivImg);
        }
    }
}
