/*
 * Binds each OrderBean to an item_pick row in a driver's order list through BaseQuickAdapter's
 * convert callback, which runs again whenever a row view is reused for another order. Each bind
 * first hides every action button and deposit view and cancels any timer left on the holder. It
 * then sets the cancel or loading time, the deposit label and hint, the payment text and the route
 * fields, and last the action buttons chosen by status and node status. The isPickAutoList flag,
 * when true, keeps the deposit flag label and every action button hidden. Taps on highlighted hint
 * text and expired deposit countdowns go to the SelectListener with the item's position, and
 * clearTimeList cancels the timers tracked in timeList.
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
import com.prirovik.driver.utils.UserUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * TimerViewHolder carries a countDownTimer field, so a running countdown stays tied to the row
 * view it writes to and can be found again when that view is rebound.
 */
public class PickAutoListAdapter extends BaseQuickAdapter<OrderBean, TimerViewHolder> {
    /**
     * When true, convert still fills in times, prices and hint text but never makes the deposit
     * flag label or any action button visible. It is read on every bind, so a change applies to
     * rows bound after it.
     */
    boolean isPickAutoList = false;

    public void setPickAutoList(boolean pickAutoList) {
        isPickAutoList = pickAutoList;
    }

    /**
     * Receives taps on hint links and countdown expiry; every call site checks it for null, so
     * rows still bind and count down when no listener is set.
     */
    SelectListener selectListener;


    /**
     * The item_pick layout must contain every view id that convert looks up, because getView is
     * called for all of them on each bind, whatever the order's state.
     */
    public PickAutoListAdapter(List<OrderBean> data) {
        super(R.layout.item_pick, data);
    }

    /**
     * Tracks each countdown started by convert so clearTimeList can cancel them together. A timer
     * leaves the list only in its own onFinish or in clearTimeList; a timer cancelled by a rebind
     * of its holder stays listed until clearTimeList runs.
     */
    private List<CountDownTimer> timeList = new ArrayList<>();

