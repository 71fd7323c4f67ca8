/*
 * Edits a driver's three vehicle insurance records: cargo (zr), compulsory (jq) and commercial
 * (sy). Each has a photo and an expiry date, and the cargo one also has a policy number. initView
 * seeds the fields from the AuthBean extra, formatting second-based expiry times as yyyy-MM-dd.
 * Clicks then replace photos, pick dates through one shared date dialog, or clear a group. submit
 * checks that each group is either fully empty or fully filled, posts the filled groups together,
 * and on success returns RESULT_OK and closes.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.DriverBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 车辆保单
 */
public class BaoDanActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.iv_id_c)
    ImageView iv_id_c;//货物险照片
    @BindView(R.id.iv_id_d)
    ImageView iv_id_d;//交强险照片
    @BindView(R.id.iv_id_shangyexian)
    ImageView iv_id_shangyexian;//商业险照片
    @BindView(R.id.et_baoxian)
    EditText et_baoxian;//保险单号
    /**
     * Carried in through the "authBean" extra; when it is absent the form starts blank.
     */
    AuthBean authBean;
    /**
     * Picture strings returned by the image selector or loaded from the bean; an empty string
     * means the group has no photo.
     */
    public String picZrInsurance;//货物险照片
    public String picJqInsurance;//交强险照片
    public String picSyInsurance;//商业险照片
    /**
     * Expiry dates as yyyy-MM-dd strings, empty when unset; these are what submit sends.
     */
    public String zrExpireTime;//到期时间
    public String jqExpireTime;//到期时间
    public String syExpireTime;//到期时间
    /**
     * The date the picker opens on: today at first, then the last picked date, shared across all
     * three groups.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baodan;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so no
        // adjustment is needed here.
        Calendar ca = Calendar.getInstance();//获取当前日期Calendar对象
        mYear = ca.get(Calendar.YEAR);//获取年份
        mMonth = ca.get(Calendar.MONTH);//获取月份
        mDay = ca.get(Calendar.DATE);//获取日
        authBean = (AuthBean) extras.getSerializable("authBean");
        if (authBean != null) {
            DriverBean driverBean = authBean.getDetails();
            picZrInsurance = driverBean.getPicZrInsurance();
            picJqInsurance = driverBean.getPicJqInsurance();
            picSyInsurance = driverBean.getPicSyInsurance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // An expiry time of 0 is treated as unset and shown blank. Otherwise seconds are
            // scaled to milliseconds in long arithmetic, so 86400 becomes 86400000.
            if (driverBean.getZrExpiresTime() == 0) {
                zrExpireTime = "";
            } else {
                zrExpireTime = TimeUtil.millis2String(driverBean.getZrExpiresTime() * 1000L, sdf);
            }
            if (driverBean.getJqExpiresTime() == 0) {
                jqExpireTime = "";
            } else {
                jqExpireTime = TimeUtil.millis2String(driverBean.getJqExpiresTime() * 1000L, sdf);
            }
            if (driverBean.getSyExpiresTime() == 0) {
                syExpireTime = "";
            } else {
                syExpireTime = TimeUtil.millis2String(driverBean.getSyExpiresTime() * 1000L, sdf);
            }
            // Only non-empty picture strings are loaded; otherwise the placeholder stays.
            if (!TextUtils.isEmpty(picZrInsurance)) {
                GlideUtil.showImg(mContext, picZrInsurance, iv_id_c);
            }
            if (!TextUtils.isEmpty(picJqInsurance)) {
                GlideUtil.showImg(mContext, picJqInsurance, iv_id_d);
            }
            if (!TextUtils.isEmpty(picSyInsurance)) {
                GlideUtil.showImg(mContext, picSyInsurance, iv_id_shangyexian);
            }
            tv_time.setText(zrExpireTime);
            tv_time1.setText(jqExpireTime);
            tv_time2.setText(syExpireTime);
            // The policy number field belongs to the cargo group only; submit sends it as
            // zrInsurance.
            et_baoxian.setText(driverBean.getZrInsurance());
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_id_c, R.id.iv_id_d, R.id.ll_time, R.id.tv_ok, R.id.ll_time1, R.id.ll_time2, R.id.iv_id_shangyexian,
            R.id.tv_zr_clear, R.id.tv_jq_clear, R.id.tv_sy_clear})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_id_c:
                // Each photo slot opens the selector with the "auth" tag. The returned string is
                // stored for submit, while the local file is displayed.
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String str, File file) {
                        picZrInsurance = str;
                        GlideUtil.showImg(mContext, file, iv_id_c);
                    }
                });
                break;
            case R.id.iv_id_d:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String str, File file) {
                        picJqInsurance = str;
                        GlideUtil.showImg(mContext, file, iv_id_d);
                    }
                });
                break;
            case R.id.iv_id_shangyexian:
                UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String str, File file) {
                        picSyInsurance = str;
                        GlideUtil.showImg(mContext, file, iv_id_shangyexian);
                    }
                });
                break;
            case R.id.tv_ok:
                // Submission runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
            case R.id.ll_time:
                // Passes which group the next picked date belongs to: 0 for cargo, 1 for
                // compulsory, 2 for commercial.
                show(0);
                break;
            case R.id.ll_time1:
                show(1);
                break;
            case R.id.ll_time2:
                show(2);
                break;
            // Clearing resets the group's strings to empty, so submit treats the group as
            // all-empty and omits it. The cargo clear also wipes the policy number, which is part
            // of that group.
            case R.id.tv_zr_clear:
                picZrInsurance = "";
                zrExpireTime = "";
                tv_time.setText("");
                et_baoxian.setText("");
                // Puts the placeholder back in place of the previous photo.
                GlideUtil.showImg(mContext, R.mipmap.ic_placeholder, iv_id_c);
                break;
            case R.id.tv_jq_clear:
                picJqInsurance = "";
                jqExpireTime = "";
                tv_time1.setText("");
                GlideUtil.showImg(mContext, R.mipmap.ic_placeholder, iv_id_d);
                break;
            case R.id.tv_sy_clear:
                picSyInsurance = "";
                syExpireTime = "";
                tv_time2.setText("");
                GlideUtil.showImg(mContext, R.mipmap.ic_placeholder, iv_id_shangyexian);
                break;
        }
    }

    /**
     * Group selector written by show before the dialog opens and read by onDateSetListener when a
     * date is set; any value outside 0 to 2 updates nothing.
     */
    int index;

    //0货物险 1交强险 2商业险
    private void show(int index) {
        this.index = index;
        // The Holo light dialog theme wrapper styles the picker, and the dialog opens on mYear,
        // mMonth and mDay.
        final DatePickerDialog dialog = new DatePickerDialog(
                new ContextThemeWrapper(mContext, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                onDateSetListener,
                mYear, mMonth, mDay) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                super.onDateChanged(view, year, month, day);
                setTitle("请选择到期时间");
            }
        };
        dialog.setTitle("请选择到期时间");
        dialog.show();
    }

    /**
     * 日期监听
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // Storing the pick makes the next dialog, for any group, open on this date.
            mYear = year;
            mMonth = month;
            mDay = day;
            //更新日期
            StringBuffer sb = new StringBuffer().append(mYear).append("-")
                    .append((mMonth + 1) < 10 ? "0" : "")
                    .append((mMonth + 1)).append("-")
                    .append(mDay >= 10 ? "" : "0")
                    .append(mDay);
            if (index == 0) {
                tv_time.setText(sb);
                zrExpireTime = sb.toString();
            } else if (1 == index) {
                tv_time1.setText(sb);
                jqExpireTime = sb.toString();
            } else if (2 == index) {
                tv_time2.setText(sb);
                syExpireTime = sb.toString();
            }

        }
    };

    void submit() {
        // Each flag records a group left completely blank. A partly filled group aborts the whole
        // submit with a toast, and a fully filled one adds its keys to the map.
        boolean zrAllEmpty = false, jqAllEmpty = false, syAllEmpty = false;
        Map<String, String> map = new HashMap<>();
        String baodanhao = et_baoxian.getText().toString();
        // The cargo group needs three parts: the date, the policy number from the text field, and
        // the photo.
        if (TextUtils.isEmpty(zrExpireTime) && TextUtils.isEmpty(baodanhao) && TextUtils.isEmpty(picZrInsurance)) {
            zrAllEmpty = true;
        } else {
            if (TextUtils.isEmpty(zrExpireTime) || TextUtils.isEmpty(baodanhao) || TextUtils.isEmpty(picZrInsurance)) {
                ToastUtil.show("请补全货物险信息");
                return;
            } else {
                map.put("zrExpiresTime", zrExpireTime);
                map.put("zrInsurance", baodanhao);
                map.put("picZrInsurance", picZrInsurance);
            }
        }
        // The compulsory and commercial groups need only a date and a photo.
        if (TextUtils.isEmpty(jqExpireTime) && TextUtils.isEmpty(picJqInsurance)) {
            jqAllEmpty = true;
        } else {
            if (TextUtils.isEmpty(jqExpireTime) || TextUtils.isEmpty(picJqInsurance)) {
                ToastUtil.show("请补全交强险信息");
                return;
            } else {
                map.put("jqExpiresTime", jqExpireTime);
                map.put("picJqInsurance", picJqInsurance);
            }
        }
        if (TextUtils.isEmpty(picSyInsurance) && TextUtils.isEmpty(syExpireTime)) {
            syAllEmpty = true;
        } else {
            if (TextUtils.isEmpty(picSyInsurance) || TextUtils.isEmpty(syExpireTime)) {
                ToastUtil.show("请补全商业险信息");
                return;
            } else {
                map.put("picSyInsurance", picSyInsurance);
                map.put("syExpiresTime", syExpireTime);
            }
        }
        // Nothing is posted when every group is blank.
        if (zrAllEmpty && jqAllEmpty && syAllEmpty) {
            ToastUtil.show("未填写任何信息，无需提交");
            return;
        }
        // Only the filled groups' keys are sent; blank groups are left out of the map rather than
        // sent as empty values.
        OkUtil.post("/api/auth/updateInsure", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> response) {
                // Reports RESULT_OK to the launching activity, then closes this one.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
