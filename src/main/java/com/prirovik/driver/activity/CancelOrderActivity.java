/*
 * Lets a driver cancel an order by showing server-supplied cancellation reasons grouped by type, a
 * free-text box, a rate notice and an earnest-money refund toggle. initView reads the order from
 * the bundle, logs a page-view event and sets up the reason list, whose adapter shares dataList
 * with this class; initData then fetches the reason tree and the rate notice. Confirming
 * cancellation posts the chosen reason, the extra text and the refund flag, and on a non-null
 * reply returns the cid to the caller and finishes. Continuing the trip logs a click and goes back
 * without a result.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CancelOrderAdapter;
import com.prirovik.driver.bean.CancelOrderBean;
import com.prirovik.driver.bean.CancelOrderBeanCopy;
import com.prirovik.driver.bean.CancelOrderReasonBean;
import com.prirovik.driver.bean.DriverCancelBean;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.LocationOpenApiUtil;
import com.prirovik.driver.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TrackPage(pageId = "XB_4_202603201009097408423")
public class CancelOrderActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edText)
    EditText edText;
    @BindView(R.id.tvRateDesc)
    TextView tvRateDesc;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.llDingJin)
    LinearLayout llDingJin;

    /**
     * Must be present in the bundle under "order"; initView reads from it without a null check.
     */
    OrderBean orderBean;

    String cancelMinute;
    String cancelFee = "";
    
    String orderno = "";
    String status = "";

    /**
     * 0 hides the refund row; 1 and 2 show it with the earnest amount.
     */
    int driverEarnestFlag;

    long picktime;

    /**
     * Whether to ask for the earnest money back; it starts on and is sent as "1" or "0".
     */
    boolean isSelected = true;

    /**
     * Shared with cancelOrderAdapter, so it is cleared and refilled in place rather than replaced,
     * followed by notifyDataSetChanged.
     */
    List<CancelOrderBeanCopy> dataList = new ArrayList<>();
    
    CancelOrderAdapter cancelOrderAdapter = new CancelOrderAdapter(dataList);

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        cancelMinute = bundle.getString("cancelMinute", "");
        cancelFee = bundle.getString("cancelFee", "");
        orderBean = (OrderBean) bundle.getSerializable("order");
        driverEarnestFlag = orderBean.getDriverEarnestFlag();
        picktime = orderBean.getPicktime(); 
        orderno = orderBean.getOrderno();
        status = String.valueOf(orderBean.getStatus());
        PushEvenUtil.driverBehaviorDataAllCollection(mContext, "order_page_view_cancel", "view", orderno, status, "", "");
        
        // Keeps at most one reason selected across all groups: the tapped reason's old state is
        // read first, every reason is cleared, then the tapped one is set to the opposite. E.g.
        // tapping an already selected reason leaves nothing selected, while tapping a different
        // one moves the selection there.
        cancelOrderAdapter.setSelectListener(new CancelOrderAdapter.SelectListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                boolean isSelect = dataList.get(groupPosition).getOrderCancelReasonList().get(childPosition).isSelect();
                for (CancelOrderBeanCopy cancelOrderBeanCopy : dataList) {
                    for (CancelOrderReasonBean cancelOrderReasonBean : cancelOrderBeanCopy.getOrderCancelReasonList()) {
                        cancelOrderReasonBean.setSelect(false);
                    }
                }
                dataList.get(groupPosition).getOrderCancelReasonList().get(childPosition).setSelect(!isSelect);
                cancelOrderAdapter.notifyDataSetChanged();
            }
        });
        cancelOrderAdapter.addChildClickViewIds(R.id.llBg);
        // Tapping a group's llBg view flips that group's E flag; getData sets the flag on the
        // first group after each load.
        cancelOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.llBg) {
                    dataList.get(position).setE(!dataList.get(position).isE());
                    cancelOrderAdapter.notifyDataSetChanged();
                }
            }
        });
        // The list itself does not scroll vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(cancelOrderAdapter);
        // Case 1 has no break, so it runs on into case 2 and both values show the same text; any
        // other value leaves the row as the layout defines it. The earnest amount is parsed with
        // Double.valueOf before formatting.
        switch (orderBean.getDriverEarnestFlag()) {
            case 0:
                //不展示
                llDingJin.setVisibility(View.GONE);
                break;
            case 1:
                tvMoney.setText("取消订单后向客户申请退还订金（本单订金" + NumUtil.numFormat(Double.valueOf(orderBean.getDriverEarnestMoney())) + "元）");
                llDingJin.setVisibility(View.VISIBLE);
            case 2:
                tvMoney.setText("取消订单后向客户申请退还订金（本单订金" + NumUtil.numFormat(Double.valueOf(orderBean.getDriverEarnestMoney())) + "元）");
                llDingJin.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.llDingJin, R.id.tvCancel, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDingJin:
                //退定金
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_select_n2);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_select_s2);
                }
                break;
            case R.id.tvCancel:
                // Stops at the first selected reason within a group but keeps scanning the
                // remaining groups; with the single-selection rule above, at most one name is
                // found.
                String select = "";
                for (CancelOrderBeanCopy cancelOrderBeanCopy : dataList) {
                    for (CancelOrderReasonBean cancelOrderReasonBean : cancelOrderBeanCopy.getOrderCancelReasonList()) {
                        if (cancelOrderReasonBean.isSelect()) {
                            select = cancelOrderReasonBean.getName();
                            break;
                        }
                    }
                }
                // Either a picked reason or non-blank text is enough; with only text, an empty
                // cause is sent.
                if (!TextUtils.isEmpty(select) || !TextUtils.isEmpty(edText.getText().toString().trim())) {
                    cancelOrder(select);
                } else {
                    ToastUtil.show("请选择或输入取消原因");
                }
                break;
            case R.id.tvSubmit:
                //继续运单
                PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_cancel_page_click_continue_transportation", "click", orderno, status, "", "");
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {
        // The two requests are independent and may finish in either order.
        getData();
        orderDetailPrompt();
    }

    void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("userType", "2");
        OkUtil.get("/api/orderCancelReason/listTree", params, new JsonCallback<ResponseBean<List<CancelOrderBean>>>(){
            @Override
            public void onSuccess(ResponseBean<List<CancelOrderBean>> responseBean) {
                // Each server group becomes a CancelOrderBeanCopy whose reason names are wrapped
                // as unselected CancelOrderReasonBean items, so any earlier selection is lost.
                // Null data leaves the list empty.
                dataList.clear();
                if (responseBean.getData() != null) {
                    for (CancelOrderBean cancelOrderBean : responseBean.getData()) {
                        CancelOrderBeanCopy cancelOrderBeanCopy = new CancelOrderBeanCopy();
                        cancelOrderBeanCopy.setOrderCancelTypeValue(cancelOrderBean.getOrderCancelTypeValue());
                        List<CancelOrderReasonBean> cancelOrderReasonBeans = new ArrayList<>();
                        for (String name : cancelOrderBean.getOrderCancelReasonList()) {
                            cancelOrderReasonBeans.add(new CancelOrderReasonBean(name, false));
                        }
                        cancelOrderBeanCopy.setOrderCancelReasonList(cancelOrderReasonBeans);
                        dataList.add(cancelOrderBeanCopy);
                    }
                }
                if (!dataList.isEmpty()) {
                    dataList.get(0).setE(true);
                }
                cancelOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    private void orderDetailPrompt() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderno);
        OkUtil.get("/control/ViolationInfo/getCancelRateDesc", params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                // Null or empty text hides the notice; on error the view keeps its layout
                // visibility.
                tvRateDesc.setVisibility(TextUtils.isEmpty(responseBean.getData()) ? View.GONE : View.VISIBLE);
                tvRateDesc.setText(responseBean.getData());
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    private void cancelOrder(String select) {
        Map<String, String> params = new HashMap();
        params.put("orderno", orderno);
        params.put("canceled_cause", select);
        params.put("applyRefundEarnest", isSelected ? "1" : "0");
        params.put("canceled_supplementary_cause", edText.getText().toString().trim());
        OkUtil.post("/api/orderTrans/driverCancel", params, new JsonCallback<ResponseBean<DriverCancelBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverCancelBean> responseBean) {
                // With null data the screen stays open and nothing is returned.
                if (responseBean.getData() != null) {
                    // Only orders whose getIsJxNtoccOrder is "1" call stopLastPickOrder before
                    // finishing.
                    if ("1".equals(orderBean.getIsJxNtoccOrder())) {
                        LocationOpenApiUtil.getInstance().stopLastPickOrder(CancelOrderActivity.this,orderBean);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("cid", String.valueOf(responseBean.getData().getCid()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_order;
    }
}
