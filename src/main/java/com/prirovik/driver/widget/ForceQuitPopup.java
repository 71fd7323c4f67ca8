/*
 * Centered notice that shows a title and content from a MessageExtraBean and then moves the app
 * back to login. onCreate binds the four views and sends both the close icon and the re-login
 * button through their own AndroidAOP click join points to the same onClose. onClose takes the
 * current Activity from AppManager and logs the user out if logged in. It then starts one-key
 * login on that Activity and dismisses the popup, logging and still dismissing when it fails.
 */
package com.prirovik.driver.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.LogUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;

public class ForceQuitPopup extends CenterPopupView {

    private Context mContext;
    private TextView tvTitle;
    private TextView tvContent;
    private ShapeTextView tvReLogin;
    private ImageView ivClose;

    /**
     * May be null; the title and content then keep whatever the layout shows.
     */
    MessageExtraBean curruntExtraBeanFQ;

    public ForceQuitPopup(Context mContext, MessageExtraBean curruntExtraBeanFQ) {
        super(mContext);
        this.mContext = mContext;
        this.curruntExtraBeanFQ = curruntExtraBeanFQ;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide tvTitle, tvContent, tvReLogin as a ShapeTextView and ivClose,
        // since onCreate uses them without null checks.
        return R.layout.popup_notification_msg_fq;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvReLogin = findViewById(R.id.tvReLogin);
        ivClose = findViewById(R.id.ivClose);
        if(curruntExtraBeanFQ!=null){
            tvTitle.setText(curruntExtraBeanFQ.getTitle());
            tvContent.setText(curruntExtraBeanFQ.getContent());
        }
        // The close icon runs the same onClose as re-login, so closing the notice also logs out
        // and starts one-key login.
        ivClose.setOnClickListener(new View.OnClickListener() {
            // Join point cached per listener instance; volatile so the double-checked build
            // publishes it fully set up.
            private volatile AndroidAopJoinPoint onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOP")
            public final void onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOP(View v) {
                onClose();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // 点击经由AOP切点（点击埋点）执行
                    if (onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOPField == null) {
                        // Locks on the listener instance so racing first clicks create only one
                        // point.
                        synchronized (this) {
                            if (onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOPField == null) {
                                // The first string matches the Invoke class name with underscores
                                // for package dots; keep both in step when renaming.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ForceQuitPopup$1$Invokedca0c28a23b44c0db12d99aed4a70b61",
                                        getClass(), "onClick",
                                        "onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The body runs only through the join point; onClick never calls onClose
                    // directly.
                    onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable throwable) {
                    // rethrow never returns; throw only lets this path end.
                    throw rethrow(throwable);
                }
            }

            // 不包装地重新抛出异常
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException here, so the unchecked cast lets checked
                // throwables out as they are.
                throw (T) thrown;
            }
        });
        // Re-login button, wired like the close icon but to its own body and Invoke class.
        tvReLogin.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOP")
            public final void onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOP(View v) {
                onClose();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // 点击经由AOP切点（点击埋点）执行
                    if (onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ForceQuitPopup$2$Invokeb0426ddcd136f831017e00d5175f7b2f",
                                        getClass(), "onClick",
                                        "onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // 不包装地重新抛出异常
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
    /**
     * Every exit calls dismiss(): the early return, the normal end and each of the three catch
     * blocks. Errors are not caught and skip the dismiss.
     */
    private void onClose() {
        try {
            // 获取当前Activity
            Activity currentActivity = AppManager.getAppManager().currentActivity();

            // 增强空指针检查
            if (currentActivity == null ||
                    currentActivity.isFinishing() ||
                    currentActivity.isDestroyed()) {
                // With no usable Activity nothing else runs: the user stays logged in, and the
                // popup only closes.
                LogUtils.e("当前无可用Activity，无法执行重登录操作");
                dismiss(); // 关闭弹窗
                return;
            }

            // 先退出当前用户
            if (UserUtil.getInstance().isLogin()) {
                // Logout runs only for a logged-in user and always before the one-key login init
                // below.
                LogUtils.e("用户已登录，执行登出操作");
                UserUtil.getInstance().logout();
            }

            // 重新初始化一键登录
            LogUtils.e("执行一键登录初始化");
            // The current Activity goes to getInstance; a null result is logged and the popup
            // still closes.
            OneKeyLoginUtil oneKeyLoginUtil = OneKeyLoginUtil.getInstance(currentActivity);

            if (oneKeyLoginUtil != null) {
                oneKeyLoginUtil.init();
            } else {
                LogUtils.e("获取OneKeyLoginUtil实例失败");
            }

            // Dismissed only after logout and init have returned, so the popup stays on screen
            // while they run.
            dismiss(); // 关闭弹窗
        } catch (NullPointerException e) {
            // The NullPointerException and IllegalStateException branches differ from the general
            // Exception branch only in their log prefix.
            LogUtils.e("空指针异常: " + e.getMessage());
            e.printStackTrace();
            dismiss();
        } catch (IllegalStateException e) {
            LogUtils.e("状态异常: " + e.getMessage());
            e.printStackTrace();
            dismiss();
        } catch (Exception e) {
            LogUtils.e("未知异常: " + e.getMessage());
            e.printStackTrace();
            dismiss();
        }
    }
}
