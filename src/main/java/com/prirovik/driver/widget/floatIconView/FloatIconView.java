/*
 * Shows a draggable floating icon inside the host activity's window through WindowManager, held as
 * one shared instance until onRecovery clears it. setImage picks what the icon shows: a picture
 * loaded with Glide, or, for a live ad of icon type 1, two SVGA animations decoded from URLs with
 * a circular picture banner between them. clearImage returns to the built-in picture. A
 * five-second timer collapses the icon by scrolling most of it past the screen edge, but it runs
 * only while no ad bean is set. Touches drag the window, snap it to the nearer side on release,
 * and report taps to the ClickListener.
 */
package com.prirovik.driver.widget.floatIconView;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.http.HttpResponseCache;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdIconListBean;
import com.dalriza.common.bean.UrlBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FloatIconView extends RelativeLayout {
    /**
     * Shared instance returned by getInstance; it keeps its first Activity until onRecovery sets
     * it back to null.
     */
    private static FloatIconView instance;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private final Activity activity;
    private View view;
    private float mTouchStartX;
    private float mTouchStartY;
    private int screenHeight;
    private int screenWidth;
    private int dpi;
    private float x;
    private float y;
    private float xInScreen;
    private float yInScreen;
    private boolean isScroll;
    /**
     * The current ad; while it is non-null the collapse timer is never restarted, so ad icons stay
     * fully visible.
     */
    private AdIconListBean adIconListBean = null;
    private ClickListener clickListener;
    private final int millisInFuture = 5;
    private CountDownTimer countDownTimer;
    ImageView floaticon_btn;
    View floaticon_btn_2;
    private static final int LEFT = 0;  //控制悬浮框位置，在最左边
    private static final int RIGHT = 1;  //控制悬浮框位置，在最右边
    private int defPosition = RIGHT;  //记录显示位置 当前在右边

    //  是否正在显示
    private boolean showing = false;
    SVGAImageView svgaDan, svgaDanB;
    Banner xBannerF;

    /**
     * Content scroll captured on ACTION_DOWN. A collapsed icon has a non-zero scroll, so the tap
     * that pulls it back is not reported as a click.
     */
    int ScrollX = 0;


    /**
     * Not synchronized and meant for the main thread; later calls ignore their activity argument.
     */
    public static FloatIconView getInstance(Activity activity) {
        if (instance == null) {
            instance = new FloatIconView(activity);
        }
        return instance;
    }

    /**
     * removeViewImmediate detaches synchronously before the activity goes away; nulling the
     * singleton lets the next getInstance build against a new activity.
     */
    public void onRecovery(){
        if (showing) {
            wm.removeViewImmediate(view);
            timeCancel();
            showing = false;
        }
        wm = null;
        instance = null;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private FloatIconView(Activity activity) {
        super(activity);
        this.activity = activity;
        init(activity);
        initTimer();
    }

    public interface ClickListener {
        public void clickListener();
    }

    public void init(Activity activity) {
        int viewId = getResources().getIdentifier("activity_float_item", "layout",
                activity.getPackageName());
        // Inflating with this as parent returns this, so view is the same object that gets added
        // to and removed from the window.
        view = LayoutInflater.from(activity).inflate(viewId, this);
        floaticon_btn = view.findViewById(R.id.floaticon_btn);
        svgaDan = view.findViewById(R.id.svgaDan);
        svgaDanB = view.findViewById(R.id.svgaDanB);
        floaticon_btn_2 = view.findViewById(R.id.floaticon_btn_2);
        xBannerF = view.findViewById(R.id.xBannerF);

        //  获取屏幕宽,高
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int x = dm.widthPixels;
        int y = dm.heightPixels;

        wm = (WindowManager) activity.getSystemService(
                Context.WINDOW_SERVICE);

        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The density size serves both as the drag threshold and as the inset at the right edge.
        dpi = dpi(dm.densityDpi);

        //  设置LayoutParams(全局变量）相关参数
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;  //设置window type
        wmParams.format = PixelFormat.RGBA_8888;   //设置图片格式，效果为背景透明
        // 设置 FLAG_NOT_TOUCH_MODAL 不影响后面的事件
        // 设置 FLAG_NOT_FOCUSABLE 悬浮窗口较小时，后面的应用图标由不可长按变为可长按,不设置这个flag的话
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗显示的停靠位置为左侧置顶
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        wmParams.x = x;
        wmParams.y = y / 4 * 3;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setImage(final AdIconListBean adIconListBean) {
        this.adIconListBean = adIconListBean;
        // Stops any pending collapse, since an ad icon should stay fully shown.
        timeCancel();
        // Icon type 1 changes the display only when isLive is exactly "1"; otherwise the current
        // views are left as they are.
        if (adIconListBean.getIconType() == 1) {
            //  先判断直播当前是否开启
            if (adIconListBean.getIsLive().equals("1")) {
                //展示svga gif 蛋
                floaticon_btn.setVisibility(View.GONE);
                floaticon_btn_2.setVisibility(View.GONE);
                try {
                    //  显示顶部的
                    svgaDan.setVisibility(View.VISIBLE);
                    // Installs an HTTP response cache of 1024 * 1024 * 128 bytes (128 MB) in an
                    // svga folder under CommonApp.ImageDir so the animation downloads can be
                    // cached; the same install is repeated before the second parse.
                    HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                    SVGAParser parser = new SVGAParser(activity);

                    URL url = new URL(adIconListBean.getTopSvgUrl());
                    // Decoding runs asynchronously; onComplete sets the animation and steps to
                    // frame 0 with playback on, and a failed decode leaves svgaDan visible but
                    // empty.
                    parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (svgaDan == null) {
                                return;
                            }
                            svgaDan.setVideoItem(videoItem);
                            svgaDan.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);

                    //  底部的banner
                    xBannerF.setVisibility(View.VISIBLE);
                    // initBannerF may hide the banner again when there are no live picture URLs.
                    initBannerF(adIconListBean);

                    //  底部图片
                    svgaDanB.setVisibility(View.VISIBLE);
                    HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                    SVGAParser parser2 = new SVGAParser(activity);
                    URL url2 = new URL(adIconListBean.getBottomSvgUrl());
                    parser2.decodeFromURL(url2, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (svgaDanB == null) {
                                return;
                            }
                            svgaDanB.setVideoItem(videoItem);
                            svgaDanB.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
                } catch (Exception e) {
                    // A malformed URL throws here and skips the remaining steps; views already
                    // made visible stay visible.
                    e.printStackTrace();
                }
            }
        } else {
            // Any other icon type shows the plain picture and hides the animations and the banner.
            GlideUtil.showImg(activity, adIconListBean.getIconUrl(), floaticon_btn);
            floaticon_btn.setVisibility(View.VISIBLE);
            floaticon_btn_2.setVisibility(View.GONE);
            svgaDan.setVisibility(View.GONE);
            svgaDanB.setVisibility(View.GONE);
            xBannerF.setVisibility(View.GONE);
        }
        // Clears a collapsed scroll so the new content is fully in view.
        view.setScrollX(0);
    }

    /**
     * Going back to the default picture with a null bean lets the collapse timer run again on the
     * next show, tap or drag.
     */
    public void clearImage() {
        adIconListBean = null;
        floaticon_btn_2.setVisibility(View.GONE);
        floaticon_btn.setImageResource(R.mipmap.ic_dan);
        floaticon_btn.setVisibility(View.VISIBLE);
        svgaDan.setVisibility(View.GONE);
        svgaDanB.setVisibility(View.GONE);
        xBannerF.setVisibility(View.GONE);
    }

    private void initBannerF(AdIconListBean adIconListBean) {
        List<UrlBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(adIconListBean.getLivePicUrl())) {
            xBannerF.setVisibility(View.GONE);
            return;
        } else {
            xBannerF.setVisibility(View.VISIBLE);
        }

        // String.split drops trailing empty strings, so "a,b," yields two pages, while ",a" keeps
        // an empty first URL.
        List<String> collect = Arrays.asList(adIconListBean.getLivePicUrl().split(","));
        for (String str : collect) {
            UrlBean urlBean = new UrlBean();
            urlBean.setUrl(str);
            list.add(urlBean);
        }
        // Disables swiping by hand on the banner.
        xBannerF.setUserInputEnabled(false);

        xBannerF.setAdapter(new BannerImageAdapter<UrlBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                //  圆形图片
                GlideUtil.showImgCircle(activity, data.getUrl(), holder.imageView);
            }
        })
                .addBannerLifecycleObserver((LifecycleOwner) activity)
                .setIndicator(new CircleIndicator(activity));


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On press, the full static icon is restored unless an ad of icon type 1 is
                // showing; with no bean at all it is restored as well.
                if (adIconListBean != null) {
                    if (adIconListBean.getIconType() != 1) {
                        floaticon_btn.setVisibility(View.VISIBLE);
                        floaticon_btn_2.setVisibility(View.GONE);
                    }
                }else {
                    floaticon_btn.setVisibility(View.VISIBLE);
                    floaticon_btn_2.setVisibility(View.GONE);
                }

                //  获取相对View的坐标，即以此View左上角为原点
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();

                ScrollX = view.getScrollX();
                view.setScrollX(0);

                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();

                if (isScroll) {

                    updateViewPosition();
                } else {
                    // Dragging starts only past a third of the density size on either axis, e.g.
                    // 96 px at 320 dpi gives 32 px.
                    if (Math.abs(mTouchStartX - event.getX()) > dpi / 3 || Math.abs(mTouchStartY - event.getY()) > dpi / 3) {

                        updateViewPosition();
                    } else {
                        // Returning true keeps the gesture coming to this view while the move is
                        // still under the threshold.
                        return true;
                    }
                }

                isScroll = true;
                break;
            case MotionEvent.ACTION_UP:

                if (isScroll) {

                    autoView();
                    // The collapse countdown restarts only when no ad bean is set.
                    if (adIconListBean == null) {
                        countDownTimer.start();
                    }
                } else {
                    // A collapsed icon had a non-zero scroll, so this press only restores it
                    // without reporting a click.
                    if (ScrollX == 0) {
                        clickView();
                    }

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (adIconListBean == null) {
                        countDownTimer.start();
                    }
                }

                isScroll = false;
                mTouchStartY = mTouchStartX = 0;
                break;
        }
        return true;
    }

    private void autoView() {

        int location[] = new int[2];
        this.getLocationOnScreen(location);
        // Snaps to the side the view's centre is nearer to: with a 1080 px screen and a 200 px
        // view the cut is 540 - 100 = 440, so a view at x 300 goes left and one at x 600 goes
        // right.
        if (location[0] < screenWidth / 2 - this.getWidth() / 2) {
            updateViewPosition(LEFT);
        } else {
            updateViewPosition(RIGHT);
        }
    }

    private void updateViewPosition() {
        // No bounds check here: the window follows the finger, offset by where it was grabbed and
        // raised by a twenty-fifth of the screen height.
        wmParams.x = (int) (x - mTouchStartX);
        wmParams.y = (int) (y - mTouchStartY - (screenHeight / 25));
        wm.updateViewLayout(this, wmParams);
    }

    private void updateViewPosition(int position) {

        switch (position) {
            case LEFT:
                defPosition = LEFT;
                wmParams.x = 0;
                break;
            case RIGHT:
                defPosition = RIGHT;
                // The right snap leaves the density size as room, e.g. 1080 - 108 = 972 above 320
                // dpi.
                wmParams.x = screenWidth - dpi;
                break;
        }
        wm.updateViewLayout(this, wmParams);
    }

    private void initTimer() {
        countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isScroll) {
                    timeCancel();
                }

            }

            @Override
            public void onFinish() {
                try {

                    if (!isScroll) {
                        floaticon_btn.setVisibility(View.GONE);
                        floaticon_btn_2.setVisibility(View.VISIBLE);
                        // Collapses by scrolling the content three quarters of its width toward
                        // the docked edge; a positive scroll shifts content left and a negative
                        // one shifts it right. The integer steps for a 150 px view are 150 / 4 =
                        // 37, times 3 = 111.
                        if (defPosition == LEFT) {
                            view.setScrollX(view.getWidth() / 4 * 3);
                        } else {
                            view.setScrollX(-view.getWidth() / 4 * 3);
                        }
                        // The try swallows errors such as updating a view that is not currently in
                        // the window.
                        wm.updateViewLayout(view, wmParams);
                    } else {
                        timeCancel();
                    }
                } catch (Exception e) {
                }

            }
        };
        // When called from the constructor the bean is still null, so the timer always starts at
        // construction.
        if (adIconListBean != null) return;
        countDownTimer.start();
    }

    private void timeCancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Reports every tap to the listener, then restarts the collapse countdown only when no ad is
     * set.
     */
    public void clickView() {
        if (clickListener != null) {
            clickListener.clickListener();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adIconListBean != null) return;
        countDownTimer.start();
    }

    public void show() {
        try {

            // The showing flag keeps the view from being added twice; if addView fails, the error
            // is swallowed and showing stays false.
            if (!showing) {
                wm.addView(view, wmParams);
                timeCancel();
                showing = true;
                //  adIconListBean 不为空时不重新启动 timer
                if (adIconListBean != null) return;
                countDownTimer.start();
            }
        } catch (Exception e) {
        }
    }

    public void hide() {

        // Keeps the instance, unlike onRecovery, so show can add it again later.
        if (showing) {
            wm.removeView(view);
            timeCancel();
            showing = false;
        }
    }

    /**
     * Buckets density to a pixel size: up to 120 dpi gives 36, up to 160 gives 48, up to 240 gives
     * 72, up to 320 gives 96, and anything higher gives 108.
     */
    private int dpi(int dpi) {
        int size = 0;
        if (dpi <= 120) {
            size = 36;
        } else if (dpi <= 160) {
            size = 48;
        } else if (dpi <= 240) {
            size = 72;
        } else if (dpi <= 320) {
            size = 96;
        } else {
            size = 108;
        }
        return size;
    }
}
