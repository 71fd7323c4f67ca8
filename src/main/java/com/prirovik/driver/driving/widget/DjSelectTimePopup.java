/*
 * Bottom sheet that lets the user pick a start time and an end time of day as two-digit hour and
 * minute strings, editing one pair and one field at a time. Two flags drive it: isStart chooses
 * whether the start or the end pair is being edited, and isHour chooses between the hour grid and
 * the minute grid. Each tap handler updates the strings and flags, then calls getData, which
 * rebuilds the shared list the adapter shows from those flags and the stored values.
 * SubmitClickListener handles submission and reads the four strings and the listener straight from
 * this object's package-private fields.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.OrderSelectTimeDataAdapter;
import com.prirovik.driver.bean.OrderSelectTimeDataBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DjSelectTimePopup extends BottomPopupView {
    /**
     * Receives the chosen values as zero-padded strings such as "08" and "05"; in the shown code
     * selectOK is called only after the submit checks pass.
     */
    public interface SelectListener {
        void selectOK(String startHour, String startMinute, String endHour, String endMinute);
        void cancel();
    }
    Context context;
    SelectListener listener;
    /**
     * An empty string means not chosen yet, and every check uses TextUtils.isEmpty. A non-empty
     * value must be integer text, because getData parses it with Integer.valueOf.
     */
    String startHour = "";
    String startMinute = "";
    String endHour = "";
    String endMinute = "";
    TextView tvStartTime, tvEndTime, tvHour, tvMinute;
    View vHour, vMinute;
    LinearLayout llMinute;
    RecyclerView recyclerView;
    /**
     * True while the start pair is being edited and false for the end pair; it also decides which
     * tab selectTab highlights.
     */
    boolean isStart = true;
    /**
     * True shows the 24-hour grid and false shows the minute grid; picking an hour flips it to
     * false.
     */
    boolean isHour = true;
    List<OrderSelectTimeDataBean> dataBeanList = new ArrayList<>();
    /**
     * The adapter is bound to this exact list instance, so getData must clear and refill it in
     * place rather than replace it, and then notify.
     */
    OrderSelectTimeDataAdapter orderSelectTimeDataAdapter = new OrderSelectTimeDataAdapter(dataBeanList);
    /**
     * Only stores the values, since the views are looked up later in onCreate. The hours should be
     * non-null, because getData calls equals on them when it builds the minute grid.
     */
    public DjSelectTimePopup(Context context, String startHour, String startMinute, String endHour, String endMinute, SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_jx_popup_select_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvStartTime = findViewById(R.id.tvStartTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        tvHour = findViewById(R.id.tvHour);
        vHour = findViewById(R.id.vHour);
        tvMinute = findViewById(R.id.tvMinute);
        vMinute = findViewById(R.id.vMinute);
        recyclerView = findViewById(R.id.recyclerView);
        llMinute = findViewById(R.id.llMinute);
        findViewById(R.id.vClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Clear wipes both pairs and returns to editing the start hour. It restores the
        // placeholder text and hides the minute tab.
        findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startHour = "";
                startMinute = "";
                endHour = "";
                endMinute = "";
                isStart = true;
                isHour = true;
                tvHour.setText("请选择");
                tvHour.setTextColor(Color.parseColor("#006EFF"));
                vHour.setVisibility(VISIBLE);
                llMinute.setVisibility(GONE);
                tvMinute.setText("请选择");
                tvMinute.setTextColor(Color.parseColor("#006EFF"));
                vMinute.setVisibility(GONE);
                getData();
                tvStartTime.setText("开始时间");
                tvEndTime.setText("结束时间");
                selectTab();
            }
        });
        // Picks the grid from what is already stored: no hour opens the hour grid, an hour without
        // a minute opens the minute grid with a placeholder, and both values open the minute grid
        // showing the chosen minute.
        findViewById(R.id.tvStartTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStart = true;
                selectTab();
                if (TextUtils.isEmpty(startHour)) {
                    tvHour.setText("请选择");
                    tvHour.setTextColor(Color.parseColor("#006EFF"));
                    vHour.setVisibility(VISIBLE);
                    llMinute.setVisibility(GONE);
                    tvMinute.setText("请选择");
                    tvMinute.setTextColor(Color.parseColor("#006EFF"));
                    vMinute.setVisibility(GONE);
                    isHour = true;
                    getData();
                } else if (TextUtils.isEmpty(startMinute)) {
                    tvHour.setText(startHour + "时");
                    tvHour.setTextColor(Color.parseColor("#222222"));
                    vHour.setVisibility(GONE);
                    llMinute.setVisibility(VISIBLE);
                    tvMinute.setText("请选择");
                    tvMinute.setTextColor(Color.parseColor("#006EFF"));
                    vMinute.setVisibility(VISIBLE);
                    isHour = false;
                    getData();
                } else {
                    tvHour.setText(startHour + "时");
                    tvHour.setTextColor(Color.parseColor("#222222"));
                    vHour.setVisibility(GONE);
                    llMinute.setVisibility(VISIBLE);
                    tvMinute.setText(startMinute + "分");
                    tvMinute.setTextColor(Color.parseColor("#006EFF"));
                    vMinute.setVisibility(VISIBLE);
                    isHour = false;
                    getData();
                }
            }
        });
        // Mirrors the start tab handler for the end pair.
        findViewById(R.id.tvEndTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStart = false;
                selectTab();
                if (TextUtils.isEmpty(endHour)) {
                    tvHour.setText("请选择");
                    tvHour.setTextColor(Color.parseColor("#006EFF"));
                    vHour.setVisibility(VISIBLE);
                    llMinute.setVisibility(GONE);
                    tvMinute.setText("请选择");
                    tvMinute.setTextColor(Color.parseColor("#006EFF"));
                    vMinute.setVisibility(GONE);
                    isHour = true;
                    getData();
                } else if (TextUtils.isEmpty(endMinute)) {
                    tvHour.setText(endHour + "时");
                    tvHour.setTextColor(Color.parseColor("#222222"));
                    vHour.setVisibility(GONE);
                    llMinute.setVisibility(VISIBLE);
                    tvMinute.setText("请选择");
                    tvMinute.setTextColor(Color.parseColor("#006EFF"));
                    vMinute.setVisibility(VISIBLE);
                    isHour = false;
                    getData();
                } else {
                    tvHour.setText(endHour + "时");
                    tvHour.setTextColor(Color.parseColor("#222222"));
                    vHour.setVisibility(GONE);
                    llMinute.setVisibility(VISIBLE);
                    tvMinute.setText(endMinute + "分");
                    tvMinute.setTextColor(Color.parseColor("#006EFF"));
                    vMinute.setVisibility(VISIBLE);
                    isHour = false;
                    getData();
                }
            }
        });
        // Discards only the active pair's minute and reopens the hour grid. The hour is kept, so
        // getData marks it as selected again.
        findViewById(R.id.llHour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStart) {
                    startMinute = "";
                } else {
                    endMinute = "";
                }
                llMinute.setVisibility(GONE);
                tvMinute.setText("请选择");
                tvMinute.setTextColor(Color.parseColor("#006EFF"));
                vMinute.setVisibility(GONE);
                isHour = true;
                getData();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new SubmitClickListener(this));
        // Uses four columns: the hour grid fills six rows and the minute grid three, plus one
        // extra cell when 59 is added.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Adds the spacing decoration only when none is attached, so repeated setup never stacks
        // the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 25, true));
        }
        recyclerView.setAdapter(orderSelectTimeDataAdapter);
        orderSelectTimeDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Keeps a single selection: every item is unmarked and then the tapped one is
                // marked before its value is stored.
                OrderSelectTimeDataBean dataBean = dataBeanList.get(i);
                for (OrderSelectTimeDataBean dataBean1 : dataBeanList) {
                    dataBean1.setSelect(false);
                }
                dataBean.setSelect(true);
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                if (isStart) {
                    if (isHour) {
                        // Item ids are plain ints padded to two digits, so id 7 becomes "07" and
                        // id 15 stays "15". This matches the "HH:mm" pattern used on submit.
                        startHour = dataBean.getId()< 10 ? "0" + dataBean.getId() : String.valueOf(dataBean.getId());
                        tvStartTime.setText(startHour + "时");
                        tvHour.setText(startHour + "时");
                        tvHour.setTextColor(Color.parseColor("#222222"));
                        vHour.setVisibility(GONE);

                        // An hour pick moves straight on to the minute grid. Any minute already
                        // stored is kept and getData marks it again, although tvStartTime shows
                        // just the hour until a minute is tapped.
                        llMinute.setVisibility(VISIBLE);
                        tvMinute.setTextColor(Color.parseColor("#006EFF"));
                        vMinute.setVisibility(VISIBLE);
                        isHour = false;
                        getData();
                    } else {
                        // A minute pick stays on the minute grid, so no rebuild is needed; the
                        // loop above has already updated the selection marks.
                        startMinute = dataBean.getId()< 10 ? "0" + dataBean.getId() : String.valueOf(dataBean.getId());
                        tvStartTime.setText(startHour + "时" + startMinute + "分");
                        tvMinute.setText(startMinute + "分");
                    }
                } else {
                    if (isHour) {
                        // Follows the same hour-then-minute flow as the start branch, applied to
                        // the end pair.
                        endHour = dataBean.getId()< 10 ? "0" + dataBean.getId() : String.valueOf(dataBean.getId());
                        tvEndTime.setText(endHour + "时");
                        tvHour.setText(endHour + "时");
                        tvHour.setTextColor(Color.parseColor("#222222"));
                        vHour.setVisibility(GONE);

                        llMinute.setVisibility(VISIBLE);
                        tvMinute.setTextColor(Color.parseColor("#006EFF"));
                        vMinute.setVisibility(VISIBLE);
                        isHour = false;
                        getData();
                    } else {
                        endMinute = dataBean.getId()< 10 ? "0" + dataBean.getId() : String.valueOf(dataBean.getId());
                        tvEndTime.setText(endHour + "时" + endMinute + "分");
                        tvMinute.setText(endMinute + "分");
                    }
                }
            }
        });
        // The first grid shown is the start-hour grid, because both flags start out true.
        getData();
        // With empty initial values, these labels show only the unit characters.
        tvStartTime.setText(startHour + "时" + startMinute + "分");
        tvEndTime.setText(endHour + "时" + endMinute + "分");
    }
    /**
     * Rebuilds the grid from isHour and isStart and marks the stored value of the active field, so
     * callers must set the flags first.
     */
    void getData() {
        dataBeanList.clear();
        if (isHour) {
            // Builds hours 0 to 23, using the numeric hour as the id and a zero-padded label.
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    dataBeanList.add(new OrderSelectTimeDataBean(i, "0" + i + "时", false));
                } else {
                    dataBeanList.add(new OrderSelectTimeDataBean(i, i + "时", false));
                }
            }
            if (isStart) {
                if (!TextUtils.isEmpty(startHour)) {
                    for (OrderSelectTimeDataBean dataBean : dataBeanList) {
                        // Integer.valueOf turns "07" into 7, so padded strings match plain int
                        // ids. The Integer is unboxed for the == comparison.
                        if (dataBean.getId() == Integer.valueOf(startHour)) {
                            dataBean.setSelect(true);
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(endHour)) {
                    for (OrderSelectTimeDataBean dataBean : dataBeanList) {
                        if (dataBean.getId() == Integer.valueOf(endHour)) {
                            dataBean.setSelect(true);
                        }
                    }
                }
            }
        } else {
            // Minutes step by five: i from 0 to 11 gives ids 0, 5, and so on up to 55.
            for (int i = 0; i < 12; i++) {
                int minute = i * 5;
                if (minute < 10) {
                    dataBeanList.add(new OrderSelectTimeDataBean(minute, "0" + minute + "分", false));
                } else {
                    dataBeanList.add(new OrderSelectTimeDataBean(minute, minute + "分", false));
                }
            }
            if (isStart) {
                // Hour 23 also offers minute 59 so the day can end at 23:59
                if (startHour.equals("23")) {
                    dataBeanList.add(new OrderSelectTimeDataBean(59, "59分", false));
                }
                // A stored minute that is not on the grid, such as "07" passed in through the
                // constructor, leaves nothing marked.
                if (!TextUtils.isEmpty(startMinute)) {
                    for (OrderSelectTimeDataBean dataBean : dataBeanList) {
                        if (dataBean.getId() == Integer.valueOf(startMinute)) {
                            dataBean.setSelect(true);
                        }
                    }
                }
            } else {
                if (endHour.equals("23")) {
                    dataBeanList.add(new OrderSelectTimeDataBean(59, "59分", false));
                }
                if (!TextUtils.isEmpty(endMinute)) {
                    for (OrderSelectTimeDataBean dataBean : dataBeanList) {
                        if (dataBean.getId() == Integer.valueOf(endMinute)) {
                            dataBean.setSelect(true);
                        }
                    }
                }
            }
        }
        orderSelectTimeDataAdapter.notifyDataSetChanged();
    }
    /**
     * Resets both tabs to the neutral style, then highlights whichever tab isStart names.
     */
    void selectTab() {
        tvStartTime.setTextColor(Color.parseColor("#ff222222"));
        tvStartTime.setBackgroundResource(R.drawable.bg_r5_f3f3f5);
        tvEndTime.setTextColor(Color.parseColor("#ff222222"));
        tvEndTime.setBackgroundResource(R.drawable.bg_r5_f3f3f5);
        if (isStart) {
            tvStartTime.setTextColor(Color.parseColor("#ff006eff"));
            tvStartTime.setBackgroundResource(R.drawable.bg_h_r5_006eff_e9f3ff);
        } else {
            tvEndTime.setTextColor(Color.parseColor("#ff006eff"));
            tvEndTime.setBackgroundResource(R.drawable.bg_h_r5_006eff_e9f3ff);
        }
    }
}
