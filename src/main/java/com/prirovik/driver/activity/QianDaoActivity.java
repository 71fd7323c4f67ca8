/*
 * Loads sign-in data from the server: two point values, a sign count, a month label and the
 * sign-in days of the current month, which it marks on a calendar. The user can also sign in for
 * today. initData records the calendar's current year, month and day before the first request,
 * because the response handler compares each returned day against them. The qianDaoBean field
 * separates the first load, which fills every view and the calendar, from later reloads, which
 * only refresh three counters. Tapping the sign-in area calls the sign endpoint, marks today
 * locally and then reloads.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.haibin.calendarview.CalendarView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.QianDaoBean;

import java.util.HashMap;

public class QianDaoActivity extends BaseActivity {


    @BindView(R.id.tv_score_unable)
    TextView tv_score_unable;
    @BindView(R.id.tv_score_enable)
    TextView tv_score_enable;
    @BindView(R.id.rl_qiandao)
    RelativeLayout rl_qiandao;
    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    /**
     * Null until the first successful load. Whether it is null decides if getData shows a loading
     * dialog and if the calendar gets filled.
     */
    QianDaoBean qianDaoBean;
    /**
     * Today's date as the calendar view reports it. These values are passed back unchanged when
     * building scheme dates, so they follow the calendar library's numbering.
     */
    int year, month, day;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiandao;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {


    }

    @Override
    protected void initData() {
        // Must run before getData, since the response handler compares returned days against day.
        year = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        day = mCalendarView.getCurDay();
        getData();
    }

    @Override
    protected void onTitleListener(View view, int i, String text) {
        super.onTitleListener(view, i, text);
        // Title event 4 opens HtmlTextActivity with a title argument. Other indices are handled
        // only by the base class.
        if (i == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "规则说明");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
        }
    }

    @OnClick({R.id.tv_my_gift, R.id.tv_gift_buy, R.id.rl_qiandao})
    void onClick(View v) {
        if (v.getId() == R.id.tv_my_gift) {
            ActivityRouter.startActivity(mContext, GiftOrderListActivity.class);
        } else if (v.getId() == R.id.tv_gift_buy) {
            ActivityRouter.startActivity(mContext, GiftListActivity.class);
        } else if (v.getId() == R.id.rl_qiandao) {
            qianDao();
        }
    }


    private void getData() {
        OkUtil.get("/api/Sign/signConfirm", new HashMap<>(),
                new JsonCallback<ResponseBean<QianDaoBean>>() {
                    @Override
                    public Context showLoadingDialog() {
                        // Returning a context shows the loading dialog only on the first load.
                        // Returning null keeps reloads after signing in silent.
                        return qianDaoBean == null ? mContext : null;
                    }

                    @Override
                    public void onSuccess(ResponseBean<QianDaoBean> response) {
                        if (qianDaoBean == null) {
                            qianDaoBean = response.getData();
                            tv_score_unable.setText(String.valueOf(qianDaoBean.getUpoints()));
                            tv_score_enable.setText(String.valueOf(qianDaoBean.getTpoints()));
                            tv_days.setText(String.valueOf(qianDaoBean.getSign_nums()));
                            tv_month.setText(qianDaoBean.getTime());
                            // A value of 1 marks today as already signed, so the sign-in area
                            // stops reacting to taps.
                            if (qianDaoBean.getIsdaysign() == 1) {
                                tv_qiandao.setText("已签到");
                                rl_qiandao.setClickable(false);
                            }
                            // Each entry's time is a day of the current month, held as a string.
                            // For example, with day 15: entry 10 is marked with its issign value
                            // whether that is 0 or 1, entry 15 is marked only when issign is 1,
                            // and entry 20 is skipped, so future days stay unmarked. A non-numeric
                            // time throws NumberFormatException.
                            for (int i = 0; i < qianDaoBean.getDate().size(); i++) {
                                QianDaoBean.DateBean dateBean = qianDaoBean.getDate().get(i);
                                int time = Integer.parseInt(dateBean.getTime());
                                if (time < day) {
                                    mCalendarView.addSchemeDate(getSchemeCalendar(year, month, time, String.valueOf(dateBean.getIssign())));
                                } else if (time == day && dateBean.getIssign() == 1) {
                                    mCalendarView.addSchemeDate(getSchemeCalendar(year, month, time, String.valueOf(dateBean.getIssign())));
                                }
                            }

                        } else {
                            // Reloads replace the bean but leave the calendar and the month label
                            // alone. After signing in, qianDao has already marked today.
                            qianDaoBean = response.getData();
                            tv_score_unable.setText(String.valueOf(qianDaoBean.getUpoints()));
                            tv_score_enable.setText(String.valueOf(qianDaoBean.getTpoints()));
                            tv_days.setText(String.valueOf(qianDaoBean.getSign_nums()));

                        }
                    }
                });
    }

    private void qianDao() {
        OkUtil.get("/api/Sign/sign", new HashMap<>(),
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> response) {
                        // Runs only when the server reports success. It then disables the area, so
                        // later taps no longer send another sign request.
                        tv_qiandao.setText("已签到");
                        rl_qiandao.setClickable(false);
                        // Marks today with scheme "1", the same text a signed day gets from a
                        // server entry. getData then refreshes the counters.
                        mCalendarView.addSchemeDate(getSchemeCalendar(year, month, day, "1"));
                        getData();

                    }
                });
    }

    /**
     * Builds a calendar entry whose scheme text carries the sign flag. addSchemeDate uses this
     * entry to decorate that date.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String mark) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(mark);
        return calendar;
    }
}
