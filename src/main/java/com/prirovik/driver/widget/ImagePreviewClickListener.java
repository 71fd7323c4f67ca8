/*
 * Handles taps on the permit image in DetailTipZhengbeiPopup. If the popup's bean has a permit
 * URL, it wraps that URL in a one-item LocalMedia list and opens PictureSelector's external
 * preview at index 0, with ImagePreviewEventListener receiving preview events. The tap first
 * passes through a lazily built join point. That point's InvokeMethod is the
 * DetailTipZhengbeiPopup$1 invoke class, which calls back into the body method here.
 */
package com.prirovik.driver.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

class ImagePreviewClickListener implements View.OnClickListener {
    /**
     * Created on the first click and then reused; volatile so a point published under the lock is
     * seen by later reads.
     */
    private volatile AndroidAopJoinPoint onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOPField;
    /**
     * Gives access to the popup's package-visible bean and context fields.
     */
    private final DetailTipZhengbeiPopup popup;

    ImagePreviewClickListener(DetailTipZhengbeiPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOP")
    public final void onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOP(View view) {
        // An empty URL makes the tap do nothing, which matches the image staying hidden in
        // onCreate.
        if (!TextUtils.isEmpty(popup.vehicleCurbWeightCheckBean.getDrivingPermitSecond())) {
            ArrayList<LocalMedia> imgList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            // The same URL is set as both path and compress path, so whichever one the preview
            // reads shows the same image.
            localMedia.setPath(popup.vehicleCurbWeightCheckBean.getDrivingPermitSecond());
            localMedia.setCompressPath(popup.vehicleCurbWeightCheckBean.getDrivingPermitSecond());
            imgList.add(localMedia);
            // Position 0 points at the only item in the list.
            PictureSelector.create(popup.context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new ImagePreviewEventListener(ImagePreviewClickListener.this))
                    .startActivityPreview(0, false, imgList);
        }
    }

    // Routes the click through the AOP join point so the click-tracking aspect runs
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The volatile field is read once into a local. It is read again inside the lock, so a
            // thread that waited sees the point another thread just built.
            AndroidAopJoinPoint aspectInstance = this.onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOPField;
            if (aspectInstance == null) {
                synchronized (this) {
                    aspectInstance = this.onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOPField;
                    if (aspectInstance == null) {
                        // Uses ImagePreviewClickListener.class directly rather than getClass(),
                        // with the body method's name as the target.
                        aspectInstance = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTipZhengbeiPopup$1$Invoke277a44b27387446c667ce1397054af9b", ImagePreviewClickListener.class, "onClick", "onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOP", false, this);
                        aspectInstance.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        aspectInstance.setArgClasses(new Class[]{View.class});
                        aspectInstance.setParamNames(new String[]{"view"});
                        aspectInstance.setReturnClass(Void.TYPE);
                        // This invoke object casts args[0] to View and calls the body method on
                        // this listener.
                        aspectInstance.setInvokeMethod(new DetailTipZhengbeiPopup$1$Invoke277a44b27387446c667ce1397054af9b(), false);
                        this.onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOPField = aspectInstance;
                    }
                }
            }
            // The clicked view is passed as the single argument.
            aspectInstance.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static, because it touches no instance state. The erased cast rethrows the original
     * Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
