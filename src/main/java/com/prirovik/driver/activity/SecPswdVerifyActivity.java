/*
 * Collects the secondary password a second time, compares it with the first entry passed in the
 * launch bundle and, if they match, sends it to the server. initView reads code, oldCode and
 * action from the bundle and hooks the same six-slot keypad used on the set screen. The sixth
 * digit hides the keypad and stores the joined digits in codeConfirm. Pressing the OK view calls
 * submit, which picks an endpoint and parameters from action. On success it shows a toast, posts
 * event 304 so the set screen closes, and finishes.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.widget.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecPswdVerifyActivity extends BaseActivity {

    @BindView(R.id.tv_code1)
    TextView tv_code1;
    @BindView(R.id.tv_code2)
    TextView tv_code2;
    @BindView(R.id.tv_code3)
    TextView tv_code3;
    @BindView(R.id.tv_code4)
    TextView tv_code4;
    @BindView(R.id.tv_code5)
    TextView tv_code5;
    @BindView(R.id.tv_code6)
    TextView tv_code6;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    private GridView gridView;
    private ArrayList<Map<String, String>> valueList;

    private TextView[] textViews = new TextView[6];

    private List<String> stringList = new ArrayList<>();

    private Animation enterAnim, exitAnim;
    Bundle bundle;
    /**
     * First entry, from the bundle's "code" key; empty if the key is absent.
     */
    String code = "";
    /**
     * Previous password from the bundle, sent only for action 408.
     */
    String oldCode = "";
    /**
     * Joined digits of this screen's entry; it stays empty until six digits have been typed, which
     * submit treats as incomplete input.
     */
    String codeConfirm = "";
    int action = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sec_pswd_verify;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        textViews[0] = tv_code1;
        textViews[1] = tv_code2;
        textViews[2] = tv_code3;
        textViews[3] = tv_code4;
        textViews[4] = tv_code5;
        textViews[5] = tv_code6;
        virtualKeyboardView = findViewById(R.id.virtualKeyboardView);
        valueList = virtualKeyboardView.getValueList();
        virtualKeyboardView.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
            }
        });

        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);
        initAnim();
        this.bundle = bundle;
        // The set screen forwards its own bundle, so code and action arrive here, along with
        // oldCode when that bundle held it; missing keys fall back to an empty string or 0.
        code = bundle.getString("code", "");
        oldCode = bundle.getString("oldCode", "");
        action = bundle.getInt("action", 0);
        // Actions 408, 409 and 410 share the alternative title text, matching the set screen.
        if (action == 408 || action == 409 || action == 410) {
            mTitleBar.getCenterTextView().setText("设置新二级密码");
        }
        mTitleBar.setBackgroundColor(0);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // key 9 is ignored, key 11 deletes the last digit
            if (position < 11 && position != 9) {
                String strName = valueList.get(position).get("name");
                if (stringList.size() < 6) {
                    stringList.add(strName);
                    // Same masking as on the set screen: only the newest slot shows its digit in
                    // clear.
                    textViews[stringList.size() - 1].setText(strName);
                    if (stringList.size() > 1)
                        textViews[stringList.size() - 2].setText("*");
                }
                // Unlike the set screen, completing the six digits only records codeConfirm;
                // nothing is sent until OK is pressed.
                if (stringList.size() == 6) {
                    hideKeyboard();
                    codeConfirm = "";
                    for (String c : stringList) {
                        codeConfirm = codeConfirm + c;
                    }
                }
            } else {
                if (position == 11) {
                    if (stringList.size() > 0) {
                        // Deleting shrinks the list so its new size indexes the slot to clear.
                        stringList.remove(stringList.size() - 1);
                        textViews[stringList.size()].setText("");
                    }
                }
            }
        }
    };


    @OnClick({R.id.ll_code, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_code:
                showKeyboard();
                break;
            case R.id.tv_ok:
                // submit runs only when ClickUtils.isFastClick() returns true; otherwise the tap
                // is dropped.
                if (ClickUtils.isFastClick())
                    submit();
                break;
        }
    }

    private void submit() {
        // The checks run in order: an empty confirmation stops with a prompt before the
        // comparison, so the mismatch toast appears only after six digits were entered.
        if (TextUtils.isEmpty(codeConfirm)) {
            ToastUtil.show("请再次输入6位密码");
            return;
        }
        // Exact string comparison: "123456" against "123465" fails and shows the mismatch toast.
        if (!codeConfirm.equals(code)) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        Map<String, String> param = new HashMap<>();
        // 406 and 407 post the same value as both password and confirmation to the set endpoint.
        if (action == 406 || action == 407) {
            param.put("secondaryPassword", code);
            param.put("secondaryPasswordComfirm", code);
            OkUtil.post("/api/user/setSecondaryPassword", param, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public Context showLoadingDialog() {
                    // The callback receives this activity as the context for its loading dialog
                    // while the request runs.
                    return mContext;
                }

                @Override
                public void onSuccess(ResponseBean<Object> data) {
                    ToastUtil.show("成功");
                    // Event 304 reaches the set screen, which finishes, and this screen then
                    // finishes too, so both leave the back stack.
                    postEvent(new MessageEvent<>(304));
                    finish();
                }
            });
        } else if (action == 408) {
            // 408 sends the old password with the new one to the change endpoint; oldCode is empty
            // when the bundle had no "oldCode".
            param.put("oldsecondarypassword", oldCode);
            param.put("newsecondarypassword", code);
            OkUtil.post("/api/user/changeSecondaryPassword", param, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }

                @Override
                public void onSuccess(ResponseBean<Object> data) {
                    ToastUtil.show("成功");
                    postEvent(new MessageEvent<>(304));
                    finish();
                }
            });
        } else if (action == 409) {
            param.put("secondaryPassword", code);
            param.put("secondaryPasswordComfirm", code);
            OkUtil.post("/api/user/setNewSecondaryPassword", param, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }

                @Override
                public void onSuccess(ResponseBean<Object> data) {
                    ToastUtil.show("成功");
                    postEvent(new MessageEvent<>(304));
                    finish();
                }
            });
        } else if (action == 410) {
            param.put("secondaryPassword", code);
            param.put("secondaryPasswordComfirm", code);
            OkUtil.post("/api/user/setNewSecondaryPassword", param, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }

                @Override
                public void onSuccess(ResponseBean<Object> data) {
                    ToastUtil.show("成功");
                    postEvent(new MessageEvent<>(304));
                    finish();
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    private void showKeyboard() {
        // Guarded by visibility so repeated taps on the code row do not restart the enter
        // animation.
        if (virtualKeyboardView.getVisibility() != View.VISIBLE) {
            virtualKeyboardView.setFocusable(true);
            virtualKeyboardView.setFocusableInTouchMode(true);
            virtualKeyboardView.startAnimation(enterAnim);
            virtualKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    private void hideKeyboard() {
        virtualKeyboardView.startAnimation(exitAnim);
        virtualKeyboardView.setVisibility(View.GONE);
    }

    private void initAnim() {
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
    }

}
