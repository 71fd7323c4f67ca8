/*
 * Shows one complaint or suggestion record fetched by id and lets the user rate how it was
 * handled. initView reads the id and jumpType from the launch arguments, sets the title and wires
 * an image grid whose adapter was given the imgList field. initData then calls
 * complaintsSuggestionsGet, whose success callback fills the text views, shows or hides the reply
 * and rating sections by reply status, refills imgList and highlights the stored rating. Tapping
 * one of three rating rows posts that rating; on success the record is fetched again and the
 * chosen icon is highlighted.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.ImgShowAdapter;
import com.prirovik.driver.bean.ServiceSuggestListBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceSuggestListDetail extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvReplyStatus)
    TextView tvReplyStatus;
    @BindView(R.id.llReplyContent)
    LinearLayout llReplyContent;
    @BindView(R.id.llPingJia)
    LinearLayout llPingJia;
    @BindView(R.id.tvReplyContent)
    TextView tvReplyContent;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    /**
     * Record id from the launch arguments, used both in the GET path and as the "id" field of the
     * rating POST, so both requests address the same record.
     */
    String id = "";
    /**
     * Only affects the title: 0 picks the first title, any other value the second.
     */
    int jumpType = 0;
    /**
     * Given to imgShowAdapter at creation and later cleared and refilled in place before
     * notifyDataSetChanged, rather than replaced with a new list.
     */
    List<String> imgList = new ArrayList<>();
    ImgShowAdapter imgShowAdapter;
    ServiceSuggestListBean serviceSuggestListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_suggest_list_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, @NonNull Bundle argument) {
        id = argument.getString("id");
        // getInt returns 0 when the key is absent, which selects the first title.
        jumpType = argument.getInt("jumpType");
        if (jumpType == 0) {
            mTitleBar.getCenterTextView().setText("投诉详情");
        } else {
            mTitleBar.getCenterTextView().setText("意见建议详情");
        }
        imgShowAdapter = new ImgShowAdapter(imgList);
        // Three columns; the spacing decoration is added only when none is present, so running
        // initView again does not stack spacing.
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(new GridSpacingItemDecoration(3, 25, false));
        }
        recycler_view.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The preview takes LocalMedia objects, so each URL string in imgList becomes one
                // entry with that string as both path and compressed path, in the same order, so
                // the tapped position indexes the same image.
                List<LocalMedia> selectList = new ArrayList<>();
                for (String str : imgList) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(str);
                    localMedia.setCompressPath(str);
                    selectList.add(localMedia);
                }
                PictureSelector.create(ServiceSuggestListDetail.this).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            // Left empty, so a delete in the preview never changes imgList.
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        }).startActivityPreview(position, false, (ArrayList<LocalMedia>) selectList);
            }
        });
    }

    @Override
    protected void initData() {
        complaintsSuggestionsGet();
    }

    private void complaintsSuggestionsGet() {
        // The query map stays empty because the id travels in the path; for example, id 57
        // requests /biz/complaintsSuggestions/get/57.
        HashMap<String, Object> map = new HashMap<>();
        OkUtil.get("/biz/complaintsSuggestions/get/" + id, map, new JsonCallback<ResponseBean<ServiceSuggestListBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceSuggestListBean> response) {
                serviceSuggestListBean = response.getData();

                tvCreateTime.setText(serviceSuggestListBean.getCreateTime());

                // Type "1" and "2" map to two labels; any other value leaves tvType as it was.
                switch (serviceSuggestListBean.getType()) {
                    case "1":
                        tvType.setText("投诉");
                        break;
                    case "2":
                        tvType.setText("意见/建议");
                        break;
                    default:
                        break;
                }

                // Status 0 and 1 hide both the reply text and the rating row, and 2 shows both;
                // each status also gets its own text color, and any other value changes nothing.
                switch (serviceSuggestListBean.getReplyStatus()) {
                    case 0:
                        tvReplyStatus.setText("未处理");
                        llReplyContent.setVisibility(View.GONE);
                        llPingJia.setVisibility(View.GONE);
                        tvReplyStatus.setTextColor(Color.parseColor("#FF3F40"));
                        break;
                    case 1:
                        tvReplyStatus.setText("处理中");
                        llReplyContent.setVisibility(View.GONE);
                        llPingJia.setVisibility(View.GONE);
                        tvReplyStatus.setTextColor(Color.parseColor("#3E8BF8"));
                        break;
                    case 2:
                        tvReplyStatus.setText("已处理");
                        llReplyContent.setVisibility(View.VISIBLE);
                        llPingJia.setVisibility(View.VISIBLE);
                        tvReplyStatus.setTextColor(Color.parseColor("#898989"));
                        break;
                    default:
                        break;
                }


                // Set for every status but only seen when status 2 made llReplyContent visible.
                tvReplyContent.setText(serviceSuggestListBean.getReplyContent());

                tvContent.setText(serviceSuggestListBean.getContent());

                // Cleared first so the refetch after a rating replaces the images instead of
                // appending a second copy.
                imgList.clear();
                imgList.addAll(serviceSuggestListBean.getImgList());
                imgShowAdapter.notifyDataSetChanged();

                // Highlights the icon for the stored rating; 0 or any value outside 1 to 3 leaves
                // all three unselected.
                setTab(serviceSuggestListBean.getSatisfactionType());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3})
    @Override
    public void onClick(View v) {
        // The three rows map to ratings 1, 2 and 3, the value later sent as satisfactionType.
        switch (v.getId()) {
            case R.id.ll1:
                satisfactionEvaluation(1);
                break;
            case R.id.ll2:
                satisfactionEvaluation(2);
                break;
            case R.id.ll3:
                satisfactionEvaluation(3);
                break;

            default:
                break;
        }
    }

    /**
     * All three icons are reset to their unselected images first, so at most one stays
     * highlighted; for example, setTab(2) leaves iv1 and iv3 unselected and gives iv2 the ic_y_s
     * image.
     */
    void setTab(int position) {
        iv1.setImageResource(R.mipmap.ic_b_n);
        iv2.setImageResource(R.mipmap.ic_y_n);
        iv3.setImageResource(R.mipmap.ic_m_n);
        switch (position) {
            case 1:
                iv1.setImageResource(R.mipmap.ic_b_s);
                break;
            case 2:
                iv2.setImageResource(R.mipmap.ic_y_s);
                break;
            case 3:
                iv3.setImageResource(R.mipmap.ic_m_s);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the id and the rating as strings; for example, rating 3 sends satisfactionType "3".
     */
    private void satisfactionEvaluation(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("satisfactionType", String.valueOf(position));
        OkUtil.post("/biz/complaintsSuggestions/satisfactionEvaluation", map,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> response) {
                        // The refetch is asynchronous, so setTab(position) runs first and
                        // highlights the choice at once; when the GET returns, its own setTab
                        // repeats with the value the server stored.
                        complaintsSuggestionsGet();
                        setTab(position);
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }
}
