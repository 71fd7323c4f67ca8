/*
 * Supplies a view pager with pages taken by index from a caller-owned fragment list, with tab
 * titles drawn from either a string array or a string list, depending on which constructor was
 * used.
 */
package com.dalriza.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment适配器
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private String[] titles;
    private List<String> titleList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> mFragments,
                           String[] titles) {
        super(fm);
        this.mFragments = mFragments;
        this.titles = titles;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> titleList) {
        super(fm);
        this.mFragments = mFragments;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array takes priority when set. The list constructor leaves the array null, so titles
        // then come from the list. Neither source is checked against the fragment count.
        return titles == null ? titleList.get(position) : titles[position];
    }
}
