/*
 * Runs a full-screen welcome carousel of three bundled images, then hands off to the app's main
 * screen. initView hides the status bar and looks up the banner and start button. initData needs
 * those views: it fills the image list, attaches the adapter and a circle indicator, and swaps the
 * indicator for the start button when the last page is selected. Tapping start launches
 * CommonApp.mainActivity and closes this screen.
 */
package com.prirovik.driver.splash;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class Welcom extends BaseActivity {

    Banner banner;
    Button btnStart;
    CircleIndicator indicator;

    /**
     * Resource ids of the pages in display order. onPageSelected compares against its size, so
     * adding an image here moves the start button to the new last page.
     */
    List<Integer> imgs = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        banner = findViewById(R.id.banner);
        btnStart = findViewById(R.id.btn_start);
    }

    @Override
    protected void initData() {
        imgs.add(R.mipmap.welcome1);
        imgs.add(R.mipmap.welcome2);
        imgs.add(R.mipmap.welcome3);

        // Created in code rather than found in the layout, so the page listener below holds the
        // same instance the banner draws.
        indicator = new CircleIndicator(this);
        banner.setAdapter(new BannerImageAdapter<Integer>(imgs) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
            }
        }).setIndicator(indicator)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // With three images only position 2 shows the button and hides the dots;
                        // any other page reverses that.
                        if (position == imgs.size() - 1) {
                            btnStart.setVisibility(View.VISIBLE);
                            indicator.setVisibility(View.GONE);
                        } else {
                            btnStart.setVisibility(View.GONE);
                            indicator.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.startActivity(mContext, CommonApp.mainActivity);
                // Finishing removes the welcome screen from the back stack, so Back from the main
                // screen does not return here.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcom;
    }

    @Override
    protected boolean needNet() {
        return false;
    }
}
