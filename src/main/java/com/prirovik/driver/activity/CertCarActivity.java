/*
 * Collects a driver's vehicle certification: ten photo slots, a plate number, a three-level
 * vehicle choice and several validity dates, then posts them to /api/auth/driverV2Submit. On start
 * it fetches the vehicle tree from /order/vehicleCombine/listTree and the saved record from
 * /api/auth/driverInfo. The record fills the photos, dates, plate and vehicle ids, and its auth
 * status decides which inputs stay clickable. Each photo tap uploads through UpdateImageUtil and
 * keeps the returned URL in the matching url field; the first slot's URL is also sent for
 * recognition, which fills the driving-licence dates. The plate comes back from
 * LicensePlateActivity with request code 101, and the business-card photos, dates and total weight
 * are shown, loaded and sent only when the AppConfigUtil getEnableNTOCC flag is on.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.BanCheNewBean;
import com.prirovik.driver.bean.DriverBean;
import com.prirovik.driver.bean.DrivingPermitImageBean;
import com.prirovik.driver.widget.BanCheNewPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state lives in the fields below and has two writers: the server record in getData and user
 * actions in onClick. driverSubmit reads the fields only when the button is tapped, so whichever
 * writer touched a field last decides what is sent.
 */
public class CertCarActivity extends BaseActivity {

