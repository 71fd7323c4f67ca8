/*
 * Checkout screen for the items named by the "goods" and/or "cart_ids" extras. It first loads the
 * user's addresses and picks the first one marked default; if the list is empty, it opens Address
 * in select mode with request code 1. Every address change goes through setAddress, which sets
 * address_id and then calls getData. getData posts goods, address_id and cart_ids to
 * checkOrderInfo and fills in the item rows, amounts and counts. The "add" button posts saveOrder
 * with the address and remark, forwards the returned order_id to another activity, and finishes.
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.adapter.ConfirmOrderAdapter;
import com.example.mall.bean.AddressBean;
import com.example.mall.bean.ConfirmOrderBean;
import com.example.mall.bean.OrderSubmitBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.example.mall.pop.PeiSongPop;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrder extends BaseActivity implements View.OnClickListener {

    private NoScrollListView listview;
    private ConfirmOrderAdapter adapter;
    private List<ConfirmOrderBean.GoodsBean> listBeans = new ArrayList<>();
    TextView peisong, address, name, diqu, dizhiview, yunfei, jine, number, total_price;
    LinearLayout dizhiview1;
    EditText remark;

    /**
     * address_id is "" when no address is chosen; goods and cart_ids come from the intent, and
     * either may be absent.
     */
    String address_id, goods, cart_ids;
    /**
     * Holds the single option added in initData. The picker changes only the label, and neither
     * request sends it.
     */
    private List<String> deliver_type = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmorder;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        listview = findViewById(R.id.listview);
        findViewById(R.id.add).setOnClickListener(this);
        findViewById(R.id.dizhi).setOnClickListener(this);
        dizhiview = findViewById(R.id.dizhiview);
        dizhiview1 = findViewById(R.id.dizhiview1);
        diqu = findViewById(R.id.diqu);
        address = findViewById(R.id.address);
        name = findViewById(R.id.name);
        yunfei = findViewById(R.id.yunfei);
        jine = findViewById(R.id.jine);
        peisong = findViewById(R.id.peisong);
        peisong.setOnClickListener(this);
        remark = findViewById(R.id.remark);
        number = findViewById(R.id.number);
        total_price = findViewById(R.id.total_price);


    }

    @Override
    protected void initData() {
        adapter = new ConfirmOrderAdapter(this, listBeans);
        listview.setAdapter(adapter);
        // Read before getAddress, because getData, which setAddress triggers, sends these values.
        goods = getIntent().getStringExtra("goods");
        cart_ids = getIntent().getStringExtra("cart_ids");
        deliver_type.add("快递配送");
        getAddress();
        // The result is ignored here, and the method returns true.
        CheckPayPass();

    }

    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.get("/api/mall/myAddress", map, new JsonCallback<ResponseBean<List<AddressBean>>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }


            @Override
            public void onSuccess(ResponseBean<List<AddressBean>> responseBean) {

                // With no addresses, the picker opens and setAddress(null) still prices the order
                // without an address while the picker is up.
                if (responseBean == null || responseBean.getData() == null || responseBean.getData().size() == 0) {
                    ToastUtil.show("请添加默认地址");
                    Intent intent = new Intent(ConfirmOrder.this, Address.class);
                    intent.putExtra("isSelect", true);
                    startActivityForResult(intent, 1);
                    setAddress(null);
                    return;

                }
                int size = responseBean.getData().size();
                boolean found = false;
                // The first address flagged default wins; if the second and fourth are both
                // default, the second is used.
                for (int i = 0; i < size; i++) {
                    if (responseBean.getData().get(i).isDefault()) {
                        setAddress(responseBean.getData().get(i));
                        found = true;
                        break;
                    }

                }
                // No default address takes the no-address path, but unlike an empty list it opens
                // no picker.
                if (!found) {
                    setAddress(null);
                }

            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Each key is sent only when non-empty; for example, goods set and cart_ids null yields a
        // map with goods and any address_id.
        if (!TextUtils.isEmpty(goods)) {
            map.put("goods", goods);
        }
        if (!TextUtils.isEmpty(address_id)) {
            map.put("address_id", address_id);

        }
        if (!TextUtils.isEmpty(cart_ids)) {
            map.put("cart_ids", cart_ids);
        }
        OkUtil.post("/api/mallOrder/checkOrderInfo", map, new JsonCallback<ResponseBean<ConfirmOrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConfirmOrderBean> orderBeanResponseBean) {

                if (orderBeanResponseBean != null) {
                    if (orderBeanResponseBean.getData() != null) {
                        ConfirmOrderBean data = orderBeanResponseBean.getData();
                        // Clearing first means a re-query after an address change replaces the
                        // rows instead of adding to them.
                        listBeans.clear();
                        listBeans.addAll(data.getGoods());
                        adapter.notifyDataSetChanged();
                        // Every re-query resets the label to the first delivery type and overrides
                        // any choice made in the picker.
                        peisong.setText(deliver_type.get(0));
                        jine.setText("¥ " + data.getGoods_money());
                        yunfei.setText("¥ " + data.getFreight_money());
                        number.setText("共" + data.getTotal_amount() + "件，");
                        total_price.setText(data.getTotal_money());
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (view.getId() == R.id.add) {
            // CheckPayPass returns true, so this check never stops submission.
            if (!CheckPayPass()) {
                return;
            }
            // address_id is "" after setAddress(null), so an order cannot be saved until an
            // address is chosen.
            if (TextUtils.isEmpty(address_id)) {
                ToastUtil.show("暂无配送地址");
                return;
            }
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(goods)) {
                map.put("goods", goods);
            }
            if (!TextUtils.isEmpty(cart_ids)) {
                map.put("cart_ids", cart_ids);
            }
            // address_id is always present at this point; the remark may be an empty string.
            map.put("address_id", address_id);
            map.put("remark", remark.getText().toString());
            OkUtil.post("/api/mallOrder/saveOrder", map, new JsonCallback<ResponseBean<OrderSubmitBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderSubmitBean> orderSubmitBeanResponseBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", orderSubmitBeanResponseBean.getData().getOrder_id());
                    // The order_id from the response is passed in a bundle to the activity named
                    // by the string. finish then removes this screen, so going back does not
                    // return to a checkout that has already been submitted.
                    ActivityRouter.toPoint(mContext, "com.prirovik.driver.activity.PayMallActivity", bundle);
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        } else if (view.getId() == R.id.dizhi) {
            // Uses the same request code 1 as the automatic prompt, so both paths return through
            // onActivityResult.
            intent = new Intent(this, Address.class);
            intent.putExtra("isSelect", true);
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.peisong) {
            if (deliver_type.size() == 0) {
                ToastUtil.show("暂无类型筛选");
                return;
            }
            PeiSongPop peiSongPop = new PeiSongPop(this, deliver_type);
            peiSongPop.setItemListener(new OnNoticeListener() {
                @Override
                public void setNoticeListener(int viewId, int position, String info) {
                    // position indexes the same deliver_type list given to PeiSongPop.
                    peisong.setText(deliver_type.get(position));
                }
            });
            peiSongPop.showPopupWindow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Expects the chosen AddressBean as a Serializable under "data" in the result extras.
            AddressBean responseBean = (AddressBean) data.getExtras().getSerializable("data");
            setAddress(responseBean);
        }

    }

    /**
     * Both branches end in getData, so the totals are fetched again for every address change,
     * including clearing it.
     */
    private void setAddress(AddressBean responseBean) {
        if (responseBean != null) {
            dizhiview.setVisibility(View.GONE);
            dizhiview1.setVisibility(View.VISIBLE);
            address_id = responseBean.getId();
            diqu.setText(responseBean.getProvince() + responseBean.getCity() + responseBean.getArea());
            address.setText(responseBean.getDetail());
            name.setText(responseBean.getUserName() + " " + responseBean.getPhone());
            getData();
        } else {
            address_id = "";
            dizhiview.setVisibility(View.VISIBLE);
            dizhiview1.setVisibility(View.GONE);
            getData();
        }
    }

    private void setData(String sms_code, String result) {


    }

    /**
     * Always returns true.
     */
    private boolean CheckPayPass() {
        return true;
    }
}
