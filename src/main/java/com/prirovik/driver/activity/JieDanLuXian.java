/*
 * Shows the driver's list of route strings for the mode named by strFlog and lets the driver add,
 * edit or delete them through AddLuXian and a popup menu. On exit it hands the edited list back to
 * the caller. Routes come from the launch extras, or, when none were passed, from one of two
 * server queries chosen by whether the driver is in auto-pick. getByKey sets routeNumber, the
 * route cap that every add path checks, and writes the cap hint into the footer's desc view.
 * dataList is the single list shown by mAdapter and edited in place by every path.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.LuXianAdapter;
import com.prirovik.driver.bean.ByKeyBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.BubbleAttachPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JieDanLuXian extends BaseActivity {
    /**
     * Route list passed in by the caller through the extras; it stays null when none was passed,
     * which makes initData fetch from the server.
     */
    List<String> data;
    /**
     * Backing list of mAdapter; every load, edit and delete changes this list, and it is what is
     * returned on exit.
     */
    List<String> dataList = new ArrayList<>();
    LuXianAdapter mAdapter = new LuXianAdapter(dataList);
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Mode word from the extras, spliced into the title, buttons and hint texts.
     */
    String strFlog;
    boolean isJieDan;
    TextView desc;
    //路线数
    int routeNumber;
    /**
     * Tier label used in the limit messages; only setUiData sets it, so it stays empty in the
     * non-TuoChe app type.
     */
    String user_type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiedanluxian;
    }

    @Override
    protected void initData() {
        // data is filled only in initView from the extras, so when the caller passed routes the
        // server lookup is skipped.
        if (data == null) {
            getData();
        }
        getByKey();
    }

    private void getByKey() {
        // In the TuoChe app type the cap depends on the driver tier and comes from
        // ORDER_ROUTE_CONFIG, cached in ConfigUtil after the first successful fetch; otherwise a
        // single cap is fetched on every call.
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            if (ConfigUtil.getInstance().get_ORDER_ROUTE_CONFIG() == null) {
                OkUtil.get("/api/homePageConfig/getByKey/ORDER_ROUTE_CONFIG", null, new JsonCallback<ResponseBean<ByKeyBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ByKeyBean> bean) {
                        // Only a response with a config detail is cached, so an empty one leaves
                        // the cache null and the next call fetches again; with no user nothing is
                        // shown.
                        if (bean.getData() != null && bean.getData().getConfigDetail() != null) {
                            ConfigUtil.getInstance().set_ORDER_ROUTE_CONFIG(bean.getData());

                            final UserBean userBean = UserUtil.getInstance().getUserBean();
                            if (userBean != null) {
                                setUiData(userBean);
                            }
                        }
                    }
                });
            } else {
                UserBean userBean = UserUtil.getInstance().getUserBean();
                if (userBean != null) {
                    setUiData(userBean);
                }
            }

        } else {
            OkUtil.get(HttpConst.valetAppConfigGetByKey + "/D_PICK_ORDER_SETTING_CONFIG", null, new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                @Override
                public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                    if (bean.getData() != null && bean.getData().getConfigDetail() != null) {
                        // Until a response sets routeNumber it is 0, so any add attempt before
                        // then fails the dataList.size() >= routeNumber check.
                        routeNumber = bean.getData().getConfigDetail().getRemindRoutineCount();
                        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                            desc.setText("提示：最多可以设置" + routeNumber + "条" + strFlog + "单路线");
                        } else {
                            desc.setText("最多可以设置" + routeNumber + "条" + strFlog + "单路线");
                        }
                    }
                }
            });

        }
    }

    //根据司机身份设置路线上限及提示
    void setUiData(UserBean bean) {
        // msg_type 1 gives the diamond label and getRouteNumberInner, and 3 gives the gold label
        // and getRouteNumberSvip. msg_type 2 with type 3 gives the silver label and
        // getRouteNumberVip. msg_type 2 with any other type, and any unmatched msg_type such as 5,
        // gives the normal label and getRouteNumberNormal. Reads the cached config, so it must run
        // only after ORDER_ROUTE_CONFIG has been stored.
        if (bean.getMsg_type() == 1) {
            user_type = "钻石";
            routeNumber = ConfigUtil.getInstance().get_ORDER_ROUTE_CONFIG().getConfigDetail().getRouteNumberInner();
        } else if (bean.getMsg_type() == 2) {
            if (bean.getType() == 3) {
                user_type = "白银";
                routeNumber = ConfigUtil.getInstance().get_ORDER_ROUTE_CONFIG().getConfigDetail().getRouteNumberVip();
            } else {
                user_type = "普通";
                routeNumber = ConfigUtil.getInstance().get_ORDER_ROUTE_CONFIG().getConfigDetail().getRouteNumberNormal();
            }
        } else if (bean.getMsg_type() == 3) {
            user_type = "黄金";
            routeNumber = ConfigUtil.getInstance().get_ORDER_ROUTE_CONFIG().getConfigDetail().getRouteNumberSvip();
        } else {
            user_type = "普通";
            routeNumber = ConfigUtil.getInstance().get_ORDER_ROUTE_CONFIG().getConfigDetail().getRouteNumberNormal();

        }

        // A non-empty display name from the server replaces the label but not the cap.
        if (!TextUtils.isEmpty(bean.getDriverTypeShowName())) {
            user_type = bean.getDriverTypeShowName();
        }

        // Example: a msg_type 3 driver whose Svip cap is 5 sees the gold label and 5 in the footer
        // hint.
        desc.setText("提示：当前为" + user_type + "司机身份，最多可以设置" + routeNumber + "条" + strFlog + "单路线");
    }

    private void getData() {
        // Asks whether the driver is in auto-pick: true loads lines from the auto-pick config,
        // false from the driver tags, and a null answer leaves the list as it is.
        OkUtil.get("/autoPick/queryAutoPickDriver", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                if (bean.getData() == null) {
                    return;
                }
                if (bean.getData()) {
                    getJieDanData();
                } else {
                    getTingDanData();
                }

            }
        });
    }

    private void getTingDanData() {
        OkUtil.get("/api/accountTag/queryDriverTags", null, new JsonCallback<ResponseBean<PickConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<PickConfigBean> bean) {
                // A missing body or missing lines keeps the current list instead of clearing it.
                if (bean.data == null) {
                    return;
                }
                if (bean.getData().getLines() == null) {
                    return;
                }
                // Replaced in place rather than reassigned, because mAdapter was built over this
                // same list.
                dataList.clear();
                dataList.addAll(bean.getData().getLines());
                mAdapter.setNewData(dataList);
                mAdapter.notifyDataSetChanged();
                setBt();
            }
        });
    }

    /**
     * Same handling as getTingDanData, but reads lines from the auto-pick config.
     */
    private void getJieDanData() {
        OkUtil.get("/autoPick/queryAutoPickConfig", null, new JsonCallback<ResponseBean<PickConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<PickConfigBean> bean) {
                if (bean.data == null) {
                    return;
                }
                if (bean.getData().getLines() == null) {
                    return;
                }
                dataList.clear();
                dataList.addAll(bean.getData().getLines());
                mAdapter.setNewData(dataList);
                mAdapter.notifyDataSetChanged();
                setBt();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // isJieDan and strFlog are passed on unchanged to every AddLuXian launch.
        isJieDan = extras.getBoolean("isJieDan");
        strFlog = extras.getString("strFlog");
        tv_submit.setText("新增" + strFlog + "单线路");
        mTitleBar.getCenterTextView().setText(strFlog + "单路线");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.addChildClickViewIds(R.id.more);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.more) {
                    new XPopup.Builder(mContext)
                            .isTouchThrough(true)
                            .isDestroyOnDismiss(true)
                            .atView(view)
                            .hasShadowBg(false)
                            .isLightStatusBar(true)
                            .asCustom(new BubbleAttachPopup(mContext, new BubbleAttachPopup.SelectListener() {
                                @Override
                                public void selectSet() {
                                    Bundle bundle = new Bundle();
                                    // position is the row tapped when the popup opened; AddLuXian
                                    // receives the route, its index and the mode values, and an
                                    // index in the result makes onActivityResult replace that row.
                                    bundle.putSerializable("data", dataList.get(position));
                                    bundle.putInt("position", position);
                                    bundle.putBoolean("isJieDan", isJieDan);
                                    bundle.putString("strFlog", strFlog);
                                    ActivityRouter.startActivityForResult(JieDanLuXian.this, AddLuXian.class, 1, bundle);
                                }

                                @Override
                                public void selectDel() {
                                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                            .asCustom(new DescRadiusPopup(mContext, "提示", "确认是否删除", "取消", "确认",
                                                    false, new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void clearOK() {
                                                }

                                                @Override
                                                public void close() {
                                                }

                                                @Override
                                                public void selectOK() {
                                                    // No request is sent here; the deletion reaches the
                                                    // caller only through the list returned on exit.
                                                    dataList.remove(position);
                                                    mAdapter.notifyDataSetChanged();
                                                    setBt();
                                                }
                                            }))
                                            .show();

                                }
                            }))
                            .show();

                }
            }
        });
        View footerView;
        // Both footer layouts must contain desc, which getByKey and setUiData write the cap hint
        // into.
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            footerView = LayoutInflater.from(this).inflate(R.layout.view_luxianfooter, null, false);
        } else {
            footerView = LayoutInflater.from(this).inflate(R.layout.view_luxianfooter_dj, null, false);
        }
        desc = footerView.findViewById(R.id.desc);
        mAdapter.addFooterView(footerView);
        //创建一个空视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.luxian_empty, null);
        TextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("设置" + strFlog + "单路线，发现合适订单");
        ImageView imageView = emptyView.findViewById(R.id.ivImage);
        TextView submitView = emptyView.findViewById(R.id.tv_submit);
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            imageView.setImageResource(R.mipmap.img230);
            submitView.setText("添加路线");
        } else {
            imageView.setImageResource(R.mipmap.ic_dj_jiedanset);
            submitView.setText("去添加路线");
        }
        // Same cap rule as the bottom button, but the message always uses the tier wording. No
        // position is passed, so a result without one is appended.
        emptyView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() >= routeNumber) {
                    ToastUtil.show("当前为" + user_type + "司机身份,最多可以设置" + routeNumber + "条" + strFlog + "单路线");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isJieDan", isJieDan);
                bundle.putString("strFlog", strFlog);
                ActivityRouter.startActivityForResult(JieDanLuXian.this, AddLuXian.class, 1, bundle);
            }
        });

        // BaseQuickAdapter shows this view while the list is empty, which is why setBt hides the
        // separate bottom button then.
        mAdapter.setEmptyView(emptyView);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.clearFocus();
        mRecyclerView.setFocusable(false);
        //接单传来的路线
        data = (List<String>) extras.getSerializable("data");
        // Routes from the caller are shown at once and make initData skip the server load.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            mAdapter.setNewData(dataList);
            mAdapter.notifyDataSetChanged();
            setBt();
        }
    }

    @Override
    protected void onTitleListener(View v, int ViewType, String TitleStr) {
        // ViewType 2 is the title bar back action; it returns the list just like the back key.
        if (ViewType == 2) {
            //返回
            Intent intent = new Intent();
            // dataList is an ArrayList, so the cast to Serializable holds; the caller gets the
            // list with RESULT_OK even when nothing changed.
            intent.putExtra("data", (Serializable) dataList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed so the list is always returned; other keys get the default
            // handling.
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) dataList);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void setBt() {

        // With no routes the bottom button hides, leaving the empty view's own add button.
        if (dataList.size() == 0) {
            tv_submit.setVisibility(View.GONE);
        } else {
            tv_submit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Example: with routeNumber 3 and three routes, 3 >= 3 shows the cap toast and nothing
            // opens; the toast names the tier only in the TuoChe app type.
            if (dataList.size() >= routeNumber) {
                if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                    ToastUtil.show("当前为" + user_type + "司机身份,最多可以设置" + routeNumber + "条" + strFlog + "单路线");
                } else {
                    ToastUtil.show("最多可以设置" + routeNumber + "条" + strFlog + "单路线");
                }

                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJieDan", isJieDan);
            bundle.putString("strFlog", strFlog);
            ActivityRouter.startActivityForResult(this, AddLuXian.class, 1, bundle);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by every AddLuXian launch on this screen, both new and edit.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String str = data.getStringExtra("data");
            // -1 means no index came back, so the route is appended; position 2 replaces the third
            // route. An empty string leaves the list unchanged.
            int position = data.getIntExtra("position", -1);
            if (!TextUtils.isEmpty(str)) {
                if (-1 != position) {
                    dataList.set(position, str);
                } else {
                    dataList.add(str);
                }

                mAdapter.setNewData(dataList);
                mAdapter.notifyDataSetChanged();
                setBt();
            }
        }
    }


}
