/*
 * Shows six order lists as swipeable ViewPager pages, with a matching row of six tappable titles
 * in a horizontal scroll strip and a sliding cursor beneath them. initData creates one
 * OrderFragment per status string, measures how far the title row overflows the screen and, after
 * 300 ms, opens the page given by the "type" extra. Title taps and swipes both end in
 * onPageSelected, which moves the cursor, scrolls the strip so the chosen title shows, recolours
 * the titles and asks that page's fragment to load data. The width and overflow fields set in
 * initData are read by onPageSelected, so initData must run before any page change.
 */
package com.example.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mall.R;
import com.dalriza.common.adapter.FragmentAdapter;
import com.example.mall.fragment.OrderFragment;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AllUtils;

import java.util.ArrayList;

public class Order extends BaseActivity implements View.OnClickListener {
    private TextView tb;
    private TextView tb1;
    private TextView tb2;
    private TextView tb3;
    private TextView tb4;
    private TextView tb5;
    private View cursor;
    ViewPager viewpager;
    private int currentIndex;
    private ArrayList<Fragment> mFragmentList;
    private HorizontalScrollView scroll_view;
    private LinearLayout llt_title;
    private int subTitleWidth;
    private int titleBarHideOffset;
    private int hideTitleNum;
    private int type;
    private int firstHideSubTitle;

    /**
     * Code 308 refreshes only the first three pages. Code 9006 carries a page index as its data
     * and refreshes just that page.
     */
    @Override
    protected void onEventComing(MessageEvent eventCenter) {
        super.onEventComing(eventCenter);
        if (eventCenter.getCode() == 308) {
            OrderFragment  fragment = (OrderFragment) mFragmentList.get(0);
            if (fragment != null) {
                fragment.toRefresh();
            }
            fragment = (OrderFragment) mFragmentList.get(1);
            if (fragment != null) {
                fragment.toRefresh();
            }
            fragment = (OrderFragment) mFragmentList.get(2);
            if (fragment != null) {
                fragment.toRefresh();
            }
        }else if(eventCenter.getCode() == 9006){
            if (mFragmentList.get((int)eventCenter.getData()) instanceof OrderFragment) {
                OrderFragment fragment = (OrderFragment) mFragmentList.get((int)eventCenter.getData());
                if (fragment != null) {
                    fragment.toRefresh();
                }
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mallorder;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        tb = (TextView) findViewById(R.id.tb);
        tb1 = (TextView) findViewById(R.id.tb1);
        tb2 = (TextView) findViewById(R.id.tb2);
        tb3 = (TextView) findViewById(R.id.tb3);
        tb4 = (TextView) findViewById(R.id.tb4);
        tb5=(TextView)findViewById(R.id.tb5);
        cursor = findViewById(R.id.cursor);
        tb.setOnClickListener(this);
        tb1.setOnClickListener(this);
        tb2.setOnClickListener(this);
        tb3.setOnClickListener(this);
        tb4.setOnClickListener(this);
        tb5.setOnClickListener(this);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        scroll_view = (HorizontalScrollView) findViewById(R.id.scroll_view);
        llt_title = (LinearLayout) findViewById(R.id.llt_title);
    }

    /**
     * The "type" extra is the index of the page opened first and defaults to 0.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        mFragmentList = new ArrayList<Fragment>();
        // Page i gets status[i], so the order here fixes which list each title shows. The loop and
        // changeColor both assume exactly six entries.
        String[] status={"","1","2","3","5","4"};

        for (int i=0;i<6;i++){
            OrderFragment fragment= OrderFragment.newInstance(status[i]);
            mFragmentList.add(fragment);
        }
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragmentList, (String[]) null));
        viewpager.addOnPageChangeListener(new ViewPageChangeListener());
        // The limit equals the page count, so no page is torn down when the user swipes away, and
        // each entry in mFragmentList stays the live page.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Each title is treated as 70 dp wide, in pixels. Cursor moves and strip scrolls are all
        // whole multiples of this width.
        subTitleWidth = AllUtils.dip2px(Order.this, 70);
        int contentWidth = subTitleWidth*mFragmentList.size();
        // Example: a 1080 px screen with 210 px titles gives contentWidth 1260 and an overflow of
        // 180. The loop then stops at i = 5 because 1080 < 1260, so firstHideSubTitle is 5 and
        // hideTitleNum is 1.
        titleBarHideOffset = contentWidth - width;
        // Find the first tab title that no longer fits on screen
        if (titleBarHideOffset >= 0) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                if (width < subTitleWidth * (i + 1)) {
                    firstHideSubTitle = i;
                    break;
                }
            }
            hideTitleNum = mFragmentList.size() - firstHideSubTitle;
        } else {
            // When every title fits, hideTitleNum of 0 turns off all strip scrolling in
            // onPageSelected.
            titleBarHideOffset = 0;
            hideTitleNum = 0;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewpager.setCurrentItem(type);
            }
        }, 300);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tb) {
            viewpager.setCurrentItem(0);
        } else if (id == R.id.tb1) {
            viewpager.setCurrentItem(1);
        } else if (id == R.id.tb2) {
            viewpager.setCurrentItem(2);
        } else if (id == R.id.tb3) {
            viewpager.setCurrentItem(3);
        } else if (id == R.id.tb4) {
            viewpager.setCurrentItem(4);
        } else if (id == R.id.tb5) {
            viewpager.setCurrentItem(5);
        }
    }

    /**
     * Only onPageSelected does work. The scroll callbacks are left empty.
     */
    public class ViewPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // The cursor slides from the old slot to the new one. Moving from page 1 to page 3
            // with 210 px titles goes from x 210 to x 630. fillAfter keeps it drawn at the end
            // point because the view itself never moves.
            Animation animation = new TranslateAnimation(currentIndex * subTitleWidth, subTitleWidth * position, 0, 0);
            currentIndex = position;
            animation.setFillAfter(true);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(300);
            cursor.startAnimation(animation);
            llt_title.getChildAt(position).requestFocus();
            if (hideTitleNum > 0) {
                // When the chosen title lies left of the current scroll position, the strip
                // scrolls back so that title is at the left edge. With the example values,
                // selecting page 0 while scrolled to 180 scrolls to 0.
                if (position < hideTitleNum && scroll_view.getScrollX()>subTitleWidth * position) {
                    smoothScrollTo(subTitleWidth * position);
                }
                int cur = position - firstHideSubTitle;
                if (cur >= 0) {
                    // For a title at or beyond the first hidden one, this is the scroll needed to
                    // bring it fully into view. In the example, page 5 gives cur 0 and offset 180
                    // - 0 * 210 = 180. The strip only scrolls forward here, never back.
                    int offset = titleBarHideOffset - (hideTitleNum - (cur + 1)) * subTitleWidth;
                    if (scroll_view.getScrollX() < offset) {
                        smoothScrollTo(offset);
                    }
                }
            }
            changeColor(position);
            // Each page loads its data when it is selected, not when it is created.
            if (mFragmentList.get(position) instanceof OrderFragment) {
                OrderFragment fragment = (OrderFragment) mFragmentList.get(position);
                if (fragment != null) {
                    fragment.loadData();
                }
            }
        }
    }

