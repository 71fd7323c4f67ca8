/*
 * Form screen for adding a new address or editing one passed in from the address list. When an
 * "addressListBean" extra is present, initView fills the form and turns the title bar's right text
 * into a delete trigger; otherwise the screen starts empty. The region is chosen in
 * XpoSelectCityPopup, which writes the eight name and code fields. The recipient can be filled
 * from a system contact through loadContact, onActivityResult and getPhoneContacts. onClick checks
 * the inputs in a fixed order before submit posts them as JSON to the add or edit path; submit and
 * delete both finish with RESULT_OK so the list reloads.
 */
package com.prirovik.driver.activity.address.create;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AddressListBean;
import com.prirovik.driver.utils.EditTextUtil;
import com.prirovik.driver.widget.XpoSelectCityPopup;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAddressActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_address;
    }
    /**
     * Left empty: the form is filled in initView from the intent extra, not from the network.
     */
    @Override
    protected void initData() {

    }
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.ivClear3)
    ImageView ivClear3;

    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.switch_default)
    Switch switch_default;

    /**
     * Null means create mode. When set from the intent extra, it makes submit use the edit path
     * with this id, and it is the address that delete removes.
     */
    AddressListBean addressListBean;
    @Override
    protected void initView(Bundle savedInstanceState, Bundle params) {

        // The name and detail fields also pass 25 and 100 together with a hint message; the phone
        // field passes only its clear icon.
        EditTextUtil.oneKeyClear(etName,ivClear1,25,"收件人姓名，不得超过25个字");
        EditTextUtil.oneKeyClear(etPhone,ivClear2);

        EditTextUtil.oneKeyClear(etAddress,ivClear3,100,"详细地址信息，不得超过100个字");

        // The address list's edit icon bundles the tapped row under this key, while its add button
        // sends no bundle, so that path stays in create mode.
        if (getIntent().hasExtra("addressListBean")) {
            addressListBean =(AddressListBean) getIntent().getSerializableExtra("addressListBean");
           if(addressListBean!=null) {
               mTitleBar.getCenterTextView().setText("编辑收货地址");
               mTitleBar.getRightTextView().setText("删除");
               // Deletion is reachable only in edit mode; CreateAddressActivity$1 asks for
               // confirmation before it calls delete.
               mTitleBar.getRightTextView().setOnClickListener(new CreateAddressActivity$1(this));
               // Called after the null check because setData dereferences addressListBean
               // throughout.
               setData();
           }
        }
    }

    /**
     * Region names and codes, set by setData or by the picker's selectOK and sent unchanged by
     * submit. They stay null in create mode until a region is picked, and each picker opens with
     * the current values.
     */
    String province, city, district, street;
    String provinceCode, cityCode, districtCode, streetCode;
    /**
     * Handles the contact row, the submit button and the region text; contact and submit act only
     * when ClickUtils.isFastClick() returns true.
     */
    @OnClick({R.id.llContact, R.id.tvSubmit,R.id.tvCity})
    public void onClick(View view) {

        if (view.getId() == R.id.llContact) {
            if (ClickUtils.isFastClick()) {
                loadContact();
            }
        } else if (view.getId() == R.id.tvSubmit) {
            if (ClickUtils.isFastClick()) {
                // Checks run in this order: name, phone present, phone format, region, detail. The
                // first failure shows a toast and stops before submit; an empty name or phone
                // reuses that field's hint as the message.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.show(etName.getHint().toString().trim());
                    etName.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.show(etPhone.getHint().toString().trim());
                    etPhone.requestFocus();
                    return;
                }
                if (!PhoneUtil.isPhone(etPhone.getText().toString().trim())) {
                    ToastUtil.show("请确认11位联系电话");
                    etPhone.requestFocus();
                    return;
                }
                // With no region chosen, the picker opens right away and the method returns, so
                // the user must tap submit again after choosing. A pick made here fills the fields
                // the same way as tapping tvCity.
                if (TextUtils.isEmpty(tvCity.getText().toString().trim())) {
                    ToastUtil.show("请选择收货地址");
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .enableDrag(false)
                            .asCustom(new XpoSelectCityPopup(mContext, province, provinceCode, city, cityCode, district, districtCode, street, streetCode, new XpoSelectCityPopup.SelectListener() {
                                @Override
                                public void selectOK(String province, String provinceCode, String city, String cityCode, String district, String districtCode, String street, String streetCode) {
                                    CreateAddressActivity.this.province = province;
                                    CreateAddressActivity.this.provinceCode = provinceCode;
                                    CreateAddressActivity.this.city = city;
                                    CreateAddressActivity.this.cityCode = cityCode;
                                    CreateAddressActivity.this.district = district;
                                    CreateAddressActivity.this.districtCode = districtCode;
                                    CreateAddressActivity.this.street = street;
                                    CreateAddressActivity.this.streetCode = streetCode;
                                    // Shows the four names joined with no separator; for example
                                    // "A"+"B"+"C"+"D" gives "ABCD". This text is also what the
                                    // empty-region check tests.
                                    tvCity.setText(CreateAddressActivity.this.province+CreateAddressActivity.this.city+CreateAddressActivity.this.district+CreateAddressActivity.this.street);
                                }
                            }))
                            .show();
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    ToastUtil.show("请输入详细地址");
                    etAddress.requestFocus();
                    return;
                }
                submit();
            }
        }else if(view.getId() == R.id.tvCity){
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .enableDrag(false)
                    .asCustom(new XpoSelectCityPopup(mContext, province, provinceCode, city, cityCode, district, districtCode, street, streetCode, new XpoSelectCityPopup.SelectListener() {
                        @Override
                        public void selectOK(String province, String provinceCode, String city, String cityCode, String district, String districtCode, String street, String streetCode) {
                            CreateAddressActivity.this.province = province;
                            CreateAddressActivity.this.provinceCode = provinceCode;
                            CreateAddressActivity.this.city = city;
                            CreateAddressActivity.this.cityCode = cityCode;
                            CreateAddressActivity.this.district = district;
                            CreateAddressActivity.this.districtCode = districtCode;
                            CreateAddressActivity.this.street = street;
                            CreateAddressActivity.this.streetCode = streetCode;
                            tvCity.setText(CreateAddressActivity.this.province+CreateAddressActivity.this.city+CreateAddressActivity.this.district+CreateAddressActivity.this.street);
                        }
                    }))
                    .show();
        }

    }

    /**
     * Asks for READ_CONTACTS first; only onGranted opens the contact picker, and a denial does
     * nothing.
     */
    private void loadContact() {
        String[] permission = {Manifest.permission.READ_CONTACTS};
        MyXXPermissions.with(mContext)
                .permission(permission)
                .title("1.申请通讯录权限用于提供快捷服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            PackageManager pm = getPackageManager();
                            // Checks that some app can handle ACTION_PICK on contacts before
                            // starting it with request code 2; when no app can, or when any
                            // exception is thrown, the unsupported toast is shown instead.
                            List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (list.size() != 0) {
                                startActivityForResult(intent, 2);
                            } else {
                                ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                            }
                        } catch (Exception e) {
                            ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                    }
                });
    }

    /**
     * 打开系统通讯录后选取联系人回调函数
     *
     * @param requestCode 请求标记
     * @param resultCode  返回结果 RESULT_OK
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only the contact pick, request code 2 with RESULT_OK, is handled here; every other
        // result only goes to super.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                String[] contact = null;
                try {
                    // An exception anywhere in the lookup is printed and skips the remaining
                    // setText calls, so a failed pick leaves any unfilled fields as they were.
                    contact = getPhoneContacts(data.getData());
                    etName.setText(contact[0]);
                    // Spaces are removed from the number, so "138 1234 5678" becomes "13812345678"
                    // before the submit-time phone check.
                    etPhone.setText(contact[1].replace(" ",""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取手机联系人
     *
     * @param uri 联系人返回uri
     * @return 联系人姓名和电话
     */
    private String[] getPhoneContacts(Uri uri) {
        // Both slots start as empty strings, and that is what is returned when the query yields no
        // cursor.
        String[] contact = new String[]{"", ""};
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri,null,null,null,null);
        int PHONES_DISPLAY_NAME_INDEX = 0;
        int PHONES_NUMBER_INDEX = 1;
        if (cursor != null) {
            // Only the first row of the picked contact is read; a read that fails, for example on
            // a missing column, stores an empty name through the catch below.
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            try {
                contact[PHONES_DISPLAY_NAME_INDEX] = cursor.getString(nameFieldColumnIndex);
            } catch (Exception e) {
                contact[PHONES_DISPLAY_NAME_INDEX] = "";
            }
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                phone.moveToFirst();
                int numberFieldColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    contact[PHONES_NUMBER_INDEX] = phone.getString(numberFieldColumnIndex);
                } catch (Exception e) {
                    contact[PHONES_NUMBER_INDEX] = "";
                }
                phone.close();
            }
            cursor.close();
        }
        return contact;
    }


    /**
     * Deletes by sending a GET to the delete path with the address id appended. On success it
     * returns RESULT_OK and closes, which makes the list reload under request code 101; errors go
     * to the base callback.
     */
    void delete(AddressListBean addressListBean){
        OkUtil.get("/biz/address/delete/"+addressListBean.getId(),null, new JsonCallback<ResponseBean<List<AddressListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AddressListBean>> bean) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Copies the edited address into the inputs and the eight region fields, so an unchanged
     * region is sent again by submit without reopening the picker.
     */
    void setData(){
        tvCity.setText(addressListBean.getProvince()+addressListBean.getCity()+addressListBean.getDistrict()+addressListBean.getStreet());
        etAddress.setText(addressListBean.getAddressDetail());
        etName.setText(addressListBean.getRecipient());
        etPhone.setText(addressListBean.getRecipientContact());
        switch_default.setChecked(addressListBean.isDefaultAddress());

        province = addressListBean.getProvince();
        city = addressListBean.getCity();
        district = addressListBean.getDistrict();
        street = addressListBean.getStreet();
        provinceCode = addressListBean.getProvinceCode();
        cityCode = addressListBean.getCityCode();
        districtCode = addressListBean.getDistrictCode();
        streetCode = addressListBean.getStreetCode();
    }

    /**
     * Builds the request body from the inputs and region fields; an existing address sends its id
     * to the edit path, and a new one sends an empty id to the add path.
     */
    void submit() {
        JSONObject jsonObject = new JSONObject();
        String url = "/biz/address/add";

        try {
            if(addressListBean!=null){
                url = "/biz/address/edit";
                jsonObject.put("id", addressListBean.getId());
            }else{
                url = "/biz/address/add";
                jsonObject.put("id", "");
            }
            jsonObject.put("recipient", etName.getText().toString().trim());
            jsonObject.put("recipientContact", etPhone.getText().toString().trim());
            jsonObject.put("province", province);
            jsonObject.put("provinceCode", provinceCode);
            jsonObject.put("city", city);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("district", district);
            jsonObject.put("districtCode", districtCode);
            jsonObject.put("street", street);
            jsonObject.put("streetCode", streetCode);
            jsonObject.put("addressDetail", etAddress.getText().toString().trim());
            // Sent as a JSON boolean taken straight from the switch.
            jsonObject.put("defaultAddress", switch_default.isChecked());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Unlike the OkUtil calls, this request joins a full host string with the path and posts
        // the JSON body through OkGo.
        PostRequest postRequest = OkGo.post("https://api.transport.example".concat(url))
                .upJson(jsonObject);
        postRequest.execute(new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                // Success returns RESULT_OK and closes, so the address list reloads; the content
                // of the response bean is not read.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onError(Exception e) {
                // Errors get only the base callback's handling, and the form stays open for
                // another try.
                super.onError(e);
            }
        });
    }
}
