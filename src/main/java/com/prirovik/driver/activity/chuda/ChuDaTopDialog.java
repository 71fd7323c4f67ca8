/*
 * Full-screen-width popup that shows a message from a TouchReachPopupMsgGetOptimalMsgBean in one
 * of two layouts: a single clickable image, or an image with a title, content text and one
 * optional button. onCreate picks the layout from popupTemplate, wires the click listeners, and
 * then arms an auto-close timer when the close style asks for it. Each click listener dismisses
 * the popup first and only then calls SelectListener, through onSubmitImg for the image or
 * onSubmitBtn for either button style. onDestroy cancels the timer so that it cannot call dismiss
 * after the view is gone.
 */
package com.prirovik.driver.activity.chuda;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalriza.common.utils.GlideUtil;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.PositionPopupView;
import com.prirovik.driver.R;

import dev.utils.app.ScreenUtils;

/**
 * 触达弹窗 顶部弹窗
 */
public class ChuDaTopDialog extends PositionPopupView {
    /**
     * Non-null only after setCloseBtn has run with autoClose equal to 1.
     */
    CountDownTimer countDownTimer;
    /**
     * Container used for image-only mode (template 1) and hidden in image-text mode.
     */
    CardView cvImg;
    /**
     * Container used for image-text mode (template 2) and hidden in image-only mode.
     */
    ShadowLayout sl;

    //数据
    TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean;
    //回调
    SelectListener listener;

    /**
     * onSubmitImg and onSubmitBtn are called from click Runnables that first check the listener
     * for null, so passing a null listener only silences the callbacks.
     */
    public interface SelectListener {
        void onCancel();

        //弹窗类型为图片 回调返回图片信息
        void onSubmitImg(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO);

        //弹窗类型为图文 回调返回按钮信息
        void onSubmitBtn(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO);
    }

    public ChuDaTopDialog(Context context, TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean, SelectListener selectListener) {
        super(context);
        this.listener = selectListener;
        this.touchReachPopupMsgGetOptimalMsgBean = touchReachPopupMsgGetOptimalMsgBean;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up here because the content layout is inflated by the time onCreate
        // runs.
        cvImg = findViewById(R.id.cvImg);
        sl = findViewById(R.id.sl);
        // Template 1 shows only the image and template 2 shows image plus text plus button. Any
        // other value leaves both containers at their layout defaults, but the close timer is
        // still set up.
        switch (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getPopupTemplate()) {
            case 1:
                setImgUI();
                break;
            case 2:
                setImgTextBtnUI();
                break;
        }

        setCloseBtn();

    }

    void setCloseBtn() {
        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.CloseStyleDTO closeStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getCloseStyle();
        // Only the value 1 enables auto-close; every other value leaves the popup open until it is
        // dismissed some other way.
        if (closeStyleDTO.getAutoClose() == 1) {
            if (countDownTimer != null) {
                // An earlier timer is cancelled so that only one countdown can ever call dismiss.
                countDownTimer.cancel();
            }

            // The seconds are converted to milliseconds, so an autoCloseTime of 5 gives a 5000 ms
            // countdown ticking each second. onTick is empty, so only onFinish has an effect.
            countDownTimer = new CountDownTimer(closeStyleDTO.getAutoCloseTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            };
            countDownTimer.start();
        }


    }

