/*
 * Provides a form for publishing a new used-car listing, or editing the one passed as the "bean"
 * extra. The emission standard comes from an option picker and the plate date from a
 * DatePickerDialog. Photos are picked from the gallery once permissions are granted. Each photo is
 * uploaded right away, and the URL returned by the server is kept in mSeleList, which stays in
 * step with the picker view. submit() checks the required fields and builds a JSON body from the
 * fields and mSeleList. It posts to the publish or the edit endpoint depending on whether a bean
 * was passed, then returns RESULT_OK and finishes.
 */
package com.obnoren.carmall.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obnoren.carmall.R;
import com.prirovik.driver.bean.CarBean;
import com.obnoren.carmall.bean.ImageOldBean;
import com.dalriza.common.bean.UrlBean;
import com.obnoren.carmall.utils.Loader;
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.yzs.imageshowpickerview.ImageShowPickerBean;
import com.yzs.imageshowpickerview.ImageShowPickerListener;
import com.yzs.imageshowpickerview.ImageShowPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarErShouEditActivity extends BaseActivity {
    EditText et_cxmc, et_dppp, et_szpp, et_zczl, et_zcdz, et_lxdh, et_bsxpp, et_fdj, et_ml, et_edzl, et_xsjg, et_cljj;
    TextView et_gls, tv_spsj, tv_pfbz;
    ImageShowPickerView it_picker_view;
    TextView tv_commit;

    CarBean bean;

    /**
     * Both the list and the picker are built lazily on the first tap of the emission field and
     * reused afterwards.
     */
    List<String> pfbzList;
    OptionsPickerView<String> pvOptions1;
    /**
     * These hold the date picker state, with the month zero-based as in Calendar. They start at
     * today in initData and take each picked date, so the dialog reopens at the last choice.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Holds the image URLs in display order: existing ones in edit mode plus each finished upload.
     * It is the source for imgList in submit and for counting the remaining gallery slots.
     */
    List<ImageOldBean> mSeleList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        et_cxmc = (EditText) findViewById(R.id.et_cxmc);
        et_dppp = (EditText) findViewById(R.id.et_dppp);
        et_szpp = (EditText) findViewById(R.id.et_szpp);
        tv_pfbz = (TextView) findViewById(R.id.tv_pfbz);
        et_zczl = (EditText) findViewById(R.id.et_zczl);
        et_zcdz = (EditText) findViewById(R.id.et_zcdz);
        et_gls = (TextView) findViewById(R.id.et_gls);
        tv_spsj = (TextView) findViewById(R.id.tv_spsj);
        et_lxdh = (EditText) findViewById(R.id.et_lxdh);
        et_bsxpp = (EditText) findViewById(R.id.et_bsxpp);
        et_fdj = (EditText) findViewById(R.id.et_fdj);
        et_ml = (EditText) findViewById(R.id.et_ml);
        et_edzl = (EditText) findViewById(R.id.et_edzl);
        et_xsjg = (EditText) findViewById(R.id.et_xsjg);
        et_cljj = (EditText) findViewById(R.id.et_cljj);
        it_picker_view = (ImageShowPickerView) findViewById(R.id.it_picker_view);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        // A null bean means publish mode; a non-null bean means edit mode and supplies the prefill
        // and the id.
        bean = (CarBean) extras.getSerializable("bean");
        tv_pfbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvOptions1 == null) {
                    pfbzList = new ArrayList<>();
                    pfbzList.add("国Ⅲ");
                    pfbzList.add("国Ⅳ");
                    pfbzList.add("国Ⅴ");
                    pfbzList.add("国Ⅵ");
                    pvOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the index into pfbzList; picking the third entry gives
                            // options1 = 2.
                            tv_pfbz.setText(pfbzList.get(options1));
                        }
                    }).build();
                    pvOptions1.setPicker(pfbzList);
                }
                pvOptions1.show();
            }
        });
        tv_spsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 tells onDateSet to write the chosen date into the plate-time field.
                show(0);
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submit runs only when ClickUtils.isFastClick() returns true; any false result
                // drops the tap.
                if (ClickUtils.isFastClick())
                    submit();
            }
        });
    }

    @Override
    protected void initData() {
        Calendar now = Calendar.getInstance();

        mYear = now.get(Calendar.YEAR);

        mMonth = now.get(Calendar.MONTH);

        mDay = now.get(Calendar.DAY_OF_MONTH);
        mSeleList = new ArrayList<>();
        // The limit of 9 pairs with the 9 - mSeleList.size() gallery limit below, so the total
        // never exceeds nine through selection.
        it_picker_view.setMaxNum(9);
        it_picker_view.setImageLoaderInterface(new Loader());
        // The view starts empty. Every later image is added both to mSeleList and through addData,
        // which keeps their positions aligned.
        it_picker_view.setNewData(mSeleList);
        it_picker_view.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(final int position) {
                // permissions is declared further down, but as an instance field initializer it is
                // already set before any click can reach this.
                XXPermissions.with(mContext).permission(permissions).request(new OnPermissionCallback() {
                    public void onGranted(List<String> permissionList, boolean allGranted) {
                        if (allGranted) {
                            // The gallery allows only the free slots; with 3 images already
                            // present, at most 6 more can be chosen.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(9 - mSeleList.size())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (result.size() > 0) {
                                                for (LocalMedia media : result) {
                                                    // Each selected file is uploaded in its own request.
                                                    // Entries are added as responses arrive, so their
                                                    // order may differ from the selection order, and a
                                                    // failed upload adds nothing.
                                                    OkUtil.upload("/common/uploads/temp", new HashMap<>(), "file", new File(UpdateImageUtil.getInstance().getAvailablePath(media)), new JsonCallback<ResponseBean<UrlBean>>() {
                                                        @Override
                                                        public void onSuccess(ResponseBean<UrlBean> bean) {
                                                            // The server URL, not the local file path, is what
                                                            // gets stored and later submitted.
                                                            ImageOldBean bean1 = new ImageOldBean(bean.data.getUrl());
                                                            mSeleList.add(bean1);
                                                            it_picker_view.addData(bean1);
                                                        }
                                                    });
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }

                    public void onDenied(List<String> deniedList, boolean doNotAskAgain) {
                        // On permanent denial, the app's system permission settings page opens
                        // with the denied permissions after the toast.
                        if (doNotAskAgain) {
                            ToastUtil.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, deniedList);
                        } else {
                            ToastUtil.show("获取权限失败");
                        }
                    }
                });
            }

            @Override
            public void delOnClickListener(int position, int index) {
                // Removing by the picker's position relies on mSeleList having the same order as
                // the view.
                mSeleList.remove(position);
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> list, int position, int index) {
            }
        });
        it_picker_view.show();
        // Edit mode copies every bean field into the form and loads its existing image URLs into
        // the same list that new uploads use.
        if (bean != null) {
            et_cxmc.setText(bean.modelName);
            et_dppp.setText(bean.chassisBrand);
            et_szpp.setText(bean.roofDeviceBrand);
            tv_pfbz.setText(bean.emissionStandard);
            et_zczl.setText(bean.weight);
            et_zcdz.setText(bean.vehicleRegistrationAddress);
            // Appending "" keeps kilometers going through setText as text.
            et_gls.setText(bean.kilometers + "");
            tv_spsj.setText(bean.licensePlateTime);
            et_lxdh.setText(bean.phone);
            et_bsxpp.setText(bean.gearboxBrand);
            et_fdj.setText(bean.engine);
            et_ml.setText(bean.horsepower);
            et_edzl.setText(bean.loadWeight);
            et_xsjg.setText(bean.salePrice);
            et_cljj.setText(bean.introduction);
            for (String s : bean.imgList) {
                ImageOldBean bean1 = new ImageOldBean(s);
                mSeleList.add(bean1);
                it_picker_view.addData(bean1);
            }
            // Only the button label changes in edit mode; the endpoint choice is made again in
            // submit.
            tv_commit.setText("确认修改");
        }
    }

    String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Reads the fields in a fixed order and stops at the first empty required one with a toast.
     * Gearbox, engine, horsepower, load weight, introduction and price are optional and are sent
     * as they are, possibly as empty strings.
     */
    private void submit() {
        String modelName = et_cxmc.getText().toString();
        if (TextUtils.isEmpty(modelName)) {
            ToastUtil.show("请填写车型名称");
            return;
        }
        String chassisBrand = et_dppp.getText().toString();
        if (TextUtils.isEmpty(chassisBrand)) {
            ToastUtil.show("请填写底盘品牌");
            return;
        }
        String roofDeviceBrand = et_szpp.getText().toString();
        if (TextUtils.isEmpty(roofDeviceBrand)) {
            ToastUtil.show("请填写上装品牌");
            return;
        }
        String emissionStandard = tv_pfbz.getText().toString();
        if (TextUtils.isEmpty(emissionStandard)) {
            ToastUtil.show("请选择排放标准");
            return;
        }
        String weight = et_zczl.getText().toString();
        if (TextUtils.isEmpty(weight)) {
            ToastUtil.show("请填写整车质量");
            return;
        }
        String address = et_zcdz.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show("请填写注册地址");
            return;
        }
        String kilometers = et_gls.getText().toString();
        if (TextUtils.isEmpty(kilometers)) {
            ToastUtil.show("请填写公里数");
            return;
        }
        String licensePlateTime = tv_spsj.getText().toString();
        if (TextUtils.isEmpty(licensePlateTime)) {
            ToastUtil.show("请选择上牌时间");
            return;
        }
        String phone = et_lxdh.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写联系电话");
            return;
        }
        // At least one uploaded or existing photo is required.
        if (mSeleList.size() == 0) {
            ToastUtil.show("请上传车辆照片");
            return;
        }

        String gearboxBrand = et_bsxpp.getText().toString();
        String engine = et_fdj.getText().toString();
        String horsepower = et_ml.getText().toString();
        String loadWeight = et_edzl.getText().toString();
        String introduction = et_cljj.getText().toString();
        String salePrice = et_xsjg.getText().toString();

        // The keys are the request's JSON field names. All values are strings except imgList, and
        // kilometers is sent as typed text, not as a number.
        Map<String, Object> map = new HashMap<>();
        map.put("chassisBrand", chassisBrand);
        map.put("emissionStandard", emissionStandard);
        map.put("engine", engine);
        map.put("introduction", introduction);
        map.put("kilometers", kilometers);
        map.put("licensePlateTime", licensePlateTime);
        map.put("loadWeight", loadWeight);
        map.put("modelName", modelName);
        map.put("phone", phone);
        map.put("roofDeviceBrand", roofDeviceBrand);
        map.put("salePrice", salePrice);
        map.put("vehicleRegistrationAddress", address);
        map.put("weight", weight);
        map.put("gearboxBrand", gearboxBrand);
        map.put("horsepower", horsepower);
        List<String> list = new ArrayList<>();
        // The loop variable shadows the bean field inside the loop only; each entry's
        // setImageShowPickerUrl() value becomes one array element.
        for (ImageOldBean bean : mSeleList) {
            list.add(bean.setImageShowPickerUrl());
        }
        map.put("imgList", list);
        // The id is sent as a string and only in edit mode, where it identifies the listing to
        // update.
        if (bean != null)
            map.put("id", String.valueOf(bean.id));
        ((PostRequest) ((PostRequest) OkGo.post(CommonApp.HOST + (bean == null ? "/carBusiness/publishUsedCar" : "/carBusiness/editUsedCar")).tag(bean == null ? "/carBusiness/publishUsedCar" : "/carBusiness/editUsedCar")).upJson(new JSONObject(map))).execute(new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                // RESULT_OK is reported to the starting activity before this screen closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Selects which field onDateSet fills; show() sets it before opening the dialog.
     */
    int index;

    /**
     * The dialog opens at the stored mYear/mMonth/mDay, uses a Holo light theme and has a fixed
     * title.
     */
    private void show(int index) {
        this.index = index;
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(mContext,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar), onDateSetListener, mYear, mMonth,
                mDay) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                super.onDateChanged(view, year, month, dayOfMonth);
                // After the superclass handles the change, the same fixed title is set again.
                setTitle("请选择到期时间");
            }
        };
        dialog.setTitle("请选择到期时间");
        dialog.show();

    }

    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            // The month is zero-based, so one is added, and values below 10 get a leading zero.
            // For example, month index 8 and day 7 give "-09-07", while month index 10 and day 25
            // give "-11-25".
            String longinDate = new StringBuffer().append(mYear).append("-")
                    .append((mMonth + 1) < 10 ? "0" : "").append(mMonth + 1)
                    .append("-").append((mDay < 10) ? "0" : "")
                    .append(mDay).toString();
            // Only index 0 is handled, so a date picked under any other index updates the stored
            // date but no field.
            if (index == 0) {
                tv_spsj.setText(longinDate);
            }
        }
    };
}
