/*
 * Adds no behaviour to MyCouponListFragment; it only declares the two fields its binding class
 * assigns.
 */
package com.prirovik.driver.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The coupon list under its other name; its binding (MyCouponFragment_ViewBinding) fills these
 * two fields with the same refresh layout and list the base list fragment finds by id.
 */
public class MyCouponFragment extends MyCouponListFragment {
    /**
     * Package-private, so a binding class in this package can assign them.
     */
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
}