    void setImgUI() {
        cvImg.setVisibility(View.VISIBLE);
        sl.setVisibility(View.GONE);
        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();

        ImageView ivImg = findViewById(R.id.ivImg);
        // The image view is loaded from the image style's URL and is also the click target for
        // onSubmitImg.
        GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), ivImg);
        ivImg.setOnClickListener(new ChuDaTopDialog$2(this, imgStyleDTO));
    }

    void setImgTextBtnUI() {
        cvImg.setVisibility(View.GONE);
        sl.setVisibility(View.VISIBLE);
        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();

        // In image-text mode the image style supplies the logo image at the top of the card.
        ImageView imgFormurl = findViewById(R.id.ivImgLog);
        GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), imgFormurl);

        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.TextStyleDTO textStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getTextStyle();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(textStyleDTO.getTitle());
        // The title is hidden when it is null or empty so that it takes no space. The content text
        // is always shown, even when empty.
        if (TextUtils.isEmpty(textStyleDTO.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(textStyleDTO.getContent());


        // Only the first entry of the button list is used. When the list is empty, neither tvBtn
        // nor ivBtn is made visible.
        if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle()
                .getButtonStyleList().isEmpty()) {
            TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle()
                    .getButtonStyleList().get(0);

            // Style 1 is a text button and style 2 is an image button. Any other style shows no
            // button.
            switch (buttonStyleListDTO.getStyle()) {
                case 1:

                    // Each colour below keeps its default unless the server value is non-empty and
                    // passes regexColor. For example, "#F00" fails the check and the default is
                    // kept.
                    String fontColor = "#FFFFFF";
                    if (!TextUtils.isEmpty(buttonStyleListDTO.getFontColor()) && regexColor(buttonStyleListDTO.getFontColor())) {
                        fontColor = buttonStyleListDTO.getFontColor();
                    }

                    // The default corner radius is 20 and is replaced by any non-null fillet size.
                    Integer cornerRadius = 20;
                    if (buttonStyleListDTO.getFilletSize() != null) {
                        cornerRadius = buttonStyleListDTO.getFilletSize();
                    }
                    String strokeColor = "#006EFF";
                    if (!TextUtils.isEmpty(buttonStyleListDTO.getStrokeColor()) && regexColor(buttonStyleListDTO.getStrokeColor())) {
                        strokeColor = buttonStyleListDTO.getStrokeColor();
                    }

                    String bgColor = "#006EFF";
                    if (!TextUtils.isEmpty(buttonStyleListDTO.getBackgroundColor()) && regexColor(buttonStyleListDTO.getBackgroundColor())) {
                        bgColor = buttonStyleListDTO.getBackgroundColor();
                    }

                    TextView tvBtn = findViewById(R.id.tvBtn);
                    tvBtn.setVisibility(View.VISIBLE);
                    ChuDaDialogUtil.getInstance().setBtnStyle(getContext(),tvBtn, fontColor, cornerRadius, 1, strokeColor, bgColor);
                    // The label is cut to 4 characters, so "Open now" is shown as "Open". Labels
                    // of 4 or fewer characters, null or empty are passed through unchanged.
                    if (!TextUtils.isEmpty(buttonStyleListDTO.getText()) && buttonStyleListDTO.getText().length() > 4) {
                        tvBtn.setText(buttonStyleListDTO.getText().substring(0, 4));
                    } else {
                        tvBtn.setText(buttonStyleListDTO.getText());
                    }


                    tvBtn.setOnClickListener(new ChuDaTopDialog$3(this, buttonStyleListDTO));
                    break;

                case 2:
                    ImageView ivBtn = findViewById(R.id.ivBtn);
                    ivBtn.setVisibility(View.VISIBLE);
                    // The image button's picture comes from the button entry's own image URL, not
                    // from the image style.
                    GlideUtil.showImg(getContext(), buttonStyleListDTO.getImg(), ivBtn);
                    ivBtn.setOnClickListener(new ChuDaTopDialog$4(this, buttonStyleListDTO));
                    break;
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from calling dismiss on a destroyed popup.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected int getPopupWidth() {
        // The popup is always as wide as the screen.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chuda_top_dialog;
    }

    /**
     * 校验颜色格式 #RRGGBB 或 #AARRGGBB
     */
    boolean regexColor(String color) {
        // matches tests the whole string. "#1A2B3C" passes the 6-digit form and "#801A2B3C" passes
        // the 8-digit form, while "1A2B3C" (no #) and "#FFF" fail both. Callers check for empty
        // first, so null never reaches this method.
        boolean bool1 = color.matches("^#[0-9a-fA-F]{6}$");
        boolean bool2 = color.matches("^#[0-9a-fA-F]{8}$");
        return bool1 || bool2;
    }
}
