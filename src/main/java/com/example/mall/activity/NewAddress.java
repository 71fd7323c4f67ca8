/*
 * Creates or edits a delivery address. If the starting intent carries an AddressBean under "data",
 * the form is filled from it and saving posts to the edit endpoint with that address's id.
 * Otherwise the form starts empty and saving posts to the add endpoint. The region comes from
 * Province, started for result with request code 1, and its result sets the three region ids sent
 * on save. Each successful add, edit or delete sets RESULT_OK and finishes, so the caller can tell
 * that its address list changed.
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.bean.AddressBean;
import com.example.mall.bean.DiQuBean;
import com.example.mall.pop.ActionSheetDialog;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NewAddress extends BaseActivity implements View.OnClickListener {

    TextView dizhi;
    EditText shouhuoren, phone, xiangqing;
    /**
     * Province, city and area ids, not names, which are what the save request sends; they come
     * from itemdata or the region picker, and an empty provincestr blocks saving.
     */
    String provincestr, citystr, areastr;
    Switch switcher;
    /**
     * Null in create mode; when present it selects edit mode and supplies the id for editing and
     * deleting.
     */
    AddressBean itemdata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newaddress;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        dizhi = (TextView) findViewById(R.id.dizhi);
        dizhi.setOnClickListener(this);
        findViewById(R.id.add).setOnClickListener(this);
        shouhuoren = (EditText) findViewById(R.id.shouhuoren);
        phone = (EditText) findViewById(R.id.phone);
        xiangqing = (EditText) findViewById(R.id.xiangqing);
        switcher = (Switch) findViewById(R.id.switcher);
    }

    @Override
    protected void initData() {
        // The presence of this extra is the only switch between edit and create mode.
        itemdata = (AddressBean) getIntent().getSerializableExtra("data");
        if (itemdata != null) {
            mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
            mTitleBar.getCenterTextView().setText("编辑收货地址");
            shouhuoren.setText(itemdata.getUserName());
            phone.setText(itemdata.getPhone());
            xiangqing.setText(itemdata.getDetail());
            switcher.setChecked(itemdata.isDefault());
            provincestr = itemdata.getProvinceId();
            citystr = itemdata.getCityId();
            areastr = itemdata.getAreaId();
            // The text shows names joined as "province-city-area", while only the ids kept above
            // are submitted.
            dizhi.setText(itemdata.getProvince() + "-" + itemdata.getCity() + "-" + itemdata.getArea());
        } else {
            mTitleBar.getRightTextView().setVisibility(View.GONE);
            mTitleBar.getCenterTextView().setText("新建收货地址");
        }
    }

    @Override
    protected void onTitleListener(View v, int position, String str) {
        // Position 2 closes the screen; position 4 opens a one-item sheet whose choice deletes the
        // address identified by itemdata.
        if (position == 2) {
            finish();
        } else if (position == 4) {
            new ActionSheetDialog(NewAddress.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            HashMap<String,String> map = new HashMap<>();
                            // The id goes in the path of a GET with no parameters; on success the
                            // server message is shown and the screen closes with RESULT_OK.
                            OkUtil.get("/api/mall/delAddress/"+itemdata.getId(), map, new JsonCallback<ResponseBean<JSONObject>>() {
                                @Override
                                public void onSuccess(ResponseBean<JSONObject> obj) {
                                    ToastUtil.show(obj.getMsg());
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public Context showLoadingDialog() {
                                    // Returning the context lets the callback show a loading
                                    // dialog during the request.
                                    return mContext;
                                }
                            });
                        }

                    }).show();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dizhi) {
            //选择省市区
            Intent intent = new Intent(this, Province.class);
            // Request code 1 is the one onActivityResult matches to read back the chosen region.
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.add) {
            //新增或编辑地址
            if (TextUtils.isEmpty(shouhuoren.getText().toString())) {
                ToastUtil.show("请输入收件人姓名");
                return;
            }
            if (TextUtils.isEmpty(phone.getText().toString())) {
                ToastUtil.show("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(provincestr)) {
                ToastUtil.show("选择所在地区");
                return;
            }
            if (TextUtils.isEmpty(xiangqing.getText().toString())) {
                ToastUtil.show("请输入详细地址");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("username", shouhuoren.getText().toString());
            params.put("phone", phone.getText().toString());
            params.put("province", provincestr);
            params.put("city", citystr);
            params.put("area", areastr);
            params.put("detail", xiangqing.getText().toString());
            // The default switch is sent as "1" when on and "0" when off.
            params.put("is_default", switcher.isChecked() ? "1" : "0");
            // With no itemdata a new address is added; otherwise the id is added to the same
            // parameters and the address is edited.
            if (itemdata == null) {
                OkUtil.post("/api/mall/addMyAddress", params, new JsonCallback<ResponseBean<JSONObject>>() {
                    @Override
                    public void onSuccess(ResponseBean<JSONObject> obj) {
                        ToastUtil.show(obj.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
            } else {
                params.put("id",itemdata.getId());
                OkUtil.post("/api/mall/editAddress", params, new JsonCallback<ResponseBean<JSONObject>>() {
                    @Override
                    public void onSuccess(ResponseBean<JSONObject> obj) {
                        ToastUtil.show(obj.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful region pick with code 1 is used; cancelling leaves the previous region
        // and text unchanged.
        if (1 == requestCode && RESULT_OK == resultCode) {
            Bundle bundle = data.getExtras();
            DiQuBean province = (DiQuBean) bundle.getSerializable("province");
            DiQuBean city = (DiQuBean) bundle.getSerializable("city");
            DiQuBean area = (DiQuBean) bundle.getSerializable("area");
            provincestr = province.getId();
            citystr = city.getId();
            areastr = area.getId();
            dizhi.setText(province.getName() + "-" + city.getName() + "-" + area.getName());
        }
    }
}
