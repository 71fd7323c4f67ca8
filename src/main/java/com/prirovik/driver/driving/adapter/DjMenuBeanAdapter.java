/*
 * Renders action-menu entries, each as an icon and label chosen by the entry's code, with a count
 * badge. The isBlack flag switches the blacklist entry's label between removing and adding the
 * customer. Callers change the flag with setBlack and must refresh the adapter to show it.
 */
package com.prirovik.driver.driving.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DjMenuBean;

import java.util.List;

public class DjMenuBeanAdapter extends BaseQuickAdapter<DjMenuBean, BaseViewHolder> {
    public DjMenuBeanAdapter(List<DjMenuBean> data) {
        super(R.layout.item_dj_menu, data);
    }
    /**
     * Read only while binding, so setBlack has no visible effect until the adapter rebinds.
     */
    boolean isBlack = false;

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    @Override
    protected void convert(BaseViewHolder holder, DjMenuBean item) {
        ImageView imageView = holder.getView(R.id.ivImage);
        TextView tvText = holder.getView(R.id.tvText);
        TextView tvNum = holder.getView(R.id.tvNum);
        // The badge is hidden at 0, shows the exact number from 1 to 99, and caps larger counts,
        // so 150 shows "99+". A negative count is shown as its number.
        if (item.getNum()==0){
            tvNum.setVisibility(View.GONE);
        }else{
            if (item.getNum()>99){
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText("99+");
            }else {
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(String.valueOf(item.getNum()));
            }
        }
        // An unknown code matches no case, so the icon and label keep whatever the recycled view
        // held. A null code throws NullPointerException at the switch.
        switch (item.getCode()){
            case "cancel_order":
                imageView.setImageResource(R.mipmap.ic_dj_qxdd);
                tvText.setText("取消订单");
                break;
            case "exception_report":
                imageView.setImageResource(R.mipmap.ic_dj_ycbb);
                tvText.setText("异常报备");
                break;
            case "online_message":
                imageView.setImageResource(R.mipmap.ic_dj_zxxx);
                tvText.setText("在线消息");
                break;
            case "order_complaint":
                imageView.setImageResource(R.mipmap.ic_dj_ddts);
                tvText.setText("订单投诉");
                break;
            case "blacklist_customer":
                imageView.setImageResource(R.mipmap.ic_dj_lhkh);
                // While isBlack is true, the label offers to cancel the blacklisting.
                if (isBlack){
                    tvText.setText("取消拉黑");
                }else {
                    tvText.setText("拉黑客户");
                }
                break;
            case "contact_customer_service":
                imageView.setImageResource(R.mipmap.ic_dj_lxkf);
                tvText.setText("联系客服");
                break;
        }
    }
}
