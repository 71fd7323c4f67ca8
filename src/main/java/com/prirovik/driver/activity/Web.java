/*
 * Hosts a web page, or inline HTML when no URL is given, in an AgentWeb container under a native
 * title bar. It also exposes a "supportJs" JavaScript bridge through which the page can close the
 * screen, open sign-in or payment, open a native screen, reach customer service or hand off to a
 * companion app. The static starters pack title, url, html, showTitleBar and an optional
 * activityId into a Bundle that initView reads, and initData then builds the web view from those
 * fields. When activityId is not "0", a share button is shown and activityInfo fetches the data
 * that shareDialog needs. Page file inputs run onShowFileChooser → uploadPicture → album or camera
 * → onActivityResult, which answers the pending callback once.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mob.MobSDK;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ActivityInfoBean;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.DownloadPopup;
import com.prirovik.driver.widget.XTipCenterPopup;
import com.prirovik.driver.widget.XpoSelectImgPopup;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 网页加载
 */
public class Web extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // The layout must contain fl_web_content, which the BindView field below binds and
        // AgentWeb uses as its parent.
        return R.layout.activity_agentweb;
    }


    private String mTitle;
    private String mUrl;
    private String mHtml;
    /**
     * Volatile because onPageStarted writes it on the UI thread, while goNative reads it from the
     * thread that delivers JavaScript bridge calls.
     */
    private volatile String mPageUrl;
    /**
     * 是否显示标题栏
     */
    private boolean showTitleBar;

    /**
     * "0" means no activity: no share button is shown and no fetch is made. initView overwrites it
     * from the bundle with the same default.
     */
    String activityId = "0";
    View fenxiang;
    ActivityInfoBean activityInfoBean;

    /**
     * The keys must match those read in initView; activityId is not put, so the screen falls back
     * to "0" and shows no share button.
     */
    public static void startWebActivity(Context context, String title, String url, String html, boolean showTitleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivity(context, Web.class, bundle);
    }

    /** Pages that need a signed-in driver (needLogin) open sign-in instead when logged out. */
    public static void startWebActivity(Context context, String title, String url, String html, boolean showTitleBar, boolean needLogin) {
        if (needLogin && !UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(context).init();
            return;
        }
        startWebActivity(context, title, url, html, showTitleBar);
    }

    /**
     * Same bundle as startWebActivity, but the launch goes through ActivityRouter with
     * requestCode, so the caller's onActivityResult receives the outcome.
     */
    public static void startWebActivityForResult(Activity activity, String title, String url, String html, boolean showTitleBar, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivityForResult(activity, Web.class, requestCode, bundle);
    }

    /**
     * The only starter that passes activityId; any value other than "0" turns on the share button
     * and the activity info request.
     */
    public static void startWebActivityForResult2(Activity activity, String title, String url,String activityId, String html, boolean showTitleBar, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("activityId", activityId);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivityForResult(activity, Web.class, requestCode, bundle);
    }

    /** As startWebActivityForResult2; this screen reads neither the caller's class name nor isSend. */
    public static void startWebActivityForResult3(Activity activity, String title, String url, String activityId, String html, boolean showTitleBar, int requestCode, String className, boolean isSend) {
        startWebActivityForResult2(activity, title, url, activityId, html, showTitleBar, requestCode);
    }

    @BindView(R.id.fl_web_content)
    FrameLayout fl_web_content;
    protected AgentWeb mAgentWeb;

    /**
     * Exposes the center text view of the inherited mTitleBar, the same view that initData and
     * onReceivedTitle write the title into.
     */
    public TextView getMyTitle() {
        return mTitleBar.getCenterTextView();
    }
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Defaults of "" rather than null keep the later TextUtils.isEmpty checks and go(mUrl)
        // from seeing null.
        mTitle = bundle.getString("title", "");
        mUrl = bundle.getString("url", "");
        mHtml = bundle.getString("html", "");
        activityId =bundle.getString("activityId", "0");
        showTitleBar = bundle.getBoolean("showTitleBar", true);
        // For example, activityId "12" shows the share button and starts the request for activity
        // 12, while "0" leaves the title bar as it is.
        if(!"0".equals(activityId)){
            fenxiang = mTitleBar.getRightCustomView().findViewById(R.id.fenxiang);
            fenxiang.setVisibility(View.VISIBLE);
            fenxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // shareDialog runs only when ClickUtils.isFastClick() returns true for this
                    // tap.
                    if (ClickUtils.isFastClick()) {
                        shareDialog();
                    }
                }
            });

            // The request runs asynchronously, so a share tapped before it succeeds only shows the
            // "not finished" toast in shareDialog.
            activityInfo();
        }
    }

    @Override
    protected void onTitleListener(View view, int what, String nameOrId) {
        // 2 为标题栏左侧返回按钮
        if(what==2){
            // back() returns true when it could step back in the page's history; only when it
            // can't, or before mAgentWeb exists, does the screen close.
            if (mAgentWeb == null || !mAgentWeb.back()) {
                finish();
            }
        }
    }

    @Override
    protected void initData() {
        LogUtil.d(mUrl);
        // When the title bar is shown, the caller's title is used, or a generic label if it is
        // empty; onReceivedTitle may later replace the generic label with the page's own title.
        if (showTitleBar) {
            mTitleBar.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mTitle)) {
                mTitleBar.getCenterTextView().setText("网页");
            } else {
                mTitleBar.getCenterTextView().setText(mTitle);
            }
        } else {
            mTitleBar.setVisibility(View.GONE);
        }

        // The builder chain fixes the parent, progress bar, both clients, error layout, strict
        // security mode, ask-before-leaving behavior and unknown-URL interception before go(mUrl)
        // starts the first load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(fl_web_content, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认的进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(mUrl);
        // Inline HTML is used only when no URL was passed; it is loaded after go(), so it takes
        // over the web view with a null base URL.
        if (TextUtils.isEmpty(mUrl) && !TextUtils.isEmpty(mHtml))
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the WebView cache.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Registers this activity under the name supportJs, so page scripts can call only the
        // methods marked @JavascriptInterface.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("supportJs", this);
    }


    /**
     * 返回首页
     */
    @JavascriptInterface
    public void homeBack() {
        // Lets the page close this screen the same way the title bar's back button does when there
        // is no history.
        finish();
    }

    /**
     * 提示后打开车拖车用户端
     */
    @JavascriptInterface
    public void gotoCustomerNative() {
        // Asks for confirmation first; only selectOK continues to publishOrder, and cancel does
        // nothing.
        new XPopup.Builder(Web.this)
                .asCustom(new XTipCenterPopup(Web.this, "提示", "'车拖车司机'想要打开'车拖车'", "取消", "确定", new XTipCenterPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        publishOrder();
                    }

                    @Override
                    public void cancel() {
                    }
                })).show();
    }

    private void publishOrder() {
        // Three outcomes: the companion package is installed and gets launched; the launch throws
        // and the update popup appears; or it is missing and the user is offered an app-store page
        // or the download popup.
        PackageManager packageManager = this.getPackageManager();
        if (checkPackInfo(mContext, "com.prirovik.obnoren")) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo("com.prirovik.obnoren", 0);
                String activityName = "";
                // Installed builds with versionCode 172 or higher are started at the newer entry
                // class, lower ones at the older class name.
                if (packageInfo.versionCode >= 172) {
                    activityName = "com.prirovik.obnoren.newly.activity.NewMainActivity";
                } else {
                    activityName = "com.prirovik.obnoren.activity.MainActivity";
                }
                Intent intent = new Intent();
                // The receiving screen gets an "index" extra of 0 along with the explicit
                // component.
                intent.putExtra("index", 0);
                ComponentName componentName = new ComponentName("com.prirovik.obnoren", activityName);
                intent.setComponent(componentName);
                startActivity(intent);
            } catch (Exception e) {
                // Both popups are created once and kept in fields, so later taps show the same
                // instance again.
                if (updatePopup == null) {
                    updatePopup = (DownloadPopup) new XPopup.Builder(mContext).asCustom(new DownloadPopup(mContext, "您的车拖车用户端版本过低，是否下载最新版本？")).show();
                } else {
                    updatePopup.show();
                }
            }
        } else {
            // The store-page route is offered only when that store's package is installed;
            // otherwise the generic download popup is shown.
            if (checkPackInfo(mContext, "com.huawei.appmarket")) {
                new XPopup.Builder(mContext).asConfirm("", "您还未安装车拖车用户端，是否去华为应用市场安装？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        launchAppDetail("com.prirovik.obnoren", "com.huawei.appmarket");
                    }
                })
                        .show();
            } else {
                if (downloadPopup == null) {
                    downloadPopup = (DownloadPopup) new XPopup.Builder(mContext).asCustom(new DownloadPopup(mContext, "您还未安装车拖车用户端，是否下载安装？")).show();
                } else {
                    downloadPopup.show();
                }
            }
        }
    }

    DownloadPopup downloadPopup = null;
    DownloadPopup updatePopup = null;

    /**
     * Returns true only when getPackageInfo finds the package; NameNotFoundException leaves
     * packageInfo null, so the result is false.
     */
    private boolean checkPackInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 应用详情页
     *
     * @param packageName 包名
     * @param marketPkg   应用商店包名，为空时不指定应用商店
     */
    private void launchAppDetail(String packageName, String marketPkg) {
        try {
            // An empty package name returns without opening anything; an empty marketPkg only
            // skips setPackage, so any market handler may open the link.
            if (TextUtils.isEmpty(packageName)) return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK makes the store open in its own task; any exception, such as no app
            // handling market links, is caught and only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void wxService() {
        // Customer service starts only when ClickUtils.isFastClick() returns true, so repeated
        // page calls don't each start it.
        if (ClickUtils.isFastClick()){
            ServiceUtil.initYKF();
        }
    }

    /**
     * 跳转登录页
     */
    @JavascriptInterface
    public void gotoLogin() {
        OneKeyLoginUtil.getInstance(this).init();
    }

    @JavascriptInterface
    public void gotoPay(String svipid,String price) {
        Log.e("ctc", "123456");
        // An empty svipid stops here with a toast, before the user's auth status is read.
        if(TextUtils.isEmpty(svipid)){
            ToastUtil.show("请选黄金会员等级");
            return;
        }
        // Only auth status 3 opens PayMyActivity with svipid and price; any other value shows the
        // certification toast.
        if(UserUtil.getInstance().getUserBean().getAuth_status()==3){
            Bundle bundle = new Bundle();
            bundle.putString("svipid", svipid);
            bundle.putString("price",price);
            ActivityRouter.startActivity(mContext, PayMyActivity.class, bundle);
        }else{
            ToastUtil.show("请先进行司机认证再升级黄金会员");
        }
    }


    @JavascriptInterface
    public void goNative(String point) {
        // The call is ignored unless Web2.isSameOrigin accepts the page now loading, as recorded
        // in onPageStarted, against the URL this screen was opened with.
        if (!Web2.isSameOrigin(mPageUrl, mUrl)) return;
        // The target class name is built from this app's package, so point "MainActivity" becomes
        // "<package>.activity.MainActivity".
        ActivityRouter.toPoint(mContext, getPackageName() + ".activity." + point);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtil.d("shouldOverrideUrlLoading:" + request.getUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d("onPageStarted:" + url);
            // Records each new page's URL so goNative can check where the calling script was
            // loaded from.
            mPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }
    };

    /**
     * Two pending-upload slots: uploadMessage comes from the single-Uri openFileChooser overloads,
     * uploadMessageAboveL from onShowFileChooser. Each must receive exactly one onReceiveValue and
     * then be cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int REQUEST_CODE_ALBUM = 1;
    private final static int REQUEST_CODE_CAMERA = 2;
    private final static int REQUEST_CODE_PERMISSION_CAMERA = 3;

    /**
     * mCurrentPhotoPath is set by cameraType just before the camera starts; mLastPhotoPath is
     * copied from it only after a successful capture.
     */
    private String mCurrentPhotoPath, mLastPhotoPath;


    public void uploadPicture() {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new XpoSelectImgPopup(mContext, new XpoSelectImgPopup.SelectListener() {
                    @Override
                    public void selectOK(int state) {
                        // state 1 opens the album and state 2 the camera; any other state is a
                        // cancel, which answers the pending callbacks with null.
                        if (state == 1) {
                            chooseAlbumPic();
                        } else if (state == 2) {
                            // When a previous capture exists, its file is deleted on a worker
                            // thread and mHandler then starts the camera on the main thread;
                            // without a previous capture, the camera starts here after the
                            // permission check.
                            if (!TextUtils.isEmpty(mLastPhotoPath)) {
                                mThread = new Thread(() -> {
                                    File lastFile = new File(mLastPhotoPath);
                                    lastFile.delete();
                                    mHandler.sendEmptyMessage(1);
                                });
                                mThread.start();
                            } else {
                                //动态获取相机权限
                                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    StringBuilder fileName = new StringBuilder();
                                    // A random UUID gives each capture a new file name, so one
                                    // capture does not overwrite another.
                                    fileName.append(UUID.randomUUID()).append("_upload.png");
                                    cameraType(intent, fileName);
                                } else {
                                    String[] permissions = {Manifest.permission.CAMERA};
                                    requestRuntimePermisssions(permissions, new PermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            StringBuilder fileName = new StringBuilder();
                                            fileName.append(UUID.randomUUID()).append("_upload.png");
                                            cameraType(intent, fileName);
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedPermissions) {
                                            // On denial, only a toast is shown; the pending upload
                                            // callback is not answered here.
                                            ToastUtil.show("无拍照权限，将不能进行拍照操作");
                                        }
                                    });
                                }
                            }
                        } else {
                            // Answering null releases the page's file input; a WebView chooser
                            // callback that is never answered keeps later chooser requests from
                            // working.
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                                uploadMessage = null;
                            }
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            }
                        }
                    }
                }))
                .show();
    }

    private void takePhoto() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请选择拍照或录像");
        // Dismissing the dialog answers both pending callbacks with null, the same way
        // uploadPicture's cancel branch does.
        dialog.setOnCancelListener(dialogInterface -> {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        });
        dialog.setNegativeButton("拍照", (dialogInterface, which) -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            fileName.append(UUID.randomUUID()).append("_upload.png");
            cameraType(intent, fileName);
        });
        dialog.setPositiveButton("录像", (dialogInterface, which) -> {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            // EXTRA_VIDEO_QUALITY 1 asks the camera app for high-quality video; the file gets an
            // .mp4 name instead of .png.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            fileName.append(UUID.randomUUID()).append("_video.mp4");
            cameraType(intent, fileName);
        });
        dialog.create().show();
    }

    private void cameraType(Intent intent, StringBuilder fileName) {
        // The file lives in the app's own external Pictures directory, the one mLastPhotoPath
        // deletion also targets.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
        // Above Android N, the camera receives a content Uri from FileProvider under the authority
        // "<package>.fileprovider", which must match a provider declared with that authority;
        // older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            //是否有路径，没有的话创建
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            //授予读取Uri的权限
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //通过FileProvider创建一个content类型的Uri
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // Saved because a camera given EXTRA_OUTPUT writes to that file, and onActivityResult
        // rebuilds the result Uri from this path.
        mCurrentPhotoPath = file.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private Thread mThread;


    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title passed by the caller always wins; the page's own title is shown only when
            // none was given.
            if (showTitleBar) {
                if (!TextUtils.isEmpty(mTitle)) {
                    mTitleBar.getCenterTextView().setText(mTitle);
                } else {
                    mTitleBar.getCenterTextView().setText(title);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView this callback will be answered, which
            // onActivityResult or a cancel branch later does.
            uploadMessageAboveL = uploadMsg;
            uploadPicture();
            return true;
        }

        // The public overloads below are not overrides of the public WebChromeClient API; both
        // funnel into this one, which stores the single-Uri callback and opens the same picker.
        private void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadMessage = uploadMsg;
            uploadPicture();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg);
        }
    };

    /**
     * 跳转相册选取
     */
    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, or arriving with no pending callback, are ignored here
        // after the base class has handled them.
        if (requestCode != REQUEST_CODE_ALBUM && requestCode != REQUEST_CODE_CAMERA) return;
        if (uploadMessage == null && uploadMessageAboveL == null) return;
        // A cancelled or failed pick answers both callbacks with null; the RESULT_OK block below
        // then does not run.
        if (resultCode != RESULT_OK) {//未选择时回传空值
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
        if (resultCode == RESULT_OK) {
            Uri imageUri = null;
            switch (requestCode) {
                case REQUEST_CODE_ALBUM://相册返回
                    // The album returns its selection as the intent's data; with no intent,
                    // imageUri stays null.
                    if (data != null) imageUri = data.getData();
                    break;
                case REQUEST_CODE_CAMERA://相机返回
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        File file = new File(mCurrentPhotoPath);
                        Uri localUri = Uri.fromFile(file);
                        // The media-scanner broadcast makes the new capture visible to gallery
                        // apps.
                        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                        sendBroadcast(localIntent);
                        imageUri = Uri.fromFile(file);
                        mLastPhotoPath = mCurrentPhotoPath;
                    }
                    break;
            }
            // The legacy callback takes the Uri itself and the newer one takes a one-element
            // array; for example, a capture at path P answers Uri.fromFile(P) or
            // {Uri.fromFile(P)}.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(imageUri);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
                uploadMessageAboveL = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key goes to AgentWeb first, which uses back presses for page history; only unhandled
        // keys reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Page timers and media follow the activity's pause and resume through AgentWeb's
        // lifecycle wrapper.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // CookieManager is a single process-wide instance, so closing this screen clears cookies
        // for every WebView in the app, not just this one.
        CookieSyncManager.createInstance(this);  //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.removeAllCookie();// Removes all cookies.
        CookieSyncManager.getInstance().sync(); // forces sync manager to sync now
        // Clients are detached and JavaScript disabled before history, form data and cache are
        // cleared and AgentWeb is destroyed, so no late callbacks reach the finishing activity.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(null);
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(null);
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(false);
        mAgentWeb.getWebCreator().getWebView().clearHistory();
        mAgentWeb.getWebCreator().getWebView().clearFormData();
        mAgentWeb.getWebCreator().getWebView().clearCache(true);
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }


    @Override
    protected boolean useEventBus() {
        // Turns on event-bus delivery for this screen, which is what makes onEventComing receive
        // events.
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // An event with code 308 closes this screen; all other codes are left to the base class.
        if (event.getCode() == 308) {
            finish();
        }
    }

    void activityInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // A GET with no parameters, using the activity id in the path; activityInfoBean is set
        // only on success with non-null data, so a failed request leaves sharing blocked.
        OkUtil.get("https://api.towing.example/active/active/get/" + activityId, params, new JsonCallback<ResponseBean<ActivityInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActivityInfoBean> responseBean) {
                if (responseBean.getData() != null) {
                    activityInfoBean = responseBean.getData();
                }
            }
        });

    }

    /**
     * Created during activity construction, so it runs on the main thread; any message it receives
     * starts a fresh camera capture through cameraType.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            fileName.append(UUID.randomUUID()).append("_upload.png");
            cameraType(intent, fileName);
        }
    };

    void shareDialog() {

        // Sharing needs the fetched activity data; until activityInfo succeeds, the user only sees
        // a toast.
        if (activityInfoBean == null) {
            ToastUtil.show("网络请求未完成");
            return;
        }

        // For example, adLinkUrl "L" with activityId "12" gives "L?activeId=12&app=0", the link
        // used for sharing and for copy-link.
        String url = activityInfoBean.getAdLinkUrl()+ "?activeId="+activityId+"&app=0";
        OnekeyShare oks = new OnekeyShare();
        //分享标题
        oks.setTitle(activityInfoBean.getTitle());
        //titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl(activityInfoBean.getAdLinkUrlAndroid());
        //分享内容
        oks.setText(activityInfoBean.getTitleSecond());
        // Without a picture URL, the app launcher icon bitmap is shared as the image.
        if(TextUtils.isEmpty(activityInfoBean.getPicUrl())){
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            oks.setImageData(bitmap);
        }else{
            oks.setImageUrl(activityInfoBean.getPicUrl());
        }
        oks.setUrl(url);
        //显示一个自已定义的快捷分享入口
        oks.setCustomerLogo(BitmapFactory.decodeResource(MobSDK.getContext().getResources(), R.mipmap.ic_copy), "复制链接", new View.OnClickListener() {
            @Override public void onClick(View v) {
                ToastUtil.show("成功");
                ClipboardManager cmb = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                //  创建ClipData对象
                ClipData clipData = ClipData.newPlainText("URL",url);
                //  添加ClipData对象到剪切板中
                cmb.setPrimaryClip(clipData);
            }
        });
        //设置分享成功后不显示和这一次分享没关系的toast
        oks.setDisappearShareToast(true);
        // The share panel is shown with MobSDK's context, not this activity.
        oks.show(MobSDK.getContext());
    }
}
