/*
 * Decides whether the user must accept the service agreement and privacy policy before going on,
 * and calls AgreementListener.agree() when the flow may continue. When the KEY_NOT_FIRST_MAIN
 * preference is not true, it shows a full-screen consent popup. Otherwise, for a logged-in user,
 * it asks the server which agreements are in state "2" and shows a combined popup when both are,
 * or fetches details and shows a single popup when one is; guests go straight on. Each consent
 * popup sends a decline to a tip popup whose choices exit the app or reopen the consent popup. An
 * accept goes to agree(), preceded by an agree request except for guests in the first-run and
 * combined popups, and a failed request still ends in agree(). checkAgree saves the context and
 * listener that the helper methods later use, so it must run before them.
 */
package com.prirovik.driver.utils;

import android.content.Context;

import com.dalriza.common.bean.AgreementBean;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.widget.AgreementFullScreenPopup;
import com.prirovik.driver.widget.AgreementPopup;
import com.prirovik.driver.widget.AgreementTipPopup;

import java.util.HashMap;
import java.util.List;

public class AgreementNewUtil {

    /**
     * Kept so the tip popup's return choice can show this same instance again instead of building
     * a new one.
     */
    AgreementFullScreenPopup agreementFullScreenPopup;
    /**
     * Shared by both helper methods, and each overwrites it with the popup it builds, so a tip
     * popup reopens the latest one.
     */
    AgreementPopup agreementPopup;
    /**
     * Set by checkAgree and read by the helpers, which run later from network callbacks; both stay
     * null until checkAgree runs.
     */
    Context mContext;
    AgreementListener mListener;

    /**
     * Returns a new instance on each call, not a shared one, so each flow keeps its own context,
     * listener and popups.
     */
    public static AgreementNewUtil getInstance() {
        return new AgreementNewUtil();
    }

