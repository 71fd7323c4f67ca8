/*
 * Builds its children in code from attributes read by name in the app namespace rather than from a
 * styleable array, so each attribute may hold a resource reference or a literal value. Each side
 * holds one child, and a custom layout wins over the built-in view. Built-in views are created
 * even when they are not added, so their getters never return null. Custom-view getters return
 * null when the attribute is absent. Clicks pass through click() to the listener set by
 * setListener.
 */
package com.dalriza.common.titlebar.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Title bar: a back button (or a custom view) on the left, a title (or a custom view) in the
 * centre and a text, an image button or a custom view on the right. Configured in XML through
 * app: attributes titleBarColor, leftType (none leaves the left side empty, e.g. on a tab),
 * leftImageResource, leftCustomView, centerText, centerTextColor, centerCustomView, rightText,
 * rightTextColor, rightImageResource, rightCustomView (custom views are layout references). Clicks
 * on the built-in views reach the OnTitleBarListener with the ACTION_* codes.
 */
public class CommonTitleBar extends RelativeLayout {
    /**
     * Codes passed as action to OnTitleBarListener.onClicked.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_BUTTON = 3;
    public static final int ACTION_RIGHT_TEXT = 4;
    /**
     * Every attribute lookup below reads by this namespace and the attribute name.
     */
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    /**
     * Always created, whether or not they are added to the bar.
     */
    private final ImageButton leftImageButton, rightImageButton;
    private final TextView centerTextView, rightTextView;
    /**
     * Inflated from layout attributes, or null when none is given.
     */
    private View leftCustomView, centerCustomView, rightCustomView;
    /**
     * Null until setListener is called, and clicks are dropped while it is null.
     */
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        // With null attrs, every helper returns its default. The bar then shows the back arrow, an
        // empty title and an empty right text.
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp of horizontal padding for the side buttons and the right text.
        int pad = dp(12);
        // Without titleBarColor, the background from XML or the theme stays.
        if (color(attrs, "titleBarColor") != null) setBackgroundColor(color(attrs, "titleBarColor"));

        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setPadding(pad, 0, pad, 0);
        int leftImage = res(attrs, "leftImageResource");
        // Falls back to AppCompat's back arrow when no leftImageResource is given.
        leftImageButton.setImageResource(leftImage != 0 ? leftImage : androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImageButton.setOnClickListener(v -> click(v, ACTION_LEFT_BUTTON));
        leftCustomView = custom(attrs, "leftCustomView");
        // Only a leftType of 0 leaves the left side empty. Without attrs, or with any other value,
        // the custom view or the back button is added.
        if (attrs == null || attrs.getAttributeIntValue(NS, "leftType", 2) != 0)
            addView(leftCustomView != null ? leftCustomView : leftImageButton, params(RelativeLayout.ALIGN_PARENT_START));

        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Default colour used when centerTextColor is absent.
        centerTextView.setTextColor(color(attrs, "centerTextColor") != null ? color(attrs, "centerTextColor") : 0xFF222222);
        centerTextView.setSingleLine();
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setGravity(Gravity.CENTER);
        // Caps the title at three fifths of the screen width, for example 648 px on a 1080 px
        // screen. Long titles then end in an ellipsis rather than running under the sides.
        centerTextView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 5);
        centerTextView.setText(text(attrs, "centerText"));
        centerCustomView = custom(attrs, "centerCustomView");
        // CENTER_IN_PARENT centres on the whole bar, not on the space between the side views.
        addView(centerCustomView != null ? centerCustomView : centerTextView, params(RelativeLayout.CENTER_IN_PARENT));

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(color(attrs, "rightTextColor") != null ? color(attrs, "rightTextColor") : 0xFF333333);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(pad, 0, pad, 0);
        rightTextView.setText(text(attrs, "rightText"));
        rightTextView.setOnClickListener(v -> click(v, ACTION_RIGHT_TEXT));
        rightImageButton = new ImageButton(context);
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        rightImageButton.setPadding(pad, 0, pad, 0);
        int rightImage = res(attrs, "rightImageResource");
        // Without rightImageResource the button stays blank and is not added below. It still
        // exists for getRightImageButton.
        if (rightImage != 0) rightImageButton.setImageResource(rightImage);
        rightImageButton.setOnClickListener(v -> click(v, ACTION_RIGHT_BUTTON));
        rightCustomView = custom(attrs, "rightCustomView");
        // The right side's order of precedence is the custom view, then the image button when an
        // image is set, then the text.
        if (rightCustomView != null) {
            addView(rightCustomView, params(RelativeLayout.ALIGN_PARENT_END));
        } else {
            addView(rightImage != 0 ? rightImageButton : rightTextView, params(RelativeLayout.ALIGN_PARENT_END));
        }
    }

    private void click(View v, int action) {
        // extra is always null for clicks from the built-in views.
        if (listener != null) listener.onClicked(v, action, null);
    }

    private int dp(int value) {
        // Truncates toward zero. For example, 12 dp at density 2.625 is 31.5, which becomes 31 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private LayoutParams params(int rule) {
        // Children get wrap_content width and the full bar height. They also get one horizontal
        // rule and vertical centring.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        return lp;
    }

    private int res(AttributeSet attrs, String name) {
        // 0 means no resource. It is also returned when the attribute holds a literal rather than
        // a reference.
        return attrs == null ? 0 : attrs.getAttributeResourceValue(NS, name, 0);
    }

    private String text(AttributeSet attrs, String name) {
        int res = res(attrs, name);
        // A reference resolves to its string. Otherwise the literal text is used, or null when the
        // attribute is absent.
        return res != 0 ? getResources().getString(res) : attrs == null ? null : attrs.getAttributeValue(NS, name);
    }

    private Integer color(AttributeSet attrs, String name) {
        int res = res(attrs, name);
        // References resolve through ContextCompat. Literal values must be in a form
        // Color.parseColor accepts, such as #FF0000.
        if (res != 0) return ContextCompat.getColor(getContext(), res);
        String value = attrs == null ? null : attrs.getAttributeValue(NS, name);
        return value == null ? null : Color.parseColor(value);
    }

    private View custom(AttributeSet attrs, String name) {
        int layout = res(attrs, name);
        // The bar is passed as parent only for layout params, and attachToRoot is false. The
        // constructor then adds the view with its own params.
        return layout == 0 ? null : LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content or unspecified height becomes exactly 44 dp. An exact height from the
        // layout is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setListener(OnTitleBarListener listener) {
        // Holds one listener: a new one replaces the old, and null stops delivery.
        this.listener = listener;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public interface OnTitleBarListener {
        /**
         * @param action one of the ACTION_* codes
         */
        void onClicked(View v, int action, String extra);
    }
}
