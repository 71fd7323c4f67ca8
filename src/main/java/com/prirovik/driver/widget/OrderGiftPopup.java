/*
 * Shows a centered popup that lays out order gift prizes in a single-row grid. Tapping a prize
 * follows its link, and the OK button closes the popup and then notifies the caller. The prize
 * list and confirm listener come in through the constructor and are read in onCreate, which builds
 * the adapter, layout manager and spacing from the list size. Each item tap chooses by link type:
 * type 1 routes inside the app, type 2 rebuilds the URL and opens it in the Web activity, and any
 * other type does nothing.
 */
package com.prirovik.driver.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.adapter.GiftPupupAdapter;
import com.prirovik.driver.bean.PickOrderGiftBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;

import java.util.List;

@SuppressLint("ViewConstructor")
public class OrderGiftPopup extends CenterPopupView {
    /**
     * Used by the adapter, the router and the web call. The type 2 link path casts it to Activity,
     * so it must be an Activity whenever such prizes can appear.
     */
    private Context mContext;
    private List<PickOrderGiftBean> mPrizeList;
    private OnConfirmListener mListener;
    private RecyclerView rcv;
    private GiftPupupAdapter adapter;

    public OrderGiftPopup(@NonNull Context context, List<PickOrderGiftBean> prizeList, OnConfirmListener listener) {
        super(context);
        mContext = context;
        mPrizeList = prizeList;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_gift;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rcv = findViewById(R.id.rcv);
        adapter = new GiftPupupAdapter(mContext, mPrizeList);
        // The span count equals the number of prizes, so every prize shares one row; three prizes
        // give three equal columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), mPrizeList.size());
        rcv.setLayoutManager(layoutManager);
        // Without this guard, running onCreate again on the same RecyclerView would stack a second
        // decoration and double the spacing.
        if (rcv.getItemDecorationCount() == 0) {
            // Uses the same span count as the layout manager so the spacing lines up with the
            // columns.
            rcv.addItemDecoration(new GridSpacingItemDecoration(mPrizeList.size(), 10, false));
        }
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                PickOrderGiftBean bean = mPrizeList.get(i);

                // Prizes without a jump URL show but ignore taps.
                if (bean.getJumpUrl() == null || TextUtils.isEmpty(bean.getJumpUrl())) {
                    return;
                }

                switch (bean.getLinkType()) {
                    case 1:  //内部跳转
                        // An internal target that contains a query string is not routed, so a tap
                        // on that prize does nothing.
                        if (!bean.getJumpUrl().contains("?")) {
                            ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(mContext, bean.getJumpUrl()));
                        }

                        break;
                    case 2: //外部链接
                        String bushurl = LinkOutUrlBuildUtil.reBuildUrl((Activity) mContext, bean.getJumpUrl(), 1, "");
                        Web.startWebActivity(mContext, "", bushurl, "", true);

                        break;
                    default:
                        break;
                }
            }
        });

        findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the listener runs after the popup has
                // begun to close.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
    }
}
