/*
 * Sizes each share picture's view to the screen width less what AllUtils.dip2px returns for 20,
 * scales the height by the picture's aspect ratio, then loads the picture through GlideUtil.
 * Static helpers stretch a bitmap to an exact size and read the screen width in pixels from the
 * default display.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SharePushBean;

import java.util.List;

public class ImgShareAdapter2 extends BaseQuickAdapter<SharePushBean, BaseViewHolder> {

    public ImgShareAdapter2(List<SharePushBean> data) {
        super(R.layout.item_share_img2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePushBean item) {
        ImageView ivImg = helper.getView(R.id.imageView);
        //计算图片高度,跟宽度比例维持不变
        int picWight = (getScreenWidth(getContext()) - AllUtils.dip2px(getContext(), 20.0F));
        // The height follows the picture's ratio: if the width works out to 1000 pixels, a 500x250
        // picture gets height 500. A zero picture width makes the ratio infinite or NaN.
        int picHeight = (int) (picWight * ((float) item.getSharePicHeight() / item.getSharePicWidth()));

        ViewGroup.LayoutParams linearParams = ivImg.getLayoutParams();
        linearParams.width = picWight;
        linearParams.height = picHeight;

        ivImg.setLayoutParams(linearParams);
        GlideUtil.showImg(getContext(), item.getSharePic(), ivImg);
    }

    /**
     * Scales each axis independently, so the aspect ratio changes unless the targets match it:
     * 200x100 to 100x100 uses factors 0.5 and 1.0. The last createBitmap argument turns on
     * filtering while resampling.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeigth) {

        // 获得图片的宽高

        int width = bm.getWidth();

        int height = bm.getHeight();

        // 计算缩放比例

        float scaleWidth = ((float) newWidth) / width;

        float scaleHeight = ((float) newHeigth) / height;

        // 取得想要缩放的matrix参数

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newBm;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
