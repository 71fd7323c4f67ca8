package com.prirovik.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: its TabButton children, in layout order, are the pages of the ViewPager set with
 * setViewPager. A tap selects the page; a page change checks the matching tab.
 */
public class TabButtonGroup extends LinearLayout implements View.OnClickListener {
    private final List<TabButton> mTabs = new ArrayList<>();
    private ViewPager mViewPager;
    private int mCurrent = -1;

    public TabButtonGroup(Context context) {
        super(context);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabButton) {
                child.setTag(mTabs.size());
                child.setOnClickListener(this);
                mTabs.add((TabButton) child);
            }
        }
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        check(position);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {
        setCurrentItem((Integer) v.getTag());
    }

    private void check(int position) {
        if (position == mCurrent || position >= mTabs.size()) {
            return;
        }
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setChecked(i == position);
        }
        mCurrent = position;
    }
}
