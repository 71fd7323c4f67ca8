/*
 * Runs the complaint screen. It loads complaint types into a two-column grid and shows the first
 * order returned by the order-list request. The user picks a type, can swap the order through a
 * picker screen, attaches up to three images and types a description; all of it is then posted as
 * one JSON body. The chosen type id and name and the order number are kept in fields: click
 * handlers and onActivityResult fill them, and the submit button checks them before pageSubmit
 * sends them. After every rSetImg call the image list ends with one add placeholder whenever fewer
 * than three real images exist.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.ServiceSuggestAdapter;
import com.prirovik.driver.adapter.ServiceSuggestImgAdapter;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.SuggestionsImgBean;
import com.prirovik.driver.bean.SuggestionsType;
import com.prirovik.driver.utils.GridSpacingItemDecoration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements OnTouchListener so the description field can hold on to vertical drags while its own
 * text can scroll.
 */
public class ComplainActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tvSwitchOrder)
    TextView tvSwitchOrder;
    /**
     * Complaint types shown in the grid. The list is handed to its adapter once here, so the code
     * only mutates it in place and then notifies the adapter.
     */
    public List<SuggestionsType> serviceSuggestList = new ArrayList<>();
    ServiceSuggestAdapter serviceSuggestAdapter = new ServiceSuggestAdapter(serviceSuggestList);
    /**
     * Real images in display order, plus at most one trailing entry whose isAdd() is true. That
     * entry has an empty url and acts as the add-image cell.
     */
    public List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
    ServiceSuggestImgAdapter serviceSuggestImgAdapter = new ServiceSuggestImgAdapter(serviceSuggestImgList);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // Lets the description field keep vertical drags for its own scrolling; see onTouch and
        // canVerticalScroll.
        et_content.setOnTouchListener(this);
        View leftCustomView = mTitleBar.getLeftCustomView();
        TextView tvText = leftCustomView.findViewById(R.id.tvText);
        tvText.setText("投诉");
        ImageButton iv_back = leftCustomView.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The whole left custom view goes back as well, not only its back button, so a tap on the
        // title text also leaves the screen.
        mTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The right title text opens the complaint/suggestion list screen with jumpType 0.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ComplainActivity.this, ServiceSuggestList2Activity.class);
                intent.putExtra("jumpType", 0);
                startActivity(intent);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Adds the decoration only once (2 columns, spacing 25); adding it again to the same
        // RecyclerView would stack a second set of gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        }

        recyclerView.setAdapter(serviceSuggestAdapter);
        serviceSuggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: clear every flag, mark the tapped type, and record its id (as
                // a String) and name for submission. A full notify redraws both the old and the
                // new selected cell.
                for (SuggestionsType bean : serviceSuggestList) {
                    bean.setSelected(false);
                }
                serviceSuggestList.get(position).setSelected(true);
                typeId = String.valueOf(serviceSuggestList.get(position).getId());
                typeName = serviceSuggestList.get(position).getTypeName();
                serviceSuggestAdapter.notifyDataSetChanged();
            }
        });

        recyclerViewImg.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImg.setAdapter(serviceSuggestImgAdapter);
        serviceSuggestImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The placeholder opens the image picker. Each uploaded image arrives in onSuccess
                // and is appended after the placeholder, and rSetImg moves the placeholder back to
                // the end. Example: [A, +] plus B gives [A, +, B], then [A, B, +] after rSetImg.
                if (serviceSuggestImgList.get(position).isAdd()) {
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "temp", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String url, File file) {
                            serviceSuggestImgList.add(new SuggestionsImgBean(url, false));
                            rSetImg();
                        }
                    });
                } else {
                    // Only real images go into the preview. The adapter position also indexes this
                    // filtered list because the placeholder, when present, is last, so every real
                    // image comes before it.
                    List<LocalMedia> list = new ArrayList<>();
                    for (SuggestionsImgBean bean : serviceSuggestImgList) {
                        if (!bean.isAdd()) {
                            LocalMedia v = new LocalMedia();
                            v.setPath(bean.getUrl());
                            v.setCompressPath(bean.getUrl());
                            list.add(v);
                        }
                    }
                    // Opens the picture library's full-screen preview at the tapped image, using
                    // Glide for loading.
                    PictureSelector.create(ComplainActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, (ArrayList<LocalMedia>) list);
                }
            }
        });
        // ivDel must be registered as a child-click id, or the child listener below is never
        // called for it.
        serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
        serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDel: {
                        // Removing by position and then calling rSetImg restores a placeholder
                        // when the count drops below three. Example: [A, B, C] minus B gives [A,
                        // C], then [A, C, +].
                        serviceSuggestImgList.remove(position);
                        rSetImg();
                    }
                    break;
                }
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: order number, then type, then a non-blank description.
                // The first one missing shows a toast and stops. Images are optional.
                if (TextUtils.isEmpty(orderno)) {
                    ToastUtil.show("请选择订单");
                    return;
                }
                if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.show("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    ToastUtil.show("请输入详情描述");
                    return;
                }
                pageSubmit();
            }
        });
        tvSwitchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 ties this launch to the matching branch in onActivityResult.
                Intent intent = new Intent(ComplainActivity.this,
                        ServiceOrderSelectActivity.class);
                startActivityForResult(intent, 101);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the order picker with a subOrderBean extra replaces the shown order.
        // A cancelled pick leaves the previous card and orderno untouched.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("subOrderBean")) {
                OrderBean bean = (OrderBean) data.getSerializableExtra("subOrderBean");
                // picktime is in seconds and is scaled to milliseconds. The L suffix makes the
                // product a long, so a seconds value above about 2,147,483 cannot overflow int.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                tv_time.setText("发布时间：" + TimeUtil.millis2String(bean.getPicktime() * 1000L, sdf));
                // Maps status codes to labels: 2, 8 and 9 share one label, and any other code gets
                // the unknown label. Every case uses the same colour.
                switch (bean.getStatus()) {
                    case 1: {
                        tv_status.setText("待付款");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    case 9:
                    case 2: {
                        tv_status.setText("待接单");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    case 3: {
                        tv_status.setText("待装车");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    case 4: {
                        tv_status.setText("运送中");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    case 5: {
                        tv_status.setText("已送达");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    case 6: {
                        tv_status.setText("已完成");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    case 7: {
                        tv_status.setText("已取消");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    case 8: {
                        tv_status.setText("待接单");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                    default: {
                        tv_status.setText("未知状态");
                        tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                }
                // A non-zero cancel time overrides whatever label the switch chose and shows the
                // cancelled label; getOrder does not apply this override.
                if (bean.getCancelTime() != 0) {
                    tv_status.setText("已取消");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                tv_from.setText(bean.getOriginCity());
                tv_from_province.setText(bean.getOriginDistrict());
                tv_to.setText(bean.getDestinationCity());
                tv_to_province.setText(bean.getDestinationDistrict());
                llOrder.setVisibility(View.VISIBLE);
                llEmprty.setVisibility(View.GONE);
                // orderno is set last; the submit button's first check reads it.
                orderno = bean.getOrderno();
            }
        }
    }

    /**
     * Rebuilds the image list: keeps real images in order, drops the placeholder wherever it sits,
     * and appends one placeholder only while fewer than three real images remain. Example: 0
     * images gives [+], 2 give [A, B, +], 3 give [A, B, C] with no add cell.
     */
    void rSetImg() {
        List<SuggestionsImgBean> list = new ArrayList<>();
        for (SuggestionsImgBean bean : serviceSuggestImgList) {
            if (!bean.isAdd()) {
                list.add(bean);
            }
        }
        serviceSuggestImgList.clear();
        serviceSuggestImgList.addAll(list);
        if (serviceSuggestImgList.size() < 3) {
            serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        }
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

        getComplaintsSuggestionsType();
        // Seeds the list with the lone placeholder, so the add cell shows before any image exists;
        // the two requests around it complete asynchronously.
        rSetImg();

        getOrder();

    }

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_from_province)
    TextView tv_from_province;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to_province)
    TextView tv_to_province;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.llEmprty)
    LinearLayout llEmprty;

    /**
     * Empty means no order is chosen, which blocks submission. It is filled by getOrder or by the
     * picker result.
     */
    String orderno = "";

    /**
     * Posts with no parameters and shows the first returned order in the card. Null data, an empty
     * list or an error shows the empty view instead and leaves orderno as it was.
     */
    private void getOrder() {
        Map<String, String> hashMap = new HashMap<>();
        OkUtil.post("/api/order/driverOrderList/1/10", hashMap, new JsonCallback<ResponseBean<List<OrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<OrderBean>> listResponseBean) {
                // Guards null body, null data and an empty list before get(0).
                if (listResponseBean != null && listResponseBean.getData() != null && listResponseBean.getData().size() > 0) {
                    OrderBean bean = listResponseBean.getData().get(0);
                    bean.getOrderno();
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                    tv_time.setText("发布时间：" + TimeUtil.millis2String(bean.getPicktime() * 1000L, sdf));
                    // Same mapping as onActivityResult, except that status 7 uses a different
                    // cancelled label here and cancel time is not checked.
                    switch (bean.getStatus()) {
                        case 1: {
                            tv_status.setText("待付款");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        case 9:
                        case 2: {
                            tv_status.setText("待接单");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        case 3: {
                            tv_status.setText("待装车");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        case 4: {
                            tv_status.setText("运送中");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        case 5: {
                            tv_status.setText("已送达");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        case 6: {
                            tv_status.setText("已完成");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        case 7: {
                            tv_status.setText("客户已取消");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        case 8: {
                            tv_status.setText("待接单");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                        default: {
                            tv_status.setText("未知状态");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                    }
                    tv_from.setText(bean.getOriginCity());
                    tv_from_province.setText(bean.getOriginDistrict());
                    tv_to.setText(bean.getDestinationCity());
                    tv_to_province.setText(bean.getDestinationDistrict());
                    llOrder.setVisibility(View.VISIBLE);
                    llEmprty.setVisibility(View.GONE);
                    orderno = bean.getOrderno();
                } else {
                    // INVISIBLE rather than GONE keeps the card's space in the layout while the
                    // empty view shows.
                    llOrder.setVisibility(View.INVISIBLE);
                    llEmprty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(Exception e) {
                llOrder.setVisibility(View.INVISIBLE);
                llEmprty.setVisibility(View.VISIBLE);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Requests types for appType driver and type 1. Only a non-empty reply replaces the list, so a
     * failure leaves the grid as it was (empty on first load), typeId stays empty, and submission
     * stays blocked.
     */
    private void getComplaintsSuggestionsType() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("appType", "driver");
        hashMap.put("type", "1");
        OkUtil.post("/biz/complaintsSuggestions/type/list/1/10", hashMap, new JsonCallback<ResponseBean<List<SuggestionsType>>>() {

            @Override
            public void onSuccess(ResponseBean<List<SuggestionsType>> listResponseBean) {
                if (listResponseBean != null && listResponseBean.getData() != null && listResponseBean.getData().size() > 0) {
                    serviceSuggestList.clear();
                    serviceSuggestList.addAll(listResponseBean.getData());
                    serviceSuggestAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Filled only by the type grid's click handler; an empty typeId blocks submission.
     */
    String typeName = "";
    String typeId = "";


    /**
     * Collects the urls of real images in display order and skips the placeholder, so the list may
     * be empty.
     */
    void pageSubmit() {
        List<String> list = new ArrayList<>();
        for (SuggestionsImgBean bean : serviceSuggestImgList) {
            if (!bean.isAdd()) {
                list.add(bean.getUrl());
            }
        }
        complaintsSuggestionsSubmit(list);
    }

    /**
     * Sends content, imgList (which becomes a JSON array), orderno, type "1", typeId and typeName
     * as one JSON object. On success it toasts, returns RESULT_OK to the caller and closes.
     */
    private void complaintsSuggestionsSubmit(List<String> list) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", et_content.getText().toString().trim());
        hashMap.put("imgList", list);
        hashMap.put("orderno", orderno);
        hashMap.put("type", "1");
        hashMap.put("typeId", typeId);
        hashMap.put("typeName", typeName);
        // The tag is the endpoint path, which OkGo can use to cancel this request by tag.
        OkGo.<ResponseBean<Object>>post("https://api.service.example/biz/complaintsSuggestions/submit")
                .tag("/biz/complaintsSuggestions/submit")
                .upJson(new JSONObject(hashMap))
                .execute(new JsonCallback<ResponseBean<Object>>() {

                    @Override
                    public void onSuccess(ResponseBean<Object> listResponseBean) {

                        ToastUtil.show("信息已提交，我们将尽快核实您反映的情况");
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
     * While the text can scroll, it asks the parent not to intercept, so drags move the text;
     * ACTION_UP releases that hold. Returning false lets the EditText still handle the event
     * itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_content) {
            if (canVerticalScroll(et_content)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Compares the laid-out text height with the visible height inside compound padding. For
     * content 600 and visible 400 the difference is 200, so scrollY 0 gives 0 < 199, which is
     * true. For content 300 the difference is -100, so scrollY 0 gives false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // A zero difference means the text exactly fills the view, so there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


}
