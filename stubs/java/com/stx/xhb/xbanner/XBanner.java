// Stand-in for XBanner (not served): a ViewPager whose pages are inflated from one layout and filled
// by the XBannerAdapter, over the caller's own data list.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    private final ViewPager viewPager;
    private List<?> data = new ArrayList<>();
    private int layoutId;
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(-1, -1));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
                if (adapter != null) adapter.loadBanner(XBanner.this, data.get(position), page, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    /**
     * Pages never turn on their own here, while XBanner by default auto-plays and loops its pages.
     */
    public void setBannerData(int layoutResId, List<?> models) {
        layoutId = layoutResId;
        data = models != null ? models : new ArrayList<>();
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /** Removes the current page from the data list given to setBannerData. */
    public void removeItem() {
        if (viewPager.getCurrentItem() < data.size()) data.remove(viewPager.getCurrentItem());
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(true, transformer == Transformer.Scale ? new ScalePageTransformer2() : null);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
