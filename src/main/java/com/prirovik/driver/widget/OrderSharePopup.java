/*
 * Shows a centered popup that renders an order summary card and shares a screenshot of it to
 * WeChat, either to Moments or to a chat with a mini-program path. onCreate fills the card from
 * the OrderBean (status label, loading or cancel time, route and distance) and requests storage
 * permissions. Each share tap snapshots viewLinearLayout into drawingCache1, writes it as a JPEG,
 * and gives both the bitmap and the file path to ShareSDK. drawingCache1 is shared by the
 * snapshot, save and share steps, and is recycled when the popup is dismissed.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.TimeUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderSharePopup extends CenterPopupView {
    private Context context;
    OnInputConfirmListener listener;
    private LinearLayout viewLinearLayout;
    /**
     * Latest snapshot of the card: written by createBitmap, read by saveImage and the share
     * handlers, recycled in onDismiss.
     */
    private Bitmap drawingCache1;
    OrderBean orderBean;
    TextView tv_time, tv_status, tv_from, tv_from_province, tv_licheng, tv_to, tv_to_province;
    public OrderSharePopup(Context context, OrderBean orderBean, OnInputConfirmListener listener) {
        super(context);
        this.context = context;
        this.orderBean = orderBean;
        this.listener = listener;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 330dp, converted to pixels for the device's density.
        return AllUtils.dip2px(context, 330);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_time = findViewById(R.id.tv_time);
        tv_status = findViewById(R.id.tv_status);
        tv_from = findViewById(R.id.tv_from);
        tv_from_province = findViewById(R.id.tv_from_province);
        tv_licheng = findViewById(R.id.tv_licheng);
        tv_to = findViewById(R.id.tv_to);
        tv_to_province = findViewById(R.id.tv_to_province);
        viewLinearLayout = findViewById(R.id.viewLinearLayout);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot must come before saveImage, which reads drawingCache1. An empty
                // path means the folder could not be created, so no share is attempted.
                createBitmap(viewLinearLayout);
                String path = saveImage(drawingCache1);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setFilePath("");
                shareParams.setText("易达");
                shareParams.setTitle("欢迎加入易达");
                shareParams.setUrl("https://www.mob.com/wiki/detailed?wiki=567&id=14");
                shareParams.setImageData(drawingCache1);
                shareParams.setImagePath(path);
                shareParams.setShareType(4);
                platform.share(shareParams);
            }
        });
        findViewById(R.id.weixin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createBitmap(viewLinearLayout);
                String path = saveImage(drawingCache1);
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                // Unlike the Moments share, this one also sets a mini-program path built from the
                // order number, which ties the shared card to this order.
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setText("易达");
                shareParams.setTitle("欢迎加入易达");
                shareParams.setUrl("https://www.yida.example");

                shareParams.setImagePath(path);
                shareParams.setImageData(drawingCache1);
                shareParams.setImageUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg");
                shareParams.setShareType(11);
                shareParams.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                shareParams.setWxMiniProgramType(0);
                // For an order number N, the path becomes "/sub/share/order?orderno=N".
                shareParams.setWxPath("/sub/share/order?orderno=" + orderBean.getOrderno());
                platform.share(shareParams);
            }
        });
        // Hidden first, but every branch below, default included, makes it visible again with a
        // label, so codes 2 to 7 get their own text and any other code gets the fallback.
        tv_status.setVisibility(GONE);
        switch (orderBean.getStatus()) {
            case 2:
                tv_status.setText("待接单");
                tv_status.setVisibility(VISIBLE);
                break;
            case 3:
                tv_status.setText("待装车");
                tv_status.setVisibility(VISIBLE);
                break;
            case 4:
                tv_status.setText("运送中");
                tv_status.setVisibility(VISIBLE);
                break;
            case 5:
                tv_status.setText("已送达");
                tv_status.setVisibility(VISIBLE);
                break;
            case 6:
                tv_status.setText("已收货");
                tv_status.setVisibility(VISIBLE);
                break;
            case 7:
                tv_status.setText("客户已取消");
                tv_status.setVisibility(VISIBLE);
                break;
            default:
                tv_status.setText("未知状态");
                tv_status.setVisibility(VISIBLE);
                break;
        }
        // A nonzero cancel time overrides the status label and replaces the loading window with
        // the cancel time. All times are multiplied by 1000, so the bean stores seconds.
        if (orderBean.getCancelTime() != 0) {
            tv_status.setText("已取消");
            tv_status.setVisibility(VISIBLE);
            tv_time.setText("取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(orderBean.getCancelTime() * 1000L)));
        } else {
            long s_time = orderBean.getCarloadTimeStart() * 1000L;
            long e_time = orderBean.getCarloadTimeEnd() * 1000L;
            String day;
            // Today and tomorrow get a word prefix plus hours and minutes. Any other day shows
            // month, day and time.
            if (DateUtil.isToday(s_time)) {
                day = "今天" + TimeUtil.millis2String(s_time, new SimpleDateFormat("HH:mm"));
            } else if (DateUtil.isTomorrow(s_time)) {
                day = "明天" + TimeUtil.millis2String(s_time, new SimpleDateFormat("HH:mm"));
            } else {
                SimpleDateFormat monthDay = new SimpleDateFormat("MM月dd日 HH:mm");
                day = TimeUtil.millis2String(s_time, monthDay);
            }
            String end = TimeUtil.millis2String(e_time, new SimpleDateFormat("HH:mm"));
            // For a window that starts today at 08:00 and ends at the following midnight, the end
            // formats as 00:00 and is shown as 24:00, so the line reads as running from 08:00 to
            // 24:00 instead of ending before it starts.
            end = end.equals("00:00") ? "24:00" : end;
            day = day + "-" + end;
            tv_time.setText("装车时间：" + day);
        }
        tv_from.setText(orderBean.getOriginCity());
        tv_from_province.setText(orderBean.getOriginDistrict());
        // The distance is shown as-is with a "km" suffix and no rounding.
        tv_licheng.setText(orderBean.getDistance() + "km");
        tv_to.setText(orderBean.getDestinationCity());
        tv_to_province.setText(orderBean.getDestinationDistrict());

        XXPermissions.with(context)
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }
    /**
     * Compresses to PNG at quality 100. The bytes are read from the stream after the optional
     * recycle, because compress has already written the pixels out.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The null and isRecycled checks keep a second dismiss, or a dismiss with no snapshot
        // taken, from recycling twice. Nulling the field makes later calls skip this block.
        if (drawingCache1 != null && !drawingCache1.isRecycled()) {
            drawingCache1.recycle();
            drawingCache1 = null;
        }
    }

    private String saveImage(Bitmap bmp) {
        // The timestamp is in whole seconds, so two saves within the same second get the same name
        // and the later file overwrites the earlier one.
        String filename = "JPEG_down" + System.currentTimeMillis() / 1000 + ".jpg";
        String filepath = null;
        // The folder name is CommonApp.ImageDir with "test" appended directly. If mkdirs fails, no
        // file is written and null is returned.
        File storageDir = new File(CommonApp.ImageDir + "test");
        boolean success = true;
        if (!storageDir.exists()) {
            //创建保存到指定目录的路径
            success = storageDir.mkdirs();
        }
        if (success) {
            File imageFile = new File(storageDir, filename);
            filepath = imageFile.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After the write, the file is announced to the media scanner so gallery apps list it.
            galleryAddPic(filepath);
        }
        return filepath;
    }

    private void galleryAddPic(String filepath) {
        // Broadcasts the file's URI to the media scanner, so the saved image is indexed without
        // waiting for a full rescan.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filepath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);

        context.sendBroadcast(mediaScanIntent);
    }


    /**
     * 生成传入view的截图
     */
    private void createBitmap(View view) {
        // The drawing cache is enabled only long enough to build a bitmap from it. Disabling it
        // afterwards releases the cache, which is why the bitmap is created in between.
        view.setDrawingCacheEnabled(true);
        drawingCache1 = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_share_dialog;
    }

}
