/*
 * Shows a read-only detail page for one car listing. The listing comes either as a serialized
 * CarBean in the extras or, if there is none, from a GET request built from the "id" extra. init()
 * then fills the image banner and the text views from that bean. When isNew is true, four rows are
 * hidden: roof brand, registration address, kilometers and plate time. The call button dials the
 * bean's phone number and does nothing until the bean is loaded.
 */
package com.obnoren.carmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoren.carmall.R;
import com.prirovik.driver.bean.CarBean;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

public class CarErShouDetailActivity extends BaseActivity {
    Banner banner;
    TextView tv_title, tv_price, tv_time, tv_cxmc, tv_dppp, tv_pfbz, tv_zczl, tv_hzdw,
            tv_lxdh, tv_bsxpp, tv_fdj, tv_ml, tv_cljj;
    LinearLayout ll_zcdz, ll_gls, ll_spsj, ll_szpp;
    TextView tv_zcdz, tv_gls, tv_spsj, tv_szpp;
    /**
     * Used only when no bean was passed; the default of 0 still triggers a request for id 0.
     */
    int carId = 0;
    CarBean bean;
    /**
     * When true, the rows that only apply to a used car are hidden and never filled.
     */
    boolean isNew = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        banner = (Banner) findViewById(R.id.banner);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_cxmc = (TextView) findViewById(R.id.tv_cxmc);
        tv_dppp = (TextView) findViewById(R.id.tv_dppp);
        tv_pfbz = (TextView) findViewById(R.id.tv_pfbz);
        tv_zczl = (TextView) findViewById(R.id.tv_zczl);
        tv_hzdw = (TextView) findViewById(R.id.tv_hzdw);
        ll_zcdz = (LinearLayout) findViewById(R.id.ll_zcdz);
        tv_zcdz = (TextView) findViewById(R.id.tv_zcdz);
        ll_gls = (LinearLayout) findViewById(R.id.ll_gls);
        tv_gls = (TextView) findViewById(R.id.tv_gls);
        ll_spsj = (LinearLayout) findViewById(R.id.ll_spsj);
        tv_spsj = (TextView) findViewById(R.id.tv_spsj);
        tv_lxdh = (TextView) findViewById(R.id.tv_lxdh);
        tv_bsxpp = (TextView) findViewById(R.id.tv_bsxpp);
        tv_fdj = (TextView) findViewById(R.id.tv_fdj);
        tv_ml = (TextView) findViewById(R.id.tv_ml);
        ll_szpp = (LinearLayout) findViewById(R.id.ll_szpp);
        tv_szpp = (TextView) findViewById(R.id.tv_szpp);
        tv_cljj = (TextView) findViewById(R.id.tv_cljj);
        // The extras must be non-null here. A passed bean takes priority, so when one is present
        // the id is read but no request is made.
        bean = (CarBean) extras.getSerializable("bean");
        carId = extras.getInt("id", 0);
        isNew = extras.getBoolean("isNew", false);
        // Without a bean, init() runs later from the network callback, so the views stay empty
        // until the response arrives.
        if (bean == null)
            getCarBean();
        else
            init();
        // The rows are hidden right away so they do not show while the fetch is pending; init()
        // repeats the same hiding once data arrives.
        if (isNew) {
            ll_szpp.setVisibility(View.GONE);
            ll_zcdz.setVisibility(View.GONE);
            ll_gls.setVisibility(View.GONE);
            ll_spsj.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the asynchronous load has finished is ignored rather than dialing a
                // null bean.
                if (bean == null)
                    return;
                PhoneUtil.call(mContext, bean.phone);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getCarBean() {
        // The path is built by concatenation. For example, carId 15 gives "/carBusiness/get/15".
        OkUtil.get("/carBusiness/get/" + carId, null, new JsonCallback<ResponseBean<CarBean>>() {
            @Override
            public void onSuccess(ResponseBean<CarBean> bean) {
                // The qualified this is needed because the callback parameter, also named bean,
                // shadows the activity field.
                CarErShouDetailActivity.this.bean = bean.data;
                init();
            }

            @Override
            public Context showLoadingDialog() {
                // Supplies the activity context that the callback asks for through
                // showLoadingDialog.
                return mContext;
            }
        });
    }

    private void init() {
        // Each URL string in imgList becomes one banner page. The banner observes this activity's
        // lifecycle and shows a circle indicator.
        banner.setAdapter(new BannerImageAdapter<String>(bean.imgList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideUtil.showImg(mContext, data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        tv_title.setText(bean.modelName);
        tv_price.setText(bean.salePrice);
        tv_time.setText(bean.createTime);
        tv_cxmc.setText(bean.modelName);
        tv_dppp.setText(bean.chassisBrand);
        tv_pfbz.setText(bean.emissionStandard);
        tv_lxdh.setText(bean.phone);
        tv_zczl.setText(bean.weight);
        tv_hzdw.setText(bean.loadWeight);
        tv_bsxpp.setText(bean.gearboxBrand);
        tv_fdj.setText(bean.engine);
        tv_ml.setText(bean.horsepower);
        tv_cljj.setText(bean.introduction);
        if (isNew) {
            ll_szpp.setVisibility(View.GONE);
            ll_zcdz.setVisibility(View.GONE);
            ll_gls.setVisibility(View.GONE);
            ll_spsj.setVisibility(View.GONE);
        } else {
            tv_szpp.setText(bean.roofDeviceBrand);
            tv_zcdz.setText(bean.vehicleRegistrationAddress);
            // Appending "" turns kilometers into text, so setText takes it as a CharSequence and
            // not as a numeric resource id.
            tv_gls.setText(bean.kilometers + "");
            tv_spsj.setText(bean.licensePlateTime);
        }
    }
}
