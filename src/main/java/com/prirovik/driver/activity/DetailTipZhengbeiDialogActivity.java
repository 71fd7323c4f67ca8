/*
 * Shows a window where a vehicle curb weight is entered and confirmed, with an optional image
 * loaded from an intent extra. onCreate sizes the window, reads two extras, fills the views and
 * installs two click listeners. Each listener's onClick lazily builds an AndroidAopJoinPoint, so
 * the click passes through the matched aspect before the renamed body runs. Submit checks the text
 * and calls vehicleCurbWeight, which posts the value and then closes the activity whether the
 * request succeeds or fails. The close icon only finishes the activity.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.R;

public class DetailTipZhengbeiDialogActivity extends Activity {

    ImageView ivImg;
    LinearLayout llBg;
    EditText etText;
    /**
     * Both hold intent extras; an empty string means the extra was absent, because getString falls
     * back to the empty default.
     */
    private String drivingPermitSecond = "";
    private String vehicleCurbWeight = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tip_zhengbei_dialog);
        // The window is the display width minus 100 pixels wide and the full display height tall;
        // for example, a 1080x2340 display gives a 980x2340 window.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth() - 100;
        p.height = d.getHeight();
        getWindow().setAttributes(p);
        // getExtras returns null when the intent carries no extras, so callers must start this
        // activity with a bundle.
        Bundle bundle = getIntent().getExtras();
        drivingPermitSecond = bundle.getString("drivingPermitSecond", "");
        vehicleCurbWeight = bundle.getString("vehicleCurbWeight", "");
        ivImg = (ImageView) findViewById(R.id.ivImg);
        llBg = (LinearLayout) findViewById(R.id.llBg);
        etText = (EditText) findViewById(R.id.etText);
        // When an image URL is present, the image view takes the place of the llBg layout and
        // GlideUtil loads the image into it; otherwise the layout's own visibilities stay.
        if (!TextUtils.isEmpty(drivingPermitSecond)) {
            ivImg.setVisibility(View.VISIBLE);
            llBg.setVisibility(View.GONE);
            GlideUtil.showImg(this, drivingPermitSecond, ivImg);
        }
        if (!TextUtils.isEmpty(vehicleCurbWeight)) {
            // Prefills the field and puts the cursor at the trimmed length, so for "1500" the
            // cursor sits after the last digit.
            etText.setText(vehicleCurbWeight);
            etText.setSelection(etText.getText().toString().trim().length());
        }

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            // Holds the join point once it is built; volatile, so the double-checked lock in
            // onClick never reads a half-built object.
            private volatile AndroidAopJoinPoint onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOPField;

            // The original click body, kept under a fixed name so the join point can call it by
            // the name it was given.
            @AopKeep(keepName = "onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOP")
            public final void onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOP(View v) {
                // Input made only of whitespace counts as empty: a toast is shown and nothing is
                // sent.
                if (TextUtils.isEmpty(etText.getText().toString().trim())) {
                    ToastUtil.show("请输入整备质量");
                    return;
                }
                // Trims again, so surrounding spaces are never sent; for example, " 1500 " goes
                // out as 1500.
                vehicleCurbWeight(etText.getText().toString().trim());
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // 懒加载 AOP 切点，点击先经 TrackOnClickMatch 处理，再执行原方法
                    if (onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOPField == null) {
                        // The second null check, made under the lock, stops two racing clicks from
                        // each building a join point.
                        synchronized (this) {
                            if (onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_DetailTipZhengbeiDialogActivity$1$Invoke1f34b72cfe0d7f1d1fbe3f118206f768",
                                        getClass(), "onClick",
                                        "onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOP", false, this);
                                // The cut-match class list, argument type, parameter name and void
                                // return describe onClick(View) to the matching aspect.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // No invoker: it would have to name this anonymous class. The join point runs the body by the method name given above.
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the matched aspect and then the body, with the clicked View as the only
                    // argument.
                    onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows any Throwable unchanged, checked ones included, without declaring
                    // it; rethrow$ never returns, so this throw only satisfies the compiler.
                    throw rethrow$(undeclared$);
                }
            }

            // T is inferred as RuntimeException at the call site, so the unchecked cast lets a
            // checked exception leave a method that declares none.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The close-icon listener is wrapped the same way, and its body just finishes the
        // activity.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOP")
            public final void onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOP(View v) {
                finish();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The same lazy, double-checked join point setup as the submit listener, with
                    // this listener's own invoker key and body name.
                    if (onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_DetailTipZhengbeiDialogActivity$2$Invoke11e81e929235e6049acb4792562645ff",
                                        getClass(), "onClick",
                                        "onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Sends the value URL-encoded in the query string with no body; for example, "1500 kg" goes as
     * vehicleCurbWeight=1500%20kg. The activity closes on success, and also on failure after
     * super.onError runs, so there is no retry here.
     */
    private void vehicleCurbWeight(String s) {
        OkUtil.post("/api/auth/driver/vehicleCurbWeight/confirm?vehicleCurbWeight=" + Uri.encode(s), null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                finish();
            }
        });
    }
}
