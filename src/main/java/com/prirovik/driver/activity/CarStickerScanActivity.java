/*
 * Scans a car-sticker QR code with the camera, posts its text to the server for parsing and
 * branches on the returned flag. onScanResultCallback switches frame analysis off, and only scanDo
 * turns it back on, from popup buttons, so one decoded code is handled at a time. Flag 1 asks for
 * confirmation and then posts a bind request. Flags 2 and 3 show the server's failure text. Other
 * flags and parse errors open QrCodeDetailActivity with the raw text. The parse result is kept in
 * parseQrCodeBean for the confirm handler.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.king.zxing.CaptureActivity;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ParseQrCodeBean;
import com.prirovik.driver.widget.XTipCenterScanPopup;

import java.util.HashMap;
import java.util.Map;

public class CarStickerScanActivity extends CaptureActivity {

    protected CommonTitleBar mTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eyes.setStatusBarTextColor(this, false);

        mTitleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    onBackPressed();
                }
            }
        });

        // Each successful decode is signalled with a beep and a vibration through these CameraScan
        // settings.
        getCameraScan().setPlayBeep(true)
                .setVibrate(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_sticker_scan;
    }

    /**
     * 扫描处理
     */
    public void scanDo() {
        // Re-enables frame analysis after onScanResultCallback turned it off; every resume path in
        // this class goes through here.
        getCameraScan().setAnalyzeImage(true);
    }

    @Override
    public boolean onScanResultCallback(com.google.zxing.Result result) {
        // Analysis stops before the network call so later camera frames cannot start more parse
        // requests while a request or popup is pending.
        getCameraScan().setAnalyzeImage(false);
        parseQrCode(result.getText());
        // Returning true marks the result as consumed by this override, so the base activity's
        // default result handling is skipped.
        return true;
    }

    /**
     * Holds the last non-null parse response so the confirm callback can read its QR code number;
     * each successful parse with data overwrites it.
     */
    ParseQrCodeBean parseQrCodeBean;

    /**
     * 获取二维码信息
     */
    void parseQrCode(String qrCode) {
        Map<String, String> requestBody = new HashMap<>();
        // The parse request sends the scanned text under "code", while bindQrCode sends the parsed
        // number under "qrCode".
        requestBody.put("code", qrCode);
        OkUtil.post3("/active/carsticker/parseQrCode", requestBody, new JsonCallback<ResponseBean<ParseQrCodeBean>>() {
            @Override
            public void onSuccess(ResponseBean<ParseQrCodeBean> info) {
                // With null data nothing is shown and scanDo is never called, so analysis stays
                // off.
                if (info.getData() != null) {
                    parseQrCodeBean = info.getData();
                    // For flag 1 the message shows the code number and, only when the driver name
                    // is non-empty, a second line with that name; confirming binds and cancelling
                    // resumes scanning.
                    if (parseQrCodeBean.getFlag() == 1) {
                        String msg = "二维码编号：" + parseQrCodeBean.getQrCode();
                        if (!TextUtils.isEmpty(parseQrCodeBean.getDriverName())) {
                            msg = msg + "\n司机姓名：" + parseQrCodeBean.getDriverName();
                        }
                        new XPopup.Builder(CarStickerScanActivity.this)
                                .asCustom(new XTipCenterScanPopup(CarStickerScanActivity.this, "确认是否绑定此二维码",
                                        msg, "取消", "确认",
                                        new XTipCenterScanPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {
                                                // Reading the field here is consistent because
                                                // analysis is off while the popup is open, so no new
                                                // parse can replace parseQrCodeBean first.
                                                bindQrCode(parseQrCodeBean.getQrCode());
                                            }

                                            // Cancelling skips the bind and resumes scanning.
                                            @Override
                                            public void cancel() {
                                                scanDo();
                                            }
                                        }))
                                .show();
                    } else if (parseQrCodeBean.getFlag() == 2) {
                        new XPopup.Builder(CarStickerScanActivity.this)
                                .asCustom(new XTipCenterScanPopup(CarStickerScanActivity.this, "提示",
                                        parseQrCodeBean.getFailDesc(), "", "我知道了",
                                        new XTipCenterScanPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {
                                                scanDo();
                                            }

                                            @Override
                                            public void cancel() {
                                            }
                                        }))
                                .show();
                    } else if (parseQrCodeBean.getFlag() == 3) {
                        new XPopup.Builder(CarStickerScanActivity.this)
                                .asCustom(new XTipCenterScanPopup(CarStickerScanActivity.this, "提示",
                                        parseQrCodeBean.getFailDesc(), "", "我知道了",
                                        new XTipCenterScanPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {
                                                scanDo();
                                            }

                                            @Override
                                            public void cancel() {
                                            }
                                        }))
                                .show();
                    } else {
                        // Any other flag value toasts failDesc and opens QrCodeDetailActivity with
                        // the raw scanned text under the key "text".
                        ToastUtil.show(parseQrCodeBean.getFailDesc());

                        Bundle bundle = new Bundle();
                        bundle.putString("text", qrCode);
                        ActivityRouter.startActivity(CarStickerScanActivity.this, QrCodeDetailActivity.class, bundle);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                // Base error handling runs first, then the same detail-screen fallback as an
                // unknown flag, again with the unparsed scanned text.
                super.onError(e);
                Bundle bundle = new Bundle();
                bundle.putString("text", qrCode);
                ActivityRouter.startActivity(CarStickerScanActivity.this, QrCodeDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 绑定二维码
     */
    void bindQrCode(String qrCode) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("qrCode", qrCode);
        OkUtil.post("/active/carsticker/bindQrCode", requestBody, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> info) {
                // On success the server's msg is shown, and its OK button resumes scanning for the
                // next sticker.
                new XPopup.Builder(CarStickerScanActivity.this)
                        .asCustom(new XTipCenterScanPopup(CarStickerScanActivity.this, "提示",
                                info.getMsg(), "", "我知道了",
                                new XTipCenterScanPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        scanDo();
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                }))
                        .show();
            }

            @Override
            protected void onError(Exception e) {
                // A MyException carries a server error bean whose msg is shown with the same
                // resume-on-OK popup; other exceptions get only the base handling, with no scanDo
                // call, so analysis stays off.
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    new XPopup.Builder(CarStickerScanActivity.this)
                            .asCustom(new XTipCenterScanPopup(CarStickerScanActivity.this, "提示",
                                    myException.getErrorBean().getMsg(), "", "我知道了",
                                    new XTipCenterScanPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            scanDo();
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    }))
                            .show();
                } else {
                    super.onError(e);
                }
            }
        });
    }

}
