/*
 * Bottom sheet for choosing a loading time as a day group plus an hour, returned to the caller as
 * a label and a Unix time in seconds. initData builds three day groups starting from the current
 * hour held in newC, and onCreate binds a left list of days and a right list of hours, tracking
 * the choice in index1 and index2. Clicking a day reloads the hour list and preselects an hour. OK
 * turns the two indices into a date on newC, hands it to SelectListener and dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CityAdapter;
import com.prirovik.driver.adapter.ProvinceAdapter;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.bean.ProvinceBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickTimePopup extends BottomPopupView {

    /**
     * Receives the label and time on OK; it is called without a null check, so callers must pass a
     * non-null listener.
     */
    SelectListener listener;
    RecyclerView rv_1, rv_2;
    List<ProvinceBean> provinceBeanList = new ArrayList();
    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    /**
     * index1 is the chosen day group and also serves as the day offset from the current date;
     * index2 is the position in that group's hour list, with -1 meaning no hour chosen.
     */
    int index1 = -1;
    int index2 = -1;
    private Context context;

    public PickTimePopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_1 = findViewById(R.id.rv_1);
        rv_2 = findViewById(R.id.rv_2);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index2 == -1) {
                    ToastUtil.show("请选择装车时间");
                } else {
                    ProvinceBean city = provinceBeanList.get(index1);
                    PickBean pickBean = provinceBeanList.get(index1).getValue().get(index2);

                    // The day index is added as days and the hour comes from the item's value,
                    // with minutes and seconds zeroed. For example, index1 1 and an item valued
                    // "8" give the next day at 08:00:00. The millis are divided by 1000 so the
                    // listener gets seconds.
                    newC.add(Calendar.DAY_OF_YEAR, index1);
                    newC.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pickBean.getValue()));
                    newC.set(Calendar.MINUTE, 0);
                    newC.set(Calendar.SECOND, 0);
                    listener.selectOK(city.getName() + pickBean.getName(), TimeUtil.date2Millis(newC.getTime()) / 1000);

                    dismiss();
                }
            }
        });

        initData();
        provinceAdapter = new ProvinceAdapter(provinceBeanList);
        rv_1.setLayoutManager(new LinearLayoutManager(context));
        rv_1.setAdapter(provinceAdapter);

        cityAdapter = new CityAdapter(new ArrayList());
        rv_2.setLayoutManager(new LinearLayoutManager(context));
        rv_2.setAdapter(cityAdapter);


        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (index1 != position) {
                    index1 = position;
                    provinceAdapter.setIndex(index1);
                    cityAdapter.setNewInstance(provinceBeanList.get(index1).getValue());

                    // The first group starts at the current hour, so its first row is preselected.
                    // The other groups run from hour 0, so position 9 is hour 9, and scrolling to
                    // position 14 brings the rows after it into view as well.
                    if (index1 == 0) {
                        index2 = 0;
                        cityAdapter.setIndex(index2);
                    } else {
                        index2 = 9;
                        cityAdapter.setIndex(index2);
                        rv_2.scrollToPosition(index2 + 5);
                    }
                }
            }
        });

        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected changes nothing.
                if (index2 != position) {
                    index2 = position;
                    cityAdapter.setIndex(index2);
                }
            }
        });
        // Opens on the first day group with its first hour selected. This has to come after the
        // adapters are created, because setIndex and setNewInstance act on them.
        index1 = 0;
        provinceAdapter.setIndex(index1);
        cityAdapter.setNewInstance(provinceBeanList.get(index1).getValue());
        index2 = 0;
        cityAdapter.setIndex(index2);

    }

    /**
     * Created with the popup and read by initData for the starting hour; OK later moves it forward
     * by the chosen number of days.
     */
    Calendar newC = Calendar.getInstance();

    /**
     * The first group lists hours from the current hour to 23; at 15:xx that is the nine hours 15
     * to 23. The next two groups share one list of all 24 hours. Each item's value is the bare
     * hour string that OK parses.
     */
    private void initData() {
        int hour = newC.get(Calendar.HOUR_OF_DAY);
        List<PickBean> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("00");
        for (int i = hour; i < 24; i++) {
            list.add(new PickBean(df.format(i) + ":00以后", String.valueOf(i), 0));
        }
        provinceBeanList.add(new ProvinceBean("今天", list));

        List<PickBean> list2 = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list2.add(new PickBean(df.format(i) + ":00以后", String.valueOf(i), 0));
        }
        provinceBeanList.add(new ProvinceBean("明天", list2));
        provinceBeanList.add(new ProvinceBean("后天", list2));
    }

    public interface SelectListener {
        void selectOK(String showText, long timeMill);
    }

    @Override
    protected int getPopupHeight() {
        // Fixed sheet height of 400dp, converted to pixels.
        return AllUtils.dip2px(context, 400);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_pick_time;
    }
}
