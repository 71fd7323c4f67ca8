/*
 * Tab-bar button that builds its own icon, label and red dot in code once it is inflated, with
 * icon and text style following a checked state. Attributes are read in the constructor and the
 * child views are created in onFinishInflate. setChecked, setNum and setOtherImg then change those
 * views, so they need onFinishInflate to have run first. Checked tabs use the selected icon, the
 * second text colour and bold text; unchecked tabs use the unselected icon, the first colour and
 * normal weight.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.driver.R;

public class TabButton extends RelativeLayout {
    private int mSelectedIcon;//选中
    private int mUnSelectedIcon;//未选中
    /**
     * Pixels per dp, cached for dp2px.
     */
    private float mScale;//屏幕密度

    private Context mContext;

    private ImageView mImg;
    private TextView mText;
    private String mTip;
    /**
     * Size in pixels, used for both icon width and height; 0 when the attribute is absent.
     */
    private int mIconSize = 0;
    /**
     * Label size in pixels, applied with COMPLEX_UNIT_PX so that it is not scaled a second time.
     */
    private int mTextSize = 0;
    /**
     * Colour for the unchecked label; mTextColors holds the checked one.
     */
    private int mTextColor = Color.BLACK;
    private int mTextColors = Color.BLACK;
    /**
     * Starts from the layout attribute; setChecked keeps it current so that setOtherImg can
     * restore the right icon.
     */
    private boolean mChecked = false;

    /**
     * Red-dot indicator, hidden until setNum(true).
     */
    private ImageView numText;

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mScale = context.getResources().getDisplayMetrics().density;

        // Values are read by position in the TabButton styleable array, so they depend on that
        // array's order; missing attributes fall back to 0, black or false.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabButton);
        mSelectedIcon = array.getResourceId(2, 0);
        mUnSelectedIcon = array.getResourceId(7, 0);
        mTip = array.getString(6);
        mIconSize = (int) array.getDimension(1, 0);
        mTextSize = (int) array.getDimension(5, 0);
        mTextColor = array.getColor(3, 0xFF000000);
        mTextColors = array.getColor(4, 0xFF000000);
        mChecked = array.getBoolean(0, false);
        // Recycled once read, because TypedArray instances are pooled.
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Vertical, centred column holding the icon above the label and filling the whole button.
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams linearparams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linearparams);

        //配置图片
        mImg = new ImageView(mContext);
        // Square icon of mIconSize pixels, 5 dp below the top.
        RelativeLayout.LayoutParams mImgparams = new RelativeLayout.LayoutParams(mIconSize, mIconSize);
        mImgparams.setMargins(0, dp2px(5), 0, 0);
        mImg.setLayoutParams(mImgparams);
        //配置文字
        mText = new TextView(mContext);
        RelativeLayout.LayoutParams mTextparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mTextparams.setMargins(0, dp2px(1), 0, 0);
        mText.setLayoutParams(mTextparams);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mText.setText(mTip);
        // Same styling as setChecked, applied here because setChecked needs mImg and mText to
        // exist already.
        if (mChecked) {
            mImg.setImageResource(mSelectedIcon);
            mText.setTextColor(mTextColors);
            mText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mImg.setImageResource(mUnSelectedIcon);
            mText.setTextColor(mTextColor);
            mText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        //配置消息
        numText = new ImageView(mContext);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.width = AllUtils.dip2px(mContext, 8);
        params.height = AllUtils.dip2px(mContext, 8);
        // 8 dp dot pinned 6 dp from the top and 24 dp in from the right edge.
        params.setMargins(0, dp2px(6), dp2px(24), 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        numText.setLayoutParams(params);
        numText.setVisibility(View.GONE);
        numText.setBackgroundResource(R.drawable.r_hong1);
        addView(numText);

        //添加到layout
        linearLayout.addView(mImg);
        linearLayout.addView(mText);

        addView(linearLayout);
    }

    /**
     * 设置是否显示消息红点
     */
    public void setNum(boolean num) {
        if (num) {
            numText.setVisibility(VISIBLE);
        } else {
            numText.setVisibility(GONE);
        }
    }


    /** While the home list is scrolled up the tab shows the back-to-top icon instead of its own. */
    public void setOtherImg(boolean other) {
        // When other is false the icon follows mChecked, so the back-to-top icon is undone without
        // changing the checked state.
        mImg.setImageResource(other ? R.mipmap.ic_tab_top : mChecked ? mSelectedIcon : mUnSelectedIcon);
    }

    /**
     * 设置是否被选中
     */
    public void setChecked(boolean check) {
        // Stored first so that a later setOtherImg(false) restores the matching icon.
        this.mChecked = check;
        if (check) {
            mImg.setImageResource(mSelectedIcon);
            mText.setTextColor(mTextColors);
            mText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mImg.setImageResource(mUnSelectedIcon);
            mText.setTextColor(mTextColor);
            mText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
    }


    // 根据屏幕密度将 dp 转为 px
    private int dp2px(int dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 5 dp at density 2.75
        // gives 13.75 + 0.5 = 14.25, so 14 px.
        return (int) (dp * mScale + 0.5f);
    }
}
