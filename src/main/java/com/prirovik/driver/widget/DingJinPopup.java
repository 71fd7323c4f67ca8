/*
 * Shows a centered popup that explains two deposit flows, with two tabs whose titles separate a
 * refunded deposit from a non-refunded one. onCreate looks up the views, fills the title list and
 * builds a CommonNavigator whose adapter makes one colored title per entry plus a line indicator.
 * It then calls initStr to build the clickable rules sentence. Tapping a title moves the indicator
 * by hand and rewrites the three step lines and the notice for that case. The confirm button
 * reports to the SelectListener given to the constructor, then dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.HtmlTextActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class DingJinPopup extends CenterPopupView {
    private Context mContext;
    SelectListener listener;
    MagicIndicator mIndicator;
    CommonNavigatorAdapter commonNavigatorAdapter;

    TextView tv_content1, tv_content2, tv_content3, guize, tishi;

    /**
     * Read by the adapter by position, so order matters: index 0 must be the refunded title,
     * because the click handler treats index 0 as the refund flow.
     */
    private ArrayList<String> titles = new ArrayList<String>();

    public DingJinPopup(Context context, SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mIndicator = findViewById(R.id.indicator);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        guize = findViewById(R.id.guize);
        tishi = findViewById(R.id.tishi);


        // Titles are added here, after the views exist, so the adapter below sees two entries when
        // the navigator first asks for its count.
        titles.add("订金(退还)");
        titles.add("订金(不退还)");
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // The adapter is also kept in a field; the navigator calls getCount, getTitleView and
        // getIndicator on it to build the tab strip.
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created with the field, so this returns 2 once onCreate has filled
                // it.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_3268F5));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                // Horizontal padding of 16dp on each side sets the tab width and spacing; the
                // vertical padding is zero.
                simplePagerTitleView.setPadding(AllUtils.dip2px(context, 16), 0, AllUtils.dip2px(context, 16), 0);
                simplePagerTitleView.setText(titles.get(index));
                final int finalIndex = index;
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager is bound to this indicator, so the click drives it
                        // directly: onPageSelected switches the title colors and onPageScrolled
                        // with offset 0 moves the line under tab index.
                        mIndicator.onPageSelected(index);
                        mIndicator.onPageScrolled(index, 0f, 0);
                        // Index 0 shows the refund flow, in which the deposit goes back to the
                        // driver. Any other index shows the flow in which the deposit is paid to
                        // the order's sender.
                        if (finalIndex == 0) {
                            tv_content1.setText("·司机(接单时)支付订金到平台");
                            tv_content2.setText("·发单方“退还订金”给司机");
                            tv_content3.setText("·平台将订金退还到司机账户");
                            tishi.setText("若发单方未点击“确认收货”，3天后自动退还到司机 账户，如有问题请联系在线客服解决");
                        } else {
                            tv_content1.setText("·司机(接单时)支付订金到平台");
                            tv_content2.setText("·发单方“确认收货”");
                            tv_content3.setText("·平台将订金支付到发单方账户");
                            tishi.setText("若发单方未点击“确认收货”，3天后支付到发单方 账户，如有问题请联系在线客服解决");
                        }

                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 18dp width set below instead of
                // stretching it to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_3268F5));
                return indicator;
            }


        });
        // Setting the navigator makes it request the title and indicator views from the adapter
        // above.
        mIndicator.setNavigator(commonNavigator);
        // guize must already be found, because initStr writes into it.
        initStr();
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null; the popup still dismisses in that case.
                if (listener != null)
                    listener.selectOK();
                dismiss();
            }
        });

    }


    /**
     * Builds a sentence in which the two bracketed titles are links, each opening HtmlTextActivity
     * with a title extra that names the page.
     */
    public void initStr() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("规则详情请查看");
        spannableStringBuilder.append("《使用须知》");
        spannableStringBuilder.append("和");
        spannableStringBuilder.append("《担保规则》");


        // The offsets come from the lengths of the appended pieces: the 7-character lead-in ends
        // at 7, the 6-character first title spans 7 to 13, the single joining character sits at
        // 13, and the second title spans 14 to 20. Changing any appended text shifts these ranges.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links use the same blue as the tab indicator and drop the default
                // underline.
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《使用须知》");
                // HtmlTextActivity receives the bracketed title under the key "title"; the second
                // link passes its own title the same way.
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);

            }

        }, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《担保规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);

            }

        }, 14, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        guize.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not send touches to the ClickableSpans, so
        // neither link would open anything.
        guize.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_confirm_order_dingjin;
    }


    public interface SelectListener {
        void selectOK();
    }
}
