/*
 * Lists the comments left for the current driver and shows their average score above the list.
 * BaseListActivity fetches the rows from the path in getURL with the parameters from getParamsMap,
 * which adds the logged-in driver's id, and it binds each row through onBindData. The average
 * comes from a separate POST that initData starts after the base class has begun its own loading.
 * Both requests read the user id from UserUtil, so a user must be logged in before this screen
 * opens.
 */
package com.prirovik.driver.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.widget.NoScrollGridView;
import com.dalriza.common.widget.flowlayout.FlowLayoutManager;
import com.dalriza.common.widget.flowlayout.NestedRecyclerView;
import com.dalriza.common.widget.flowlayout.SpaceItemDecoration;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.FlowAdapter;
import com.prirovik.driver.adapter.StarsAdapter;
import com.prirovik.driver.bean.PingJiaListBean;
import com.prirovik.driver.bean.PingJiaListTopBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class PingJiaListActivity extends BaseListActivity<PingJiaListBean, BaseViewHolder> {

    @BindView(R.id.pingfennum)
    TextView pingfen;

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("driver", String.valueOf(UserUtil.getInstance().getUserBean().getUserid()));
        OkUtil.post("/api/user/driverCommentScore", map, new JsonCallback<ResponseBean<PingJiaListTopBean>>() {
            @Override
            public void onSuccess(ResponseBean<PingJiaListTopBean> data) {
                // avgScore is placed on the view exactly as returned, with no formatting.
                pingfen.setText(data.getData().getAvgScore());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjialist;
    }

    @Override
    protected String getURL() {
        return "/api/user/driverCommentList";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_pingjialist;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, PingJiaListBean item) {
        // anonym == 1: show only the first character of the phone
        if (1 == item.getAnonym()) {
            String phone = item.getPhone();
            StringBuilder sb = new StringBuilder();
            // For example, "abcd" becomes "a***", and an empty phone gives an empty name.
            for (int i = 0; i < phone.length(); i++) {
                char ch = phone.charAt(i);
                if (i == 0) {
                    sb.append(ch);
                } else {
                    sb.append('*');
                }
            }
            holder.setText(R.id.name, sb.toString());
        } else {
            holder.setText(R.id.name, item.getPhone());
        }
        holder.setText(R.id.time, item.getCtime());
        holder.setText(R.id.desc, item.getContent());
        TextView view = (TextView) holder.getView(R.id.desc);
        // Rows without text hide the description view. Visibility is set in both branches because
        // rows are recycled.
        if (TextUtils.isEmpty(item.getContent())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        NoScrollGridView gridView = (NoScrollGridView) holder.getView(R.id.gridview);
        // The star grid and the tag list get new adapters on every bind, so each row shows only
        // the current item's comments and tags.
        StarsAdapter starsAdapter = new StarsAdapter(this, item.getComments());
        gridView.setAdapter(starsAdapter);

        NestedRecyclerView recyclerView = holder.getView(R.id.des);
        // The tag marks a row view that already has its 3dp spacing decoration. Decorations add
        // up, so adding one on every rebind of a recycled row would widen the gaps each time.
        if (holder.itemView.getTag() == null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(AllUtils.dip2px(this, 3.0F)));
            holder.itemView.setTag("item");
        }
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerView.setLayoutManager(flowLayoutManager);
        FlowAdapter flowAdapter = new FlowAdapter(this, item.getTags());
        recyclerView.setAdapter(flowAdapter);
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // The driver id is added before the base class adds its own parameters.
        map.put("driver", String.valueOf(UserUtil.getInstance().getUserBean().getUserid()));
        return super.getParamsMap(map);
    }
}
