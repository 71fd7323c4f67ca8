/*
 * Shows a driver a grouped list of cancellation reasons fetched from the server, plus a free-text
 * box, and posts the cancellation for the order named in the launch extras. initView reads bizType
 * and orderNo and wires the adapter. initData then relies on those two values to fire two
 * independent GET requests: one rebuilds dataList into groups of unselected reasons with the first
 * group's E flag set, and the other fills or hides tvRateDesc. Taps keep at most one reason
 * selected across all groups. tvCancel validates the input and posts the cancellation, finishing
 * with RESULT_OK, while tvSubmit only goes back.
 */
package com.prirovik.driver.driving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.dalriza.common.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CancelOrderAdapter;
import com.prirovik.driver.bean.CancelOrderBean;
import com.prirovik.driver.bean.CancelOrderBeanCopy;
import com.prirovik.driver.bean.CancelOrderReasonBean;
import com.prirovik.driver.driving.bean.ValetGetCancelRateDescBean;
import com.prirovik.driver.utils.HttpConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TrackPage(pageId = "DJ_5_202603201132356546730")
public class DjCancelOrderActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edText)
    EditText edText;
    @BindView(R.id.tvRateDesc)
    TextView tvRateDesc;
    /**
     * Read from the extras in initView, defaulting to 0. getData maps it to the request's "type"
     * parameter, and any value outside 1 to 4 sends no type at all.
     */
    int bizType=0;
    /**
     * Defaults to an empty string when the extra is missing. It is sent with both the prompt
     * request and the cancel request.
     */
    String orderNo="";

    /**
     * The adapter is built over this list. Every change to it below, whether a selection, a flag
     * flip or a full rebuild, is followed by notifyDataSetChanged.
     */
    List<CancelOrderBeanCopy> dataList = new ArrayList<>();
    CancelOrderAdapter cancelOrderAdapter = new CancelOrderAdapter(dataList);

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init();
        bizType = extras.getInt("bizType", 0);
        orderNo = extras.getString("orderNo", "");

        // Single choice across every group. The tapped reason's old state is read before all
        // reasons are cleared, so tapping the selected reason again leaves nothing selected.
        // Example: with (0,1) selected, tapping (0,1) gives select=true, clears everything, then
        // sets (0,1) to false; tapping (1,0) instead leaves only (1,0) selected.
        cancelOrderAdapter.setSelectListener(new CancelOrderAdapter.SelectListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                boolean select = dataList.get(groupPosition).getOrderCancelReasonList().get(childPosition).isSelect();
                for (CancelOrderBeanCopy cancelOrderBeanCopy : dataList) {
                    for (CancelOrderReasonBean cancelOrderReasonBean : cancelOrderBeanCopy.getOrderCancelReasonList()) {
                        cancelOrderReasonBean.setSelect(false);
                    }
                }
                dataList.get(groupPosition).getOrderCancelReasonList().get(childPosition).setSelect(!select);
                cancelOrderAdapter.notifyDataSetChanged();
            }
        });
        // A tap on a row's llBg view flips that group's E flag through setE(!isE()), independent
        // of which reason is selected.
        cancelOrderAdapter.addChildClickViewIds(R.id.llBg);
        cancelOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llBg:
                        dataList.get(position).setE(!dataList.get(position).isE());
                        cancelOrderAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Vertical scrolling is turned off in the layout manager itself, so the RecyclerView never
        // scrolls its own rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(cancelOrderAdapter);
    }


    /**
     * tvCancel is the button that validates and sends the cancellation; tvSubmit only backs out of
     * the screen.
     */
    @OnClick({R.id.tvCancel, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                String itemName = "";
                // The inner break leaves only the current group, but the select listener allows at
                // most one selected reason, so itemName ends up as that one name or stays empty.
                for (CancelOrderBeanCopy cancelOrderBeanCopy : dataList) {
                    for (CancelOrderReasonBean cancelOrderReasonBean : cancelOrderBeanCopy.getOrderCancelReasonList()) {
                        if (cancelOrderReasonBean.isSelect()) {
                            itemName = cancelOrderReasonBean.getName();
                            break;
                        }
                    }
                }

                // The request goes out only when a reason is chosen or the trimmed text is
                // non-blank. A reason with no text, text with no reason, or both are all accepted.
                if (TextUtils.isEmpty(itemName) && TextUtils.isEmpty(edText.getText().toString().trim())) {
                    ToastUtil.show("请选择或输入取消原因");
                    return;
                }

                // When only text was typed, itemName is empty and the server receives an empty
                // "reason" with the text in "reasonSupplement".
                cancelOrder(itemName);
                break;
            case R.id.tvSubmit:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_cancel_order;
    }

    @Override
    protected void initData() {
        // The two requests are independent, and their responses may arrive in either order.
        getData();
        orderDetailPrompt();

    }

    void getData() {
        Map<String, String> params = new HashMap<>();

        // Cases 1 and 2 fall through to the same "type" value "3"; 3 sends "4" and 4 sends "6".
        // userType is "2" for every bizType.
        switch (bizType) {
            case 1:
            case 2:
                params.put("type", "3");
                break;
            case 3:
                params.put("type", "4");
                break;
            case 4:
                params.put("type", "6");
                break;
        }
        params.put("userType", "2");
        OkUtil.get(HttpConst.orderCancelReasonListTree, params, new JsonCallback<ResponseBean<List<CancelOrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CancelOrderBean>> bean) {
                // The list is cleared before rebuilding, so a repeated call replaces the groups
                // instead of appending duplicates. A null data payload leaves the list empty.
                dataList.clear();
                if (bean.getData() != null) {
                    for (CancelOrderBean cancelOrderBean : bean.getData()) {
                        CancelOrderBeanCopy dd = new CancelOrderBeanCopy();
                        dd.setOrderCancelTypeValue(cancelOrderBean.getOrderCancelTypeValue());

                        List<CancelOrderReasonBean> list = new ArrayList<>();
                        // Each plain reason string becomes an unselected CancelOrderReasonBean.
                        // For example, a group holding ["a","b"] becomes two entries with
                        // select=false, so no reason is selected after a load.
                        for (String s : cancelOrderBean.getOrderCancelReasonList()) {
                            list.add(new CancelOrderReasonBean(s, false));
                        }

                        dd.setOrderCancelReasonList(list);
                        dataList.add(dd);
                    }
                }
                // Only the first group gets its E flag set; the guard skips this when the server
                // returned no groups.
                if (!dataList.isEmpty()) {
                    dataList.get(0).setE(true);
                }
                cancelOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取订单取消提示
     */
    private void orderDetailPrompt() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkUtil.get(HttpConst.valetGetCancelRateDesc, params,
                new JsonCallback<ResponseBean<ValetGetCancelRateDescBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetGetCancelRateDescBean> bean) {
                        // A null payload or an empty promptContent hides tvRateDesc. Otherwise the
                        // text is shown.
                        String promptContent = bean.getData() == null ? null : bean.getData().getPromptContent();
                        tvRateDesc.setVisibility(TextUtils.isEmpty(promptContent) ? View.GONE : View.VISIBLE);
                        tvRateDesc.setText(promptContent);
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String itemName) {
        Map<String, String> params = new HashMap();
        params.put("orderNo", orderNo);
        params.put("reason", itemName);
        params.put("reasonSupplement", edText.getText().toString().trim());

        OkUtil.post(HttpConst.cancelOrder, params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                // The screen stays open when the reply's data is null. The result intent carries
                // no extras, so the caller only learns RESULT_OK.
                if (bean.getData() != null) {
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
