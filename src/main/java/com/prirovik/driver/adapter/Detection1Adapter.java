/*
 * Binds each DetectionBean to an expandable card whose header shows the type name and a result
 * badge, and whose body is a nested RecyclerView driven by the bean's own child adapter. The open
 * or closed state is kept in the bean's fold flag, so every bind restores the expand layout and
 * the arrow rotation from that flag, even when the card view is reused. Taps on a child row's
 * tvChuli button are forwarded as the child's position to the ChildClickListener given to the
 * constructor.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.DetectionBean;
import com.prirovik.driver.widget.UMExpandLayout;

import java.util.List;

public class Detection1Adapter extends BaseQuickAdapter<DetectionBean, BaseViewHolder> {
    private static final String TAG = "Detection1Adapter";
    private Context mContext;
    /**
     * Receives the row index inside the nested child adapter, not the position of the
     * DetectionBean card.
     */
    public ChildClickListener mChildClickListener;

    public Detection1Adapter(List<DetectionBean> list, Context context, ChildClickListener childClickListener) {
        super(R.layout.item_detection1, list);
        mContext = context;
        mChildClickListener = childClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetectionBean detectionBean) {
        TextView tvName = baseViewHolder.findView(R.id.tvName);
        TextView tvCheckResult = baseViewHolder.findView(R.id.tvCheckResult);
        ImageView ivExpand = baseViewHolder.findView(R.id.ivExpand);
        UMExpandLayout expandLayout = baseViewHolder.findView(R.id.expandLayout);
        RecyclerView recyclerView = baseViewHolder.findView(R.id.recyclerView);
        //设置状态
        if (detectionBean.getYcNum() > 0) {
            tvCheckResult.setText(detectionBean.getYcNum() + "项异常");
            tvCheckResult.setTextColor(mContext.getResources().getColor(R.color.color_ff3f));
            tvCheckResult.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r20_ff3f40));
        } else {
            tvCheckResult.setText("正常");
            tvCheckResult.setTextColor(mContext.getResources().getColor(R.color.color_3268F5));
            tvCheckResult.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r20_e0ebfe));
        }
        // A statusVisible of 0 hides the badge with INVISIBLE, so it still takes up its layout
        // space.
        tvCheckResult.setVisibility(detectionBean.getStatusVisible() == 0 ? View.INVISIBLE : View.VISIBLE);
        //伸缩监听
        expandLayout.initExpand(detectionBean.isFold());
        // A true fold flag matches the expanded state and a 180-degree arrow, the same values the
        // click handler below sets when it expands the card.
        ivExpand.setRotation(detectionBean.isFold() ? 180 : 360);
        expandLayout.setOnNoticeListener(new UMExpandLayout.OnNoticeListener() {
            @Override
            public void setNoticeListener(boolean isExpand) {
                Log.e(TAG, "setNoticeListener: " + isExpand);
            }
        });
        //点击展开和收起
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout's real current state is read here rather than the bean flag. The bean
                // flag is then updated to match, so the next bind restores the same state.
                if (expandLayout.isExpand()) {
                    expandLayout.collapse();
                    ivExpand.setRotation(360);
                    detectionBean.setFold(false);
                } else {
                    expandLayout.expand();
                    ivExpand.setRotation(180);
                    detectionBean.setFold(true);
                }
            }
        });
        tvName.setText(detectionBean.getType());
        // A new layout manager is set on each bind, because a reused card view may already hold a
        // different bean's adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The flag is pushed before setAdapter so the child rows bind with this group's
        // statusVisible value. DetectionChildAdapter uses it to choose between its button and its
        // icon.
        detectionBean.getAdapter().setParentStatusVisble(detectionBean.getStatusVisible());
        recyclerView.setAdapter(detectionBean.getAdapter());
        detectionBean.getAdapter().addChildClickViewIds(R.id.tvChuli);
        // The listener is replaced on every bind. The adapter belongs to the bean, so it always
        // points at this adapter's callback.
        detectionBean.getAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.tvChuli) {
                    // i is the index within this group's child list, so groups with children at
                    // the same index report the same number.
                    mChildClickListener.onItemChildClick(i);
                }
            }
        });
    }

    public interface ChildClickListener {
        void onItemChildClick(int position);
    }

    /**
     * recyclerView加载动画
     */
    private void startRecyclerViewAnim(RecyclerView recyclerView) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.item_anim);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // ORDER_NORMAL starts the child animations in index order, first to last.
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation's duration, so each child starts 1.5 durations
        // after the one before it.
        controller.setDelay(1.5f);
        recyclerView.setLayoutAnimation(controller);
    }
}
