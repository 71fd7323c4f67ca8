/*
 * Binds each CheckBean to a check row holding a name, a handling button (tvChuli), a
 * network-abnormal label and a status icon. Which of these show depends on the bean's isNet flag,
 * its check state and its name, and on parentStatusVisble, which the parent adapter sets before
 * attaching this adapter. When that flag is 0, rows that become visible also play the item_anim
 * entrance animation.
 */
package com.prirovik.driver.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CheckBean;

import java.util.List;

public class DetectionChildAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {
    /**
     * Defaults to 0 until the parent group passes in its statusVisible value.
     */
    private int parentStatusVisble = 0;

    public DetectionChildAdapter(List<CheckBean> list) {
        super(R.layout.item_detection2, list);
    }

    public void setParentStatusVisble(int parentStatusVisble) {
        this.parentStatusVisble = parentStatusVisble;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckBean detection2Bean) {
        LinearLayout llMain = baseViewHolder.findView(R.id.llMain);
        TextView tvName = baseViewHolder.findView(R.id.tvName);
        TextView tvChuli = baseViewHolder.findView(R.id.tvChuli);
        TextView tvNetYichang = baseViewHolder.findView(R.id.tvNetYichang);
        ImageView ivStatus = baseViewHolder.findView(R.id.ivStatus);
        tvName.setText(detection2Bean.getCheckName());
        tvChuli.setText(detection2Bean.getYcChuliName());
        //设置控件状态
        if (detection2Bean.getIsVisible() == 1) {
            itemVisible(llMain);
        } else {
            llMain.setVisibility(View.GONE);
        }
        if (detection2Bean.isNet()) {
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        // When the network check fails, only the "网络连接" row offers the handling button. Every
        // other row shows the network-abnormal label instead.
        if (!detection2Bean.isNet()) {
            if (detection2Bean.getCheckName().equals("网络连接")) {
                tvChuli.setVisibility(View.VISIBLE);
                tvNetYichang.setVisibility(View.GONE);
            } else {
                tvChuli.setVisibility(View.GONE);
                tvNetYichang.setVisibility(View.VISIBLE);
            }
        } else {
            tvNetYichang.setVisibility(View.GONE);
        }
        if (detection2Bean.isNet()) {
            // State 2 shows the pass icon and hides the button, and state 3 shows the abnormal
            // icon. Any other state keeps the visibility set above.
            switch (detection2Bean.getCheckState()) {
                case 2:
                    ivStatus.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.imgpass));
                    tvChuli.setVisibility(View.GONE);
                    break;
                case 3:
                    //按父控件状态显示处理按钮或状态图标
                    if (!detection2Bean.getCheckName().equals("订单取消率")) {
                        tvChuli.setVisibility(parentStatusVisble == 0 ? View.GONE : View.VISIBLE);
                        ivStatus.setVisibility(parentStatusVisble == 0 ? View.VISIBLE : View.GONE);
                    }
                    ivStatus.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_yc));
                    break;
            }
        }
    }

    private void itemVisible(View v) {
        v.setVisibility(View.VISIBLE);
        // The animation runs only when the parent flag is 0, the same case in which the parent
        // hides its result badge.
        if (parentStatusVisble == 0) {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_anim));
        }
    }
}
