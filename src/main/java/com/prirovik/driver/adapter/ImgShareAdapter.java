/*
 * Sizes each share picture's view to half of the screen width less 75 pixels, scales the height to
 * keep the picture's own aspect ratio, then loads the picture through GlideUtil.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SharePushBean;

import java.util.List;

public class ImgShareAdapter extends BaseQuickAdapter<SharePushBean, BaseViewHolder> {

    public ImgShareAdapter(List<SharePushBean> data) {
        super(R.layout.item_share_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePushBean item) {
        ImageView ivImg = helper.getView(R.id.imageView);
        //计算图片高度,跟宽度比例维持不变
        int picWight = (getScreenWidth(getContext()) - 75) / 2;
        // Example: a 1080-pixel screen gives (1080-75)/2 = 502 by integer division, and a 600x800
        // picture then gets height (int)(502*1.333...) = 669. The picture width must be nonzero,
        // or the float ratio becomes infinite or NaN.
        int picHeight = (int) (picWight * ((float) item.getSharePicHeight() / item.getSharePicWidth()));

        ViewGroup.LayoutParams linearParams = ivImg.getLayoutParams();
        linearParams.width = picWight;
        linearParams.height = picHeight;

        ivImg.setLayoutParams(linearParams);
        GlideUtil.showImg(getContext(), item.getSharePic(), ivImg);
    }

    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
