/*
 * Builds the mall home screen: a banner sized from the screen width, a fixed four-entry menu grid,
 * a horizontal strip of recommended goods and a paged list of hot goods. initView binds the views
 * and points two entry views at the goods list. initData sizes the banner, wires pull-to-refresh
 * and load-more, and fills the menu. It then restores the recommended strip from cache and starts
 * the banner, recommended and hot requests. The page field decides which hot page is requested and
 * how that callback merges results, and each non-empty recommended response is cached for the next
 * launch.
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mall.R;
import com.example.mall.adapter.HomeGoodsAdapter;
import com.example.mall.adapter.HomeItemAdapter;
import com.example.mall.adapter.MallMenuAdapter;
import com.example.mall.bean.GoodsBean;
import com.example.mall.bean.UrlBean;
import com.dalriza.common.acache.ACache;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.widget.NoScrollGridView;
import com.dalriza.common.widget.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城
 */
public class MallMain extends BaseActivity implements View.OnClickListener {

    Banner banner;
    NoScrollGridView gridview;
    RecyclerView newsGoodslist;
    NoScrollListView listview;
    SmartRefreshLayout refresh_layout;
    HomeItemAdapter homeItemAdapter;
    HomeGoodsAdapter homeGoodsAdapter;
    /**
     * Backing list for the recommended strip; homeItemAdapter holds this same instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<GoodsBean> homeitemlist = new ArrayList<>();
    /**
     * Backing list for the hot goods list, shared the same way with homeGoodsAdapter; pages are
     * appended to it in request order.
     */
    List<GoodsBean> homegoodslist = new ArrayList<>();
    /**
     * One-based page of hot goods: onRefresh resets it to 1, onLoadMore increments it, and a
     * failed later page decrements it so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Cache holding the last recommended list as JSON under "home_top"; it is obtained in initData
     * before setACache reads it.
     */
    private ACache aCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mallmain;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        banner = (Banner) findViewById(R.id.banner);
        gridview = (NoScrollGridView) findViewById(R.id.gridview);
        newsGoodslist = (RecyclerView) findViewById(R.id.news_goodslist);
        listview = (NoScrollListView) findViewById(R.id.listview);
        refresh_layout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        // The "all" view and the search bar both open GoodsList with no extras.
        findViewById(R.id.all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsList.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsList.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        //设置banner的尺寸
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Banner width is the screen width minus 24dp of margin, and height is a third of that;
        // for example, a 1080 px screen at density 3 gives 1080 - 72 = 1008 px wide and 336 px
        // high.
        lp.width = screenWidth - AllUtils.dip2px(mContext, 24);
        lp.height = lp.width / 3;
        banner.setLayoutParams(lp);

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the banner and recommended strip too, and resets page before
                // getData so the callback sees page 1 and replaces the list instead of appending.
                getAD();
                getTop();
                page = 1;
                getData();
            }
        });
        List<LeftMenuBean> menuList = new ArrayList<>();
        menuList.add(new LeftMenuBean("商品分类", R.mipmap.imgmall3));
        menuList.add(new LeftMenuBean("我的订单", R.mipmap.imgmall4));
        menuList.add(new LeftMenuBean("我的收藏", R.mipmap.imgmall5));
        menuList.add(new LeftMenuBean("购物车", R.mipmap.img87));
        gridview.setAdapter(new MallMenuAdapter(mContext, menuList));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatch is by label rather than position, so reordering menuList keeps each
                // entry's target; a label without a branch does nothing.
                if ("商品分类".equals(menuList.get(i).getName())) {
                    Intent intent = new Intent(mContext, Category.class);
                    startActivity(intent);
                } else if ("我的订单".equals(menuList.get(i).getName())) {
                    Intent intent = new Intent(mContext, Order.class);
                    startActivity(intent);
                } else if ("我的收藏".equals(menuList.get(i).getName())) {
                    Intent intent = new Intent(mContext, Collection.class);
                    startActivity(intent);
                } else if ("购物车".equals(menuList.get(i).getName())){
                    Intent intent = new Intent(mContext, Cart.class);
                    startActivity(intent);
                }
            }
        });
        aCache = ACache.get(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newsGoodslist.setLayoutManager(linearLayoutManager);
        homeItemAdapter = new HomeItemAdapter(this, homeitemlist);
        newsGoodslist.setAdapter(homeItemAdapter);
        // Inflated with no parent and added as a footer after the recommended items.
        View v = LayoutInflater.from(this).inflate(R.layout.home_item_left,null);
        homeItemAdapter.addFooterView(v);


        homeGoodsAdapter = new HomeGoodsAdapter(this, homegoodslist);
        listview.setAdapter(homeGoodsAdapter);
        // The cached strip is shown first so the screen is not empty while getTop runs; getTop's
        // response overwrites it.
        setACache();
        getAD();
        getTop();
        getData();


    }

    private void setACache() {
        // Reads the JSON that getTop writes; an empty or malformed cache, or an empty cached list,
        // leaves the strip unchanged, and parse errors are only printed.
        String str = aCache.getAsString("home_top");
        if (!TextUtils.isEmpty(str)) {
            try {
                List<GoodsBean> dataList = new Gson().fromJson(str, new TypeToken<List<GoodsBean>>() {
                }.getType());
                if (dataList != null && dataList.size() > 0) {
                    homeitemlist.clear();
                    homeitemlist.addAll(dataList);
                    homeItemAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 热销商品
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("tag", "hot");
        // The path ends with the page and a page size of 20, so page 3 requests
        // "/api/mallgoods/goodslist/3/20".
        OkUtil.post("/api/mallgoods/goodslist" + "/" + page + "/20", params, new JsonCallback<ResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<GoodsBean>> response) {
                // Page 1 ends the refresh and replaces the list; any later page ends the load-more
                // and appends.
                if (1 == page) {
                    refresh_layout.finishRefresh();
                    homegoodslist.clear();
                } else {
                    refresh_layout.finishLoadMore();
                }
                // A null response or null data is treated as an empty page, so the list and the
                // no-more flag still update.
                List<GoodsBean> data = response == null || response.getData() == null ? new ArrayList<GoodsBean>() : response.getData();
                homegoodslist.addAll(data);
                homeGoodsAdapter.notifyDataSetChanged();
                // A page shorter than 20 marks the end: 12 items disables further load-more, while
                // exactly 20 keeps it enabled even if nothing follows.
                refresh_layout.setNoMoreData(data.size() >= 20 ? false : true);//是否全部加载完毕
            }

            @Override
            protected void onError(Exception e) {
                if (1 == page) {
                    refresh_layout.finishRefresh(false);
                } else {
                    // Rolls back the increment from onLoadMore so the failed page is requested
                    // again next time.
                    page--;
                    refresh_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void getTop() {
        Map<String, String> params = new HashMap<>();
        params.put("tag", "recommend");
        // Always the first 20 recommended goods, independent of page.
        OkUtil.post("/api/mallgoods/goodslist/1/20", params, new JsonCallback<ResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<GoodsBean>> obj) {
                // An empty result hides the strip and leaves the cache as it was, so the next
                // launch still restores the older cached items.
                if (obj.getData() == null || obj.getData().size() == 0) {
                    newsGoodslist.setVisibility(View.GONE);
                    return;
                }
                newsGoodslist.setVisibility(View.VISIBLE);
                homeitemlist.clear();
                homeitemlist.addAll(obj.getData());
                homeItemAdapter.notifyDataSetChanged();
                //缓存数据
                aCache.put("home_top", new Gson().toJson(homeitemlist));
            }
        });
    }

    private void getAD() {
        OkUtil.post("/api/mall/banner", new HashMap<>(), new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> obj) {
                // With no banners, one blank UrlBean gives the banner a single slot that shows the
                // bundled image and has no click handling.
                if (obj == null || obj.getData() == null || obj.getData().size() <= 0) {
                    List<UrlBean> lb = new ArrayList<>();
                    lb.add(new UrlBean());
                    banner.setAdapter(new BannerImageAdapter<UrlBean>(lb) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                            GlideUtil.showImg(mContext, R.mipmap.sybanner1, holder.imageView);
                        }
                    }).addBannerLifecycleObserver(MallMain.this)
                            .setIndicator(new CircleIndicator(mContext));
                    return;
                }
                // Real banners load each item's remote image, and taps are handled below.
                banner.setAdapter(new BannerImageAdapter<UrlBean>(obj.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                        GlideUtil.showImg(mContext, data.getImage(), holder.imageView);
                    }
                }).addBannerLifecycleObserver(MallMain.this)
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener(new OnBannerListener<UrlBean>() {
                            @Override
                            public void OnBannerClick(UrlBean data, int position) {
                                // Only a non-empty URL navigates; it is passed as the "url" extra
                                // to a web activity that ActivityRouter opens by class name.
                                if (!TextUtils.isEmpty(data.getUrl())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", data.getUrl());
                                    ActivityRouter.toPoint(mContext, "com.prirovik.driver.activity.Web", bundle);
                                }
                            }
                        });
            }

            @Override
            public Context showLoadingDialog() {
                // A context is returned only while the banner has no items, so the first load gets
                // the context for a loading dialog and later refreshes get null.
                return banner.getItemCount() == 0 ? mContext : null;
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (R.id.all == view.getId()) {
            Intent intent = new Intent(this, GoodsList.class);
            startActivity(intent);
        }
    }
}
