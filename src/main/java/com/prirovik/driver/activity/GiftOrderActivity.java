/*
 * Confirms a gift exchange. It loads an order preview from /api/Goodorder/orderConfirm for the
 * product_no in its extras, shows the default delivery address when one exists along with the gift
 * and the total, and submits the order to /api/Goodorder/orderPaySubmit. addressBean is the shared
 * state: the preview sets it, a new intent carrying an "addressBean" extra replaces it, a matching
 * deletion event clears it, and submit requires it. A successful submit opens
 * GiftOrderListActivity and finishes this screen.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AddressBean;
import com.prirovik.driver.bean.GiftOrderPreBean;

import java.util.HashMap;
import java.util.Map;

public class GiftOrderActivity extends BaseActivity {

    @BindView(R.id.tv_add_address)
    TextView tv_add_address;
    @BindView(R.id.tv_address_title)
    TextView tv_address_title;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.tv_gift_name)
    TextView tv_gift_name;
    @BindView(R.id.tv_gift_content)
    TextView tv_gift_content;
    @BindView(R.id.tv_gift_price)
    TextView tv_gift_price;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_num)
    TextView tv_num;


    String product_no;
    /**
     * Null while no delivery address is selected, and onClick refuses to submit in that state.
     */
    AddressBean addressBean;
    GiftOrderPreBean giftOrderPreBean;

    /**
     * Enables the base activity's event-bus handling, through which onEventComing receives events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        product_no = extras.getString("product_no", "");
    }


    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.ll_address, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // Opens the address list without extras; this screen picks up an address only
                // through onNewIntent or the preview.
                ActivityRouter.startActivity(mContext, AddressListActivity.class);
                break;
            case R.id.tv_submit:
                // The address check comes before the click throttle, so a missing address always
                // shows the warning toast.
                if (addressBean == null) {
                    ToastUtil.warning("请添加地址");
                    return;
                }

                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Reading the extra replaces the current address, but the views are updated only
                // when the bean is non-null.
                addressBean = (AddressBean) extras.getSerializable("addressBean");
                if (addressBean != null) {
                    tv_add_address.setVisibility(View.GONE);
                    tv_address_title.setText(addressBean.getConsignee() + " " + addressBean.getMobile());
                    tv_address.setText(addressBean.getAddress());
                }
            }
        }
        super.onNewIntent(intent);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("product_no", product_no);
        OkUtil.post("/api/Goodorder/orderConfirm", map, new JsonCallback<ResponseBean<GiftOrderPreBean>>() {
            @Override
            public void onSuccess(ResponseBean<GiftOrderPreBean> response) {
                giftOrderPreBean = response.getData();

                // The server's default address, possibly null, becomes the selection, and null
                // leaves tv_add_address visible so one can be added.
                addressBean = giftOrderPreBean.getDefault_address();
                if (addressBean == null) {
                    tv_add_address.setVisibility(View.VISIBLE);
                } else {
                    tv_add_address.setVisibility(View.GONE);
                    tv_address_title.setText(addressBean.getConsignee() + "   " + addressBean.getMobile());
                    tv_address.setText(addressBean.getAddress());
                }


                // Every gift field comes from getInfos(), the product summary nested inside the
                // preview.
                GlideUtil.showImg(mContext, giftOrderPreBean.getInfos().getMain_img(), iv_gift);
                tv_gift_name.setText(giftOrderPreBean.getInfos().getName());
                tv_gift_content.setText(giftOrderPreBean.getInfos().getGood_duct());
                tv_gift_price.setText(giftOrderPreBean.getInfos().getPrice() + "积分");
                // The order total and the item count come from the preview itself rather than
                // being computed here from the unit price.
                tv_order_price.setText(giftOrderPreBean.getAllprice() + "积分");
                tv_num.setText(String.valueOf(giftOrderPreBean.getAllnum()));
            }

            // Unlike the other requests on this screen, this one supplies mContext from
            // showLoadingDialog.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("product_no", product_no);
        // addressBean is non-null here because onClick returns early otherwise, and its id is sent
        // as a decimal string.
        map.put("address_id", String.valueOf(addressBean.getId()));
        // The remark is sent exactly as typed, including the empty string.
        map.put("remark", et_remark.getText().toString());
        OkUtil.post("/api/Goodorder/orderPaySubmit", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                ToastUtil.show("兑换成功");
                ActivityRouter.startActivity(mContext, GiftOrderListActivity.class);
                // finish removes this confirmation screen, so going back from the order list does
                // not return to an order that was already submitted.
                finish();
            }
        });
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // 317: an address was deleted; the event data is its id
        if (event.getCode() == 317) {
            if (addressBean != null){
                // The selection is cleared only when the deleted id matches the current address;
                // other deletions leave it untouched.
                if ((Integer) event.getData() == addressBean.getId()){
                    addressBean = null;
                    tv_add_address.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