    public void checkAgree(Context context, AgreementListener listener) {
        mContext = context;
        mListener = listener;
        //未同意协议
        if (!SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")) {
            // Shown while KEY_NOT_FIRST_MAIN is not true, whatever the login state; nothing in
            // this class sets that flag.
            agreementFullScreenPopup = (AgreementFullScreenPopup) new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasStatusBar(true)
                    .hasNavigationBar(false)
                    .enableDrag(false)
                    .asCustom(new AgreementFullScreenPopup(context,
                            "用户服务协议和隐私政策", "", "",
                            "《用户服务协议》", "《隐私政策》", new AgreementFullScreenPopup.SelectListener() {
                        @Override
                        public void selectOK(int status) {
                            // Judged by what each branch does, status 0 is the decline path and 1
                            // the accept path; any other value does nothing.
                            if (status == 0) {
                                new XPopup.Builder(context)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new AgreementTipPopup(context, "用户服务协议和隐私政策",
                                                new AgreementTipPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK(int status) {
                                                        if (status == 0) {
                                                            // Declining again on the tip popup exits the whole
                                                            // app, so agree() is never reached on this path.
                                                            AppManager.getAppManager().AppExit();
                                                        } else if (status == 1) {
                                                            // Reopens the stored full-screen popup, giving the
                                                            // user another chance to accept.
                                                            agreementFullScreenPopup.show();
                                                        }
                                                    }
                                                }))
                                        .show();
                            } else if (status == 1) {
                                // Guests continue at once, while logged-in users first record
                                // acceptance of all agreements; a failed request still ends in
                                // agree(), so a network error does not block them.
                                if (UserUtil.getInstance().isLogin()) {
                                    OkUtil.post("/api/agreement/agreementAgreeAll", null, new JsonCallback<ResponseBean<String>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<String> data) {
                                            listener.agree();
                                        }

                                        @Override
                                        protected void onError(Exception exception) {
                                            super.onError(exception);
                                            listener.agree();
                                        }
                                    });
                                } else {
                                    listener.agree();
                                }

                            }
                        }
                    })).show();
        } else {
            //已经同意协议
            if (UserUtil.getInstance().isLogin()) {
                // Sends an empty body, and the reply lists entries with a type, a state and an
                // update brief, which the loop below reads.
                OkUtil.post("/api/agreement/agreementLatestJudgment", new HashMap<>(),
                        new JsonCallback<ResponseBean<List<AgreementBean>>>() {
                            @Override
                            public void onSuccess(ResponseBean<List<AgreementBean>> data) {
                                if (data != null && data.getData() != null) {
                                    boolean agreementFlag = false;
                                    boolean privacyFlag = false;
                                    String agreementUpdateBrief = "";
                                    String privacyUpdateBrief = "";
                                    int size = data.getData().size();
                                    // Type "1" is treated as the service agreement and "2" as the
                                    // privacy policy, and an entry counts only when its state is
                                    // "2"; if two entries match the same type, the later brief
                                    // wins. Example: [{type 1, state 2}, {type 2, state 1}] sets
                                    // only agreementFlag, so agreementDetail("1", ...) runs.
                                    for (int i = 0; i < size; i++) {
                                        if ("1".equals(data.getData().get(i).getAgreementType())
                                                && "2".equals(data.getData().get(i).getState())) {
                                            agreementFlag = true;
                                            agreementUpdateBrief = data.getData().get(i).getAgreementUpdateBrief();
                                        } else if ("2".equals(data.getData().get(i).getAgreementType())
                                                && "2".equals(data.getData().get(i).getState())) {
                                            privacyFlag = true;
                                            privacyUpdateBrief = data.getData().get(i).getAgreementUpdateBrief();
                                        }
                                    }
                                    // Both need renewed consent, so one combined popup shows both
                                    // briefs, and an accept records all agreements at once.
                                    if (agreementFlag && privacyFlag) {
                                        //两份协议都需重新同意
                                        agreementPopupShowAll("用户服务协议和隐私政策",
                                                agreementUpdateBrief,
                                                privacyUpdateBrief);
                                    } else if (agreementFlag) {
                                        // Passes both briefs even though only one flag is set; the
                                        // other brief is still the empty default.
                                        agreementDetail("1", agreementUpdateBrief, privacyUpdateBrief);
                                    } else if (privacyFlag) {
                                        agreementDetail("2", agreementUpdateBrief, privacyUpdateBrief);
                                    } else {
                                        // No entry is in state "2" for either type, so nothing
                                        // needs consent.
                                        listener.agree();
                                    }
                                } else {
                                    // A null response or null list lets the user continue without
                                    // any popup.
                                    listener.agree();
                                }
                            }

                            @Override
                            protected void onError(Exception exception) {
                                // A failed check also continues, so a network error does not hold
                                // the user at this step.
                                listener.agree();
                            }
                        });
            } else {//游客
                listener.agree();
            }

        }
    }

    /**
     * Builds the combined popup from the saved mContext and mListener; decline and accept are
     * handled as in the first-run popup, including skipping the server call for guests.
     */
    void agreementPopupShowAll(String title, String userServiceMsg, String privacyMsg) {
        agreementPopup = (AgreementPopup) new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new AgreementPopup(mContext, title,
                        userServiceMsg, privacyMsg,"《用户服务协议》", "《隐私政策》",
                        new AgreementPopup.SelectListener() {

                            @Override
                            public void selectOK(int status) {
                                if (status == 0) {
                                    new XPopup.Builder(mContext)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new AgreementTipPopup(mContext, title, new AgreementTipPopup.SelectListener() {
                                                @Override
                                                public void selectOK(int status) {
                                                    if (status == 0) {
                                                        AppManager.getAppManager().AppExit();
                                                    } else if (status == 1) {
                                                        // Reopens the popup stored in agreementPopup, which
                                                        // is this combined popup unless a later helper call
                                                        // replaced it.
                                                        agreementPopup.show();
                                                    }
                                                }
                                            }))
                                            .show();
                                } else if (status == 1) {
                                    if (UserUtil.getInstance().isLogin()) {
                                        OkUtil.post("/api/agreement/agreementAgreeAll", null, new JsonCallback<ResponseBean<String>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<String> data) {
                                                mListener.agree();
                                            }

                                            @Override
                                            protected void onError(Exception exception) {
                                                super.onError(exception);
                                                mListener.agree();
                                            }
                                        });
                                    } else {
                                        mListener.agree();
                                    }
                                }
                            }
                        })).show();
    }

    /**
     * Single-agreement popup: ok and cancel fill the two label slots that the combined popup fills
     * with both document names, and type selects the agree endpoint. Unlike the combined popup,
     * accepting posts without a login check.
     */
    void agreementPopupShow(String title, String userServiceMsg, String privacyMsg,
                            String type, String ok, String cancel) {
        agreementPopup = (AgreementPopup) new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new AgreementPopup(mContext, title, userServiceMsg, privacyMsg,ok, cancel, new AgreementPopup.SelectListener() {
                    @Override
                    public void selectOK(int status) {
                        if (status == 0) {
                            new XPopup.Builder(mContext)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new AgreementTipPopup(mContext, title, new AgreementTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK(int status) {
                                            if (status == 0) {
                                                AppManager.getAppManager().AppExit();
                                            } else if (status == 1) {
                                                agreementPopup.show();
                                            }
                                        }
                                    }))
                                    .show();
                        } else if (status == 1) {
                            // The type is appended to the path, so type "1" posts to
                            // /api/agreement/agreementAgree/1; agree() follows on success or
                            // failure alike.
                            OkUtil.post("/api/agreement/agreementAgree/" + type, null,
                                    new JsonCallback<ResponseBean<String>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<String> data) {
                                            mListener.agree();
                                        }

                                        @Override
                                        protected void onError(Exception exception) {
                                            super.onError(exception);
                                            mListener.agree();
                                        }
                                    });
                        }
                    }
                })).show();
    }

    /**
     * Only a non-null detail response matters before the popup is shown; its contents are not
     * read. A null response or null data continues with agree(). A type other than "1" or "2"
     * leads to neither a popup nor agree().
     */
    private void agreementDetail(String agreementType, String userServiceMsg, String privacyMsg) {
        // The detail path has a fixed segment 1 before the type, so type "2" requests
        // /api/agreement/detail/1/2.
        OkUtil.get("/api/agreement/detail/1/" + agreementType, null, new JsonCallback<ResponseBean<AgreementTypeBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementTypeBean> data) {
                if (data == null || data.getData() == null) {
                    mListener.agree();
                    return;
                }
                // Type "1" fills the first label and leaves the second empty, and type "2" does
                // the reverse, so each popup names only its own document.
                switch (agreementType) {
                    case "1":
                        agreementPopupShow("用户服务协议", userServiceMsg, privacyMsg, agreementType, "《用户服务协议》","");
                        break;
                    case "2":
                        agreementPopupShow("隐私政策", userServiceMsg, privacyMsg, agreementType, "","《隐私政策》");
                        break;
                }

            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
                // A failed detail request skips the popup and lets the user continue.
                mListener.agree();
            }
        });
    }

    /**
     * Single callback for the moment the user may go on; it is not called when a decline ends with
     * the app exiting.
     */
    public interface AgreementListener {
        void agree();
    }
}
