/*
 * Edits an existing delivery address or creates a new one, depending on whether an "addressBean"
 * extra arrived. For an existing address, initData loads the full details from the server into the
 * form. The region comes either from that response or from extras delivered to onNewIntent after
 * CityActivity is opened. On confirm, submit validates the fields, builds one parameter map and
 * posts it to the add or edit endpoint. On success, a fresh AddressBean rebuilt from that map is
 * passed to GiftOrderActivity. The three CityBean fields and isDefault are form state written by
 * these paths and read by submit.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AddAddressResp;
import com.prirovik.driver.bean.AddressBean;
import com.prirovik.driver.bean.AddressBean2;
import com.prirovik.driver.bean.CityBean;

import java.util.HashMap;
import java.util.Map;

public class AddressEditActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.iv_default)
    ImageView iv_default;

    /**
     * Null means create mode; when set, it means edit mode and supplies the id sent to the server.
     */
    AddressBean addressBean;

    /**
     * submit goes on only when all three are non-null; onNewIntent or getData set them together.
     */
    CityBean provinceBean;
    CityBean cityBean;
    CityBean countyBean;
    /**
     * Tracks the checkbox image; the row click flips it, and the server value overwrites it in
     * getData.
     */
    boolean isDefault = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // getSerializable returns null when the key is absent, which puts the screen in create
        // mode.
        addressBean = (AddressBean) extras.getSerializable("addressBean");
    }

    @Override
    protected void initData() {
        if (addressBean != null) {
            getData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                provinceBean = (CityBean) extras.getSerializable("provinceBean");
                cityBean = (CityBean) extras.getSerializable("cityBean");
                countyBean = (CityBean) extras.getSerializable("countyBean");
                // A region chosen elsewhere arrives as extras on a new intent; the label joins the
                // three names with single spaces, for example "P C A".
                if (countyBean != null)
                    tv_city.setText(provinceBean.getName() + " " + cityBean.getName() + " " + countyBean.getName());
            }
        }
        super.onNewIntent(intent);
    }

    @OnClick({R.id.tv_city, R.id.rl_default, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                // Opens CityActivity; the region fields change only when extras reach onNewIntent.
                ActivityRouter.startActivity(mContext, CityActivity.class);
                break;
            case R.id.rl_default:
                // Flips the flag first, then swaps the icon to match the new state.
                isDefault = !isDefault;
                if (isDefault) {
                    iv_default.setImageResource(R.mipmap.ic_address_checked);
                } else {
                    iv_default.setImageResource(R.mipmap.ic_address_uncheck);
                }
                break;
            case R.id.tv_ok:
                // submit runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Only the id is sent; the response fills every form field.
        map.put("id", String.valueOf(addressBean.getId()));

        OkUtil.post("/api/Goodorder/addressInfo", map, new JsonCallback<ResponseBean<AddressBean2>>() {

            @Override
            public void onSuccess(ResponseBean<AddressBean2> bean) {
                AddressBean2.InfoBean info = bean.getData().getInfo();
                et_name.setText(info.getConsignee());
                et_phone.setText(info.getMobile());

                // The three CityBean fields are rebuilt from the ids and names in the response, so
                // saving without reopening the region picker resends the stored region.
                provinceBean = new CityBean();
                provinceBean.setId(info.getProvince());
                provinceBean.setName(info.getProvince_info());

                cityBean = new CityBean();
                cityBean.setId(info.getCity());
                cityBean.setName(info.getCity_info());

                countyBean = new CityBean();
                countyBean.setId(info.getArea());
                countyBean.setName(info.getArea_info());
                tv_city.setText(provinceBean.getName() + " " + cityBean.getName() + " " + countyBean.getName());

                et_address.setText(info.getAddress());


                // A server flag of 1 means default; any other value counts as not default.
                isDefault = (info.getIs_default() == 1);
                if (isDefault) {
                    iv_default.setImageResource(R.mipmap.ic_address_checked);
                } else {
                    iv_default.setImageResource(R.mipmap.ic_address_uncheck);
                }
            }
        });
    }

    private void submit() {
        // Checks run in form order and stop at the first failure, so only one warning shows at a
        // time.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.warning("请输入收货人姓名");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.warning("请输入手机号");
            return;
        }
        // A non-empty phone is still rejected when PhoneUtil.isPhone does not accept its format.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.warning("手机号格式不正确");
            return;
        }
        if (provinceBean == null || cityBean == null || countyBean == null) {
            ToastUtil.warning("请选择省市县");
            return;
        }
        String address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.warning("请输入地址");
            return;
        }

        // All values go as strings: the region ids pass through String.valueOf, and is_default
        // becomes "1" or "0".
        Map<String, String> map = new HashMap<>();
        map.put("consignee", name);
        map.put("mobile", phone);
        map.put("province", String.valueOf(provinceBean.getId()));
        map.put("city", String.valueOf(cityBean.getId()));
        map.put("area", String.valueOf(countyBean.getId()));
        map.put("address", address);
        map.put("is_default", isDefault ? "1" : "0");

        // Create or edit is chosen by whether an address was passed in.
        if (addressBean == null) {
            addAddress(map);
        } else {
            editAddress(map);
        }
    }

    private void addAddress(Map<String, String> map) {
        OkUtil.post("/api/Goodorder/addAddress", map, new JsonCallback<ResponseBean<AddAddressResp>>() {

            @Override
            public void onSuccess(ResponseBean<AddAddressResp> bean) {
                Bundle bundle = new Bundle();
                AddressBean addressBean = new AddressBean();
                // Integer.parseInt throws NumberFormatException if the returned id is not numeric;
                // is_default parses back from the "1" or "0" that submit put in the map.
                addressBean.setId(Integer.parseInt(bean.getData().getId()));
                addressBean.setConsignee(map.get("consignee"));
                addressBean.setMobile(map.get("mobile"));
                addressBean.setAddress(map.get("address"));
                // Province, city and area receive the region ids from the map, not their display
                // names.
                addressBean.setProvince(map.get("province"));
                addressBean.setCity(map.get("city"));
                addressBean.setArea(map.get("area"));
                addressBean.setIs_default(Integer.parseInt(map.get("is_default")));
                bundle.putSerializable("addressBean", addressBean);
                // The saved address goes forward to GiftOrderActivity instead of back to the
                // caller.
                ActivityRouter.startActivity(mContext, GiftOrderActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void editAddress(Map<String, String> map) {
        // Adds the id to the shared map, so an edit sends the same fields as an add plus the id.
        map.put("id", String.valueOf(addressBean.getId()));
        OkUtil.post("/api/Goodorder/editAddress", map, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                Bundle bundle = new Bundle();
                AddressBean addressBean = new AddressBean();
                // The id is read back from the map just filled, so it matches the id that was
                // sent.
                addressBean.setId(Integer.parseInt(map.get("id")));
                addressBean.setConsignee(map.get("consignee"));
                addressBean.setMobile(map.get("mobile"));
                addressBean.setAddress(map.get("address"));
                addressBean.setProvince(map.get("province"));
                addressBean.setCity(map.get("city"));
                addressBean.setArea(map.get("area"));
                addressBean.setIs_default(Integer.parseInt(map.get("is_default")));
                bundle.putSerializable("addressBean", addressBean);
                ActivityRouter.startActivity(mContext, GiftOrderActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