    @BindView(R.id.iv_id_a)
    ImageView iv_id_a;
    @BindView(R.id.iv_id_b)
    ImageView iv_id_b;
    @BindView(R.id.iv_id_c)
    ImageView iv_id_c;
    @BindView(R.id.iv_id_d)
    ImageView iv_id_d;
    @BindView(R.id.iv_id_e)
    ImageView iv_id_e;
    @BindView(R.id.iv_id_f)
    ImageView iv_id_f;
    @BindView(R.id.iv_id_g)
    ImageView iv_id_g;
    @BindView(R.id.iv_id_h)
    ImageView iv_id_h;
    @BindView(R.id.iv_id_i)
    ImageView iv_id_i;
    @BindView(R.id.iv_id_j)
    ImageView iv_id_j;


    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.et_car_num)
    EditText et_car_num;
    @BindView(R.id.ll_banche)
    LinearLayout ll_banche;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvStartDate2)
    TextView tvStartDate2;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    /**
     * Ids of the chosen vehicle levels, where 0 means not chosen and makes driverSubmit refuse to
     * post. They are set either by bancheChanged from the picker positions or by getData from the
     * saved record.
     */
    public int vehicle = 0;
    public int vehicle_type = 0;
    public int license_plate = 0;
    /**
     * Uploaded photo URLs, each set by its slot's upload callback or by getData; driverSubmit
     * requires urlA through urlH to be non-empty.
     */
    public String urlA;
    public String urlB;
    public String urlC;
    public String urlD;
    public String urlE;

    /**
     * urlF to urlH are among the eight required photos; urlI and urlJ are sent only when the
     * getEnableNTOCC flag is on and are not checked before sending.
     */
    public String urlF;
    public String urlG;
    public String urlH;
    public String urlI;
    public String urlJ;
    /**
     * Set by getData, which reads it again in the same callback for the two expire states.
     */
    AuthBean authBean;
    /**
     * Vehicle tree from getBanChe; it stays null until that request succeeds, and the ll_banche
     * tap checks for null to refetch instead of opening the picker.
     */
    List<BanCheNewBean> banCheNewList;
    /**
     * Indexes into banCheNewList, into the chosen entry's vehicle types and into that type's plate
     * entries, in that order. They start at 0, are handed to the picker as its initial selection,
     * and getData never sets them, so after a saved record loads the picker still opens at 0, 0,
     * 0.
     */
    int banChePosition1 = 0;
    int banChePosition2 = 0;
    int banChePosition3 = 0;

    @BindView(R.id.llImg)
    LinearLayout llImg;
    @BindView(R.id.tvStartDate3)
    TextView tvStartDate3;
    @BindView(R.id.tvEndDate3)
    TextView tvEndDate3;
    @BindView(R.id.llBusiness)
    LinearLayout llBusiness;
    /**
     * Holds "1" or "2" from the tabs; the default "1" means tv1 starts selected and llImg hidden.
     * getData may replace it with the server value.
     */
    String totalWeight = "1";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Plate entry goes through the tv_car_num text view, which opens LicensePlateActivity; the
        // edit text is hidden but still receives every plate value, so the two stay equal.
        tv_car_num.setVisibility(View.VISIBLE);
        et_car_num.setVisibility(View.GONE);
        // Applies the default totalWeight so the tabs and llImg match it before any server data
        // arrives.
        setTab();

        // The business section follows the same flag that driverSubmit and getData check, so
        // hidden fields are neither filled from the record nor sent.
        if (AppConfigUtil.getInstance().getEnableNTOCC()) {
            llBusiness.setVisibility(View.VISIBLE);
        } else {
            llBusiness.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Both requests run asynchronously and do not wait for each other: the tree only feeds the
        // picker, while the saved vehicle ids come from the record itself.
        getBanChe();
        getData();
    }

    @OnClick({R.id.ll_banche, R.id.tvStartDate3, R.id.tvEndDate3, R.id.iv_id_a, R.id.iv_id_b, R.id.iv_id_c, R.id.iv_id_d, R.id.iv_id_e, R.id.iv_id_f, R.id.iv_id_g, R.id.iv_id_h, R.id.iv_id_i, R.id.iv_id_j, R.id.tv_ok, R.id.tvStartDate2, R.id.tvStartDate, R.id.tvEndDate, R.id.tv1, R.id.tv2, R.id.tv_car_num})
    public void onClick(View view) {
        // One handler serves every bound view and dispatches on its id.
        switch (view.getId()) {
            case R.id.ll_banche:
                // A tap before the tree has loaded only starts another fetch; the picker opens on
                // a later tap once banCheNewList is set.
                if (banCheNewList == null) {
                    getBanChe();
                } else {
                    new XPopup.Builder(mContext)
                            .asCustom(new BanCheNewPopup(mContext, new BanCheNewPopup.SelectListener() {
                                @Override
                                public void selectOK(int banChePosition1, int banChePosition2, int banChePosition3) {
                                    // Stores the three confirmed indexes. bancheChanged runs after
                                    // every confirm, even when nothing changed, so the label and
                                    // ids are always rebuilt from the current positions.
                                    if (CertCarActivity.this.banChePosition1 != banChePosition1 || CertCarActivity.this.banChePosition2 != banChePosition2 || CertCarActivity.this.banChePosition3 != banChePosition3) {
                                        CertCarActivity.this.banChePosition1 = banChePosition1;
                                        CertCarActivity.this.banChePosition2 = banChePosition2;
                                        CertCarActivity.this.banChePosition3 = banChePosition3;
                                    }
                                    bancheChanged();
                                }
                            }, banCheNewList, banChePosition1, banChePosition2, banChePosition3))
                            .show();
                }
                break;
            case R.id.iv_id_a:
                // Slot a is the only slot whose upload also starts recognition. urlA is assigned
                // before the image is shown and recognition is posted, so it is kept for submit
                // whatever recognition returns.
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlA = url;
                        GlideUtil.showImg(mContext, file, iv_id_a);
                        driverPermitLicenseIdentify(urlA);
                    }
                });
                break;
            // Slots b to j repeat one pattern: store the uploaded URL in their own field and show
            // the local file in their own view.
            case R.id.iv_id_b:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlB = url;
                        GlideUtil.showImg(mContext, file, iv_id_b);
                    }
                });
                break;
            case R.id.iv_id_c:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlC = url;
                        GlideUtil.showImg(mContext, file, iv_id_c);
                    }
                });
                break;
            case R.id.iv_id_d:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlD = url;
                        GlideUtil.showImg(mContext, file, iv_id_d);
                    }
                });
                break;
            case R.id.iv_id_e:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlE = url;
                        GlideUtil.showImg(mContext, file, iv_id_e);
                    }
                });
                break;
            case R.id.iv_id_f:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlF = url;
                        GlideUtil.showImg(mContext, file, iv_id_f);
                    }
                });
                break;
            case R.id.iv_id_g:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlG = url;
                        GlideUtil.showImg(mContext, file, iv_id_g);
                    }
                });
                break;
            case R.id.iv_id_h:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlH = url;
                        GlideUtil.showImg(mContext, file, iv_id_h);
                    }
                });
                break;
            case R.id.iv_id_i:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlI = url;
                        GlideUtil.showImg(mContext, file, iv_id_i);
                    }
                });
                break;
            case R.id.iv_id_j:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlJ = url;
                        GlideUtil.showImg(mContext, file, iv_id_j);
                    }
                });
                break;
            case R.id.tv_ok:
                driverSubmit();
                break;
            // tvStartDate2 gets a year-month picker with no order check, while the
            // tvStartDate/tvEndDate and tvStartDate3/tvEndDate3 pairs get year-month-day pickers
            // that check order against their partner field.
            case R.id.tvStartDate2:
                selectTime();
                break;
            case R.id.tvStartDate:
                selectTime2();
                break;
            case R.id.tvEndDate:
                selectTime3();
                break;
            case R.id.tvStartDate3:
                selectTime4();
                break;
            case R.id.tvEndDate3:
                selectTime5();
                break;
            // A weight tap updates totalWeight and redraws both tabs and llImg at once.
            case R.id.tv1:
                totalWeight = "1";
                setTab();
                break;
            case R.id.tv2:
                totalWeight = "2";
                setTab();
                break;
            case R.id.tv_car_num:
                // Passes the current plate text under key "str" so LicensePlateActivity can start
                // from it; its answer returns to onActivityResult under the same request code 101
                // and key.
                Bundle bundle = new Bundle();
                bundle.putString("str", tv_car_num.getText().toString().trim());
                ActivityRouter.startActivityForResult(this, LicensePlateActivity.class, 101, bundle);
                break;
        }
    }

    /**
     * Last recognition result, written only by the callback in driverPermitLicenseIdentify.
     */
    private DrivingPermitImageBean drivingPermitImageBean;

    /**
     * Posts an uploaded image URL for recognition and, on success, overwrites tvStartDate and
     * tvEndDate with the returned start and end. These writes skip the ordering check that
     * selectTime2 and selectTime3 apply to manual picks.
     */
    private void driverPermitLicenseIdentify(String drivingPermitImage) {
        Map<String, String> params = new HashMap<>();
        params.put("drivingPermitImage", drivingPermitImage);
        OkUtil.post("/api/auth/driverPermitLicenseIdentify", params, new JsonCallback<ResponseBean<DrivingPermitImageBean>>() {
            @Override
            public void onSuccess(ResponseBean<DrivingPermitImageBean> bean) {
                drivingPermitImageBean = bean.getData();
                tvStartDate.setText(drivingPermitImageBean.getDrivingLicenseValidDateStart());
                tvEndDate.setText(drivingPermitImageBean.getDrivingLicenseValidDateEnd());

            }

        });
    }

    /**
     * Rebuilds the vehicle label and the three ids from the picker positions, going one level
     * deeper only while the current level has entries. For positions 1, 0, 2 it reads
     * banCheNewList entry 1, that entry's vehicle type 0 and that type's plate entry 2, sets all
     * three ids and shows their names separated by spaces. If a level's list is empty the label
     * stops there, and the ids of deeper levels keep whatever value they had before.
     */
    private void bancheChanged() {
        StringBuffer sb = new StringBuffer();
        if (banCheNewList.size() > 0) {
            vehicle = banCheNewList.get(banChePosition1).getId();
            sb.append(banCheNewList.get(banChePosition1).getName() + " ");

            if (banCheNewList.get(banChePosition1).getVehicleType().size() > 0) {
                vehicle_type = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId();
                sb.append(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName() + " ");

                if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().size() > 0) {
                    license_plate = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId();
                    sb.append(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName());
                }
            }

        }
        // With an empty top list the label becomes empty while all three ids stay unchanged.
        tv_banche.setText(sb);
    }

    /**
     * Replaces banCheNewList with the response data on success; the picker reads it on the next
     * ll_banche tap.
     */
    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> bean) {
                banCheNewList = bean.getData();
            }

        });
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: photos a to h, then
     * total weight when the flag is on, then the plate, then the vehicle ids. Only when every
     * check passes does it build the form and post it; success sets RESULT_OK and closes the
     * screen.
     */
    private void driverSubmit() {
        if (TextUtils.isEmpty(urlA)) {
            ToastUtil.show("请上传驾驶证主页照片");
            return;
        }
        if (TextUtils.isEmpty(urlB)) {
            ToastUtil.show("请上传驾驶证副页照片");
            return;
        }
        if (TextUtils.isEmpty(urlC)) {
            ToastUtil.show("请上传行驶证主页照片");
            return;
        }
        if (TextUtils.isEmpty(urlD)) {
            ToastUtil.show("请上传行驶证副页照片");
            return;
        }
        if (TextUtils.isEmpty(urlE)) {
            ToastUtil.show("请上传车辆正面照片");
            return;
        }
        if (TextUtils.isEmpty(urlF)) {
            ToastUtil.show("请上传车辆侧面照片");
            return;
        }
        if (TextUtils.isEmpty(urlG)) {
            ToastUtil.show("请上传车辆后面照片");
            return;
        }
        if (TextUtils.isEmpty(urlH)) {
            ToastUtil.show("请上传本人和车辆正面照片");
            return;
        }
        // totalWeight starts as "1" and the tabs set only "1" or "2", so this check fails only
        // when getData stored an empty or null server value.
        if (AppConfigUtil.getInstance().getEnableNTOCC()){
            if (TextUtils.isEmpty(totalWeight)) {
                ToastUtil.show("请选择总重量");
                return;
            }
        }

        // Spaces are removed here and the value is upper-cased when sent, so a plate shown as "ab
        // 12" is posted as "AB12".
        String plate_number = tv_car_num.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(plate_number)) {
            ToastUtil.show("请完善车牌信息");
            return;
        }
        // A zero id means that level was set neither by the picker nor by the saved record.
        if (vehicle == 0 || vehicle_type == 0 || license_plate == 0) {
            ToastUtil.show("请选择板车类型");
            return;
        }
        // Keys are sent exactly as written, mixing camelCase and snake_case forms.
        Map<String, String> params = new HashMap<>();
        params.put("drivingLicence", urlA);
        params.put("drivingLicenceSecond", urlB);
        params.put("driving_permit", urlC);
        params.put("driving_permit_second", urlD);
        params.put("carFront", urlE);
        params.put("carSide", urlF);
        params.put("carEnd", urlG);
        params.put("driverCar", urlH);
        params.put("plate_number", plate_number.toUpperCase());
        // The ids come from the saved record or the last picker choice, so the vehicle tree need
        // not have loaded.
        params.put("vehicle", String.valueOf(vehicle));
        params.put("vehicle_type", String.valueOf(vehicle_type));
        params.put("license_plate", String.valueOf(license_plate));
        // Dates are sent as the text currently shown, which is empty if never picked or loaded;
        // nothing here checks them.
        params.put("drivingLicenseValidDateStart", tvStartDate.getText().toString().trim());
        params.put("drivingLicenseValidDateEnd", tvEndDate.getText().toString().trim());
        params.put("drivingPermitLicenseValidDate", tvStartDate2.getText().toString().trim());
        // The business-card photos, weight and dates are added only under the flag; urlI and urlJ
        // may be null here because nothing above requires them.
        if (AppConfigUtil.getInstance().getEnableNTOCC()) {
            params.put("businessCard", urlI);
            params.put("businessCardSecond", urlJ);
            params.put("totalWeight", totalWeight);
            params.put("businessCardDateStart", tvStartDate3.getText().toString().trim());
            params.put("businessCardDateEnd", tvEndDate3.getText().toString().trim());
        }
        // showLoadingDialog returns the screen's context here and in getData; the recognition and
        // tree requests do not override it.
        OkUtil.post("/api/auth/driverV2Submit", params, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<AuthBean> bean) {
                // RESULT_OK lets the starting screen see that a submission was accepted before
                // this screen finishes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_car;
    }

    /**
     * Resets both tabs to the unselected background and dark text, then highlights the one
     * matching totalWeight; "2" also reveals llImg and "1" hides it. Any other value, such as a
     * null loaded by getData, leaves both tabs unselected and llImg as it was.
     */
    void setTab() {
        tv1.setBackgroundResource(R.drawable.bg_r5_f7f9fa);
        tv1.setTextColor(Color.parseColor("#222222"));
        tv2.setBackgroundResource(R.drawable.bg_r5_f7f9fa);
        tv2.setTextColor(Color.parseColor("#222222"));
        if ("1".equals(totalWeight)) {
            tv1.setBackgroundResource(R.drawable.bg_r5_3268f5);
            tv1.setTextColor(Color.WHITE);
            llImg.setVisibility(View.GONE);
        } else if ("2".equals(totalWeight)) {
            tv2.setBackgroundResource(R.drawable.bg_r5_3268f5);
            tv2.setTextColor(Color.WHITE);
            llImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a year-and-month picker preset to the current time and writes the choice to
     * tvStartDate2 with no order check.
     */
    void selectTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so set(1900, 0, 1) is the first of January and set(2300,
        // 11, 31) the last of December; only year, month and day change, and the time of day stays
        // at the current time.
        startDate.set(1900, 0, 1);
        endDate.set(2300, 11, 31);
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvStartDate2.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择有效期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//初始选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "", "", "", "")//滚轮标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        timePickerView.show();
    }

    /**
     * Formats as a four-digit year and two-digit month joined by a dash, using a new
     * SimpleDateFormat in the default locale on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Picker for tvStartDate. When tvEndDate already has text, the new start is kept only if
     * AllUtils.timeCompare(start, end) returns 3; otherwise a toast is shown and the field keeps
     * its value. With no end date, any start is accepted.
     */
    void selectTime2() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2300, 11, 31);
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime2(date);
                if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    boolean b = AllUtils.timeCompare(time, tvEndDate.getText().toString()) == 3;
                    if (b) {
                        tvStartDate.setText(time);
                    } else {
                        ToastUtil.show("有效期限有误，请重新选择");
                    }
                } else {
                    tvStartDate.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择有效期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//初始选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")//滚轮标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        timePickerView.show();
    }

    /**
     * Mirror of selectTime2 for tvEndDate: the stored start is passed first and the new end
     * second, so the same result 3 is required with the arguments in start, end order.
     */
    void selectTime3() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2300, 11, 31);
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime2(date);
                if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {
                    boolean b = AllUtils.timeCompare(tvStartDate.getText().toString(), time) == 3;
                    if (b) {
                        tvEndDate.setText(time);
                    } else {
                        ToastUtil.show("有效期限有误，请重新选择");
                    }
                } else {
                    tvEndDate.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择有效期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//初始选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")//滚轮标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        timePickerView.show();
    }



    /**
     * Same start-date rule as selectTime2, applied to the business-card pair tvStartDate3 and
     * tvEndDate3.
     */
    void selectTime4() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2300, 11, 31);
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime2(date);
                if (!TextUtils.isEmpty(tvEndDate3.getText().toString())) {
                    boolean b = AllUtils.timeCompare(time, tvEndDate3.getText().toString()) == 3;
                    if (b) {
                        tvStartDate3.setText(time);
                    } else {
                        ToastUtil.show("有效期限有误，请重新选择");
                    }
                } else {
                    tvStartDate3.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("营运证开始日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//初始选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")//滚轮标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        timePickerView.show();
    }



    /**
     * Same end-date rule as selectTime3, checking tvEndDate3 against tvStartDate3.
     */
    void selectTime5() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2300, 11, 31);
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime2(date);
                if (!TextUtils.isEmpty(tvStartDate3.getText().toString())) {
                    boolean b = AllUtils.timeCompare(tvStartDate3.getText().toString(), time) == 3;
                    if (b) {
                        tvEndDate3.setText(time);
                    } else {
                        ToastUtil.show("有效期限有误，请重新选择");
                    }
                } else {
                    tvEndDate3.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("营运证结束日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//初始选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")//滚轮标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        timePickerView.show();
    }


    /**
     * Year-month-day format used by the four range pickers. timeCompare receives strings in this
     * form, or whatever text getData or recognition put in the fields.
     */
    private String getTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Writes the plate returned by LicensePlateActivity into both plate views; a cancelled result
     * or a missing intent leaves the plate unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String str = data.getStringExtra("str");
                    et_car_num.setText(str);
                    tv_car_num.setText(str);
                }
            }
        }
    }

    /**
     * Loads the saved certification and copies it into the screen. Dates are copied only when
     * non-empty, so an empty server value keeps the current text. Photo URLs are always copied, so
     * empty values also overwrite the fields, and their views fall back to placeholder drawables.
     * It then rebuilds the vehicle label and ids and, from the auth status, sets which inputs
     * respond.
     */
    private void getData() {
        OkUtil.get("/api/auth/driverInfo", new HashMap<>(), new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<AuthBean> bean) {
                authBean = bean.getData();
                if (authBean != null) {
                    DriverBean details = authBean.getDetails();
                    int auth_status = authBean.getAuth_status();
                    if (details != null) {
                        if (!TextUtils.isEmpty(details.getDrivingLicenseValidDateStart())) {
                            tvStartDate.setText(details.getDrivingLicenseValidDateStart());
                        }
                        if (!TextUtils.isEmpty(details.getDrivingLicenseValidDateEnd())) {
                            tvEndDate.setText(details.getDrivingLicenseValidDateEnd());
                        }
                        if (!TextUtils.isEmpty(details.getDrivingPermitLicenseValidDate())) {
                            tvStartDate2.setText(details.getDrivingPermitLicenseValidDate());
                        }
                        // Under the flag, totalWeight is replaced by the server value before
                        // setTab, so the tabs show the saved weight.
                        if (AppConfigUtil.getInstance().getEnableNTOCC()) {
                            if (!TextUtils.isEmpty(details.getBusinessCardDateStart())) {
                                tvStartDate3.setText(details.getBusinessCardDateStart());
                            }
                            if (!TextUtils.isEmpty(details.getBusinessCardDateEnd())) {
                                tvEndDate3.setText(details.getBusinessCardDateEnd());
                            }
                            totalWeight = details.getTotalWeight();
                            setTab();
                            urlI = details.getBusinessCard();
                            urlJ = details.getBusinessCardSecond();
                            if (TextUtils.isEmpty(urlI)) {
                                iv_id_i.setImageResource(R.mipmap.ic_yyz);
                            } else {
                                GlideUtil.showImg(mContext, urlI, iv_id_i);
                            }
                            if (TextUtils.isEmpty(urlJ)) {
                                iv_id_j.setImageResource(R.mipmap.ic_yyz);
                            } else {
                                GlideUtil.showImg(mContext, urlJ, iv_id_j);
                            }
                        }
                        // Overwriting urlA to urlH here discards any upload the user made before
                        // this response arrived.
                        urlA = details.getDrivingLicence();
                        urlB = details.getDrivingLicenceSecond();
                        urlC = details.getDrivingPermit();
                        urlD = details.getDrivingPermitSecond();
                        urlE = details.getCarFront();
                        urlF = details.getCarSide();
                        urlG = details.getCarEnd();
                        urlH = details.getDriverCar();
                        if (TextUtils.isEmpty(urlA)) {
                            iv_id_a.setImageResource(R.mipmap.ic_jsz_1);
                        } else {
                            GlideUtil.showImg(mContext, urlA, iv_id_a);
                        }
                        if (TextUtils.isEmpty(urlB)) {
                            iv_id_b.setImageResource(R.mipmap.ic_jsz_2);
                        } else {
                            GlideUtil.showImg(mContext, urlB, iv_id_b);
                        }
                        if (TextUtils.isEmpty(urlC)) {
                            iv_id_c.setImageResource(R.mipmap.ic_jsz_1);
                        } else {
                            GlideUtil.showImg(mContext, urlC, iv_id_c);
                        }
                        if (TextUtils.isEmpty(urlD)) {
                            iv_id_d.setImageResource(R.mipmap.ic_jsz_2);
                        } else {
                            GlideUtil.showImg(mContext, urlD, iv_id_d);
                        }
                        if (TextUtils.isEmpty(urlE)) {
                            iv_id_e.setImageResource(R.mipmap.ic_car_1);
                        } else {
                            GlideUtil.showImg(mContext, urlE, iv_id_e);
                        }
                        if (TextUtils.isEmpty(urlF)) {
                            iv_id_f.setImageResource(R.mipmap.ic_car_2);
                        } else {
                            GlideUtil.showImg(mContext, urlF, iv_id_f);
                        }
                        if (TextUtils.isEmpty(urlG)) {
                            iv_id_g.setImageResource(R.mipmap.ic_car_3);
                        } else {
                            GlideUtil.showImg(mContext, urlG, iv_id_g);
                        }
                        if (TextUtils.isEmpty(urlH)) {
                            iv_id_h.setImageResource(R.mipmap.ic_car_4);
                        } else {
                            GlideUtil.showImg(mContext, urlH, iv_id_h);
                        }
                        // Both plate views get the saved plate so that tv_car_num, which
                        // driverSubmit reads, and the hidden edit text agree.
                        et_car_num.setText(details.getPlateNumber());
                        tv_car_num.setText(details.getPlateNumber());
                        String banche = "";
                        // Each vehicle level adds its name and id only when present; a missing
                        // level leaves its id at its earlier value, which is 0 unless the picker
                        // already set it.
                        if (details.getVehicle() != null) {
                            banche = banche + details.getVehicle().getName() + " ";
                            vehicle = details.getVehicle().getId();
                        }
                        if (details.getVehicleType() != null) {
                            banche = banche + details.getVehicleType().getName() + " ";
                            vehicle_type = details.getVehicleType().getId();
                        }
                        if (details.getLicensePlate() != null) {
                            banche = banche + details.getLicensePlate().getName();
                            license_plate = details.getLicensePlate().getId();
                        }
                        tv_banche.setText(banche);

                        // Status 2 locks every input, including the submit button, so the screen
                        // becomes read-only.
                        if (auth_status == 2) {//认证中
                            tv_ok.setText("审核中");
                            // setClickable(false) runs after ButterKnife has bound the click
                            // listeners, so taps on these views no longer reach onClick; the plate
                            // views use setEnabled instead.
                            iv_id_a.setClickable(false);
                            iv_id_b.setClickable(false);
                            iv_id_c.setClickable(false);
                            iv_id_d.setClickable(false);
                            iv_id_e.setClickable(false);
                            iv_id_f.setClickable(false);
                            iv_id_g.setClickable(false);
                            iv_id_h.setClickable(false);
                            iv_id_i.setClickable(false);
                            iv_id_j.setClickable(false);
                            tv1.setClickable(false);
                            tv2.setClickable(false);
                            et_car_num.setEnabled(false);
                            tv_car_num.setEnabled(false);
                            ll_banche.setClickable(false);
                            tv_ok.setClickable(false);
                            tvStartDate.setClickable(false);
                            tvEndDate.setClickable(false);
                            tvStartDate2.setClickable(false);
                            tvStartDate3.setClickable(false);
                            tvEndDate3.setClickable(false);
                        } else if (auth_status == 3) {//认证成功
                            tv_ok.setText("已认证");
                            iv_id_a.setClickable(false);
                            iv_id_b.setClickable(false);
                            iv_id_c.setClickable(false);
                            iv_id_d.setClickable(false);
                            iv_id_e.setClickable(false);
                            iv_id_f.setClickable(false);
                            iv_id_g.setClickable(false);
                            iv_id_h.setClickable(false);
                            iv_id_i.setClickable(false);
                            iv_id_j.setClickable(false);
                            tv1.setClickable(false);
                            tv2.setClickable(false);
                            et_car_num.setEnabled(false);
                            tv_car_num.setEnabled(false);
                            ll_banche.setClickable(false);
                            tv_ok.setClickable(false);
                            tvStartDate.setClickable(false);
                            tvEndDate.setClickable(false);
                            tvStartDate2.setClickable(false);
                            tvStartDate3.setClickable(false);
                            tvEndDate3.setClickable(false);
                            if (authBean.getDrivingLicenseExpireState() != 0) {
                                iv_id_a.setClickable(true);
                                iv_id_b.setClickable(true);
                                iv_id_c.setClickable(true);
                                iv_id_d.setClickable(true);
                                iv_id_e.setClickable(true);
                                iv_id_f.setClickable(true);
                                iv_id_g.setClickable(true);
                                iv_id_h.setClickable(true);
                                iv_id_i.setClickable(true);
                                iv_id_j.setClickable(true);
                                tv1.setClickable(true);
                                tv2.setClickable(true);
                                et_car_num.setEnabled(true);
                                tv_car_num.setEnabled(true);
                                ll_banche.setClickable(true);
                                tv_ok.setClickable(true);
                                tv_ok.setText("提交审核");
                                tvStartDate.setClickable(true);
                                tvEndDate.setClickable(true);
                                tvStartDate2.setClickable(true);
                                tvStartDate3.setClickable(true);
                                tvEndDate3.setClickable(true);
                            }

                            // The permit expire state reopens the form exactly as the licence
                            // expire state does above.
                            if (authBean.getDrivingPermitLicenseExpireState() != 0) {
                                iv_id_a.setClickable(true);
                                iv_id_b.setClickable(true);
                                iv_id_c.setClickable(true);
                                iv_id_d.setClickable(true);
                                iv_id_e.setClickable(true);
                                iv_id_f.setClickable(true);
                                iv_id_g.setClickable(true);
                                iv_id_h.setClickable(true);
                                iv_id_i.setClickable(true);
                                iv_id_j.setClickable(true);
                                tv1.setClickable(true);
                                tv2.setClickable(true);
                                et_car_num.setEnabled(true);
                                tv_car_num.setEnabled(true);
                                ll_banche.setClickable(true);
                                tv_ok.setClickable(true);
                                tv_ok.setText("提交审核");
                                tvStartDate.setClickable(true);
                                tvEndDate.setClickable(true);
                                tvStartDate2.setClickable(true);
                                tvStartDate3.setClickable(true);
                                tvEndDate3.setClickable(true);
                            }

                        }
                    }
                }
            }

        });
    }


}
