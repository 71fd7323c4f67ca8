/*
 * Collects a six-digit secondary password on a custom on-screen keypad and forwards it, unchecked,
 * to SecPswdVerifyActivity for confirmation. initView links the six digit slots, hooks the keypad
 * grid and reads the action code from the launch bundle. Each keypad press then updates stringList
 * and the slots. The sixth digit hides the keypad, joins the digits into code and starts the
 * verify screen with the same bundle plus a "code" entry. The activity listens on the event bus
 * and closes itself when an event with code 304 arrives, which the verify screen posts after a
 * successful request.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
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
import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.widget.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SecPswdSetActivity extends BaseActivity {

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
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    private GridView gridView;
    /**
     * Key labels supplied by the keypad view, indexed by grid position; each map's "name" value is
     * the text appended when that key is pressed.
     */
    private ArrayList<Map<String, String>> valueList;

    /**
     * Digit slots in entry order, so index i shows the (i+1)th entered character; filled in
     * initView.
     */
    private TextView[] textViews = new TextView[6];

    /**
     * Characters entered so far, at most six; its size is also the index of the next empty slot.
     */
    private List<String> stringList = new ArrayList<>();

    private Animation enterAnim, exitAnim;
    /**
     * Read from the launch bundle; it selects the title text and whether leaving through the title
     * bar shows the give-up dialog.
     */
    int action = 0;
    Bundle bundle;
    String code;

    @Override
    protected void onEventComing(MessageEvent event) {
        // 304 is the event the verify screen posts after the server accepts the password, so this
        // screen closes too instead of staying beneath it.
        if(event.getCode()==304){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sec_pswd_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        textViews[0] = tv_code1;
        textViews[1] = tv_code2;
        textViews[2] = tv_code3;
        textViews[3] = tv_code4;
        textViews[4] = tv_code5;
        textViews[5] = tv_code6;
        // Reassigns the keypad from the same id. The keypad's value list, back button and grid are
        // all read from this instance.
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
        // The launch bundle is kept so the finished code can be added to it and passed on,
        // carrying action and any other entries to the next screen.
        this.bundle = bundle;
        action = bundle.getInt("action", 0);
        if (action == 408||action == 409||action == 410) {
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
                    // Shows the new digit in its slot and masks the one before, so only the latest
                    // digit is readable; after entering 1, 2, 3 the slots show *, *, 3.
                    textViews[stringList.size() - 1].setText(strName);
                    if (stringList.size() > 1)
                        textViews[stringList.size() - 2].setText("*");
                }
                // Once six characters are held, the keypad is hidden and the digits are
                // concatenated in entry order, e.g. 1,2,3,4,5,6 gives "123456".
                if (stringList.size() == 6) {
                    hideKeyboard();
                    code = "";
                    for (String c : stringList) {
                        code = code + c;
                    }
                    bundle.putString("code", code);
                    ActivityRouter.startActivity(mContext,SecPswdVerifyActivity.class,bundle);
                }
            } else {
                if (position == 11) {
                    if (stringList.size() > 0) {
                        // Removing the last entry shrinks the list so its new size points at the
                        // slot just vacated, which is then cleared; with nothing entered the press
                        // does nothing.
                        stringList.remove(stringList.size() - 1);
                        textViews[stringList.size()].setText("");
                    }
                }
            }
        }
    };

    @Override
    protected void onTitleListener(View view, int position, String title) {
        // Title bar position 2 leads out of the screen; for action 406 the user must confirm
        // through the dialog first.
        if (position == 2) {
            if (action == 406)
                showConfirm();
            else
                finish();
        }
    }

    @OnClick({R.id.ll_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_code:
                showKeyboard();
                break;
        }
    }


    private void showConfirm() {
        // Confirm dialog with no title; confirming finishes the activity, while cancelling leaves
        // the user on the screen to keep entering digits.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm(
                        "",
                        "不设置二级密码将导致资金不安全，并且不能完成司机认证",
                        "取消", "确定放弃",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, false
                ).show();
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back goes through the same dialog only when action is 1; every other action closes the
        // screen directly.
        if (action == 1)
            showConfirm();
        else
            finish();
    }

    private void showKeyboard() {
        // Only animates in when the keypad is not already showing, so repeated taps on the code
        // row don't restart the animation.
        if (virtualKeyboardView.getVisibility() != View.VISIBLE) {
            virtualKeyboardView.setFocusable(true);
            virtualKeyboardView.setFocusableInTouchMode(true);
            virtualKeyboardView.startAnimation(enterAnim);
            virtualKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    private void hideKeyboard() {
        // Plays the exit animation and hides the keypad at once, whether or not it was visible.
        virtualKeyboardView.startAnimation(exitAnim);
        virtualKeyboardView.setVisibility(View.GONE);
    }

    private void initAnim() {
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
    }

}
