/*
 * Shows and manages three withdrawal accounts: a bank card, a WeChat binding and an Alipay
 * binding, each with a prompt view shown when unbound and a detail view shown when bound. initData
 * decides the bank section from the card passed in, or from one fetched from the server, and then
 * loads WeChat and Alipay status. Each bind or unbind action calls its endpoint and then refetches
 * that account's status so the views flip. The card is edited in CardActivity and comes back
 * through onActivityResult, and the shared intent field carries the latest shown card back to this
 * screen's caller when it finishes.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AliBean;
import com.prirovik.driver.bean.AliInfoBean;
import com.prirovik.driver.bean.AliInfoOkBean;
import com.prirovik.driver.bean.AuthResult;
import com.dalriza.common.bean.BankCardBean;
import com.prirovik.driver.bean.WeiXinBean;
import com.prirovik.driver.utils.OrderInfoUtil2_0;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CardZhangHu extends BaseActivity {
    @BindView(R.id.bankview)
    TextView bankview;
    @BindView(R.id.bankview1)
    LinearLayout bankview1;

    @BindView(R.id.et_bank)
    TextView et_bank;
    @BindView(R.id.et_code)
    TextView et_code;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_address)
    TextView et_address;


    @BindView(R.id.wxview)
    TextView wxview;
    @BindView(R.id.wxview1)
    LinearLayout wxview1;

    @BindView(R.id.wxnicheng)
    TextView wxnicheng;
    @BindView(R.id.wxid)
    TextView wxid;


    @BindView(R.id.zhifubao)
    TextView zhifubao;
    @BindView(R.id.zhifubao1)
    LinearLayout zhifubao1;

    @BindView(R.id.xingming)
    TextView xingming;
    @BindView(R.id.zhanghao)
    TextView zhanghao;

    /**
     * Card shown in the bank section; it is replaced by the extras, the server fetch or the edit
     * screen's result, and may be null.
     */
    BankCardBean bankCardBean = new BankCardBean();
    /**
     * Result handed to the caller by the back key, title action 2 and a successful WeChat save;
     * setBankUI stores the current card in it under bankCardBean.
     */
    Intent intent = new Intent();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardzhanghu;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // A missing bankCardBean extra leaves the field null, which initData treats the same as a
        // card with an empty number.
        bankCardBean = (BankCardBean) extras.getSerializable("bankCardBean");
    }

    @Override
    protected void onTitleListener(View v, int action, String content) {
        // Action 2 from the title bar exits the same way as the back key and returns the shared
        // intent.
        if (action == 2) {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, so the caller reads the card from the intent extra, which is
        // absent if no card with a number was ever shown.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
        // The server is asked only when no usable card came in; until its reply arrives the bind
        // prompt stays visible, and a reply without a number leaves it visible.
        if (bankCardBean == null || TextUtils.isEmpty(bankCardBean.getNumber())) {
            bankview.setVisibility(View.VISIBLE);
            bankview1.setVisibility(View.GONE);
            getData();
        } else {
            setBankUI();
        }
        // The WeChat and Alipay status requests run whichever bank branch was taken and may
        // complete in any order, since each touches only its own views.
        getDataWX();
        getZhiFuBao();
    }

    @OnClick({R.id.tv_ok, R.id.tv_ok1, R.id.jiebang, R.id.tv_ok2, R.id.jiebangali})
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the current card to CardActivity; request code 11 is what onActivityResult
            // matches to pick up the edited card.
            case R.id.tv_ok1://银行
                // Proceeds only when ClickUtils.isFastClick() returns true, as do the other two
                // bind actions; the two unbind actions skip this check and go straight to a
                // confirmation dialog.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bankCardBean", bankCardBean);
                    ActivityRouter.startActivityForResult(this, CardActivity.class, 11, bundle);
                }
                break;
            case R.id.tv_ok://授权
                // WeChat binding starts only after the user confirms this dialog.
                if (ClickUtils.isFastClick()) {
                    new XPopup.Builder(mContext)
                            .asConfirm("", "授权绑定微信钱包", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    WXShouQuan();
                                }
                            }).show();
                }
                break;
            case R.id.jiebang:
                new XPopup.Builder(mContext)
                        .asConfirm("", "解绑微信钱包？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UnWXShouQuan();
                            }
                        }).show();
                break;
            case R.id.tv_ok2://授权
                if (ClickUtils.isFastClick()) {
                    aliShouQuan();
                }
                break;
            case R.id.jiebangali:
                new XPopup.Builder(mContext)
                        .asConfirm("", "解绑支付宝钱包？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UnAliShouQuan();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Message.what tag used to hand the Alipay authorization result from the worker thread to
     * mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main looper and handleMessage may update views and start further requests.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // The credentials are sent to the server only when resultStatus is 9000 and
                    // the result code is 200; statuses 4000, 6001 and 6002 show a system error,
                    // cancelled or network error toast, and any other status is dropped without
                    // feedback.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        setAliInfo(authResult);
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtil.show("系统异常");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show("取消授权");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.show("网络连接出错");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void aliShouQuan() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/Withdraw/getAliAuthParams", params, new JsonCallback<ResponseBean<AliInfoBean>>() {
            @Override
            public void onSuccess(final ResponseBean<AliInfoBean> response) {
                // The four server-supplied values become an authorization map and then the order
                // string that AuthTask.authV2 consumes.
                Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(response.getData().getPid(), response.getData().getApp_id(), response.getData().getTarget_id(), response.getData().getSign_type());
                String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);
                Runnable authRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(CardZhangHu.this);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(info, true);

                        // authV2 blocks this worker thread until the user finishes; its raw result
                        // map is then posted to mHandler so it is handled on the main thread.
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }
        });
    }

    private void setAliInfo(AuthResult authResult) {
        Map<String, String> params = new HashMap<>();
        // Sends the user id, auth code and open id from the successful AuthResult; on success the
        // Alipay section is refetched so it can switch to the bound view.
        params.put("ali_user_id", authResult.getUserId());
        params.put("ali_auth_code", authResult.getAuthCode());
        params.put("ali_open_id", authResult.getAlipayOpenId());
        OkUtil.post("/api/Withdraw/setAliInfos", params, new JsonCallback<ResponseBean<AliInfoOkBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<AliInfoOkBean> response) {
                ToastUtil.success("保存成功");
                getZhiFuBao();
            }
        });
    }

    private void UnWXShouQuan() {
        // Local unbinding comes first: any valid WeChat authorization held by ShareSDK is removed
        // before the server is told to drop the openid.
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(this);
        if (weixin.isAuthValid()) {
            weixin.removeAccount(true);
        }

        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/withdraw/unbindWxOpenid", params, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<JSONObject> response) {
                // Refetching status lets the section fall back to the bind prompt once the server
                // no longer reports an openid.
                getDataWX();
            }
        });
    }

    private void UnAliShouQuan() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/Withdraw/unbindAliAccount", params, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<JSONObject> response) {
                // Refetching lets the section follow whatever Alipay binding the server now
                // reports.
                getZhiFuBao();
            }
        });
    }

    private void WXShouQuan() {
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(this);
        // Any valid stored authorization is removed first, so binding always starts from an
        // unauthorized state.
        if (weixin.isAuthValid()) {
            weixin.removeAccount(true);
        }
        weixin.SSOSetting(false);  //设置false表示使用SSO授权方式
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The user info map is expected to carry openid and nickname; their string forms
                // go to submit, which saves them and closes this screen.
                submit(hashMap.get("openid").toString(), hashMap.get("nickname").toString());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors are only printed and a cancel does nothing, so the user sees no on-screen
                // feedback in either case.
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        }); // 设置授权回调
        // Starts the request whose result arrives in the listener set above.
        weixin.showUser(null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 11 replaces the card, and setBankUI ignores it if it
        // has no number.
        if (resultCode == RESULT_OK && requestCode == 11) {
            bankCardBean = (BankCardBean) data.getSerializableExtra("bankCardBean");
            setBankUI();
        }
    }

    private void setBankUI() {
        // A null card or empty number leaves the section and the result intent untouched.
        if (bankCardBean == null || TextUtils.isEmpty(bankCardBean.getNumber())) {
            return;
        }
        // Storing the card in the result intent here means later exits return the card the screen
        // last showed.
        intent.putExtra("bankCardBean", bankCardBean);
        et_bank.setText(bankCardBean.getBankname());
        et_code.setText("卡号：" + bankCardBean.getNumber());
        et_name.setText("用户名：" + bankCardBean.getName());
        et_address.setText("开户行：" + bankCardBean.getSubbranch());
        bankview.setVisibility(View.GONE);
        bankview1.setVisibility(View.VISIBLE);
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/order/driverBankInfo", params, new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<BankCardBean> response) {
                // The server's card replaces the field even when it has no number, in which case
                // setBankUI changes nothing.
                bankCardBean = response.getData();
                setBankUI();
            }
        });
    }

    private void getZhiFuBao() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/Withdraw/getAliInfo", params, new JsonCallback<ResponseBean<AliBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliBean> response) {
                // An empty Alipay nickname counts as unbound and shows the prompt; otherwise the
                // detail view is filled with the name and open id.
                if (TextUtils.isEmpty(response.getData().getAli_nick_name())) {
                    zhifubao.setVisibility(View.VISIBLE);
                    zhifubao1.setVisibility(View.GONE);
                } else {
                    zhifubao.setVisibility(View.GONE);
                    zhifubao1.setVisibility(View.VISIBLE);
                    xingming.setText("支付宝姓名：" + response.getData().getAli_nick_name());
                    zhanghao.setText("Open ID：" + response.getData().getAli_open_id());
                }

            }
        });
    }

    private void getDataWX() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/withdraw/getWxAppOpenid", params, new JsonCallback<ResponseBean<WeiXinBean>>() {
            @Override
            public void onSuccess(ResponseBean<WeiXinBean> response) {
                // Binding is judged by the openid alone: an empty one shows the prompt, otherwise
                // the nickname and openid are displayed.
                if (TextUtils.isEmpty(response.getData().getOpenid())) {
                    wxview.setVisibility(View.VISIBLE);
                    wxview1.setVisibility(View.GONE);
                } else {
                    wxview.setVisibility(View.GONE);
                    wxview1.setVisibility(View.VISIBLE);
                    wxnicheng.setText("微信昵称：" + response.getData().getWxnickname());
                    wxid.setText("Open ID：" + response.getData().getOpenid());
                }
            }
        });
    }

    private void submit(String openid, String nickname) {
        Map<String, String> params = new HashMap<>();
        params.put("openid", openid);
        params.put("nickname", nickname);
        // Unlike the Alipay flow, success does not refetch status; it returns the shared intent
        // and finishes the screen.
        OkUtil.post("/api/withdraw/setWxAppOpenid", params, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<JSONObject> response) {
                ToastUtil.success("保存成功");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
