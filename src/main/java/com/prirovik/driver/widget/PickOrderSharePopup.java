/*
 * Bottom sheet that lists share items over a background picture. It shows them either as a
 * single-column list or as a two-column staggered grid. Tapping an item opens a
 * PickOrderShareDetailPopup for that item. When a target is chosen there, the outer CallBack
 * receives the view, the target code and the tapped item, and this sheet closes as well. The
 * constructor only stores its arguments. onCreate binds the views, picks the layout from popStyle
 * and wires the adapters and the close button.
 */
package com.prirovik.driver.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.ImgShareAdapter;
import com.prirovik.driver.adapter.ImgShareAdapter2;
import com.prirovik.driver.bean.SharePushBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PickOrderSharePopup extends BottomPopupView {

    Context context;
    CallBack callBack;
    ImgShareAdapter imgShareAdapter;
    ImgShareAdapter2 imgShareAdapter2;
    RecyclerView recyclerView;
    ImageView ivBg;
    ConstraintLayout clBg;
    String shareBackPic;
    /**
     * Replaced by the constructor argument, so the initial empty list is never used once an
     * instance exists.
     */
    List<SharePushBean> dataList = new ArrayList<>();
    /**
     * A value of 1 selects the vertical list in recycler_view2; any other value selects the grid
     * in recyclerView.
     */
    int popStyle;
    RecyclerView recycler_view2;

    public PickOrderSharePopup(Context context, int popStyle, String shareBackPic, List<SharePushBean> dataList, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.popStyle = popStyle;
        this.shareBackPic = shareBackPic;
        this.dataList = dataList;
    }

    void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recycler_view2 = findViewById(R.id.recycler_view2);
        ivBg = findViewById(R.id.ivBg);
        clBg = findViewById(R.id.clBg);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        // A null or empty URL falls back to the bundled ic_share_bg image instead of a network
        // load.
        if (TextUtils.isEmpty(shareBackPic)) {
            ivBg.setImageResource(R.mipmap.ic_share_bg);
        } else {
            GlideUtil.showImg(context, shareBackPic, ivBg);
        }
        if (popStyle == 1) {
            // Only one of the two RecyclerViews is visible at a time; the other is set to GONE.
            recycler_view2.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            recycler_view2.setLayoutManager(new LinearLayoutManager(context));
            imgShareAdapter2 = new ImgShareAdapter2(dataList);
            imgShareAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    // position indexes dataList directly, because the adapter was built from this
                    // same list.
                    SharePushBean sharePushBean = dataList.get(position);
                    // The detail sheet opens on the current activity and cannot be closed by back
                    // or by an outside touch, so it closes only through its own buttons.
                    new XPopup.Builder(AppManager.getAppManager().currentActivity())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new PickOrderShareDetailPopup(context, sharePushBean, new PickOrderShareDetailPopup.CallBack() {
                                @Override
                                public void onCallback(View view, int Callback) {
                                    if (PickOrderSharePopup.this.callBack != null) {
                                        PickOrderSharePopup.this.callBack.onCallback(view, Callback, sharePushBean);
                                    }
                                    // CallBack declares no dismiss, so this closes the outer
                                    // PickOrderSharePopup, not the detail sheet.
                                    dismiss();
                                }
                            }))
                            .show();
                }
            });
            recycler_view2.setAdapter(imgShareAdapter2);
        } else {
            recycler_view2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Two spans match the span count given to GridSpacingItemDecoration below.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // Adding the decoration only when none exists keeps the spacing from stacking if
            // onCreate runs again on the same RecyclerView.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 25, true));
            }
            imgShareAdapter = new ImgShareAdapter(dataList);
            imgShareAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    SharePushBean sharePushBean = dataList.get(position);
                    new XPopup.Builder(AppManager.getAppManager().currentActivity())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PickOrderShareDetailPopup(context, sharePushBean, new PickOrderShareDetailPopup.CallBack() {
                                @Override
                                public void onCallback(View view, int Callback) {
                                    if (PickOrderSharePopup.this.callBack != null) {
                                        PickOrderSharePopup.this.callBack.onCallback(view, Callback, sharePushBean);
                                    }
                                    // Closes the outer sheet, as in the list branch.
                                    dismiss();
                                }
                            }))
                            .show();
                }
            });
            recyclerView.setAdapter(imgShareAdapter);
        }

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Caps the sheet at half the screen height plus 100 px; on a 1920 px tall screen that gives
     * 960 + 100 = 1060 px.
     */
    @Override
    protected int getMaxHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels / 2 + 100;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pick_order_share;
    }

    public interface CallBack {
        /**
         * Callback carries the target code chosen in the detail sheet (1 or 2), and sharePushBean
         * is the item that was tapped.
         */
        void onCallback(View view, int Callback, SharePushBean sharePushBean);
    }
}
