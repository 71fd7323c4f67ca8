/*
 * Lets the user pick a departure region and a destination region and hands them back to the
 * launching screen as one "departure-destination" string. Bundle extras set the mode and the
 * title. An incoming "data" string in the same format is split to prefill both fields. The region
 * tree is loaded from /api/region/areaInfo during initData and kept in cityList; each picker opens
 * a CitySetPopup over that list and writes the choice back into its text view and selection bean.
 * Submitting checks that both fields are filled, returns the joined text with the original
 * position, and finishes.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;
import com.prirovik.driver.widget.CitySetPopup;

import java.util.HashMap;
import java.util.List;

public class AddLuXian extends BaseActivity {

    @BindView(R.id.zhuangche)
    TextView zhuangche;
    @BindView(R.id.mudi)
    TextView mudi;
    
    /**
     * Index passed in by the caller; -1, the default when the extra is absent, means a new route,
     * and the value is echoed back unchanged on submit.
     */
    int position;

    String alldata;
    
    boolean isJieDan;

    /**
     * Inserted into the title text after the add or modify word.
     */
    String strFlog;

    /**
     * Parts of the departure region; selectBean1 holds the destination, and cityList stays null
     * until the region request succeeds.
     */
    SelectRowBean selectBean;
    SelectRowBean selectBean1;
    List<Province1Bean> cityList;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        position = bundle.getInt("position", -1);
        alldata = bundle.getString("data");
        isJieDan = bundle.getBoolean("isJieDan");
        strFlog = bundle.getString("strFlog");
        if (position == -1) {
            mTitleBar.getCenterTextView().setText("新增" + strFlog + "单路线");
        } else {
            mTitleBar.getCenterTextView().setText("修改" + strFlog + "单路线");
        }
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(alldata)) {
            // Expected shape is "P1 C1 D1-P2 C2": the text before "-" fills zhuangche and
            // selectBean (province P1, city C1, district D1), and the text after fills mudi and
            // selectBean1 with no district. A side with only one word gets no bean.
            String[] dataArr = alldata.split("-");
            if (dataArr.length > 0) {
                zhuangche.setText(dataArr[0]);
                String[] dataArr0 = dataArr[0].split(" ");
                if (dataArr0.length > 1) {
                    selectBean = new SelectRowBean();
                    selectBean.setProvince(dataArr0[0]);
                    selectBean.setCity(dataArr0[1]);
                    if (dataArr0.length > 2) {
                        selectBean.setDistrict(dataArr0[2]);
                    }
                }
                mudi.setText(dataArr[1]);
                String[] dataArr1 = dataArr[1].split(" ");
                if (dataArr1.length > 1) {
                    selectBean1 = new SelectRowBean();
                    selectBean1.setProvince(dataArr1[0]);
                    selectBean1.setCity(dataArr1[1]);
                    if (dataArr1.length > 2) {
                        selectBean1.setDistrict(dataArr1[2]);
                    }
                }
            }
        }
        // Fetched on every open, whether or not prefill data was given.
        getData();
    }

    private void getData() {
        // No failure handler is attached, so a failed or empty response leaves cityList null and
        // the next picker tap tries again.
        OkUtil.get("/api/region/areaInfo", new HashMap<>(), new JsonCallback<ResponseBean<List<Province1Bean>>>(){
            @Override
            public void onSuccess(ResponseBean<List<Province1Bean>> responseBean) {
                cityList = responseBean.data;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addluxian;
    }

    @OnClick({R.id.tv_submit, R.id.zhuangcheview,  R.id.mudiview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (TextUtils.isEmpty(zhuangche.getText().toString())) {
                    ToastUtil.show("请选择出发地");
                    return;
                }
                if (TextUtils.isEmpty(mudi.getText().toString())) {
                    ToastUtil.show("请选择目的地");
                    return;
                }
                Intent intent = new Intent();
                // Joined with "-", with spaces inside each side, which is the same shape initData
                // parses, so the result can be passed back in for editing.
                intent.putExtra("data", zhuangche.getText().toString() + "-" + mudi.getText().toString());
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.zhuangcheview:
                // Until the region list arrives, a tap only restarts the request; the user has to
                // tap again to see the picker.
                if(cityList == null) {
                    getData();
                } else {
                    new XPopup.Builder(mContext)
                        .asCustom(new CitySetPopup(mContext, false,"选择出发地", cityList, new CitySetPopup.SelectListener() {

                            @Override
                            public void selectOK(SelectRowBean selectRowBean) {
                                selectBean = selectRowBean;
                                // An empty city or district is dropped along with its space, e.g.
                                // province P1, city C1 and an empty district give "P1 C1".
                                zhuangche.setText(selectBean.getProvince()+(TextUtils.isEmpty(selectRowBean.getCity()) ? "" : " " + selectRowBean.getCity())+(TextUtils.isEmpty(selectRowBean.getDistrict()) ? "" : " " + selectRowBean.getDistrict()));
                            }
                        }))
                        .show();
                }
                break;
            case R.id.mudiview:
                if(cityList == null) {
                    getData();
                } else {
                    new XPopup.Builder(mContext)
                        .asCustom(new CitySetPopup(mContext, true, "选择目的地", cityList, new CitySetPopup.SelectListener() {
                            @Override
                            public void selectOK(SelectRowBean selectRowBean) {
                                selectBean1 = selectRowBean;
                                mudi.setText(selectBean1.getProvince()+(TextUtils.isEmpty(selectRowBean.getCity()) ? "" : " " + selectRowBean.getCity())+(TextUtils.isEmpty(selectRowBean.getDistrict()) ? "" : " " + selectRowBean.getDistrict()));
                            }
                        }))
                        .show();
                }
                break;
        }
    }
}
