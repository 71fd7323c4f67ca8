/*
 * Shows one gift's details by fetching them from /api/good/goodsInfo with the product_no passed in
 * the launch extras, then fills the price, title, HTML description and an image banner. initView
 * reads product_no and sizes the banner, and initData then sends the request. The success callback
 * both populates the views and reveals rl_buy. Tapping tv_buy forwards the same product_no to
 * GiftOrderActivity.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.GiftBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rl_buy)
    RelativeLayout rl_buy;

    /**
     * Holds the empty string when the launch extras lack the key, and is then sent unchanged as
     * the request parameter.
     */
    String product_no;
    GiftBean giftBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_detail;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        product_no = extras.getString("product_no", "");

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Fixed banner height of 360 dp, converted to pixels by AutoSizeUtils before it is
        // applied.
        layoutParams.height = AutoSizeUtils.dp2px(mContext, 360);
        banner.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // The order screen opens only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()){
                    Bundle bundle = new Bundle();
                    // Stored via putSerializable, but GiftOrderActivity reads it back with
                    // getString, which works because the value is a String.
                    bundle.putSerializable("product_no", product_no);
                    ActivityRouter.startActivity(mContext, GiftOrderActivity.class, bundle);
                }
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("product_no", product_no);
        OkUtil.post("/api/good/goodsInfo", map, new JsonCallback<ResponseBean<GiftBean>>() {
            @Override
            public void onSuccess(ResponseBean<GiftBean> response) {
                giftBean = response.getData();
                tv_price.setText(giftBean.getPrice() + "积分");
                tv_title.setText(giftBean.getName());
                // The description is parsed as HTML, so markup from the server is rendered rather
                // than shown as raw text.
                tv_content.setText(Html.fromHtml(giftBean.getDesc()));
                banner.setAdapter(new BannerImageAdapter<String>(giftBean.getImgs()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // CENTER_INSIDE keeps each image whole within the banner instead of
                        // cropping it.
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        GlideUtil.showImg(mContext, data, holder.imageView);
                    }
                }).addBannerLifecycleObserver(GiftDetailActivity.this).setIndicator(new CircleIndicator(GiftDetailActivity.this));

                // rl_buy is made visible only here, after the details have arrived.
                rl_buy.setVisibility(View.VISIBLE);
            }
        });
    }
}
