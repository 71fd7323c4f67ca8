/*
 * Shows a centered XPopup dialog whose content is chosen by the bean's popup template number: 3
 * shows one image card, 4 an image with buttons, and 5 an image with title, content and buttons.
 * onCreate sizes the status-bar spacer, wires both close icons, fills the chosen card and then
 * applies the close style, which can start an auto-dismiss countdown and decides which close icon
 * shows. Image and button clicks dismiss the dialog and then pass the image DTO or the tapped
 * button's DTO to the SelectListener. onDestroy cancels any running countdown. The bean must be
 * given to the constructor, because every setup method reads it.
 */
package com.prirovik.driver.activity.chuda;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

import java.util.regex.Pattern;

import dev.utils.app.ScreenUtils;

/**
 * 触达，中间dialog
 */
public class ChuDaCenterDialog extends CenterPopupView {

    /**
     * One card per template. Each setup method makes its own card VISIBLE and sets the other two
     * to GONE.
     */
    CardView cvImg, cvImgBtn, cvImgTextBtn;
    ImageView ivCloseTopRight, ivCloseBottom;
    /**
     * May be null. Every click runnable checks it before calling onSubmitImg or onSubmitBtn.
     */
    SelectListener listener;

    /**
     * Exists only when autoClose is 1. A second setCloseBtn call cancels the old timer before
     * replacing it, and onDestroy cancels whichever timer is current.
     */
    CountDownTimer countDownTimer;

    // 弹窗消息
    TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean;
    // 图片
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO;
    // 文案
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.TextStyleDTO textStyleDTo;
    // 按钮
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO buttonsStyleDTO;
    /**
     * The first two entries of the button list. The second stays null when the list has one entry,
     * and both stay null when the list is empty.
     */
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO1, buttonStyleListDTO2;

