/*
 * Runs a form page that collects a vehicle's plate number, an amount, a three-level vehicle
 * choice, five uploaded images and three expiry dates. initData seeds the date picker with today,
 * restores the plate, amount and image URLs saved in SpUtil, and starts loading the vehicle list
 * from the server. Each edit of the plate, amount or an image is written back to SpUtil under the
 * same key it is restored from; dates and the vehicle choice are held only in fields. setData
 * fills the form from a DriverBean and can lock it, and tv_ok hands control to the host activity's
 * next().
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ListBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.BaoXianActivity;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.ContentActivity;
import com.prirovik.driver.bean.BanCheBean;
import com.prirovik.driver.bean.DriverBean;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.UpdateImageUtil;
import com.prirovik.driver.widget.BanChePopup;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenZheng3Fragment extends BaseFragment {
    /**
     * Current form values. vehicle, vehicle_type and license_plate stay 0 until a choice is made
     * in the popup.
     */
    public String carNum = "";
    public int vehicle = 0;
    public int vehicle_type = 0;
    public int license_plate = 0;
    /**
     * Image URLs, each restored from SpUtil in initData and replaced by a successful upload or by
     * setData.
     */
    public String urlA, urlB, urlC, urlD, urlSY;
    /**
     * Expiry dates as built by onDateSet or as given by the DriverBean; they are never written to
     * SpUtil.
     */
    public String zr_expires_time, jq_expires_time, sy_expires_time;
    public String baoxian = "";
    @BindView(R.id.ll_car_num)
    LinearLayout ll_car_num;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.ll_banche)
    LinearLayout ll_banche;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.ll_baoxian)
    LinearLayout ll_baoxian;
    @BindView(R.id.tv_baoxian)
    TextView tv_baoxian;

    @BindView(R.id.iv_id_a)
    ImageView iv_id_a;
    @BindView(R.id.iv_id_b)
    ImageView iv_id_b;
    @BindView(R.id.iv_id_c)
    ImageView iv_id_c;
    @BindView(R.id.iv_id_d)
    ImageView iv_id_d;
    @BindView(R.id.iv_id_shangyexian)
    ImageView iv_id_shangyexian;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * A tree read at three levels: each item's getVehicle_type list, and each of those entries'
     * getLicense_plate list. It stays null until getBanChe succeeds.
     */
    List<BanCheBean> banCheBeanList;
    /**
     * The chosen index at each level, with -1 meaning nothing chosen yet. They are passed to the
     * popup as its initial selection.
     */
    int banChePosition1 = -1, banChePosition2 = -1, banChePosition3 = -1;

    @Override
    public int getLayoutId() {
        return R.layout.frag_renzheng3;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * 日期选择框当前显示的日期
     */
    private int mYear;
    /**
     * Shared by all three date fields. The next picker opens on the last date chosen in any of
     * them.
     */
    private int mMonth;
    private int mDay;

    @Override
    public void initData() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Each restored value is applied only when non-empty, so empty fields keep their layout
        // defaults.
        carNum = SpUtil.getInstance().getStringValue("KEY_RENZHENG_CAR_NUM");
        baoxian = SpUtil.getInstance().getStringValue("KEY_RENZHENG_BAOXIAN");
        urlA = SpUtil.getInstance().getStringValue("KEY_RENZHENG_3_URLA");
        urlB = SpUtil.getInstance().getStringValue("KEY_RENZHENG_3_URLB");
        urlC = SpUtil.getInstance().getStringValue("KEY_RENZHENG_3_URLC");
        urlD = SpUtil.getInstance().getStringValue("KEY_RENZHENG_3_URLD");
        urlSY = SpUtil.getInstance().getStringValue("KEY_RENZHENG_3_URLSY");
        if (!TextUtils.isEmpty(carNum)) {
            tv_car_num.setText(carNum);
        }
        if (!TextUtils.isEmpty(baoxian)) {
            // The amount is shown with a unit suffix appended. The stored value holds only the
            // number as entered.
            tv_baoxian.setText(baoxian + "万元");
        }
        if (!TextUtils.isEmpty(urlA)) {
            GlideUtil.showImg(mContext, urlA, iv_id_a, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
        }
        if (!TextUtils.isEmpty(urlB)) {
            GlideUtil.showImg(mContext, urlB, iv_id_b, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
        }
        if (!TextUtils.isEmpty(urlC)) {
            GlideUtil.showImg(mContext, urlC, iv_id_c, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
        }
        if (!TextUtils.isEmpty(urlD)) {
            GlideUtil.showImg(mContext, urlD, iv_id_d, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
        }
        if (!TextUtils.isEmpty(urlSY)) {
            GlideUtil.showImg(mContext, urlSY, iv_id_shangyexian, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
        }
        // Loading the list here lets the vehicle popup open on the first tap.
        getBanChe();
    }

    @OnClick({R.id.ll_car_num, R.id.ll_banche, R.id.ll_baoxian, R.id.iv_id_a, R.id.iv_id_b, R.id.iv_id_c,
            R.id.iv_id_d, R.id.iv_id_shangyexian, R.id.tv_ok, R.id.ll_time, R.id.ll_time1, R.id.ll_time2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_car_num:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "车牌号码");
                bundle1.putString("hint", "请填写车牌号码");
                bundle1.putString("text", carNum);
                // Request code 0x12d is matched in onActivityResult, which stores the returned
                // text as the plate number.
                ActivityRouter.startActivityForResult(mContext, ContentActivity.class, 0x12d, bundle1);
                break;
            case R.id.ll_banche:
                // While the list is null, a tap only retries the fetch, so the user must tap again
                // once it arrives.
                if (banCheBeanList != null) {
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    builder.asCustom(new BanChePopup(mContext, new BanChePopup.SelectListener() {
                        @Override
                        public void selectOK(int position1, int position2, int position3) {
                            // Choosing the same triple again leaves the ids and the label
                            // untouched.
                            if (banChePosition1 != position1 || banChePosition2 != position2 || banChePosition3 != position3) {
                                banChePosition1 = position1;
                                banChePosition2 = position2;
                                banChePosition3 = position3;
                                // Example: positions 0, 1, 2 give vehicle = id of list[0],
                                // vehicle_type = id of its vehicle_type[1], license_plate = id of
                                // that entry's license_plate[2].
                                vehicle = banCheBeanList.get(position1).getId();
                                vehicle_type = banCheBeanList.get(position1).getVehicle_type().get(position2).getId();
                                List<BanCheBean> licensePlates = banCheBeanList.get(position1).getVehicle_type().get(position2).getLicense_plate();
                                license_plate = licensePlates.get(position3).getId();
                                // With a single plate option, the label is just the combined name
                                // followed by a space.
                                tv_banche.setText(banCheBeanList.get(position1).getVehicle_type().get(position2).getCombine_name() + " " + (licensePlates.size() == 1 ? "" : licensePlates.get(position3).getName()));
                            }
                        }
                    }, banCheBeanList, banChePosition1, banChePosition2, banChePosition3)).show();
                } else {
                    getBanChe();
                }
                break;
            case R.id.ll_baoxian:
                Bundle bundle2 = new Bundle();
                bundle2.putString("text", baoxian);
                ActivityRouter.startActivityForResult(mContext, BaoXianActivity.class, 0x12e, bundle2);
                break;
            case R.id.iv_id_a:
                // The five image cases differ only in their field, view and key. On success each
                // stores the returned URL, shows the local file and persists the URL; if onSuccess
                // never runs, nothing changes.
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlA = url;
                        GlideUtil.showImg(mContext, file, iv_id_a);
                        SpUtil.getInstance().setStringValue("KEY_RENZHENG_3_URLA", urlA);
                    }
                });
                break;
            case R.id.iv_id_b:
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlB = url;
                        GlideUtil.showImg(mContext, file, iv_id_b);
                        SpUtil.getInstance().setStringValue("KEY_RENZHENG_3_URLB", urlB);
                    }
                });
                break;
            case R.id.iv_id_c:
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlC = url;
                        GlideUtil.showImg(mContext, file, iv_id_c);
                        SpUtil.getInstance().setStringValue("KEY_RENZHENG_3_URLC", urlC);
                    }
                });
                break;
            case R.id.iv_id_d:
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlD = url;
                        GlideUtil.showImg(mContext, file, iv_id_d);
                        SpUtil.getInstance().setStringValue("KEY_RENZHENG_3_URLD", urlD);
                    }
                });
                break;
            case R.id.iv_id_shangyexian:
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlSY = url;
                        GlideUtil.showImg(mContext, file, iv_id_shangyexian);
                        SpUtil.getInstance().setStringValue("KEY_RENZHENG_3_URLSY", urlSY);
                    }
                });
                break;
            case R.id.tv_ok:
                // Throws ClassCastException unless the context is a CertificationActivity.
                CertificationActivity certificationActivity = (CertificationActivity) mContext;
                certificationActivity.next();
                break;
            case R.id.ll_time:
                // Indices 0, 1 and 2 select the zr, jq and sy expiry fields in onDateSet.
                show(0);
                break;
            case R.id.ll_time1:
                show(1);
                break;
            case R.id.ll_time2:
                show(2);
                break;
        }
    }

    /**
     * Tells the shared onDateSet which field to fill. The listener reads it when a date is picked,
     * so it holds the value from the latest show call.
     */
    int index;

    private void show(int index) {
        this.index = index;
        // The dialog opens on mYear/mMonth/mDay, which hold today until a date is first picked.
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar), onDateSetListener, mYear, mMonth, mDay) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }

            // Sets the fixed prompt again after each date change so it stays as the dialog's
            // title.
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                super.onDateChanged(view, year, month, day);
                setTitle("请选择到期时间");
            }
        };
        datePickerDialog.setTitle("请选择到期时间");
        datePickerDialog.show();
    }

    /**
     * 日期分发器
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Saved so the next picker, for any of the three fields, opens on this date.
            mYear = year;
            mMonth = month;
            mDay = day;
            String dateNew1;
            // The picker's month is zero-based, hence the +1. Only the month is zero-padded: month
            // 2, day 5 give "-03-5", while month 10, day 15 give "-11-15".
            if (mMonth + 1 < 10) {
                dateNew1 = new StringBuffer().append(mYear).append("-").append("0").append(mMonth + 1).append("-").append(mDay).toString();
            } else {
                dateNew1 = new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay).toString();
            }
            // Any other index fills nothing.
            if (index == 0) {
                tv_time.setText(dateNew1);
                zr_expires_time = dateNew1;
            } else if (1 == index) {
                tv_time1.setText(dateNew1);
                jq_expires_time = dateNew1;
            } else if (2 == index) {
                tv_time2.setText(dateNew1);
                sy_expires_time = dateNew1;
            }
        }
    };

    private void getBanChe() {
        Map<String, String> params = new HashMap<>();
        // There is no failure callback, so on error the list stays as it was; if still null, the
        // next tap on ll_banche retries.
        params.put("purpose", "2");
        OkUtil.post("/api/vehicle/vehicleInfo", params, new JsonCallback<ResponseBean<ListBean<BanCheBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<BanCheBean>> bean) {
                banCheBeanList = bean.getData().getInfos();
            }
        });
    }

    /**
     * A non-empty plate number is taken as the sign that the bean carries vehicle data. Those
     * values replace the fields and views but are not written to SpUtil, and the vehicle ids are
     * not changed.
     */
    public void setData(DriverBean bean, boolean flag, String content) {
        if (!TextUtils.isEmpty(bean.getPlate_number())) {
            carNum = bean.getPlate_number();
            baoxian = bean.getZr_insurance();
            urlA = bean.getDriving_permit();
            urlB = bean.getDriving_permit_second();
            urlC = bean.getPic_zr_insurance();
            urlD = bean.getPic_jq_insurance();
            urlSY = bean.getPic_sy_insurance();
            tv_car_num.setText(carNum);
            tv_baoxian.setText(baoxian + "万元");
            zr_expires_time = bean.getZr_expires_time();
            tv_time.setText(zr_expires_time);
            jq_expires_time = bean.getJq_expires_time();
            tv_time1.setText(jq_expires_time);
            sy_expires_time = bean.getSy_expires_time();
            tv_time2.setText(sy_expires_time);
            GlideUtil.showImg(mContext, urlA, iv_id_a);
            GlideUtil.showImg(mContext, urlB, iv_id_b);
            GlideUtil.showImg(mContext, urlC, iv_id_c);
            GlideUtil.showImg(mContext, urlD, iv_id_d);
            GlideUtil.showImg(mContext, urlSY, iv_id_shangyexian);
        }
        // With flag false, the form turns read-only: the vehicle label comes from the bean, the
        // listed views stop taking clicks, and tv_ok shows content instead of acting.
        if (!flag) {
            tv_banche.setText(bean.getVehicle_type().getCombine_name() + " " + bean.getLicense_plate().getName());
            ll_car_num.setClickable(false);
            ll_banche.setClickable(false);
            ll_baoxian.setClickable(false);
            iv_id_a.setClickable(false);
            iv_id_b.setClickable(false);
            iv_id_c.setClickable(false);
            iv_id_d.setClickable(false);
            iv_id_shangyexian.setClickable(false);
            tv_ok.setClickable(false);
            tv_ok.setText(content);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with one of the two request codes from onClick is handled. The returned
        // "content" extra is shown and persisted under the key initData restores it from.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x12d) {
            carNum = data.getStringExtra("content");
            tv_car_num.setText(carNum);
            SpUtil.getInstance().setStringValue("KEY_RENZHENG_CAR_NUM", carNum);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0x12e) {
            baoxian = data.getStringExtra("content");
            tv_baoxian.setText(baoxian + "万元");
            SpUtil.getInstance().setStringValue("KEY_RENZHENG_BAOXIAN", baoxian);
        }
    }
}
