/*
 * Popup for a pushed order, filled from a MessageExtraBean. onCreate binds the views, attaches a
 * click listener and calls setUI, which posts the field filling and then starts a countdown that
 * auto-dismisses the popup. A click goes through an AOP join point to the real handler. That
 * handler either starts one-key login, or opens OrderDetailActivity for the order and dismisses.
 * The countDownTimer field is shared by initTimer and onDismiss, so a manual dismiss stops the
 * pending auto-dismiss.
 */
package com.prirovik.driver.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.widget.DecimalTextView;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.PositionPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.SimpleDateFormat;

public class NotificationMsgPopup extends PositionPopupView {
    private CountDownTimer countDownTimer;
    Context context;
    ImageView ivImg;
    TextView tvTime;
    TextView tv_from;
    TextView tv_licheng;
    TextView tv_to;
    TextView tv_model_h;
    TextView tv_banche_h;
    DecimalTextView tv_price;
    View v_model_h;
    MessageExtraBean extraBean;
    /**
     * setUI reads the bean with no null check, so the bean must be non-null for the popup to
     * render; the click handler alone tolerates null.
     */
    public NotificationMsgPopup(Context context , MessageExtraBean bean) {
        super(context);

        this.context = context;
        this.extraBean = bean;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivImg = findViewById(R.id.ivImg);
        tvTime = findViewById(R.id.tvTime);
        tv_from = findViewById(R.id.tv_from);
        tv_licheng = findViewById(R.id.tv_licheng);
        tv_to = findViewById(R.id.tv_to);
        tv_model_h = findViewById(R.id.tv_model_h);
        tv_banche_h = findViewById(R.id.tv_banche_h);
        tv_price = findViewById(R.id.tv_price);
        v_model_h = findViewById(R.id.v_model_h);

        findViewById(R.id.myview).setOnClickListener(new View.OnClickListener() {
            // The join point is built lazily on the first click; volatile makes the double-checked
            // locking in onClick publish a fully configured point.
            private volatile AndroidAopJoinPoint onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOP")
            public final void onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOP(View v) {
                // A logged-out user is sent to login and the popup stays open; this path also
                // needs the context to be an Activity.
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance((Activity) context).init();
                    return;
                }

                if(extraBean == null){
                    return;
                }
                // The tracking event is sent before the detail screen is launched.
                PushEven.getInstance().pushEventName("order_push_receive_order");
                Intent intent = new Intent(context, OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderno", extraBean.getOrderno());
                intent.putExtras(bundle);
                // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP reuses a detail
                // screen already in the task by clearing the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                dismiss();
            }

            // Click is routed through the AOP join point so the track matcher can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The second null check inside the lock stops two threads that race past the
                    // first check from building two points.
                    if (onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_wxapi_NotificationMsgPopup$1$Invokeee322d9f3e0f33e5ae933e946994371d",
                                        getClass(), "onClick",
                                        "onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOP", false, this);
                                // The point is matched against the click-tracking class and
                                // described as taking one View named v and returning void.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // onClick cannot declare checked exceptions, so rethrow$ passes any Throwable
                    // from the join point through unwrapped.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // Erasure makes this cast unchecked, so the original throwable is thrown as it is.
                throw (T) thrown;
            }
        });
        setUI();
    }

    private void setUI(){
        // post queues the filling on the view's message queue, so it runs after onCreate has
        // returned.
        post(new Runnable() {
            @Override
            public void run() {
                // Type 1 hides the load-time row; every other type shows it.
                if(extraBean.getUseVehicleType() == 1){
                    ivImg.setImageResource(R.mipmap.img2271);
                    tvTime.setVisibility(View.GONE);
                }else{
                    ivImg.setImageResource(R.mipmap.img227);
                    tvTime.setVisibility(View.VISIBLE);
                    // Load times come in seconds; the 1000L factor does the multiplication in
                    // long, so large second values cannot overflow int.
                    long timeStart = extraBean.getLoadStart() * 1000L;
                    long timeEnd = extraBean.getLoadEnd() * 1000L;
                    String str;
                    // The start becomes "今天 HH:mm" for today, "明天 HH:mm" for tomorrow, and
                    // otherwise a month-day form with the time.
                    if (DateUtil.isToday(timeStart)) {
                        str = "今天" + TimeUtil.millis2String(timeStart, new SimpleDateFormat("HH:mm"));
                    } else if (DateUtil.isTomorrow(timeStart)) {
                        str = "明天" + TimeUtil.millis2String(timeStart, new SimpleDateFormat("HH:mm"));
                    } else {
                        str = TimeUtil.millis2String(timeStart, new SimpleDateFormat("MM月dd日 HH:mm"));
                    }

                    String endStr = TimeUtil.millis2String(timeEnd, new SimpleDateFormat("HH:mm"));
                    // An end of 00:00 or 23:59 is shown as end of day: a start of 08:00 today with
                    // an end of 23:59 reads "今天08:00-24:00".
                    if (endStr.equals("00:00") || endStr.equals("23:59")) {
                        endStr = "24:00";
                    }
                    str += "-" + endStr;
                    tvTime.setText("预约装车时间:" + str);
                }
                tv_from.setText(extraBean.getFrom());
                tv_licheng.setText(extraBean.getDistance() + "KM");
                tv_to.setText(extraBean.getTo());
                tv_price.setDecimalValue(NumUtil.numFormat(Double.valueOf(extraBean.getPrice())));
                // The distance row is shown only when both a stored lat and lon exist and the
                // order has an origin.
                if(TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat")) || TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))){
                    tv_model_h.setVisibility(View.GONE);
                    v_model_h.setVisibility(View.GONE);
                }else{
                    LatLng person = new LatLng(Double.valueOf(SpUtil.getInstance().getStringValue("lat")), Double.valueOf(SpUtil.getInstance().getStringValue("lon")));
                    if(TextUtils.isEmpty(extraBean.getOriginLola())){
                        tv_model_h.setVisibility(View.GONE);
                        v_model_h.setVisibility(View.GONE);
                    }else{
                        String loca = extraBean.getOriginLola();
                        // The origin string is "lon,lat": "116.4,39.9" becomes LatLng(39.9,
                        // 116.4). The straight-line distance is cut to whole units before it is
                        // formatted.
                        String[] arr = loca.split(",");
                        String distance = DistanceUtil.getFriendlyLength((int) DistanceUtil.calculateLineDistance(person, new LatLng(Double.parseDouble(arr[1]), Double.parseDouble(arr[0]))));
                        tv_model_h.setText("距您约" + distance);
                        tv_model_h.setVisibility(View.VISIBLE);
                        v_model_h.setVisibility(View.VISIBLE);
                    }

                }
                tv_banche_h.setText(extraBean.getVehicle());

                // The timer starts only after the fields are filled, so the countdown measures
                // time on screen.
                initTimer();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }
    @Override
    protected int getPopupWidth() {
        // The popup's width is taken as its own measured width.
        return getWidth();
    }

    private void initTimer() {
        // The display time is 5 seconds unless the config gives orderPushTime; a value of 8 gives
        // an 8000 ms countdown.
        int time = 5;
        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null) {
            time = ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getOrderPushTime();
        }

        // Any earlier timer is cancelled before being replaced, so only one countdown can dismiss
        // the popup.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // onTick does nothing; only the finish, which dismisses, matters.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling here stops a pending onFinish from calling dismiss again after the popup has
        // already closed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }
}
