/*
 * Lets a driver submit a suggestion: pick one category from a grid loaded from the server, type
 * text, attach up to three images, and post it all as JSON. initView wires the views and
 * listeners, then initData fills the intro text with a tappable link, requests the category list,
 * and seeds the image strip with its add tile. The chosen category is kept in typeId and typeName.
 * rSetImg runs after every image change and makes the image list end with one add placeholder
 * while there are fewer than three real images. On submit, both input checks must pass before
 * pageSubmit gathers the image URLs and sends the request, and success finishes the activity with
 * RESULT_OK.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.OnUpdateImgListener;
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
import com.prirovik.driver.bean.SuggestionsImgBean;
import com.prirovik.driver.bean.SuggestionsType;
import com.prirovik.driver.utils.GridSpacingItemDecoration;
import com.prirovik.driver.utils.ServiceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 投诉建议
 */
public class ServiceSuggestActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Backs the category grid; the adapter holds this same list, so it is changed in place and
     * then notified rather than replaced.
     */
    public List<SuggestionsType> serviceSuggestList = new ArrayList<>();
    ServiceSuggestAdapter serviceSuggestAdapter = new ServiceSuggestAdapter(serviceSuggestList);

    /**
     * Holds the uploaded images and, while there are fewer than three, one trailing placeholder
     * whose isAdd is true; the adapter shares this list.
     */
    public List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
    ServiceSuggestImgAdapter serviceSuggestImgAdapter = new ServiceSuggestImgAdapter(serviceSuggestImgList);

    /**
     * Empty until a category is tapped; the submit check treats an empty value as no selection.
     */
    String typeId = "";
    String typeName = "";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        // Lets onTouch decide when the parent may take scroll gestures away from the content box.
        et_content.setOnTouchListener(this);

        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ServiceSuggestActivity.this, ServiceSuggestList2Activity.class);
                // jumpType 1 makes the list screen show suggestions (type 2) rather than
                // complaints.
                intent.putExtra("jumpType", 1);
                startActivity(intent);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing is added only when the grid has no decoration yet, so the gap is not applied
        // twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        }
        recyclerView.setAdapter(serviceSuggestAdapter);

        serviceSuggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps a single selection: every item is cleared before the tapped one is marked,
                // and its id and name are stored for the submit body.
                for (SuggestionsType serviceSuggest : serviceSuggestList) {
                    serviceSuggest.setSelected(false);
                }
                serviceSuggestList.get(position).setSelected(true);

                typeId = String.valueOf(serviceSuggestList.get(position).getId());
                typeName = serviceSuggestList.get(position).getTypeName();

                // A full refresh also redraws the previously selected cell as unselected.
                serviceSuggestAdapter.notifyDataSetChanged();
            }
        });

        recyclerViewImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImg.setAdapter(serviceSuggestImgAdapter);

        serviceSuggestImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The add tile opens the image selector; the returned URL is appended after the
                // placeholder, and rSetImg then moves the placeholder back to the end.
                if (serviceSuggestImgList.get(position).isAdd()) {
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "temp", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String imgUrl, File file) {
                            serviceSuggestImgList.add(new SuggestionsImgBean(imgUrl, false));
                            rSetImg();
                        }
                    });
                } else {
                    // Only real images go into the preview; because the add tile is always last,
                    // the tapped adapter position equals the image's index in medias, e.g. tapping
                    // position 1 of [img, img, add] opens the second image.
                    List<LocalMedia> medias = new ArrayList<>();
                    for (SuggestionsImgBean serviceSuggestImg : serviceSuggestImgList) {
                        if (!serviceSuggestImg.isAdd()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(serviceSuggestImg.getUrl());
                            localMedia.setCompressPath(serviceSuggestImg.getUrl());
                            medias.add(localMedia);
                        }
                    }
                    PictureSelector.create(ServiceSuggestActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {

                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    }).startActivityPreview(position, false, (ArrayList) medias);
                }
            }
        });

        // The delete icon must be registered here, or the child-click listener below never
        // receives its taps.
        serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
        serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    // After the removal rSetImg restores the add tile, so deleting one of three
                    // images yields [img, img, add].
                    serviceSuggestImgList.remove(position);
                    rSetImg();
                }
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run before any request is made; text that is empty or only
                // whitespace is rejected.
                if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.show("请选择类型");
                    return;
                }

                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    ToastUtil.show("请填写内容");
                    return;
                }

                pageSubmit();
            }
        });
    }

    /**
     * Rebuilds the list as the real images followed by at most one placeholder: all placeholders
     * are dropped first, then one is appended if fewer than three images remain. Example: after a
     * third upload, [img, img, add, img] becomes [img, img, img] with no add tile, which caps
     * attachments at three. At start the empty list becomes a lone add tile.
     */
    void rSetImg() {

        List<SuggestionsImgBean> newSelectedList = new ArrayList<>();
        for (SuggestionsImgBean serviceSuggestImg : serviceSuggestImgList) {
            if (!serviceSuggestImg.isAdd()) {
                newSelectedList.add(serviceSuggestImg);
            }
        }
        serviceSuggestImgList.clear();
        serviceSuggestImgList.addAll(newSelectedList);
        if (serviceSuggestImgList.size() < 3) {
            serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        }
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Runs after initView; rSetImg on the still-empty list gives the strip its first add tile.
        initStr();

        getComplaintsSuggestionsType();

        rSetImg();
    }

    /**
     * Builds the intro text from a fixed prefix, a link phrase and a closing clause, and makes
     * only the link phrase a clickable blue span with no underline.
     */
    void initStr() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("感谢您对云帆达的支持！您的宝贵意见将成为日后工作的重要参考。如遇问题需要客服协助处理，请联系");

        String text = "在线客服";
        spannableString.append(text);
        spannableString.append("，以便我们及时跟进。");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The support action runs only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    ServiceUtil.initYKF();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3E8BF8"));
                ds.setUnderlineText(false);
            }
        };

        // Offsets 46 to 50 cover the 4-character link phrase that follows the 46-character prefix,
        // so any edit to the prefix text means moving both numbers.
        spannableString.setSpan(clickableSpan, 46, 50, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the span.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_suggest;
    }

    /**
     * Requests the categories for the driver app with type "2" and shows them in the grid.
     */
    private void getComplaintsSuggestionsType() {
        Map<String, String> map = new HashMap<>();
        map.put("appType", "driver");
        map.put("type", "2");
        OkUtil.post("/biz/complaintsSuggestions/type/list/1/10", map, new JsonCallback<ResponseBean<List<SuggestionsType>>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
            }

            @Override
            public void onSuccess(ResponseBean<List<SuggestionsType>> listResponseBean) {
                // A null body, null data or empty list leaves the current grid unchanged, and
                // onError does nothing, so the grid can stay empty and submit will keep asking for
                // a type.
                if (listResponseBean == null || listResponseBean.getData() == null) {
                    return;
                }
                if (listResponseBean.getData().size() > 0) {
                    serviceSuggestList.clear();
                    serviceSuggestList.addAll(listResponseBean.getData());
                    serviceSuggestAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Collects the URLs of real images only and skips the placeholder; with no uploads an empty
     * list is sent.
     */
    void pageSubmit() {
        List<String> imgList = new ArrayList<>();
        for (SuggestionsImgBean serviceSuggestImg : serviceSuggestImgList) {
            if (!serviceSuggestImg.isAdd()) {
                imgList.add(serviceSuggestImg.getUrl());
            }
        }

        complaintsSuggestionsSubmit(imgList);
    }


    /**
     * Posts the suggestion as a JSON body through OkGo, with imgList sent as a list; orderno is
     * sent empty and type is fixed at "2", the same type used for the category request.
     */
    private void complaintsSuggestionsSubmit(List<String> imgList) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", et_content.getText().toString().trim());
        map.put("imgList", imgList);
        map.put("orderno", "");

        map.put("type", "2");
        map.put("typeId", typeId);
        map.put("typeName", typeName);


        ((PostRequest) ((PostRequest) OkGo.post("https://api.yunfanda.example/biz/complaintsSuggestions/submit")
                .tag("/biz/complaintsSuggestions/submit")).upJson(new JSONObject(map)))
                .execute(new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> rb) {
                        ToastUtil.show("成功");

                        // RESULT_OK tells a caller that started this screen for a result that a
                        // suggestion was filed.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the box can scroll, the parent is told not to intercept touches, and that hold is
        // released on ACTION_UP; returning false leaves the event to the EditText's normal
        // handling.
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
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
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

        // A difference of zero means the text exactly fills the view, so there is nothing to
        // scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Returns true when the view is already scrolled down or more than one pixel of content
        // lies below the view. Example: 500 px of content in a 300 px view gives 200, so scrollY 0
        // returns true; content shorter than the view gives a negative difference and false at the
        // top.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
