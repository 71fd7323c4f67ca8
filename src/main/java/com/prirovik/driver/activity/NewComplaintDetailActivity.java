/*
 * Shows one complaint fetched by id and lets the user rate how it was handled or appeal it. start
 * puts the id into the intent, initView reads it and sets up a five-column image grid, and
 * initData triggers the first load. getHasAcceptedOrderDriverList is the single path that fetches
 * the complaint and rewrites every view. The rating and appeal actions call it again after the
 * server answers, so the screen follows the new state. The state shared across these steps is id,
 * read by every request, and imgList, filled by the loader and read by the image preview.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.ktx.CommonKtxKt;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.widget.DescRadiusPopup;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.ImgShowAdapter;
import com.prirovik.driver.bean.ComplaintBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewComplaintDetailActivity extends BaseActivity {
    @BindView(R.id.tvReplyContent1)
    TextView tvReplyContent1;
    @BindView(R.id.tvReplyContent2)
    TextView tvReplyContent2;
    @BindView(R.id.tvReplyTitle1)
    TextView tvReplyTitle1;
    @BindView(R.id.tvReplyContent)
    TextView tvReplyContent;
    @BindView(R.id.tvReplyStatus)
    TextView tvReplyStatus;
    @BindView(R.id.tvReplyTime)
    TextView tvReplyTime;
    @BindView(R.id.tvReplyTime1)
    TextView tvReplyTime1;
    @BindView(R.id.tvReplyTime2)
    TextView tvReplyTime2;
    @BindView(R.id.tvComplainedDriver)
    TextView tvComplainedDriver;
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvFabuTime)
    TextView tvFabuTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvFromName)
    TextView tvFromName;
    @BindView(R.id.tvFromDetail)
    TextView tvFromDetail;
    @BindView(R.id.tvToName)
    TextView tvToName;
    @BindView(R.id.tvToDetail)
    TextView tvToDetail;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llContent1)
    LinearLayout llContent1;

    @BindView(R.id.llContent2)
    LinearLayout llContent2;
    @BindView(R.id.llPingJia)
    LinearLayout llPingJia;
    @BindView(R.id.rcvImg)
    RecyclerView rcvImg;
    @BindView(R.id.llDriver)
    LinearLayout llDriver;
    @BindView(R.id.appealShowState)
    TextView appealShowState;

    @BindView(R.id.descview)
    TextView descview;

    @BindView(R.id.ll1img)
    ImageView ll1img;
    @BindView(R.id.ll2img)
    ImageView ll2img;
    @BindView(R.id.ll3img)
    ImageView ll3img;

    /**
     * Grid adapter over imgList, created once in initView and notified by the loader when the
     * images change.
     */
    private ImgShowAdapter imgShowAdapter;
    /**
     * Complaint id from the launching intent. It defaults to an empty string so the request path
     * and the form maps never receive null.
     */
    private String id = "";
    /**
     * Image paths shown in the grid. The loader clears and refills this same instance instead of
     * replacing it, and the preview click handler reads it directly.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Launch entry point. The extra key "id" must match the key initView reads, or the screen
     * loads with an empty id.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, NewComplaintDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_complaint_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // A missing extra gives an empty id rather than null.
        id = extras.getString("id", "");

        // Underlines the appeal label. Whether it shows at all is decided later by the loader from
        // appealShowState.
        appealShowState.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        imgShowAdapter = new ImgShowAdapter(imgList);
        rcvImg.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Spacing is only added when none exists, so running initView again on the same
        // RecyclerView does not stack a second set of gaps.
        if (rcvImg.getItemDecorationCount() == 0) {
            rcvImg.addItemDecoration(new GridSpacingItemDecoration(5, 15, false));
        }
        rcvImg.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The preview works on LocalMedia, so every path in imgList is wrapped, using the
                // same string as both path and compressed path. The whole list is passed and the
                // preview opens at the tapped position, so the user can swipe to the other images.
                ArrayList<LocalMedia> tResults = new ArrayList<>();
                for (String path : imgList) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    media.setCompressPath(path);
                    tResults.add(media);
                }

                PictureSelector.create(mContext)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            // Delete is ignored and long-press download returns false; the preview
                            // only displays.
                            @Override
                            public void onPreviewDelete(int i) {

                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia localMedia) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, false, tResults);

            }
        });

    }

    @Override
    protected void initData() {
        // First load of the complaint. Later reloads come from the rating and appeal results.
        getHasAcceptedOrderDriverList();
    }


    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.appealShowState})
    public void onClick(View view) {
        // The three rating rows send types 1, 2 and 3. These are the same codes the loader maps to
        // the highlighted images on ll1img, ll2img and ll3img.
        switch (view.getId()) {
            case R.id.ll1:
                satisfactionEvaluation(1);
                break;
            case R.id.ll2:
                satisfactionEvaluation(2);
                break;
            case R.id.ll3:
                satisfactionEvaluation(3);
                break;
            case R.id.appealShowState:
                Map<String, String> maps = new HashMap<>();
                maps.put("id", id);
                OkUtil.post("/biz/complaintsSuggestions/appeal", maps, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                        // The dialog, and so the reload on dismiss, only appears when the server
                        // returns a message. With a null bean or an empty message nothing on
                        // screen changes.
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {

                            new XPopup.Builder(mContext)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onShow(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            // Reloads once the dialog closes, so the appeal link
                                            // and the status reflect what the server now holds.
                                            getHasAcceptedOrderDriverList();
                                        }
                                    })
                                    .asCustom(new DescRadiusPopup(mContext, "提示", bean.getMsg(), "", "确认", new DescRadiusPopup.SelectListener() {
                                        @Override
                                        public void close() {

                                        }

                                        @Override
                                        public void clearOK() {

                                        }

                                        @Override
                                        public void selectOK() {

                                        }
                                    }))
                                    .show();
                        }
                    }
                });

                break;
        }
    }

    private void getHasAcceptedOrderDriverList() {
        // Loads the complaint detail and fills the views
        OkUtil.get("/biz/complaintsSuggestions/getComplaint/" + id, null, new JsonCallback<ResponseBean<ComplaintBean>>() {
            @Override
            public void onSuccess(ResponseBean<ComplaintBean> bean) {
                // A null response or null data leaves the previous screen untouched.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                ComplaintBean complaintBean = bean.getData();
                // The appeal link only shows for state 2. INVISIBLE rather than GONE keeps its
                // space in the layout.
                if (2 == complaintBean.getAppealShowState()) {
                    appealShowState.setVisibility(View.VISIBLE);
                } else {
                    appealShowState.setVisibility(View.INVISIBLE);
                }

                // The reply blocks, the hint and the three rating icons are reset first because
                // this method runs again after each action. Without the reset, a block or a
                // highlight from the previous load would stay visible after the state changes.
                llContent.setVisibility(View.GONE);
                llContent1.setVisibility(View.GONE);
                llContent2.setVisibility(View.GONE);
                descview.setVisibility(View.GONE);

                ll1img.setImageResource(R.mipmap.ic_dissatisfied);
                ll2img.setImageResource(R.mipmap.ic_sameas);
                ll3img.setImageResource(R.mipmap.ic_satisfied);


                // At most one icon is highlighted. For example, satisfactionType 2 swaps only
                // ll2img to its highlighted image and leaves the other two at the defaults just
                // set. Null or any other value leaves none highlighted.
                Long satisfactionType = complaintBean.getSatisfactionType();
                if (satisfactionType != null) {
                    if (1 == satisfactionType) {
                        ll1img.setImageResource(R.mipmap.ic_dissatisfied1);
                    } else if (2 == satisfactionType) {
                        ll2img.setImageResource(R.mipmap.ic_sameas1);
                    } else if (3 == satisfactionType) {
                        ll3img.setImageResource(R.mipmap.ic_satisfied1);
                    }
                }

                // Status 0 and 1 hide the rating row and show a waiting hint. Status 2 shows the
                // result and branches on appealState. Any other value matches no case, so the
                // status text and the rating row keep what the previous load set.
                switch (complaintBean.getReplyStatus()) {
                    case 0:
                        tvReplyStatus.setTextColor(getResources().getColor(R.color.c_ff6a00));
                        llPingJia.setVisibility(View.GONE);
                        descview.setVisibility(View.VISIBLE);
                        descview.setText("投诉成功后，平台客服会在24小时内为您处理，请您耐心等待...");

                        tvReplyStatus.setText("待受理");
                        break;
                    case 1:
                        tvReplyStatus.setTextColor(getResources().getColor(R.color.c_006eff));
                        llPingJia.setVisibility(View.GONE);
                        tvReplyStatus.setText("处理中");
                        descview.setVisibility(View.VISIBLE);
                        descview.setText("客服正在处理中，请保持电话畅通...");
                        break;
                    case 2:
                        tvReplyStatus.setTextColor(getResources().getColor(R.color.c_757575));
                        llPingJia.setVisibility(View.VISIBLE);
                        // Appeal state 1 shows the reply in llContent and allows rating. State 2
                        // shows the reply in llContent1 under a waiting title and still allows
                        // rating. State 3 shows the first reply in llContent1 and the appeal reply
                        // in llContent2, and hides rating. Any other value sets only the status
                        // text and hides rating.
                        if (1 == complaintBean.getAppealState()) {
                            tvReplyStatus.setText("已处理");
                            llContent.setVisibility(View.VISIBLE);
                            tvReplyContent.setText(complaintBean.getReplyContent());
                            tvReplyTime.setText(complaintBean.getReplyTime());

                        } else if (2 == complaintBean.getAppealState()) {
                            tvReplyStatus.setText("已上诉");
                            llContent1.setVisibility(View.VISIBLE);
                            tvReplyContent1.setText(complaintBean.getReplyContent());
                            tvReplyTime1.setText(complaintBean.getReplyTime());
                            tvReplyTitle1.setText("您的上诉已通知到客服主管，请耐心等待..");

                        } else if (3 == complaintBean.getAppealState()) {
                            llPingJia.setVisibility(View.GONE);
                            tvReplyStatus.setText("主管已处理");
                            llContent1.setVisibility(View.VISIBLE);
                            tvReplyContent1.setText(complaintBean.getReplyContent());
                            tvReplyTime1.setText(complaintBean.getReplyTime());
                            tvReplyTitle1.setText("客服回复");

                            llContent2.setVisibility(View.VISIBLE);
                            tvReplyContent2.setText(complaintBean.getAppealReplyContent());
                            tvReplyTime2.setText(complaintBean.getAppealReplyTime());
                        } else {
                            llPingJia.setVisibility(View.GONE);
                            tvReplyStatus.setText("主管已处理");

                        }
                        break;
                }

                // Shows the complained party as the name, a space, then the phone. Each part goes
                // through noNull with an empty-string argument.
                tvComplainedDriver.setText(CommonKtxKt.noNull(complaintBean.getComplainedCustomerName(), "", new ArrayList<String>()) + " " + CommonKtxKt.noNull(complaintBean.getComplainedCustomerPhone(), "", new ArrayList<String>()));

                tvTypeName.setText(complaintBean.getTypeName());
                tvContent.setText(complaintBean.getContent());
                // ctime is multiplied by 1000 before formatting, so for example 90 becomes 90000.
                // The long literal makes the product use long arithmetic.
                tvFabuTime.setText("发布时间：" + TimeUtil.millis2String(complaintBean.getCtime() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm")));
                // total arrives as a string and must parse as a number here.
                tvPrice.setText(NumUtil.numFormat(Double.parseDouble(complaintBean.getTotal())));
                // For example, a distance of 12.5 is shown as "/12.5km".
                tvDistance.setText("/" + complaintBean.getDistance() + "km");
                tvFromName.setText(complaintBean.getOrigin());
                tvFromDetail.setText(complaintBean.getOriginAddress());
                tvToName.setText(complaintBean.getDestination());
                tvToDetail.setText(complaintBean.getDestinationAddress());

                // The image list is only replaced when the server sends images. A null or empty
                // list keeps the previous images in the grid.
                if (complaintBean.getImgList() != null && !complaintBean.getImgList().isEmpty()) {
                    imgList.clear();
                    imgList.addAll(complaintBean.getImgList());
                    imgShowAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    /**
     * Posts the chosen rating with the complaint id, both as strings, so type 3 is sent as "3". On
     * success it shows the server message and reloads, so the icon highlight follows the saved
     * choice.
     */
    private void satisfactionEvaluation(int satisfactionType) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("satisfactionType", satisfactionType + "");
        OkUtil.post("/biz/complaintsSuggestions/satisfactionEvaluation", maps,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                        ToastUtil.show(bean.getMsg());
                        getHasAcceptedOrderDriverList();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }

}
