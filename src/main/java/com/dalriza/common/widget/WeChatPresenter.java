/*
 * Supplies the image picker with image loading, theming, user tips and progress dialogs, and keeps
 * no state, so each call stands alone. displayImage hands the item's URI, or its path when the URI
 * is null, to Glide. getUiConfig builds a fresh dark-themed PickerUiConfig whose grid item views
 * get a custom background. tip, overMaxCountTip and showProgressDialog give feedback through
 * toasts and a ProgressDialog. Every intercept method returns false, so none of them takes over
 * the click, cancel or completion it is offered.
 */
package com.dalriza.common.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import java.util.ArrayList;

public class WeChatPresenter implements IPickerPresenter {
    @Override
    public void displayImage(View view, ImageItem imageBean, int imageSize, boolean loadGif) {
        // The content URI is preferred and the file path string is the fallback; Glide accepts
        // either as its load model.
        Object uri = imageBean.getUri() != null ? imageBean.getUri() : imageBean.path;
        // Both format and size follow loadGif, and override(int) sets width and height alike. For
        // example, with imageSize 200 and loadGif true, the image is decoded as RGB_565 at
        // 200x200; with loadGif false it is decoded as ARGB_8888 at the source dimensions
        // (Target.SIZE_ORIGINAL).
        RequestBuilder<Drawable> d = Glide.with(view.getContext())
                .load(uri)
                .apply(new RequestOptions().format(loadGif ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(loadGif ? imageSize : Target.SIZE_ORIGINAL);
        // The cast assumes the picker passes an ImageView; any other View throws
        // ClassCastException.
        d.into((ImageView) view);
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        // A new config is built on each call, so changes a caller makes to one result do not reach
        // another.
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setThemeColor(Color.parseColor("#09C768"));
        uiConfig.setShowStatusBar(true);
        uiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setSingleCropBackgroundColor(Color.BLACK);
        uiConfig.setPreviewBackgroundColor(Color.BLACK);
        uiConfig.setFolderListOpenDirection(2);
        // The margin starts at 0 and is replaced by 100dp below only when a Context is given, so a
        // null context leaves no margin.
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setCropViewBackgroundColor(Color.BLACK);
        if (context != null) {
            // PViewSizeUtils.dp converts 100dp to pixels for this device's density.
            uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100));
        }
        // Only getItemView changes anything; every other hook returns the default view unchanged.
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getTitleBar(Context context) {
                return super.getTitleBar(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                // The cast relies on the default provider returning a WXItemView; any other item
                // view type throws ClassCastException here.
                WXItemView itemView = (WXItemView) super.getItemView(context);
                itemView.setBackgroundColor(Color.parseColor("#303030"));
                return itemView;
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }
        });
        return uiConfig;
    }

    /**
     * Returning false leaves completion with the picker; the same holds for the camera, cancel and
     * item-click hooks below.
     */
    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        return false;
    }

    @Override
    public void tip(Context context, String tip) {
        // A null context ends quietly, with no toast shown.
        if (context == null) {
            return;
        }
        // The application context is used so the toast does not hold a reference to an Activity
        // that may be finishing.
        Toast.makeText(context.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum scene) {
        String tip = "正在加载...";
        // Only the crop scene gets its own message; every other scene shares the loading text.
        if (scene == ProgressSceneEnum.crop) {
            tip = "正在剪裁...";
        }
        // ProgressDialog.show displays the dialog at once with no title; the caller owns the
        // returned handle and must dismiss it.
        return ProgressDialog.show(activity, null, tip);
    }

    @Override
    public void overMaxCountTip(Context context, int maxSelectCount) {
        // Goes through tip, so a null context shows nothing here as well.
        tip(context, "最多选择" + maxSelectCount + "个文件");
    }

    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> defaultSelectedList) {
        return false;
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> itemSelectedList, ArrayList<ImageItem> imageItems, BaseSelectConfig config, PickerItemAdapter adapter, boolean isAddSuccess, IReloadExecutor execute) {
        return false;
    }
}
