/*
 * Shows the privacy consent dialogs through XPopup and reports the outcome to an
 * AgreementListener. Each entry builds a main dialog, whose text can carry clickable agreement
 * titles, and a refusal dialog. Refusing the main dialog opens the refusal dialog, whose buttons
 * either reopen the main one or exit the app through AppManager. Neither dialog closes on back
 * press or outside touch, so the user has to choose. The dialogs live in fields of the shared
 * instance, and listeners read those fields when clicked.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dalriza.common.R;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.widget.AgreementPopup;
import com.dalriza.common.widget.SpanStrPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class AgreementUtil {

    /**
     * Created lazily by getInstance; every check call overwrites the popup fields below.
     */
    private static AgreementUtil instance;
    /**
     * popupView1 is the first-launch dialog, popupView2 the refusal dialog that each flow
     * rebuilds, and agreementNewPop the dialog for an updated agreement; listeners read these
     * fields at click time, not when built.
     */
    private BasePopupView popupView1, popupView2,agreementNewPop;

    public static AgreementUtil getInstance() {
        if (instance == null) {
            synchronized (AgreementUtil.class) {
                if (instance == null) {
                    instance = new AgreementUtil();
                }
            }
        }
        return instance;
    }

    public void checkAgree(Context context, AgreementListener mListener) {
        // A stored true under KEY_NOT_FIRST_MAIN skips every dialog and calls agree at once; the
        // confirm handler further down sets it.
        if (SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")) {
            //已同意
            mListener.agree();
        } else {
            // Span offsets below are character indices into this literal, end exclusive: the first
            // service agreement title, book-title marks included, occupies 27 to 32, so its spans
            // run from 27 to 33, and the privacy policy title takes 34 to 40. The second pair sits
            // at 192 to 198 and 199 to 205. Any edit to the text before or inside those titles
            // means recomputing every offset.
            SpannableString string = new SpannableString("欢迎您使用车拖车！在使用车拖车产品或服务前，我们将通过《服务协议》和《隐私政策》帮助您了解我们收集、使用、存储用户信息的情况，以及您所享有的相关权利。\n" +
                    "为了向您提供订单提交、实时获取订单信息、联系接单司机等服务，我们需要收集您的设备精准GPS定位、设备MAC地址、软件安装列表等个人信息及设备权限。\n" +
                    "您可以在个人中心页面访问、更正、关闭您的个人信息和设备权限。\n" +
                    "您可以通过阅读完整版的《服务协议》和《隐私政策》来了解详细信息。\n" +
                    "如您同意，请点击“同意”开始接受我们的服务。");

            // Index 1 is reported for the service agreement titles and 2 for the privacy policy
            // titles; the listener decides what to open.
            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    mListener.click(1);
                }

                // Overriding without calling super drops ClickableSpan's default link color and
                // underline, so the color comes only from the ForegroundColorSpan set next.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Covers the same range as the click span above, so the two must move together if the
            // text changes.
            string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    mListener.click(2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    mListener.click(1);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 192, 198, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 192, 198, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    mListener.click(2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 199, 205, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 199, 205, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //弹框
            popupView1 = new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SpanStrPopup(context).setTitleContent(string).setListener(new OnConfirmListener() {
                        // The flag is saved before agree runs, so the next checkAgree call goes
                        // straight to agree without a dialog.
                        @Override
                        public void onConfirm() {
                            //用户同意协议
                            SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
                            mListener.agree();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            //用户拒绝协议
                            popupView2.show();
                        }
                    }));
            // Built after popupView1 but before anything is shown, so popupView2 is already set
            // when the main dialog's cancel handler reads it. asConfirm takes the cancel text
            // before the confirm text, so "查看协议" is the confirm button and "退出应用" the cancel
            // button.
            popupView2 = new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "为了保证您正常、安全的使用车拖车APP，您需要阅读并同意我们的用户服务协议和隐私政策。如不同意，我们将无法提供服务。", "退出应用", "查看协议", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //返回
                            popupView1.show();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            //退出
                            AppManager.getAppManager().AppExit();
                        }
                    }, false);
            // Shown last, once both dialogs and their cross references exist.
            popupView1.show();
        }
    }

    /**
     * Same two-dialog loop for an updated agreement, but accepting saves nothing here: agree is
     * called and any persistence is left to the caller, so calling it again shows the dialog
     * again.
     */
    public void checkAgreeAll(Context context,AgreementListener mListener) {
        // The titles sit at 16 to 21 and 23 to 28, giving spans 16 to 22 and 23 to 29; these
        // offsets count the header line and its newline, so changing the header shifts them.
        SpannableString string = new SpannableString("感谢您使用车拖车APP!\n" +
                "车拖车《服务协议》和《隐私政策》内容已更新，请重新阅读协议内容，以便为您提供更好的服务。当您点击同意，即表示您自愿遵守以上两个协议；如您点击拒绝，平台将无法为您提供服务。");

        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mListener.click(1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mListener.click(2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //强制阅读弹框
        agreementNewPop = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new SpanStrPopup(context)
                        .setTitleContent(string)
                        .setListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //用户同意协议
                                mListener.agree();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //用户拒绝协议
                                popupView2.show();
                            }
                        }));

        //拒绝提示弹框
        popupView2 = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("", "若您拒绝我们的协议内容，平台将无法提供服务。",
                        "退出应用", "查看协议", new OnConfirmListener() {
                            // Reopens agreementNewPop, because this call replaced popupView2 with
                            // one tied to the updated agreement dialog.
                            @Override
                            public void onConfirm() {
                                //返回
                                agreementNewPop.show();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //退出
                                AppManager.getAppManager().AppExit();
                            }
                        }, false);


        agreementNewPop.show();
    }
    /**
     * Server-driven variant: AgreementPopup shows the title and body from bean, and the title is
     * built as title + "V" + versionName, so "Terms" and "2.1" give "TermsV2.1". A null bean
     * throws before any dialog is built, and as in checkAgreeAll, accepting saves nothing.
     */
    public void checkAgree(Context context, AgreementTypeBean bean,AgreementListener mListener) {

        //强制阅读弹框
        agreementNewPop = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AgreementPopup(context)
                        .setTitleContent(bean.getAgreementTitle()+"V"+bean.getVersionName(),bean.getAgreementContent())
                        .setListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //用户同意协议
                                mListener.agree();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //用户拒绝协议
                                popupView2.show();
                            }
                        }));

        //拒绝提示弹框
        popupView2 = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("", "若您拒绝我们的协议内容，平台将无法提供服务。",
                        "退出应用", "查看协议", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //返回
                                agreementNewPop.show();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //退出
                                AppManager.getAppManager().AppExit();
                            }
                        }, false);


        agreementNewPop.show();
    }

    /**
     * agree runs once the user accepts, or at once in checkAgree when the first-launch flag is
     * already set; click receives 1 for a service agreement title and 2 for a privacy policy
     * title.
     */
    public interface AgreementListener {
        void agree();
        void click(int index);
    }
}