    /**
     * Only stores its arguments. Views do not exist yet, so all view work waits for onCreate.
     */
    public ChuDaCenterDialog(Context context,
                             TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.touchReachPopupMsgGetOptimalMsgBean = touchReachPopupMsgGetOptimalMsgBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 沉浸式
        View statusBarView = findViewById(R.id.statusBarView);
        // Posted to the spacer's queue, so the height change runs after onCreate returns rather
        // than during it.
        statusBarView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
                // The spacer becomes exactly as tall as the status bar reported by ImmersionBar,
                // which pushes the content below it.
                layoutParams.height = ImmersionBar.getStatusBarHeight(getContext());
                statusBarView.setLayoutParams(layoutParams);
                statusBarView.requestLayout();
            }
        });

        cvImg = findViewById(R.id.cvImg);
        cvImgBtn = findViewById(R.id.cvImgBtn);
        cvImgTextBtn = findViewById(R.id.cvImgTextBtn);

        ivCloseTopRight = findViewById(R.id.ivCloseTopRight);
        ivCloseBottom = findViewById(R.id.ivCloseBottom);
        // Both icons receive listeners whatever their visibility; setCloseBtn decides afterwards
        // which one, if any, is shown.
        ivCloseTopRight.setOnClickListener(new ChuDaCenterDialog$2(this));
        ivCloseBottom.setOnClickListener(new ChuDaCenterDialog$3(this));

        // 弹窗模板类型
        switch (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getPopupTemplate()) {
            // A template number other than 3, 4 or 5 matches no case. All three cards then keep
            // their layout-file visibility, and no image or buttons are loaded.
            case 3:
                // 图片
                setImgUI();
                break;
            case 4:
                // 图片+按钮
                setImgBtnUI();
                break;
            case 5:
                // 图片+文案+按钮
                setImgTextBtnUI();
                break;
        }

        // Called after the template setup. It touches only the close icons and the timer, so it
        // needs no data from the cards.
        setCloseBtn();
    }

    /**
     * Applies the close style in two independent steps: autoClose 1 starts a countdown that
     * dismisses the dialog, and a closeMode containing 2 shows one close icon chosen by position.
     * Without mode 2, both icons are hidden.
     */
    void setCloseBtn() {
        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.CloseStyleDTO closeStyle = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getCloseStyle();
        // 自动关闭 1
        if (closeStyle.getAutoClose() == 1) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The duration is autoCloseTime seconds; for example, 5 gives 5 * 1000 = 5000 ms with
            // a tick every 1000 ms. onTick is empty, so only onFinish acts.
            countDownTimer = new CountDownTimer(closeStyle.getAutoCloseTime() * 1000, 1000) {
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

        // 显示关闭icon 2
        if (closeStyle.getCloseMode().contains(2)) {
            // 按钮位置
            switch (closeStyle.getCloseIconPosition()) {
                // Positions are compared as exact, case-sensitive strings. A value such as
                // "top_right" falls to default and hides both icons.
                case "TOP_RIGHT":
                    ivCloseTopRight.setVisibility(View.VISIBLE);
                    ivCloseBottom.setVisibility(View.GONE);
                    break;
                case "BOTTOM_CENTER":
                    ivCloseTopRight.setVisibility(View.GONE);
                    ivCloseBottom.setVisibility(View.VISIBLE);
                    break;
                default:
                    ivCloseTopRight.setVisibility(View.GONE);
                    ivCloseBottom.setVisibility(View.GONE);
            }
        } else {
            ivCloseTopRight.setVisibility(View.GONE);
            ivCloseBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Template 3 shows the image card only and makes the whole image the click target, which
     * dismisses the dialog and reports imgStyleDTO.
     */
    void setImgUI() {
        cvImg.setVisibility(View.VISIBLE);
        cvImgBtn.setVisibility(View.GONE);
        cvImgTextBtn.setVisibility(View.GONE);

        ImageView ivImg = findViewById(R.id.ivImg);
        // Caps the image height at the screen height minus the status bar, the navigation bar and
        // 60dp. For example, 2400 - 80 - 120 - 180 (60dp at density 3) = 2020 px, so a tall image
        // cannot push the card off screen.
        ivImg.setMaxHeight(ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight2() - ScreenUtils.getNavigationBarHeight() - AllUtils.dip2px(getContext(), 60));
        // imgStyleDTO is set here before the click listener is attached, so the $5$1 runnable
        // always finds it assigned.
        imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
        GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), ivImg);
        ivImg.setOnClickListener(new ChuDaCenterDialog$5(this));
    }

    /**
     * Template 4 shows the image-and-buttons card, sets up at most two buttons in a row or a
     * column, and then loads the image once the button area has been measured.
     */
    void setImgBtnUI() {
        cvImg.setVisibility(View.GONE);
        cvImgBtn.setVisibility(View.VISIBLE);
        cvImgTextBtn.setVisibility(View.GONE);

        buttonsStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle();
        ConstraintLayout hBtnLayout = findViewById(R.id.clImgBtnHBtn);
        LinearLayout vBtnLayout = findViewById(R.id.llImgBtnVBtn);
        // Arrangement 1 uses the horizontal row; every other value, including 0, uses the vertical
        // column.
        if (buttonsStyleDTO.getArrangement() == 1) {
            hBtnLayout.setVisibility(View.VISIBLE);
            vBtnLayout.setVisibility(View.GONE);

            TextView tvBtn1 = findViewById(R.id.tvImgBtnHBtn1);
            TextView tvBtn2 = findViewById(R.id.tvImgBtnHBtn2);
            ImageView ivBtn1 = findViewById(R.id.ivImgBtnHBtn1);
            ImageView ivBtn2 = findViewById(R.id.ivImgBtnHBtn2);
            // Only the first two list entries are used and any further entries are ignored. An
            // empty list leaves both button views as the layout had them.
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                    setBtnUI(buttonStyleListDTO2, tvBtn2, ivBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                }
            }
        } else {
            hBtnLayout.setVisibility(View.GONE);
            vBtnLayout.setVisibility(View.VISIBLE);

            TextView tvBtn1 = findViewById(R.id.tvImgBtnVBtn1);
            TextView tvBtn2 = findViewById(R.id.tvImgBtnVBtn2);
            ImageView ivBtn1 = findViewById(R.id.ivImgBtnVBtn1);
            ImageView ivBtn2 = findViewById(R.id.ivImgBtnVBtn2);
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                    setBtnUI(buttonStyleListDTO2, tvBtn2, ivBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                }
            }
        }

        LinearLayout llBtn = findViewById(R.id.llBtn);
        // Posted so that llBtn has a measured height by the time it runs. The image budget also
        // subtracts the button area; for example, 2020 px minus a 150 px button row leaves 1870
        // px.
        vBtnLayout.post(new Runnable() {
            @Override
            public void run() {
                ImageView ivImg = findViewById(R.id.ivImgBtnImg);
                ivImg.setMaxHeight(ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight2() - ScreenUtils.getNavigationBarHeight() - AllUtils.dip2px(getContext(), 60) - llBtn.getMeasuredHeight());
                // In this template, imgStyleDTO is assigned only inside this posted runnable, so
                // it stays null until that runnable has run.
                imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
                GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), ivImg);
            }
        });
    }

    /**
     * Template 5 fills the title and content, sets up the buttons like setImgBtnUI but with this
     * card's view ids, and then sizes and loads the image after the text block is measured.
     */
    void setImgTextBtnUI() {
        cvImg.setVisibility(View.GONE);
        cvImgBtn.setVisibility(View.GONE);
        cvImgTextBtn.setVisibility(View.VISIBLE);

        // 弹窗文案
        textStyleDTo = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getTextStyle();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(textStyleDTo.getTitle());
        // An empty or null title hides the title view instead of leaving a blank line. The content
        // text is always shown as given.
        if (TextUtils.isEmpty(textStyleDTo.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(textStyleDTo.getContent());

        // 按钮组
        buttonsStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle();
        ConstraintLayout hBtnLayout = findViewById(R.id.clImgTextBtnHBtn);
        LinearLayout vBtnLayout = findViewById(R.id.llImgTextBtnVBtn);
        // 布局方向 1横排，否则竖排
        if (buttonsStyleDTO.getArrangement() == 1) {
            hBtnLayout.setVisibility(View.VISIBLE);
            vBtnLayout.setVisibility(View.GONE);

            TextView tvBtn1 = findViewById(R.id.tvImgTextBtnHBtn1);
            TextView tvBtn2 = findViewById(R.id.tvImgTextBtnHBtn2);
            ImageView ivBtn1 = findViewById(R.id.ivImgTextBtnHBtn1);
            ImageView ivBtn2 = findViewById(R.id.ivImgTextBtnHBtn2);
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                    setBtnUI(buttonStyleListDTO2, tvBtn2, ivBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                }
            }
        } else {
            hBtnLayout.setVisibility(View.GONE);
            vBtnLayout.setVisibility(View.VISIBLE);

            TextView tvBtn1 = findViewById(R.id.tvImgTextBtnVBtn1);
            TextView tvBtn2 = findViewById(R.id.tvImgTextBtnVBtn2);
            ImageView ivBtn1 = findViewById(R.id.ivImgTextBtnVBtn1);
            ImageView ivBtn2 = findViewById(R.id.ivImgTextBtnVBtn2);
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                    setBtnUI(buttonStyleListDTO2, tvBtn2, ivBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvBtn1, ivBtn1);
                }
            }
        }

        LinearLayout llText = findViewById(R.id.llText);
        // Uses the same budget as the other templates, minus the measured text block and a further
        // 15dp, so the image gets smaller as the title and content grow.
        vBtnLayout.post(new Runnable() {
            @Override
            public void run() {
                ImageView ivImg = findViewById(R.id.ivImgTextBtn);
                ivImg.setMaxHeight(ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight2() - ScreenUtils.getNavigationBarHeight() - AllUtils.dip2px(getContext(), 60) - llText.getMeasuredHeight() - AllUtils.dip2px(getContext(), 15));
                // 弹窗图片
                imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
                GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), ivImg);
            }
        });
    }

    /**
     * Style 1 builds a text button from checked colours with fallbacks, and style 2 shows an image
     * button. Any other style shows neither view and attaches no listener. Only the view for the
     * chosen style is made visible here.
     */
    void setBtnUI(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO,
                  TextView textView, ImageView imageView) {
        // 样式 1文字按钮 2图片按钮
        switch (buttonStyleListDTO.getStyle()) {
            case 1:
                // Each colour falls back to its default unless the given value is non-empty and
                // passes regexColor. For example, "#FF0000" is used, while "red" or "#F00" keeps
                // the default.
                String btnColor = "#FFFFFF";
                if (!TextUtils.isEmpty(buttonStyleListDTO.getFontColor())) {
                    if (regexColor(buttonStyleListDTO.getFontColor())) {
                        btnColor = buttonStyleListDTO.getFontColor();
                    }
                }
                // 圆角
                Integer btnRadius = 20;
                if (buttonStyleListDTO.getFilletSize() != null) {
                    btnRadius = buttonStyleListDTO.getFilletSize();
                }
                // 按钮描边
                String btnStrokeColor = "#006EFF";
                if (!TextUtils.isEmpty(buttonStyleListDTO.getStrokeColor())) {
                    if (regexColor(buttonStyleListDTO.getStrokeColor())) {
                        btnStrokeColor = buttonStyleListDTO.getStrokeColor();
                    }
                }
                // 按钮背景
                String btnBackground = "#006EFF";
                if (!TextUtils.isEmpty(buttonStyleListDTO.getBackgroundColor())) {
                    if (regexColor(buttonStyleListDTO.getBackgroundColor())) {
                        btnBackground = buttonStyleListDTO.getBackgroundColor();
                    }
                }

                // 1文字按钮
                textView.setVisibility(View.VISIBLE);
                // The text colour, radius, stroke colour and background chosen above are handed to
                // ChuDaDialogUtil, which styles the TextView.
                ChuDaDialogUtil.getInstance().setBtnStyle(getContext(), textView, btnColor,
                        btnRadius, 1, btnStrokeColor, btnBackground);
                textView.setText(buttonStyleListDTO.getText());
                // A click on the text button dismisses the dialog and then sends this button's DTO
                // to onSubmitBtn.
                textView.setOnClickListener(new ChuDaCenterDialog$8(this, buttonStyleListDTO));
                break;
            case 2:
                // 2图片按钮
                imageView.setVisibility(View.VISIBLE);
                GlideUtil.showImg(getContext(), buttonStyleListDTO.getImg(), imageView);
                // An image-button click reports through the same onSubmitBtn callback, using a
                // separate listener class.
                imageView.setOnClickListener(new ChuDaCenterDialog$9(this, buttonStyleListDTO));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 正则判断颜色字符串是否为6位或8位十六进制
     */
    boolean regexColor(String color) {
        // 6位或8位十六进制颜色
        String pat1 = "^#[0-9a-fA-F]{6}$";
        // Passes a leading # followed by exactly 6 or 8 hex digits, such as "#1A2B3C" or
        // "#801A2B3C"; "#1A2B3" or a value without the # fails. Every caller checks for an empty
        // value first, because Pattern.matches throws on a null input.
        String pat2 = "^#[0-9a-fA-F]{8}$";
        boolean flag1 = Pattern.matches(pat1, color);
        boolean flag2 = Pattern.matches(pat2, color);
        if (flag1) {
            return true;
        } else if (flag2) {
            return true;
        } else {
            return false;
        }
    }

    // 必须重写此方法，指定自己的布局id
    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id looked up in onCreate and in the setup methods, since
        // findViewById returns null for an id that is missing.
        return R.layout.popup_chuda_center_dialog;
    }

    /**
     * Receives the dialog's results. onSubmitBtn and onSubmitImg are called from the runnables
     * given to dismissWith, and only when a non-null listener was passed to the constructor.
     */
    public interface SelectListener {
        void onSubmitBtn(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleDTO);

        void onSubmitImg(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO);

        void onCancel();
    }
}
