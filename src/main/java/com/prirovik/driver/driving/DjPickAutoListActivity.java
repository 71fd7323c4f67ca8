/*
 * Shows a paged list of pick-history orders for a logged-in user. The list supports
 * pull-to-refresh and load-more. dataList is the single list shared by the adapter and the network
 * callback: page 1 replaces its contents and later pages append to it. Each item's copy button
 * puts the waybill number on the system clipboard. Event-bus codes from elsewhere in the app
 * trigger a reload or clear the list.
 */
package com.prirovik.driver.driving;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.adapter.DjPickAutoListAdapter;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TrackPage(pageId = "DJ_5_202603201148058636759")
public class DjPickAutoListActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The same list object is handed to the adapter, so changes here show up after the adapter is
     * notified.
     */
    List<DjOrderBean> dataList = new ArrayList<>();

    /**
     * One-based page index used in the request path; the value 1 also marks a fresh load.
     */
    int pageNum = 1;

    DjPickAutoListAdapter myOrderChildAdapter;

    public DjPickAutoListActivity(){

        // The adapter is built in the constructor, before any views are bound, and wraps dataList
        // directly.
        myOrderChildAdapter = new DjPickAutoListAdapter(dataList);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback sees the new page
                // number.
                pageNum++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the old rows before adding the fresh
                // page.
                pageNum = 1;
                getData(false);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myOrderChildAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // The empty layout is shown while the adapter holds no rows.
        myOrderChildAdapter.setEmptyView(R.layout.empty_view);
        // Only tvCopy clicks reach the child-click listener below.
        myOrderChildAdapter.addChildClickViewIds(R.id.tvCopy);
        myOrderChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @org.jetbrains.annotations.NotNull BaseQuickAdapter adapter, @NonNull @org.jetbrains.annotations.NotNull View view, int position) {
                DjOrderBean bean = (DjOrderBean) adapter.getItem(position);
                // Nothing is copied or announced for a row without a waybill number.
                if(view.getId() == R.id.tvCopy && !TextUtils.isEmpty(bean.getWaybillNo())){
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cmb.setPrimaryClip(ClipData.newPlainText("str", bean.getWaybillNo()));
                    ToastUtil.show("复制成功");
                }
            }
        });
    }


    @Override
    protected void initData() {
        getNewData();
    }

    public void getNewData(){
        pageNum = 1;
        getData(false);
        // Re-enables load-more in case an earlier short page marked the list as finished.
        refresh_layout.resetNoMoreData();
    }

    void getData(boolean isMore){
        // A logged-out user causes no request at all.
        if(UserUtil.getInstance().isLogin()){
            Map<String, Object> map = new HashMap<>();
            // The page number and page size are path segments; for example, page 3 requests
            // pickHistory + "/3/10".
            OkUtil.get(HttpConst.pickHistory + "/" + pageNum + "/10", map, new JsonCallback<ResponseBean<List<DjOrderBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<DjOrderBean>> data) {
                   // A null view means the views have already been unbound, so the late response
                   // is ignored.
                   if(refresh_layout == null) {
                       return;
                   }
                   if (data != null){
                       if (pageNum == 1){
                           dataList.clear();
                           refresh_layout.finishRefresh();
                       }
                       if(data.getData() != null ){
                           // A page with fewer than 10 rows is taken as the last page; for
                           // example, 7 rows stops further load-more.
                           if(data.getData().size() < 10){
                               refresh_layout.finishLoadMoreWithNoMoreData();
                           }
                           dataList.addAll(data.getData());
                           // Passes the same accumulated list, so the adapter shows every page
                           // loaded so far.
                           myOrderChildAdapter.setNewData(dataList);
                       }
                       refresh_layout.finishLoadMore();
                   }
                   // Runs even when the response is null, so the list redraws from whatever
                   // dataList holds.
                   myOrderChildAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_pick_auto_list;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 301, 306 and 308 restart from page 1, and 302 empties the list without a request.
        // Other codes only reach the base class.
        if(event.getCode() == 301){
            getNewData();
        }else if(event.getCode() == 302){
            dataList.clear();
            myOrderChildAdapter.notifyDataSetChanged();
        }else if(event.getCode() == 306){
            getNewData();
        }else if(event.getCode() == 308){
            getNewData();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true enables onEventComing.
        return true;
    }

}
