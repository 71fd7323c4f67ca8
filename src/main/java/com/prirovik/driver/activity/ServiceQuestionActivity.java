/*
 * Builds the help screen from three independent requests started in initData: the user's dedicated
 * staff contact, the service phone and hours, and the list of question categories. Their results
 * land in fields that onClick reads. phone, set by the staff request, backs tvCall, and
 * serviceBean, set by serviceInfo, backs llCall, so each call button does nothing until its
 * request has supplied a non-empty number. The category request rebuilds the tabs with a "猜你想问"
 * page first, then one ServiceQuestionFragment per category in use. Other rows open the complaint,
 * suggestion and insurance screens or the online service.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MyStaffBean;
import com.prirovik.driver.bean.QuestionTypeBean;
import com.prirovik.driver.bean.ServiceBean;
import com.prirovik.driver.fragment.ServiceQuestionFragment;
import com.prirovik.driver.utils.ServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 常见问题
 */
public class ServiceQuestionActivity extends BaseActivity {


    @BindView(R.id.llMyStaff)
    LinearLayout llMyStaff;

    @BindView(R.id.ivProfile)
    ImageView ivProfile;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTimePhone)
    TextView tvTimePhone;

    @BindView(R.id.tvTimeOnline)
    TextView tvTimeOnline;

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Stays empty until getMyStaff succeeds with a named staff member, which keeps tvCall inert
     * until then.
     */
    String phone = "";
    FragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Null until serviceInfo succeeds; llCall checks for that before dialling.
     */
    ServiceBean serviceBean;

    @OnClick({R.id.tvCall, R.id.llCall, R.id.llonline, R.id.lltousu, R.id.lljianyi, R.id.llfaPiao, R.id.llBaoxian})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCall:
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtil.call(this, phone);
                }
                break;
            case R.id.llCall:
                if (serviceBean != null&&!TextUtils.isEmpty( serviceBean.getNumber_digital())) {
                    PhoneUtil.call(this,serviceBean.getNumber_digital());
                }

                break;
            case R.id.llonline:
                if (ClickUtils.isFastClick())
                    ServiceUtil.initYKF();
                break;
            case R.id.lltousu:
                ActivityRouter.startActivity(ServiceQuestionActivity.this, ComplainActivity.class);
                break;
            case R.id.lljianyi:
                ActivityRouter.startActivity(ServiceQuestionActivity.this, ServiceSuggestActivity.class);
                break;
            case R.id.llfaPiao:

                break;
            case R.id.llBaoxian:
                ActivityRouter.startActivity(ServiceQuestionActivity.this, BaoXianADActivity.class);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Both the back button inside the custom left view and the left view itself call
        // onBackPressed, so a tap anywhere in that area goes back.
        ImageButton btn = (ImageButton) mTitleBar.getLeftCustomView().findViewById(R.id.iv_back);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void initData() {
        // The three requests are not chained. Their callbacks can arrive in any order, and each
        // touches only its own views and fields.
        getMyStaff();
        serviceInfo();
        questionTypeList();
    }

    public void getMyStaff() {//我的专属客户经理
        OkUtil.get("/api/invite/myStaff", new HashMap<>(), new JsonCallback<ResponseBean<MyStaffBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyStaffBean> bean) {
                // The staff row is shown only when data is present and its name is not the empty
                // string; every other outcome, including onError, hides it.
                if (!(bean.getData() == null)) {
                    if (!bean.getData().getName().equals("")) {
                        llMyStaff.setVisibility(View.VISIBLE);
                        tvName.setText(bean.getData().getName());
                        GlideUtil.showImgCircle(ServiceQuestionActivity.this, bean.getData().getProfile(), ivProfile);
                        // Set only on the visible path, so on the hide paths phone keeps its
                        // earlier value.
                        phone = bean.getData().getPhone();
                    } else {
                        llMyStaff.setVisibility(View.GONE);
                    }
                } else {
                    llMyStaff.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                llMyStaff.setVisibility(View.GONE);
            }
        });
    }

    public void serviceInfo() {
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {

            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                serviceBean = bean.getData();
                // Both hour labels show the same time value.
                tvTimePhone.setText(serviceBean.getTime());
                tvTimeOnline.setText(serviceBean.getTime());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    public void questionTypeList() {
        OkUtil.get("/biz/question/type/list", new HashMap<>(), new JsonCallback<ResponseBean<List<QuestionTypeBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<QuestionTypeBean>> bean) {
                // Clearing before re-adding means a repeated response replaces the tabs rather
                // than appending to them.
                titles.clear();
                fragments.clear();
                titles.add("猜你想问");
                // The first page receives the tab title itself as its argument, while category
                // pages receive their id as a string; for example, a category with id 7 yields
                // newInstance("7").
                fragments.add(ServiceQuestionFragment.newInstance("猜你想问"));
                for (QuestionTypeBean resultBean : bean.getData()) {
                    // Categories whose isUse is not 1 get neither a tab nor a fragment, which
                    // keeps titles and fragments aligned by index.
                    if (resultBean.getIsUse() == 1) {
                        titles.add(resultBean.getTypeName());
                        fragments.add(ServiceQuestionFragment.newInstance(String.valueOf(resultBean.getId())));
                    }
                }
                // A new adapter is created each time instead of updating the old one, and the tab
                // layout is then rebound to the pager so it picks up the new titles.
                adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                viewPager.setAdapter(adapter);
                // Keeps every category page created once the list has loaded.
                viewPager.setOffscreenPageLimit(fragments.size());
                mTabLayout.setViewPager(viewPager);
                adapter.notifyDataSetChanged();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_question;
    }
}
