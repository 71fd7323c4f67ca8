/*
 * Bottom popup where the user picks surcharge tags, enters an amount and an optional description,
 * attaches up to six proof images and posts them for a waybill. onCreate wires both grids and the
 * buttons, then requests the D_ORDER_CONFIG config; only a non-null config response triggers
 * surchargeTag, which fills the tag grid and restores earlier selections from the surchargeDesc
 * JSON. Images live in two lists: imageSubList holds only uploaded URLs, while imageBeanList
 * mirrors it plus a trailing add placeholder that setImg appends. Submit validates the input,
 * joins tags and URLs with commas, and addSurcharge posts them, dismissing and calling selectOK on
 * success.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.Img2Adapter;
import com.prirovik.driver.bean.ImageBean;
import com.prirovik.driver.driving.adapter.DjSurchargeTagAdapter;
import com.prirovik.driver.driving.bean.SurchargeDescBean;
import com.prirovik.driver.driving.bean.SurchargeTagBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;
import com.prirovik.driver.utils.HttpConst;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurchargeDialog extends BottomPopupView {
    /**
     * Raw tag names from the server, replaced on each surchargeTag response.
     */
    List<String> strings = new ArrayList<>();

    RecyclerView recyclerViewType;
    /**
     * The adapter holds this same list, so the tags are updated in place (clear, add, notify)
     * rather than by swapping in a new list.
     */
    List<SurchargeTagBean> dataList = new ArrayList<>();
    DjSurchargeTagAdapter djSurchargeTagAdapter = new DjSurchargeTagAdapter(dataList);
    EditText etSurchargeDesc, etSurcharge;

    /**
     * surcharge must be a numeric string because onCreate parses it with Double.valueOf;
     * surchargeDesc is SurchargeDescBean JSON and surchargeUrl a comma-separated URL list.
     */
    String surcharge, surchargeDesc, surchargeUrl, waybillNo;

    /**
     * A value of 3 exempts submission from the proof-image requirement.
     */
    int bizType;

    SelectListener listener;

    private Context context;

    /**
     * Only stores the arguments; views are looked up later, in onCreate.
     */
    public SurchargeDialog(@NonNull Context context, String surcharge, String surchargeDesc, String surchargeUrl, String waybillNo, int bizType, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.surcharge = surcharge;
        this.surchargeDesc = surchargeDesc;
        this.surchargeUrl = surchargeUrl;
        this.waybillNo = waybillNo;
        this.bizType = bizType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerViewType = (RecyclerView) findViewById(R.id.recyclerViewType);
        recyclerViewType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The count check keeps a repeated onCreate from stacking a second spacing decoration on
        // the 3-column grid.
        if (recyclerViewType.getItemDecorationCount() == 0) {
            recyclerViewType.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        recyclerViewType.setAdapter(djSurchargeTagAdapter);
        recyclerViewType.clearFocus();
        djSurchargeTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping toggles the tag. The "其他" tag also shows the description field, and
                // deselecting it hides and empties that field so stale text is not submitted.
                SurchargeTagBean surchargeTagBean = dataList.get(position);
                if (surchargeTagBean.isSelect()) {
                    surchargeTagBean.setSelect(false);
                    if (dataList.get(position).getName().equals("其他")) {
                        etSurchargeDesc.setVisibility(View.GONE);
                        etSurchargeDesc.setText("");
                    }
                } else {
                    surchargeTagBean.setSelect(true);
                    if (dataList.get(position).getName().equals("其他"))
                        etSurchargeDesc.setVisibility(View.VISIBLE);
                }
                djSurchargeTagAdapter.notifyDataSetChanged();
            }
        });

        recyclerViewImg = (RecyclerView) findViewById(R.id.recyclerViewImg);
        recyclerViewImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (recyclerViewImg.getItemDecorationCount() == 0) {
            recyclerViewImg.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        recyclerViewImg.setAdapter(imgAdapter);
        imgAdapter.addChildClickViewIds(R.id.ivDel);
        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    // Delete positions match in both lists because the placeholder, if any, is
                    // always last. The shown list is then rebuilt from the uploaded list and
                    // setImg restores the placeholder; for example, six images minus one leaves
                    // five plus a placeholder.
                    imageBeanList.remove(position);
                    imageSubList.remove(position);
                    imageBeanList.clear();
                    imageBeanList.addAll(imageSubList);
                    setImg(maxSelect, imageBeanList, imgAdapter);
                }
            }
        });

        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The placeholder opens the single-image picker. imgClick lets only one upload run
                // at a time and is set back to true on upload success or error.
                if (imageBeanList.get(position).isAdd()) {
                    if (imgClick) {
                        PictureSelector.create(getContext())
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)//单选
                                .isDirectReturnSingle(true)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .isDisplayCamera(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        if (result.size() > 0) {
                                            imgClick = false;
                                            LoadingUtil.getInstance().show();
                                            String path = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                            // The "temp" argument makes the upload go to
                                            // /common/uploads/temp.
                                            uploadPic2(getContext(), new File(path), "temp", new OnUpdateImgListener() {
                                                @Override
                                                public void onSuccess(String url, File f) {
                                                    // Rebuilds the shown list without the old
                                                    // placeholder, appends the new URL to both lists,
                                                    // and lets setImg add a placeholder only while fewer
                                                    // than six images exist.
                                                    imageBeanList.clear();
                                                    imageBeanList.addAll(imageSubList);
                                                    imageBeanList.add(new ImageBean(url, false));
                                                    imageSubList.add(new ImageBean(url, false));
                                                    setImg(maxSelect, imageBeanList, imgAdapter);
                                                    imgClick = true;
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    }

                } else {
                    // The placeholder is excluded, and because it sits last, the tapped position
                    // is also the right index into this preview list.
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    for (ImageBean imgsBean : imageBeanList) {
                        if (!imgsBean.isAdd()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgsBean.getPath());
                            localMedia.setCompressPath(imgsBean.getPath());
                            list.add(localMedia);
                        }

                    }
                    PictureSelector.create(getContext())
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
                            .startActivityPreview(position, false, list);
                }
            }
        });

        etSurchargeDesc = (EditText) findViewById(R.id.etSurchargeDesc);
        etSurcharge = (EditText) findViewById(R.id.etSurcharge);
        // A preset amount is shown only when it is positive, so "0" leaves the field empty.
        if (Double.valueOf(surcharge) > 0)
            etSurcharge.setText(surcharge);
        else
            etSurcharge.setText("");
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus fires the focus listeners below, which hide the keyboard.
                etSurchargeDesc.clearFocus();
                etSurcharge.clearFocus();
                List<String> tag = new ArrayList<>();
                String type = "";
                // Selected tags are joined in grid order, for example "A,B," trimmed to "A,B" on
                // the next step, and also collected as a list for the JSON body.
                for (SurchargeTagBean data : dataList) {
                    if (data.isSelect()) {
                        type += data.getName() + ",";
                        tag.add(data.getName());
                    }
                }
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.show("请选择附加费类型");
                    return;
                }
                String typeContext = type.substring(0, type.length() - 1);
                // Any selected "其他" tag makes the description mandatory.
                if (typeContext.contains("其他")) {
                    if (TextUtils.isEmpty(etSurchargeDesc.getText().toString().trim())) {
                        ToastUtil.show("请输入费用说明");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etSurcharge.getText().toString().trim())) {
                    ToastUtil.show("请输入合计金额");
                    return;
                }
                String zhengjuImg = "";
                // imageSubList is used so the placeholder's empty path never enters the joined URL
                // string.
                for (ImageBean imageBean : imageSubList) {
                    zhengjuImg += imageBean.getPath() + ",";
                }
                if (!TextUtils.isEmpty(zhengjuImg)) {
                    zhengjuImg = zhengjuImg.substring(0, zhengjuImg.length() - 1);
                }
                // Reaching this line needs a selected tag, and tags exist only after the config
                // response set valetAppConfigGetByKeyBean, so the config is loaded here. A value
                // of 1 demands at least one image unless bizType is 3.
                if (bizType != 3 && valetAppConfigGetByKeyBean.getConfigDetail().getExtraChargeProof() == 1) {
                    if (TextUtils.isEmpty(zhengjuImg)) {
                        ToastUtil.show("请上传凭证");
                        return;
                    }
                }
                // The description is sent trimmed; it is empty unless "其他" was selected and filled
                // in, since deselecting clears it.
                addSurcharge(new SurchargeDescBean(tag, etSurchargeDesc.getText().toString().trim()), zhengjuImg);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A tap on the view with id view also closes the popup without submitting.
        findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Starts the config request whose success then loads the tags.
        valetAppConfigGetByKey("D_ORDER_CONFIG");
        imgs.clear();
        // Seeds both image lists from the saved comma-separated URLs, for example "a,b" gives two
        // entries in each before the placeholder is added.
        if (!TextUtils.isEmpty(surchargeUrl)) {
            imgs.addAll(Arrays.asList(surchargeUrl.split(",")));
            for (String s : imgs
            ) {
                imageBeanList.add(new ImageBean(s, false));
                imageSubList.add(new ImageBean(s, false));
            }
        }
        // Adds the placeholder after any seeded images.
        setImg(maxSelect, imageBeanList, imgAdapter);
        // Both fields hide the keyboard as soon as they lose focus.
        etSurcharge.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), etSurcharge);
                }
            }
        });
        etSurchargeDesc.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), etSurchargeDesc);
                }
            }
        });
    }


    /**
     * Fetches the tag names and rebuilds dataList. With saved JSON, each server tag is
     * pre-selected when its name appears in the saved type list: saved ["A"] against server
     * ["A","B"] selects only A.
     */
    void surchargeTag() {
        OkUtil.get(HttpConst.surchargeTag, null, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> response) {
                strings.clear();
                strings.addAll(response.getData());
                dataList.clear();
                if (!TextUtils.isEmpty(surchargeDesc)) {
                    SurchargeDescBean surchargeDescBean = new Gson().fromJson(surchargeDesc, SurchargeDescBean.class);
                    for (String string : strings
                    ) {
                        SurchargeTagBean surchargeTagBean = new SurchargeTagBean(string, false);
                        for (String tag : surchargeDescBean.getType()
                        ) {
                            if (tag.equals(string)) {
                                surchargeTagBean.setSelect(true);
                            }
                        }
                        dataList.add(surchargeTagBean);
                    }
                    // A saved description is restored and its field shown even before the user
                    // touches the "其他" tag.
                    if (!TextUtils.isEmpty(surchargeDescBean.getOtherDesc())) {
                        etSurchargeDesc.setText(surchargeDescBean.getOtherDesc());
                        etSurchargeDesc.setVisibility(View.VISIBLE);
                    }
                } else {
                    for (String string : strings
                    ) {
                        SurchargeTagBean surchargeTagBean = new SurchargeTagBean(string, false);
                        dataList.add(surchargeTagBean);
                    }
                }
                djSurchargeTagAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Scratch list used only while splitting surchargeUrl in onCreate.
     */
    List<String> imgs = new ArrayList<>();
    RecyclerView recyclerViewImg;
    /**
     * imageBeanList feeds the adapter and may end with a placeholder; imageSubList holds only real
     * uploaded URLs and is the source for rebuilds and submission.
     */
    List<ImageBean> imageBeanList = new ArrayList<>();
    List<ImageBean> imageSubList = new ArrayList<>();
    Img2Adapter imgAdapter = new Img2Adapter(imageBeanList);
    /**
     * True while no upload is in progress.
     */
    boolean imgClick = true;
    /**
     * Upper limit on images; once it is reached, no placeholder is shown.
     */
    int maxSelect = 6;

    /**
     * Appends one placeholder only when the list is below the limit, so callers must rebuild the
     * list without the old placeholder first, or two would appear. Five images get a placeholder;
     * six get none.
     */
    void setImg(int MaxSelectNum, List<ImageBean> imageBeanList, Img2Adapter imgAdapter) {
        if (imageBeanList.size() < MaxSelectNum) {
            imageBeanList.add(new ImageBean("", true));
        }
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads the file as multipart field "file" and passes the returned URL to the listener. An
     * error re-enables picking, and onFinish hides the loading indicator shown before the upload.
     */
    public void uploadPic2(Context context, File file, String path, OnUpdateImgListener listener) {
        Map<String, Object> paramsMap = new HashMap<>(); // 上传的参数

        OkUtil.upload("/common/uploads/" + path, paramsMap, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> response) {
                listener.onSuccess(response.getData().getUrl(), file);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                imgClick = true;
            }


            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.getInstance().dismiss();
            }
        });
    }

    /**
     * Sends the amount as trimmed text, the tags and description as JSON, the joined URLs and the
     * waybill number. On success the popup is dismissed first and selectOK runs once dismissal
     * completes; an error leaves the popup open.
     */
    void addSurcharge(SurchargeDescBean surchargeDescBean, String imgs) {
        Map<String, Object> param = new HashMap<>();
        param.put("surcharge", etSurcharge.getText().toString().trim());
        param.put("surchargeDes", new Gson().toJson(surchargeDescBean));
        param.put("surchargeUrl", imgs);
        param.put("waybillNo", waybillNo);
        OkUtil.post2(HttpConst.addSurcharge, param, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.selectOK();
                    }
                });
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Stays null until the config request returns data.
     */
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;

    /**
     * Loads the config by key and, only when data is non-null, stores it and then requests the
     * tags, so the tag grid stays empty if this request fails.
     */
    void valetAppConfigGetByKey(String configKey) {
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + configKey, null, new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> response) {
                if (response.getData() != null) {
                    valetAppConfigGetByKeyBean = response.getData();
                    surchargeTag();
                }
            }

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_surcharge;
    }

    /**
     * selectOK is called after a successful submission; this class never calls cancel.
     */
    public interface SelectListener {
        void selectOK();

        void cancel();
    }
}
