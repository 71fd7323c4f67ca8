/*
 * Renders OrderBean quotes as list rows with a status label, load time window, route, prices and
 * action buttons, and runs a countdown on rows awaiting the driver's deposit. Each row's
 * CountDownTimer lives on TimerViewHolder and is also recorded in timeList. convert cancels the
 * holder's previous timer before rebinding, and clearTimeList cancels every recorded timer, so the
 * host calls it when the list is dropped. Ticks rewrite the deposit prompt, and tapping its
 * highlighted part calls SelectListener.pickOrderV2Do. When a timer ends, getNewDataDo is called
 * with the row's current position.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyOfferLogAdapter extends BaseQuickAdapter<OrderBean, TimerViewHolder> {

    /**
     * Every timer started in convert is added here and removed only in its own onFinish. Timers
     * cancelled on rebind stay listed until clearTimeList empties the list.
     */
    private List<CountDownTimer> timeList = new ArrayList<>();

    public MyOfferLogAdapter(List<OrderBean> data) {
        super(R.layout.item_my_offer_log, data);
    }

    @Override
    protected void convert(TimerViewHolder viewHolder, OrderBean bean) {

        TextView lijijiedan = ((TextView) viewHolder.getView(R.id.lijijiedan));
        TextView xiugaibaojia = ((TextView) viewHolder.getView(R.id.xiugaibaojia));
        TextView goumaibaozhang = ((TextView) viewHolder.getView(R.id.goumaibaozhang));
        TextView zhifudingjin = ((TextView) viewHolder.getView(R.id.zhifudingjin));
        TextView qianwangzhuangchedian = ((TextView) viewHolder.getView(R.id.qianwangzhuangchedian));
        TextView daodazhuangchedian = ((TextView) viewHolder.getView(R.id.daodazhuangchedian));
        TextView zhuangchewancheng = ((TextView) viewHolder.getView(R.id.zhuangchewancheng));
        TextView daodaxiedian = ((TextView) viewHolder.getView(R.id.daodaxiechedian));
        TextView querensongda = ((TextView) viewHolder.getView(R.id.querensongda));
        TextView lianxikehu = ((TextView) viewHolder.getView(R.id.lianxikehu));
        TextView pingjiakehu = ((TextView) viewHolder.getView(R.id.pingjiakehu));
        TextView shenqingtuihuandingjin = ((TextView) viewHolder.getView(R.id.shenqingtuihuandingjin));
        // Holders are recycled, so all twelve action views are hidden first. Later code shows only
        // the ones that apply to this order: xiugaibaojia, lijijiedan and zhifudingjin.
        lijijiedan.setVisibility(View.GONE);
        xiugaibaojia.setVisibility(View.GONE);
        goumaibaozhang.setVisibility(View.GONE);
        zhifudingjin.setVisibility(View.GONE);
        qianwangzhuangchedian.setVisibility(View.GONE);
        daodazhuangchedian.setVisibility(View.GONE);
        zhuangchewancheng.setVisibility(View.GONE);
        daodaxiedian.setVisibility(View.GONE);
        querensongda.setVisibility(View.GONE);
        lianxikehu.setVisibility(View.GONE);
        pingjiakehu.setVisibility(View.GONE);
        shenqingtuihuandingjin.setVisibility(View.GONE);

        // Without this cancel, a recycled holder would keep ticking for the previous order and
        // write that order's countdown into this row.
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
        }
        // The deposit block and countdown prompt start hidden on every bind. They reappear below
        // only under the earnest flag or an active deposit timer.
        viewHolder.setGone(R.id.llDriverEarnest, true);
        viewHolder.setGone(R.id.tvDingJinStr, true);
        TextView tvDingJinStr = viewHolder.getView(R.id.tvDingJinStr);


        if (bean.getDriverEarnestFlag() == 1 || bean.getDriverEarnestFlag() == 2) {
            // Both a real null and the literal text "null" are skipped. A value such as "200" is
            // parsed with Double.valueOf, passed to NumUtil.numFormat and prefixed with 订金¥.
            // Non-numeric text makes Double.valueOf throw.
            if (bean.getDriverEarnestMoney() != null && !bean.getDriverEarnestMoney().equals("null")) {
                viewHolder.setGone(R.id.llDriverEarnest, false);
                viewHolder.setText(R.id.tvDriverEarnestFlag, "");
                String driverEarnest = "订金" + "¥" + NumUtil.numFormat(Double.valueOf(bean.getDriverEarnestMoney()));
                viewHolder.setText(R.id.tvDriverEarnestMoney, driverEarnest);
            }
        }

        TextView tipView = viewHolder.getView(R.id.tvTip);
        if (bean.getNewFlag() == 1) {
            tipView.setVisibility(View.VISIBLE);
            // The auto-pick check runs second, so when both flags are 1 the tip reads 新派单.
            if (bean.getQuoteFlag() == 1)
                tipView.setText("新报价单");
            if (bean.getAutoPickFlag() == 1)
                tipView.setText("新派单");
        } else {
            tipView.setVisibility(View.GONE);
        }

        TextView tv = viewHolder.getView(R.id.tv_time);
        // Exactly one of three time texts is chosen: immediate use, cancelled, or the load window.
        // The tv_status text and colour set in the cancelled branch are replaced afterwards by the
        // quote-status switch, which writes tv_status in every case.
        if (bean.getUseVehicleType() == 1) {
            tv.setText("立即用车");
        } else if (bean.getCancelTime() != 0) {
            viewHolder.setText(R.id.tv_status, "已取消");
            viewHolder.setGone(R.id.tv_status, false);
            viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#B0B0B0"));
            viewHolder.setText(R.id.tv_time, "取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(bean.getCancelTime() * 1000L)));
            viewHolder.setGone(R.id.iv_delete, false);
        } else {
            // Bean times are in seconds. Multiplying by 1000L makes the product a long in
            // milliseconds before it reaches the formatters.
            long valMillis = bean.getCarloadTimeStart() * 1000L;
            long endMillis = bean.getCarloadTimeEnd() * 1000L;
            String valStr;
            String valStrDesc;
            String endStr = TimeUtil.millis2String(endMillis, new SimpleDateFormat("HH:mm"));
            if (DateUtil.isToday(valMillis)) {
                valStr = TimeUtil.millis2String(valMillis, new SimpleDateFormat("HH:mm"));
                valStrDesc = "今天" + valStr;
            } else if (DateUtil.isTomorrow(valMillis)) {
                valStr = TimeUtil.millis2String(valMillis, new SimpleDateFormat("HH:mm"));
                valStrDesc = "明天" + valStr;
            } else {
                // Dates other than today and tomorrow show month and day. SimpleDateFormat uses
                // the device's default time zone for all three patterns.
                valStrDesc = TimeUtil.millis2String(valMillis, new SimpleDateFormat("MM月dd日 HH:mm"));
            }
            // An end of 00:00 or 23:59 is shown as 24:00. For example, a start of today 08:00 and
            // an end of 23:59 gives 装车时间：今天08:00-24:00.
            if (endStr.equals("00:00") || endStr.equals("23:59"))
                endStr = "24:00";
            viewHolder.setText(R.id.tv_time, "装车时间：" + valStrDesc + "-" + endStr);
        }

        viewHolder.setGone(R.id.ivEdit, true);
        // The edit icon and the modify-quote button are shown together, and only when
        // editQuoteFlag is 1.
        if (bean.getEditQuoteFlag() == 1) {
            viewHolder.setGone(R.id.ivEdit, false);
            xiugaibaojia.setVisibility(View.VISIBLE);
        }

        // Cases 1 to 5 differ only in label and colour, and each sets tvPayMode from
        // customerPayFlag. The default case sets no tvPayMode, so an unknown status keeps whatever
        // text the recycled row held.
        switch (bean.getQuoteStatus()) {
            case 1:
                viewHolder.setText(R.id.tv_status, "报价中");
                viewHolder.setGone(R.id.tv_status, false);
                viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
                viewHolder.setGone(R.id.iv_delete, true);
                if (bean.getCustomerPayFlag() == 1) {
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 2:
                viewHolder.setText(R.id.tv_status, "报价被拒绝");
                viewHolder.setGone(R.id.tv_status, false);
                viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#FE3232"));
                viewHolder.setGone(R.id.iv_delete, true);
                if (bean.getCustomerPayFlag() == 1) {
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 3:
                viewHolder.setText(R.id.tv_status, "报价已失效");
                viewHolder.setGone(R.id.tv_status, false);
                viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#B0B0B0"));
                viewHolder.setGone(R.id.iv_delete, true);
                if (bean.getCustomerPayFlag() == 1) {
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 4:
                viewHolder.setText(R.id.tv_status, "报价成功");
                viewHolder.setGone(R.id.tv_status, false);
                viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
                viewHolder.setGone(R.id.iv_delete, true);
                if (bean.getCustomerPayFlag() == 1) {
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 5:
                viewHolder.setText(R.id.tv_status, "报价已撤销");
                viewHolder.setGone(R.id.tv_status, false);
                viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#B0B0B0"));
                viewHolder.setGone(R.id.iv_delete, true);
                if (bean.getCustomerPayFlag() == 1) {
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            default:
                viewHolder.setText(R.id.tv_status, "未知状态");
                viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#B0B0B0"));
                viewHolder.setGone(R.id.tv_status, false);
                viewHolder.setGone(R.id.iv_delete, true);
                break;
        }

        viewHolder.setText(R.id.tv_from, bean.getOriginCity() + bean.getOriginDistrict());
        viewHolder.setText(R.id.tv_to, bean.getDestinationCity() + bean.getDestinationDistrict());
        String carType = "";
        String head = "";
        if (!TextUtils.isEmpty(bean.getCartype())) {
            carType += bean.getCartype();
        }
        // A null orderType is treated as type 1; the null check runs first so the Integer
        // comparison cannot unbox null. For example, cartype "SUV" with carstateName "新车" gives
        // 小板快运:SUV 新车. Other types leave head empty.
        if (bean.getOrderType() == null || bean.getOrderType() == 1) {
            head = "小板快运:";
            if (!TextUtils.isEmpty(bean.getCarstateName())) {
                carType += " " + bean.getCarstateName();
            }
        } else if (bean.getOrderType() == 2) {
            head = "拖车救援:";
            if (!TextUtils.isEmpty(bean.getGoodsPlateNumber())) {
                carType += " " + bean.getGoodsPlateNumber();
            }
        }

        viewHolder.setText(R.id.tv_car_add, head + carType);

        TextView ivOrderStamp = viewHolder.getView(R.id.tv_price);
        if (bean.getShowTotalFlag() == 1) {
            ivOrderStamp.setVisibility(View.VISIBLE);
            // getTotalDriver is parsed only when showTotalFlag is 1, so other rows may carry any
            // value there.
            ivOrderStamp.setText("¥" + NumUtil.numFormat(Double.valueOf(bean.getTotalDriver())));
        } else {
            ivOrderStamp.setVisibility(View.GONE);
        }

        // getQuoteTime() must be non-null; its millisecond value is formatted as yyyy.MM.dd HH:mm.
        viewHolder.setText(R.id.tv_pick_time, TimeUtil.millis2String(bean.getQuoteTime().getTime(), new SimpleDateFormat("yyyy.MM.dd HH:mm")));
        viewHolder.setText(R.id.tvOrderNo, bean.getOrderno());
        viewHolder.setGone(R.id.iv_delete, true);


        /**
         * 我的报价
         */
        viewHolder.setGone(R.id.llMyQuete, false);
        viewHolder.setText(R.id.tvDriverQuote, "¥" + PriceUtil.getPrice(bean.getDriverQuote()));
        TextView tvQueteTip = viewHolder.getView(R.id.tvQueteTip);
        if (TextUtils.isEmpty(bean.getQuotePrompt())) {
            tvQueteTip.setVisibility(View.GONE);
        } else {
            tvQueteTip.setVisibility(View.VISIBLE);
            tvQueteTip.setText(bean.getQuotePrompt());
        }

        // The invoice tag is shown only for needInvoice values 1 and 3.
        if (bean.getNeedInvoice() ==  1 || bean.getNeedInvoice() ==  3) {
            viewHolder.setGone(R.id.tvKaiPiao, false);

        } else {
            viewHolder.setGone(R.id.tvKaiPiao, true);
        }

        // Order status 2 is the only status that shows the accept-now button.
        switch (bean.getStatus()) {
            case 2:
                lijijiedan.setVisibility(View.VISIBLE);
                break;
        }

        /**
         * 待支付订金，且订单司机为当前登录用户时开启倒计时
         */
        if (bean.getStatus() == 8 && UserUtil.getInstance().isLogin() &&
                bean.getDriver().equals(UserUtil.getInstance().getUserBean().getUserid())) {
            // Reached only for status 8 when the logged-in user is this order's driver. Remaining
            // seconds are the deadline minus the server's time, less the time since the list was
            // read: 1,700,000,300 − 1,700,000,000 − 60 = 240 s. Zero or less starts no timer.
            long countTime = bean.getDriverEarnestPayTimeLast() - bean.getSystemCurrentTime() - bean.getSecondsSinceLoaded();

            // The deposit prompt appears only when the quote succeeded (status 4), and each tick
            // shows the pay button under the same condition.
            if (countTime > 0) {
                if (bean.getQuoteStatus() == 4) {
                    tvDingJinStr.setVisibility(View.VISIBLE);
                }
                // With countTime 240, the timer runs 240,000 ms and ticks about once a second.
                // millisUntilFinished / 1000 truncates, so 239,600 ms shows 239 seconds.
                viewHolder.countDownTimer = new CountDownTimer(countTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (bean.getQuoteStatus() == 4) {
                            zhifudingjin.setVisibility(View.VISIBLE);
                        }

                        String str = "立即支付（剩余" + millisUntilFinished / 1000 + "秒）";
                        List<String> filedList = new ArrayList<>();
                        filedList.add(str);
                        // Only str is highlighted. Its tap callback looks the bean up in the
                        // current data with getItemPosition, so the position passed stays right
                        // after the list shifts.
                        SpannableStringUtils.setHighLineText("超时未缴纳订金，将自动取消订单 " + str, filedList, tvDingJinStr, "#006EFF", new SpannableStringUtils.CallBack() {
                            @Override
                            public void onSuccess() {
                                if (selectListener != null) {
                                    selectListener.pickOrderV2Do(getItemPosition(bean));
                                }
                            }
                        });

                    }

                    @Override
                    public void onFinish() {
                        // On expiry the pay button is hidden and this timer leaves timeList. The
                        // host is then asked to reload the row's data, since the order's state has
                        // changed on the server side.
                        zhifudingjin.setVisibility(View.GONE);
                        timeList.remove(viewHolder.countDownTimer);
                        if (selectListener != null) {
                            selectListener.getNewDataDo(getItemPosition(bean));
                        }
                    }
                };
                viewHolder.countDownTimer.start();
                timeList.add(viewHolder.countDownTimer);
            }
        }

    }

    /**
     * Stays null until setSelectListener is called; both timer callbacks check for null before
     * using it.
     */
    SelectListener selectListener;

    public SelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void pickOrderV2Do(int position);

        void getNewDataDo(int position);
    }

    /**
     * Cancels every recorded timer and empties the list. Timers keep running after their rows
     * leave the screen, so this must be called to stop them.
     */
    public void clearTimeList() {
        for (CountDownTimer countDownTimer : timeList) {
            countDownTimer.cancel();
        }
        timeList.clear();
    }
}
