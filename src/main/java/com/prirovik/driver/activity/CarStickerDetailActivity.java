/*
 * Drives a two-tab screen whose action buttons follow a status fetched from the server. initData
 * fires two independent GET requests: one fills a background image and an HTML rule text, and the
 * other stores the driver record and shows, hides, labels and enables up to three buttons from its
 * receive and photo-upload status codes. A button click is routed by the button's current label to
 * the apply or image-upload screen, always with request code 101. A successful return from those
 * screens, or an incoming event with code 326, fetches the driver record again, so the buttons are
 * rebuilt from fresh data. Both bean fields are written only inside the network callbacks.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CarStickerGetConfigBean;
import com.prirovik.driver.bean.DriverGetBaseInfoBean;

public class CarStickerDetailActivity extends BaseActivity {

    @BindView(R.id.llTab1)
    LinearLayout llTab1;
    @BindView(R.id.ivTabLeft1)
    ImageView ivTabLeft1;
    @BindView(R.id.ivTabRight1)
    ImageView ivTabRight1;
    @BindView(R.id.tvTabText1)
    TextView tvTabText1;
    @BindView(R.id.llTab2)
    LinearLayout llTab2;
    @BindView(R.id.ivTabLeft2)
    ImageView ivTabLeft2;
    @BindView(R.id.ivTabRight2)
    ImageView ivTabRight2;
    @BindView(R.id.tvTabText2)
    TextView tvTabText2;
    @BindView(R.id.tvBtn1)
    TextView tvBtn1;
    @BindView(R.id.tvBtn2)
    TextView tvBtn2;
    @BindView(R.id.tvBtn3)
    TextView tvBtn3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvRule)
    TextView tvRule;

    /**
     * Set only by the config callback, and only when the response carries data; it stays null
     * until then, and a later empty response keeps the older value.
     */
    CarStickerGetConfigBean carStickerGetConfigBean;
    /**
     * Null until the first driver-info response that carries data. onClick2 checks it before
     * opening the apply screen and fetches again instead of opening the screen while it is null.
     */
    DriverGetBaseInfoBean driverGetBaseInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_sticker_detail;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        Eyes.setStatusBarTextColor(this, false);
        // mTitleBar comes from BaseActivity. The history screen opens only when
        // ClickUtils.isFastClick() returns true, so this gate applies to the title bar as well as
        // the action buttons.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    ActivityRouter.startActivity(CarStickerDetailActivity.this, CarStickerHistoryActivity.class);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are not ordered against each other. Each callback updates its own
        // views, so either one may finish first.
        carstickerGetConfig();
        driverGetBaseInfo();
    }

    /**
     * Tab switches run on every click. The three action buttons pass through
     * ClickUtils.isFastClick() first, and then act according to the text they show rather than
     * their id.
     */
    @OnClick({R.id.llTab1, R.id.llTab2, R.id.tvBtn1, R.id.tvBtn2, R.id.tvBtn3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llTab1:
                selectTab(0);
                break;
            case R.id.llTab2:
                selectTab(1);
                break;
            case R.id.tvBtn1:
                if (ClickUtils.isFastClick()) {
                    onClick2(tvBtn1);
                }
                break;
            case R.id.tvBtn2:
                if (ClickUtils.isFastClick()) {
                    onClick2(tvBtn2);
                }
                break;
            case R.id.tvBtn3:
                if (ClickUtils.isFastClick()) {
                    onClick2(tvBtn3);
                }
                break;
        }

    }

    /**
     * Branches on the label that driverGetBaseInfo wrote into the button, so these strings must
     * match those labels exactly. Labels with no case here, such as "审核中" or "照片审核中", make a click
     * do nothing.
     */
    void onClick2(TextView view) {
        Bundle bundle;
        switch (view.getText().toString()) {
            case "再次申领":
            case "修改申领信息":
                // With no driver record yet, the click only starts a new fetch and returns. The
                // user has to click again once the response has arrived.
                if (null == driverGetBaseInfoBean) {
                    driverGetBaseInfo();
                    return;
                }
                bundle = new Bundle();
                bundle.putSerializable("driverGetBaseInfoBean", driverGetBaseInfoBean);
                // isFirst false marks a reapply or edit. The "立即申领车贴" branch below opens the same
                // screen with true.
                bundle.putBoolean("isFirst", false);
                // Request code 101 is the value onActivityResult checks, so a successful return
                // from this screen refreshes the button state.
                ActivityRouter.startActivityForResult(this, CarStickerApplyActivity.class, 101, bundle);
                break;
            // Photo re-upload needs no driver record, so no null check is made here.
            case "照片重新上传":
                bundle = new Bundle();
                bundle.putBoolean("isFirst", false);
                ActivityRouter.startActivityForResult(this, CarStickerImgUploadActivity.class, 101, bundle);
                break;
            case "车贴照片上传":
                bundle = new Bundle();
                bundle.putBoolean("isFirst", true);
                ActivityRouter.startActivityForResult(this, CarStickerImgUploadActivity.class, 101, bundle);
                break;
            case "立即申领车贴":
                if (null == driverGetBaseInfoBean) {
                    driverGetBaseInfo();
                    return;
                }
                bundle = new Bundle();
                bundle.putSerializable("driverGetBaseInfoBean", driverGetBaseInfoBean);
                bundle.putBoolean("isFirst", true);
                ActivityRouter.startActivityForResult(this, CarStickerApplyActivity.class, 101, bundle);
                break;
        }
    }

    /**
     * Resets both tabs to the unselected look (transparent background, side images and panel
     * hidden, #2249AF text at 13dp, normal weight), then styles only tab pos as selected. For
     * example, selectTab(1) leaves tab 1 plain and gives tab 2 the ic_cs_tab_s2 background, bold
     * #222222 text at 16dp and a visible ll2. A pos other than 0 or 1 leaves both panels hidden.
     */
    void selectTab(int pos) {
        {
            llTab1.setBackgroundColor(Color.TRANSPARENT);
            ivTabLeft1.setVisibility(View.GONE);
            ivTabRight1.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            tvTabText1.setTextColor(Color.parseColor("#2249AF"));
            tvTabText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvTabText1.setTypeface(null, Typeface.NORMAL);
        }
        {
            llTab2.setBackgroundColor(Color.TRANSPARENT);
            ivTabLeft2.setVisibility(View.GONE);
            ivTabRight2.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            tvTabText2.setTextColor(Color.parseColor("#2249AF"));
            tvTabText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvTabText2.setTypeface(null, Typeface.NORMAL);
        }
        switch (pos) {
            case 0:
                llTab1.setBackgroundResource(R.mipmap.ic_cs_tab_s);
                ivTabLeft1.setVisibility(View.VISIBLE);
                ivTabRight1.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                tvTabText1.setTextColor(Color.parseColor("#222222"));
                tvTabText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvTabText1.setTypeface(null, Typeface.BOLD);
                break;
            case 1:
                llTab2.setBackgroundResource(R.mipmap.ic_cs_tab_s2);
                ivTabLeft2.setVisibility(View.VISIBLE);
                ivTabRight2.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                tvTabText2.setTextColor(Color.parseColor("#222222"));
                tvTabText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvTabText2.setTypeface(null, Typeface.BOLD);
                break;
        }
    }

    /**
     * Sends a GET with no parameters. On data, it stores the bean, loads its background image into
     * ivBg through GlideUtil, and renders the rule string as HTML. A response without data changes
     * nothing on screen.
     */
    void carstickerGetConfig() {
        OkUtil.get("/active/carsticker/getConfig", null, new JsonCallback<ResponseBean<CarStickerGetConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<CarStickerGetConfigBean> t) {
                if (null != t.getData()) {
                    carStickerGetConfigBean = t.getData();
                    GlideUtil.showImg(mContext, carStickerGetConfigBean.getBgImg(), ivBg);
                    tvRule.setText(Html.fromHtml(carStickerGetConfigBean.getRule()));
                }
            }
        });
    }

    /**
     * Builds the button state from the record. receiveStatus chooses the main branch, and inside
     * status "3" photoUploadStatus refines it further; each branch decides which buttons are
     * visible, what they say and whether they are enabled.
     */
    void driverGetBaseInfo() {
        OkUtil.get("/active/carsticker/driver/getBaseInfo", null, new JsonCallback<ResponseBean<DriverGetBaseInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverGetBaseInfoBean> t) {
                if (null != t.getData()) {
                    driverGetBaseInfoBean = t.getData();
                    // All three buttons are hidden first so that each refresh starts from blank. A
                    // status string matching no case leaves every button hidden.
                    tvBtn1.setVisibility(View.GONE);
                    tvBtn2.setVisibility(View.GONE);
                    tvBtn3.setVisibility(View.GONE);
                    //领取状态（1-未领取，2-审核中，3-审核通过，4-审核不通过）
                    switch (driverGetBaseInfoBean.getReceiveStatus()) {
                        // Not yet applied: a single enabled button whose label onClick2 routes to
                        // the apply screen with isFirst true.
                        case "1":
                            tvBtn1.setVisibility(View.VISIBLE);
                            tvBtn1.setText("立即申领车贴");
                            tvBtn1.setEnabled(true);
                            break;
                        // Under review: the button is enabled, but its label matches no case in
                        // onClick2, so a click has no effect.
                        case "2":
                            tvBtn1.setVisibility(View.VISIBLE);
                            tvBtn1.setText("审核中");
                            tvBtn1.setEnabled(true);
                            break;
                        // Approved: tvBtn2 and tvBtn3 are shown first. Photo states "2" to "4"
                        // hide them again and use tvBtn1 alone. A photo status outside 1 to 4
                        // keeps both visible, and tvBtn3 keeps whatever text it already had.
                        case "3":
                            tvBtn2.setVisibility(View.VISIBLE);
                            tvBtn2.setEnabled(true);
                            tvBtn3.setVisibility(View.VISIBLE);
                            switch (driverGetBaseInfoBean.getPhotoUploadStatus()) {
                                //照片上传状态（1-未上传，2-审核中，3-审核通过，4-审核拒绝）
                                case "1":
                                    // The upload hint toast shows again on every refresh that
                                    // lands in this state, including the refresh after
                                    // onActivityResult or event 326.
                                    ToastUtil.show(driverGetBaseInfoBean.getTipUpload());
                                    tvBtn3.setVisibility(View.VISIBLE);
                                    tvBtn3.setText("车贴照片上传");
                                    tvBtn3.setEnabled(true);
                                    break;
                                case "2":
                                    tvBtn3.setVisibility(View.GONE);
                                    tvBtn2.setVisibility(View.GONE);
                                    tvBtn1.setVisibility(View.VISIBLE);
                                    tvBtn1.setText("照片审核中");
                                    // Disabled, so no click reaches onClick2. The same holds for
                                    // the approved-photo state below.
                                    tvBtn1.setEnabled(false);
                                    break;
                                case "3":
                                    tvBtn3.setVisibility(View.GONE);
                                    tvBtn2.setVisibility(View.GONE);
                                    tvBtn1.setVisibility(View.VISIBLE);
                                    tvBtn1.setText("照片审核成功");
                                    tvBtn1.setEnabled(false);
                                    break;
                                case "4":
                                    tvBtn3.setVisibility(View.GONE);
                                    tvBtn2.setVisibility(View.GONE);
                                    // Shows the refusal reason, then offers "照片重新上传", which
                                    // onClick2 sends to the image-upload screen with isFirst
                                    // false.
                                    ToastUtil.show(driverGetBaseInfoBean.getPhotoRefuseReason());
                                    tvBtn1.setVisibility(View.VISIBLE);
                                    tvBtn1.setText("照片重新上传");
                                    tvBtn1.setEnabled(true);
                                    break;
                            }
                            break;
                        // Refused application: the reason is shown as a toast, and "修改申领信息" opens
                        // the apply screen with the stored record and isFirst false.
                        case "4":
                            ToastUtil.show(driverGetBaseInfoBean.getReceiveRefuseReason());
                            tvBtn1.setVisibility(View.VISIBLE);
                            tvBtn1.setText("修改申领信息");
                            tvBtn1.setEnabled(true);
                            break;
                    }
                }
            }

            // Only defers to the base callback. There is no retry, and the buttons keep their
            // previous state.
            @Override
            protected void onError(Exception e) {
                super.onError(e);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so only a successful return from a screen started with
        // code 101 triggers a refetch. A cancelled return leaves the buttons unchanged.
        if (requestCode == 101 && resultCode == -1) {
            driverGetBaseInfo();
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event code 326 is the only code handled here, and it refetches the driver record. Every
        // event is still passed to the base implementation first.
        if (event.getCode() == 326) {
            driverGetBaseInfo();
        }
    }
}
