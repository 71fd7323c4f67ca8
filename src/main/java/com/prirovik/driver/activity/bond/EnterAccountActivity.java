/*
 * Lists the driver's funds awaiting entry in pages of ten, with pull-to-refresh and load-more, and
 * shows the entry delay in hours from a remote config. pageNum is shared between the refresh and
 * load-more listeners and the request callback. A refresh sets it to 1, which makes the reply
 * replace dataList, while a load-more increments it and the reply is appended. The info icon opens
 * a bubble with the same hour count once the config has loaded.
 */
package com.prirovik.driver.activity.bond;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.BubbleAttachEnterAccountPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterAccountActivity extends BaseActivity {
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;
  /**
   * Backing list shared with the adapter; each reply is appended to it or, on page 1, replaces its
   * contents.
   */
  List<FundFreezeListBean> dataList = new ArrayList<>();
  int pageNum = 1;
  @BindView(R.id.tvTime)
  TextView tvTime;
  @BindView(R.id.ivImage)
  ImageView ivImage;
  EnterAccountAdapter enterAccountAdapter = new EnterAccountAdapter(dataList);
  ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;

  @OnClick({R.id.ivImage})
  public void onClick(View v) {

    switch (v.getId()) {
      case R.id.ivImage:
        // Until the config reply arrives the icon does nothing.
        if (valetAppConfigGetByKeyBean == null) {
          return;
        }
        // The bubble is anchored to the icon and shifted 10dp sideways. It lets touches pass
        // through and is discarded on dismiss, so each tap builds a new one.
        new XPopup.Builder(mContext).offsetX(AllUtils.dip2px(mContext, 10)).isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(ivImage).hasShadowBg(false).isLightStatusBar(true)
            .asCustom(
                new BubbleAttachEnterAccountPopup(mContext, valetAppConfigGetByKeyBean.getConfigDetail().getFreezeDriverFundHours()))
            .show();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_enter_account;
  }

  @Override
  protected void initView(Bundle savedInstanceState, Bundle bundle) {

    refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        getData();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        getNewData();
      }
    });
    recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
    recycler_view.setAdapter(enterAccountAdapter);
    recycler_view.clearFocus();
    recycler_view.setFocusable(false);
    enterAccountAdapter.setEmptyView(R.layout.empty_view_2);
  }


  @Override
  protected void initData() {
    // The config fetch and the first page load run in parallel and do not depend on each other.
    valetAppConfigGetByKey("D_ORDER_CONFIG");
    getNewData();
  }

  /**
   * Fetches the config under the given key, appended to the config path. When data is present, it
   * keeps the config for the icon bubble and writes its freeze hours into tvTime; a reply without
   * data leaves both unchanged.
   */
  void valetAppConfigGetByKey(String key) {
    OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + key, null, new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
      @Override
      public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
        if (bean.getData() != null) {
          valetAppConfigGetByKeyBean = bean.getData();
          tvTime.setText(
              "您当前订单的入账时效为：" + valetAppConfigGetByKeyBean.getConfigDetail().getFreezeDriverFundHours() +
                  "小时");
        }
      }
    });
  }

  /**
   * Restarts from page 1 and clears any earlier no-more-data state, so load-more works again after
   * a refresh.
   */
  public void getNewData() {
    pageNum = 1;
    getData();
    refresh_layout.resetNoMoreData();
  }

  void getData() {
    // Without a login no request is sent.
    if (UserUtil.getInstance().isLogin()) {
      Map<String, String> map = new HashMap<>();
      map.put("pageNum", pageNum + "");
      map.put("pageSize", "10");
      // status is sent as 0 on every page.
      map.put("status", "0");
      OkUtil.post(HttpConst.fund_freeze_list, map,
          new JsonCallback<ResponseBean<List<FundFreezeListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<FundFreezeListBean>> bean) {
              // The callback can arrive after the views are unbound, so it stops when
              // refresh_layout is gone.
              if (refresh_layout == null) {
                return;
              }
              if (bean != null) {
                if (pageNum == 1) {
                  dataList.clear();
                  refresh_layout.finishRefresh();
                }
                if (bean.getData() != null) {
                  // A short page ends paging: with 23 records, pages of 10, 10 and 3 arrive and
                  // the third turns load-more off.
                  if (bean.getData().size() < 10) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                  }
                  dataList.addAll(bean.getData());
                  // dataList is the same list the adapter was built with, so this hands the
                  // adapter its own list back.
                  enterAccountAdapter.setNewData(dataList);
                }
                refresh_layout.finishLoadMore();
              }
              enterAccountAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception e) {
              super.onError(e);
              // A failed load-more page is requested again on the next load-more.
              if (pageNum > 1) {
                pageNum--;
              }
              if (refresh_layout == null) {
                return;
              }
              refresh_layout.finishRefresh();
              refresh_layout.finishLoadMore();
            }
          });

    }

  }

}