    /**
     * The selected title gets R.color.texts and all the others get R.color.textxiaos. The six
     * setters read indexes 0 to 5, so the list must hold at least six pages.
     */
    private void changeColor(int pos) {
        int x = mFragmentList.size();
        int[] etvTextColors = new int[x];
        for (int i = 0; i < x; i++) {
            if (i == pos) {
                etvTextColors[i] = getResources().getColor(R.color.texts);
            } else {
                etvTextColors[i] = getResources().getColor(R.color.textxiaos);
            }
        }

        tb.setTextColor(etvTextColors[0]);
        tb1.setTextColor(etvTextColors[1]);
        tb2.setTextColor(etvTextColors[2]);
        tb3.setTextColor(etvTextColors[3]);
        tb4.setTextColor(etvTextColors[4]);
        tb5.setTextColor(etvTextColors[5]);
    }

    /**
     * The animation acts only as a 300 ms timer. Each frame moves the strip linearly from the
     * position captured at call time toward scrollTo.
     */
    private void smoothScrollTo(final int scrollTo) {
        final int currentPosition = scroll_view.getScrollX();
        final Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // interpolatedTime runs from 0 to 1. Going from 0 to 180 at 0.5 gives 90, and the
                // cast truncates any fraction.
                int newScrollX = (int) ((scrollTo - currentPosition) * interpolatedTime);
                scroll_view.scrollTo(currentPosition + newScrollX, 0);
            }
        };
        animation.setDuration(300);
        scroll_view.startAnimation(animation);
    }


}
