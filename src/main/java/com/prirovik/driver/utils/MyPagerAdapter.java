/*
 * Feeds a fragment pager from two lists that are matched by position: the fragment list sets the
 * page count and the title list supplies each tab label.
 */
package com.prirovik.driver.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm, ArrayList<String> title, ArrayList<Fragment> fragments) {
        super(fm);
        // The caller's lists are kept as they are, not copied, so later changes to them show up in
        // the adapter.
        this.mTitles = title;
        this.mFragments = fragments;

    }
    /**
     * Both lists stay empty with this constructor, so getCount returns 0.
     */
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must be at least as long as the fragment list, or this lookup goes out of
        // range.
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }


}
