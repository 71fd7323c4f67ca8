/*
 * Bottom pop-up listing delivery options given as strings. Tapping an item reports its position to
 * the listener set through setItemListener and closes the window, and the cancel view also closes
 * it. The activity window is dimmed to 0.5 while the pop-up shows and brought back to full opacity
 * on every dismissal.
 */
package com.example.mall.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.mall.R;
import com.example.mall.adapter.PeiSongAdapter;
import com.example.mall.interfaces.OnNoticeListener;
import com.dalriza.common.utils.AllUtils;

import java.util.List;

/**
 * 配送方式
 */
public class PeiSongPop extends PopupWindow {
    private Context context; // 上下文
    private View conentView; // 获得这个PopupWindow的view,方便进行点击事件的设置
    // 接口

    private OnNoticeListener mItemSelectListener;


    /**
     * context is cast to Activity when showing and dismissing, so it must be an Activity.
     */
    @SuppressWarnings("deprecation")
    public PeiSongPop(final Context context, List<String> list) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_peisong, null);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.dialogAnim);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity after any dismissal, whether from an item tap, cancel or a
                // touch outside.
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
            }
        });

        PeiSongAdapter adapter = new PeiSongAdapter(context, list);
        ((ListView) conentView.findViewById(R.id.list_view)).setAdapter(adapter);
        ((ListView) conentView.findViewById(R.id.list_view)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setItemListener must be called before any item can be tapped. The listener
                // receives action 0, the tapped position in list and an empty string.
                mItemSelectListener.setNoticeListener(0, position, "");
                dismiss();
            }
        });

        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        // Unlike AddCartPop, a call while the window is already showing does nothing.
        if (!this.isShowing()) {
            // 从底部显示popupwindow
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());
        }
    }

    public void setItemListener(OnNoticeListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }
}