    /**
     * Runs for every bind, including when a scrolled-off row view is reused for a different order,
     * which is why every view whose state depends on the order is reset before the branches below
     * set it.
     */
    @Override
    protected void convert(TimerViewHolder helper, final OrderBean item) {
        //按钮控件，先全部隐藏
        final TextView lijijiedanView = helper.getView(R.id.lijijiedan);
        final TextView xiugaibaojiaView = helper.getView(R.id.xiugaibaojia);
        final TextView goumaibaozhangView = helper.getView(R.id.goumaibaozhang);
        final TextView zhifudingjin = helper.getView(R.id.zhifudingjin);
        final TextView qianwangzhuangchedianView = helper.getView(R.id.qianwangzhuangchedian);
        final TextView daodazhuangchedianView = helper.getView(R.id.daodazhuangchedian);
        final TextView zhuangchewanchengView = helper.getView(R.id.zhuangchewancheng);
        final TextView daodaxiechedianView = helper.getView(R.id.daodaxiechedian);
        final TextView querensongdaView = helper.getView(R.id.querensongda);
        final TextView lianxikehuView = helper.getView(R.id.lianxikehu);
        final TextView pingjiakehuView = helper.getView(R.id.pingjiakehu);
        final TextView shenqingtuihuandingjinView = helper.getView(R.id.shenqingtuihuandingjin);

        // The row view is recycled, so without hiding all twelve first a button shown for an
        // earlier order would stay visible on this one; the branches at the end reveal only the
        // ones this order needs.
        lijijiedanView.setVisibility(View.GONE);
        xiugaibaojiaView.setVisibility(View.GONE);
        goumaibaozhangView.setVisibility(View.GONE);
        zhifudingjin.setVisibility(View.GONE);
        qianwangzhuangchedianView.setVisibility(View.GONE);
        daodazhuangchedianView.setVisibility(View.GONE);
        zhuangchewanchengView.setVisibility(View.GONE);
        daodaxiechedianView.setVisibility(View.GONE);
        querensongdaView.setVisibility(View.GONE);
        lianxikehuView.setVisibility(View.GONE);
        pingjiakehuView.setVisibility(View.GONE);
        shenqingtuihuandingjinView.setVisibility(View.GONE);

        // A reused holder may still be running the countdown of the order it showed before;
        // cancelling it stops that timer's onTick from rewriting this row's hint text and pay
        // button.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }

        // The deposit block, the flag label and the hint text all start hidden on each bind, for
        // the same recycling reason; only later branches reveal them.
        helper.setGone(R.id.llDriverEarnest, true);
        helper.setGone(R.id.tvDriverEarnestFlag, true);
        final TextView tvDingJinStr = helper.getView(R.id.tvDingJinStr);
        tvDingJinStr.setVisibility(View.GONE);

        // Flags 2 and 1 both show the formatted amount, and both need the amount to be non-null
        // and not the literal text "null". Outside the auto list, flag 2 shows the "不退还" label
        // while flag 1 shows the label with empty text. Any other flag leaves the whole block
        // hidden.
        if (item.getDriverEarnestFlag() == 2 && item.getDriverEarnestMoney() != null && !item.getDriverEarnestMoney().equals("null")) {
            helper.setGone(R.id.llDriverEarnest, false);
            if (!isPickAutoList) {
                helper.setGone(R.id.tvDriverEarnestFlag, false);
                helper.setText(R.id.tvDriverEarnestFlag, "不退还");
            } else {
                helper.setGone(R.id.tvDriverEarnestFlag, true);
            }
            helper.setText(R.id.tvDriverEarnestMoney, "订金¥" + NumUtil.numFormat(Double.valueOf(item.getDriverEarnestMoney())));
        } else if (item.getDriverEarnestFlag() == 1 && item.getDriverEarnestMoney() != null && !item.getDriverEarnestMoney().equals("null")) {
            helper.setGone(R.id.llDriverEarnest, false);
            if (!isPickAutoList) {
                helper.setGone(R.id.tvDriverEarnestFlag, false);
                helper.setText(R.id.tvDriverEarnestFlag, "");
            } else {
                helper.setGone(R.id.tvDriverEarnestFlag, true);
            }
            helper.setText(R.id.tvDriverEarnestMoney, "订金¥" + NumUtil.numFormat(Double.valueOf(item.getDriverEarnestMoney())));
        }

        TextView tvTipView = helper.getView(R.id.tvTip);
        // When both quoteFlag and autoPickFlag are 1, the auto-pick text wins because it is set
        // second.
        if (item.getNewFlag() == 1) {//新订单标识
            tvTipView.setVisibility(View.VISIBLE);
            if (item.getQuoteFlag() == 1)
                tvTipView.setText("新报价单");
            if (item.getAutoPickFlag() == 1)
                tvTipView.setText("新派单");
        } else {
            tvTipView.setVisibility(View.GONE);
        }

        TextView tvTimeView = helper.getView(R.id.tv_time);
        // cancelTime is in seconds, hence the multiplication by 1000 before formatting. Any
        // nonzero value takes the cancelled path; zero takes the branch that formats the loading
        // window instead.
        if (item.getCancelTime() != 0) {//已取消的订单
            if (!isPickAutoList) {
                //列表右上实时状态改为已取消
                helper.setText(R.id.tv_status, "已取消");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#B0B0B0"));
            }
            //派车时间改为取消时间
            helper.setText(R.id.tv_time, "取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(item.getCancelTime() * 1000)));
            helper.setGone(R.id.iv_delete, false);//此时显示右上角删除按钮
            // Holds the substrings that setHighLineText colours and makes tappable; it is cleared
            // before each use so one sentence never highlights another's phrase.
            List<String> list = new ArrayList<>();
            // Only deposit flags 1 and 2 reach the deposit status switch; flag 0 and any other
            // value leave the labels as the first deposit check set them.
            switch (item.getDriverEarnestFlag()) {
                case 0:
                    break;
                case 1://非定金订单
                case 2://订金订单
                    switch (item.getDriverEarnestStatus()) {
                        case 0:
                            //无定金状态
                            helper.setGone(R.id.tvDriverEarnestFlag, true);
                            break;
                        case 1:
                            //订金不退还
                            if (!isPickAutoList) {
                                helper.setText(R.id.tvDriverEarnestFlag, "不退还");
                                helper.setGone(R.id.tvDriverEarnestFlag, false);
                            } else {
                                helper.setGone(R.id.tvDriverEarnestFlag, true);
                            }

                            // An orderCancel of 2 and a missing or "null" refund deadline both
                            // stop here, after the flag label is set, so the refund link and
                            // button stay hidden.
                            if (item.getOrderCancel() == 2) {
                                break;//不显示申请退款
                            }
                            if (item.getApplyRefundEndTime() == null || item.getApplyRefundEndTime().equals("null")) {
                                break;
                            }
                            String applyRefundEndTime = item.getApplyRefundEndTime();//格式"yyyy-MM-dd HH:mm:ss"
                            // The deadline is parsed in the device's default time zone; a string
                            // in another shape throws ParseException, which is printed and leaves
                            // the hint hidden.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date date = format.parse(applyRefundEndTime);
                                // Compares in seconds: the parsed deadline in milliseconds is
                                // divided by 1000 and checked against the server-supplied current
                                // time. For example, a deadline of 5000 ms becomes 5, so a
                                // systemCurrentTime of 4 shows the link while 5 does not, since
                                // the test is strict.
                                if (date.getTime() / 1000 > item.getSystemCurrentTime()) {//未过申请截止时间
                                    tvDingJinStr.setVisibility(View.VISIBLE);
                                    list.clear();
                                    list.add("申请退还订金");
                                    // Highlights the phrase held in list and, on tap, passes this
                                    // item's position to driverEarnestApplyRefundDo; the position
                                    // is looked up when tapped, not when bound.
                                    SpannableStringUtils.setHighLineText("司机取消订单，订金不退还，您可以向客户申请退还订金", list, tvDingJinStr, "#006EFF", new SpannableStringUtils.CallBack() {
                                        @Override
                                        public void onSuccess() {
                                            if (selectListener != null) {
                                                selectListener.driverEarnestApplyRefundDo(getItemPosition(item));
                                            }
                                        }
                                    });
                                    // The refund button appears only outside the auto list, while
                                    // the hint text above shows in both modes.
                                    if (!isPickAutoList) {
                                        shenqingtuihuandingjinView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    break;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            //已退还
                            if (!isPickAutoList) {
                                helper.setText(R.id.tvDriverEarnestFlag, "已退还");
                                helper.setGone(R.id.tvDriverEarnestFlag, false);
                            } else {
                                helper.setGone(R.id.tvDriverEarnestFlag, true);
                            }
                            break;
                        case 3:
                            //申请中
                            if (!isPickAutoList) {
                                helper.setText(R.id.tvDriverEarnestFlag, "申请中");
                                helper.setGone(R.id.tvDriverEarnestFlag, false);
                            } else {
                                helper.setGone(R.id.tvDriverEarnestFlag, true);
                            }
                            break;
                        // Deposit status 4 defers to staffHandle: 2 and 1 only set the label, 3
                        // also adds the rules link, and any other value leaves the label as the
                        // first deposit check set it.
                        case 4:
                            //按员工处理类型显示
                            if (item.getStaffHandle() == 2) {
                                //已退还
                                if (!isPickAutoList) {
                                    helper.setText(R.id.tvDriverEarnestFlag, "已退还");
                                    helper.setGone(R.id.tvDriverEarnestFlag, false);
                                } else {
                                    helper.setGone(R.id.tvDriverEarnestFlag, true);
                                }
                            } else if (item.getStaffHandle() == 1) {
                                //申请中
                                if (!isPickAutoList) {
                                    helper.setText(R.id.tvDriverEarnestFlag, "申请中");
                                    helper.setGone(R.id.tvDriverEarnestFlag, false);
                                } else {
                                    helper.setGone(R.id.tvDriverEarnestFlag, true);
                                }
                            } else if (item.getStaffHandle() == 3) {
                                //不退还
                                if (!isPickAutoList) {
                                    helper.setText(R.id.tvDriverEarnestFlag, "不退还");
                                    helper.setGone(R.id.tvDriverEarnestFlag, false);
                                } else {
                                    helper.setGone(R.id.tvDriverEarnestFlag, true);
                                }

                                tvDingJinStr.setVisibility(View.VISIBLE);
                                list.clear();
                                list.add("查看订金使用规则");
                                // Tapping the highlighted rules phrase calls dingJinPopupDo with
                                // the item's position, looked up at tap time.
                                SpannableStringUtils.setHighLineText("因您未履行约定，订金无法退还；查看订金使用规则", list, tvDingJinStr, "#006EFF", new SpannableStringUtils.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        if (selectListener != null) {
                                            selectListener.dingJinPopupDo(getItemPosition(item));
                                        }
                                    }
                                });
                            }
                            break;
                        case 5:
                            //退款中
                            if (!isPickAutoList) {
                                helper.setText(R.id.tvDriverEarnestFlag, "退款中");
                                helper.setGone(R.id.tvDriverEarnestFlag, false);
                            } else {
                                helper.setGone(R.id.tvDriverEarnestFlag, true);
                            }
                            break;
                    }
                    break;
            }
        } else {
            // A useVehicleType of 1 shows fixed text; any other value formats a loading window
            // whose two ends are stored in seconds.
            if (1 == item.getUseVehicleType()) {
                tvTimeView.setText("立即用车");
            } else {
                // Multiplying by the long literal 1000L makes each product a long, so a seconds
                // value cannot overflow int arithmetic here.
                long start = item.getCarloadTimeStart() * 1000L;
                long end = item.getCarloadTimeEnd() * 1000L;
                String startStr;
                String endStr;
                //装车时间日期部分 是 "今天" or "明天" or 日期
                if (DateUtil.isToday(start)) {
                    startStr = "今天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
                } else if (DateUtil.isTomorrow(start)) {
                    startStr = "明天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
                } else {
                    startStr = TimeUtil.millis2String(start, new SimpleDateFormat("MM月dd日 HH:mm"));
                }
                // The end shows only hours and minutes, so it always reads against the start's
                // day.
                endStr = TimeUtil.millis2String(end, new SimpleDateFormat("HH:mm"));
                //结束时间为 00:00 或 23:59 时显示 24:00
                if (endStr.equals("00:00") || endStr.equals("23:59")) {
                    endStr = "24:00";
                }
                helper.setText(R.id.tv_time, "装车时间：" + startStr + "-" + endStr);
            }
        }
        // This first status switch sets the delete icon and the payment text; the action buttons
        // come from a second switch further down. For statuses 2 and 8 the flag label keeps what
        // the deposit logic above set, while 3, 4 and 5 always hide it.
        switch (item.getStatus()) {
            case 2:
            case 8:
                helper.setGone(R.id.iv_delete, true);//隐藏删除按钮
                if (item.getCustomerPayFlag() == 1) {//1表示客户已付
                    helper.setText(R.id.tvPayMode, "客户已付");
                } else {
                    helper.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 3:
                helper.setGone(R.id.iv_delete, true);//隐藏删除按钮
                helper.setGone(R.id.tvDriverEarnestFlag, true);
                if (item.getCustomerPayFlag() == 1) {//1表示客户已付
                    helper.setText(R.id.tvPayMode, "客户已付");
                } else {
                    helper.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 4:
                helper.setGone(R.id.iv_delete, true);//隐藏删除按钮
                helper.setGone(R.id.tvDriverEarnestFlag, true);
                if (item.getCustomerPayFlag() == 1) {//1表示客户已付
                    helper.setText(R.id.tvPayMode, "客户已付");
                } else {
                    helper.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 5:
                helper.setGone(R.id.iv_delete, true);//隐藏删除按钮
                helper.setGone(R.id.tvDriverEarnestFlag, true);
                if (item.getCustomerPayFlag() == 1) {//1表示客户已付
                    helper.setText(R.id.tvPayMode, "客户已付");
                } else {
                    helper.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 6:
                helper.setGone(R.id.iv_delete, false);//显示删除按钮
                // Status 6 reads driverReceiptType instead of customerPayFlag; because the literal
                // "1" is the receiver of equals, a null type falls to the offline text.
                if ("1".equals(item.getDriverReceiptType())) {
                    helper.setText(R.id.tvPayMode, "已付到余额");
                } else {
                    helper.setText(R.id.tvPayMode, "线下收款");
                }

                // For a finished order, flag 1 reads as refunded and flag 2 hides the label,
                // replacing whatever the cancelled branch may have shown.
                switch (item.getDriverEarnestFlag()) {
                    case 0://无定金
                        helper.setGone(R.id.tvDriverEarnestFlag, true);
                        break;
                    case 1://非定金
                        if (!isPickAutoList) {
                            helper.setText(R.id.tvDriverEarnestFlag, "已退还");
                            helper.setGone(R.id.tvDriverEarnestFlag, false);
                        } else {
                            helper.setGone(R.id.tvDriverEarnestFlag, true);
                        }
                        break;
                    case 2://定金
                        helper.setGone(R.id.tvDriverEarnestFlag, true);
                        break;
                }

                break;
            case 7:
                helper.setGone(R.id.iv_delete, false);//显示删除按钮
                if (item.getCustomerPayFlag() == 1) {//1表示客户已付
                    helper.setText(R.id.tvPayMode, "客户已付");
                } else {
                    helper.setText(R.id.tvPayMode, "客户未付");
                }

                // Only a deposit status of 2 keeps a visible label here, and only outside the auto
                // list; every other flag and status hides it.
                if(item.getDriverEarnestFlag()==0){//无定金
                    helper.setGone(R.id.tvDriverEarnestFlag, true);
                }else {
                    if(item.getDriverEarnestStatus()==2){//已退还
                        if (!isPickAutoList) {
                            helper.setText(R.id.tvDriverEarnestFlag, "已退还");
                            helper.setGone(R.id.tvDriverEarnestFlag, false);
                        }else {
                            helper.setGone(R.id.tvDriverEarnestFlag, true);
                        }
                    }else {
                        helper.setGone(R.id.tvDriverEarnestFlag,true);
                    }
                }
                break;
            default:
                helper.setGone(R.id.iv_delete, true);//不显示删除按钮
                break;
        }
        helper.setText(R.id.tv_from, item.getOrigin());
        helper.setText(R.id.tv_from_province, item.getOriginAddress());
        helper.setText(R.id.tv_to, item.getDestination());
        helper.setText(R.id.tv_to_province, item.getDestinationAddress());
        // leftText names the order type and centerText joins the car type with the car state or
        // plate. For example, car type "A", order type 1 and state "B" give "小板快运:A B"; with an
        // empty car type the result is "小板快运: B". An order type other than null, 1 or 2 leaves
        // leftText empty, so only the car type shows.
        String leftText = "";
        String centerText = "";
        if (!TextUtils.isEmpty(item.getCartype())) {
            centerText = centerText + item.getCartype();
        }
        //订单类型：小板快运（无类型时也按此显示）或拖车救援
        if (item.getOrderType() == null || item.getOrderType() == 1) {//小板快运
            leftText = "小板快运:";
            if (!TextUtils.isEmpty(item.getCarstateName())) {
                centerText = centerText + " " + item.getCarstateName();
            }
        } else if (item.getOrderType() == 2) {//拖车救援
            leftText = "拖车救援:";
            if (!TextUtils.isEmpty(item.getGoodsPlateNumber())) {
                centerText = centerText + " " + item.getGoodsPlateNumber();
            }
        }
        helper.setText(R.id.tv_car_add, leftText + centerText);
        helper.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));

        // picktime is stored in seconds, like the other timestamps, and is shown with date and
        // minute.
        helper.setText(R.id.tv_pick_time, TimeUtil.millis2String(item.getPicktime() * 1000L, new SimpleDateFormat("yyyy.MM.dd HH:mm")));
        helper.setText(R.id.tvOrderNo, item.getOrderno());

        helper.setGone(R.id.iv_delete, true);
        //开票
        if (item.getNeedInvoice() == 1 || item.getNeedInvoice() == 3) {//需要开票
            helper.setGone(R.id.tvKaiPiao, false);
        } else {//不需要开票
            helper.setGone(R.id.tvKaiPiao, true);
        }
        // A cancelled order picked by a different driver returns here, after all labels are set,
        // so it gets no button and no countdown; the buttons stay hidden by the reset at the top.
        if (item.getCancelTime() > 0 && item.getPickFlag() == 1 && item.getDriver() != UserUtil.getInstance().getUserBean().getUserid()) {//已取消且由其他司机接单时不显示操作按钮
            return;
        }
        //根据订单状态显示操作按钮
        switch (item.getStatus()) {
            // Statuses 1 and 7 show no button, and statuses not listed fall through the switch the
            // same way.
            case 1:
                break;
            case 2:
                if (!isPickAutoList) {
                    lijijiedanView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (!isPickAutoList) {
                    lianxikehuView.setVisibility(View.VISIBLE);
                }
                // For status 3 the node status picks at most one step button: node 2 only when a
                // purchase is needed, and nodes 3, 4 and 5 one progress button each; other nodes
                // show only the contact button.
                switch (item.getOrderNodeStatus()) {
                    case 2:
                        //需要购买保障时显示购买保障按钮
                        if (item.getIsNeedBuy() != null && item.getIsNeedBuy() == 1) {
                            if (!isPickAutoList) {
                                goumaibaozhangView.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 3:
                        // 显示前往装车点
                        if (!isPickAutoList) {
                            qianwangzhuangchedianView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        // 显示到达装车点
                        if (!isPickAutoList) {
                            daodazhuangchedianView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        // 显示装车完成
                        if (!isPickAutoList) {
                            zhuangchewanchengView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 4:
                // Status 4 shows buttons only at node 6, with the contact button, or node 7; other
                // node values leave the row without buttons.
                switch (item.getOrderNodeStatus()) {
                    case 6:
                        //显示到达卸车点和联系客户
                        if (!isPickAutoList) {
                            daodaxiechedianView.setVisibility(View.VISIBLE);
                            lianxikehuView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 7:
                        //显示确认送达
                        if (!isPickAutoList) {
                            querensongdaView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 5:
            case 6:
                //未评价时显示评价客户按钮
                if (item.getOrderNodeStatus() == 8 && !item.isComment()) {
                    if (!isPickAutoList) {
                        pingjiakehuView.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 7:
                break;
            case 8://待支付订金
                // The countdown starts only for the logged-in driver who owns the order; for
                // anyone else a status 8 row shows no timer, no hint and no pay button.
                if (UserUtil.getInstance().isLogin() && item.getDriver().equals(UserUtil.getInstance().getUserBean().getUserid())) {//仅当前司机显示支付订金倒计时
                    // Both values are in seconds, because the difference is multiplied by 1000
                    // below; the time since the list was read is taken off. For example, 90 gives
                    // a 90000 ms timer that ticks every 1000 ms and shows about 90 down to 1
                    // seconds left.
                    long tValue = item.getDriverEarnestPayTimeLast() - item.getSystemCurrentTime() - item.getSecondsSinceLoaded();
                    // Zero or negative remaining time starts no timer, so the hint and the pay
                    // button stay hidden.
                    if (tValue > 0) {
                        if (!isPickAutoList) {
                            tvDingJinStr.setVisibility(View.VISIBLE);
                        }

                        // The timer is stored on the holder so the next bind of this view can
                        // cancel it, and in timeList so clearTimeList can.
                        helper.countDownTimer = new CountDownTimer(tValue * 1000, 1000) {

                            @Override
                            public void onTick(final long millisUntilFinished) {
                                // Each tick shows the pay button again and hides the flag label,
                                // then rebuilds the hint with the seconds left; integer division
                                // floors, so 89500 ms reads 89.
                                if (!isPickAutoList) {
                                    zhifudingjin.setVisibility(View.VISIBLE);
                                }
                                helper.setGone(R.id.tvDriverEarnestFlag, true);
                                String payTime = "立即支付（剩余" + millisUntilFinished / 1000 + "秒）";
                                List<String> list = new ArrayList<>();
                                list.add(payTime);
                                // The countdown phrase itself is the highlighted part; tapping it
                                // calls pickOrderV2Do with the item's position at tap time.
                                SpannableStringUtils.setHighLineText("超时未缴纳订金，将自动取消订单 " + payTime, list, tvDingJinStr, "#006EFF", new SpannableStringUtils.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        if (selectListener != null) {
                                            selectListener.pickOrderV2Do(getItemPosition(item));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                // On expiry the pay button is hidden and the timer leaves timeList
                                // before the listener is told; the position passed to getNewDataDo
                                // is looked up at finish time.
                                zhifudingjin.setVisibility(View.GONE);
                                timeList.remove(helper.countDownTimer);
                                if (selectListener != null) {
                                    selectListener.getNewDataDo(getItemPosition(item));// 刷新列表
                                }

                            }
                        };
                        helper.countDownTimer.start();
                        timeList.add(helper.countDownTimer);
                    }
                }
                break;
        }
    }

    public SelectListener getSelectListener() {
        return selectListener;
    }

    /**
     * Can be set after the adapter is built; callbacks read the field only when they fire, so a
     * listener set later also serves rows already bound.
     */
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Each method receives the adapter position of the order involved: dingJinPopupDo from the
     * rules link, driverEarnestApplyRefundDo from the refund link, pickOrderV2Do from the
     * countdown text, and getNewDataDo when a countdown finishes.
     */
    public interface SelectListener {

        void dingJinPopupDo(int position);

        void driverEarnestApplyRefundDo(int position);

        void pickOrderV2Do(int position);

        void getNewDataDo(int position);
    }

    /**
     * Cancels and forgets every tracked timer; a cancelled CountDownTimer never reaches onFinish,
     * so none of them calls getNewDataDo afterwards. Holders still point at their timers, and the
     * next bind cancels those again.
     */
    public void clearTimeList() {
        for (CountDownTimer timer : timeList) {
            timer.cancel();
        }
        timeList.clear();
    }


}
