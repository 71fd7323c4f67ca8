/*
 * Builds the card in code and keeps the last queried activity in data, which decides both the
 * card's visibility and what a tap passes on. taskAwardShowProcess and hide may run before or
 * after the view exists. They always set data but touch the card only when it is already built.
 * onCreateView applies data when it builds the card later.
 */
package com.dalriza.common.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.TaskAwardShowProcessBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;

/**
 * Task-reward card of the home page. taskAwardShowProcess() asks the server for the driver's
 * running task activity: with one the card shows and a tap hands it to the Callback, without one
 * the card stays hidden.
 */
public class TaskAwardFragment extends Fragment {
    private Callback callback;
    private TaskAwardShowProcessBean data;
    private TextView card;

    public static TaskAwardFragment newInstance(Callback callback) {
        TaskAwardFragment fragment = new TaskAwardFragment();
        // The callback goes straight into the field; without one a tap does nothing.
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        card = new TextView(requireContext());
        card.setText("任务奖励进行中，点击查看进度");
        card.setTextColor(0xFFFF6A00);
        card.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFF4EB);
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);
        // Applies any result that arrived before the view was built.
        card.setVisibility(data == null ? View.GONE : View.VISIBLE);
        card.setOnClickListener(v -> {
            // A tap does nothing while no activity is known or no callback is set.
            if (callback != null && data != null) callback.onClick(data);
        });
        return card;
    }

    /** Hides the card until the next successful query. */
    public void hide() {
        data = null;
        if (card != null) card.setVisibility(View.GONE);
    }

    /** Queries the running task activity and shows or hides the card. */
    public void taskAwardShowProcess() {
        OkUtil.get("/api/taskAward/showProcess", null, new JsonCallback<ResponseBean<TaskAwardShowProcessBean>>() {
            @Override
            public void onSuccess(ResponseBean<TaskAwardShowProcessBean> bean) {
                // A null response and null data both count as no activity and hide the card.
                data = bean == null ? null : bean.getData();
                if (card != null) card.setVisibility(data == null ? View.GONE : View.VISIBLE);
            }
        });
    }

    public interface Callback {
        void onClick(TaskAwardShowProcessBean data);
    }
}
