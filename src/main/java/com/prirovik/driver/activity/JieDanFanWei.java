/*
 * Edits the order-taking range: a start mode, a radius and a list of destinations, all kept in
 * fields and redrawn by show() after every change. The start point comes back from MapSetActivity,
 * and destinations come from CityMutToPopup over a region tree loaded from /api/region/areaInfo.
 * Submitting returns the current values to the caller without making a request of its own.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectTagAdapter;
import com.prirovik.driver.bean.LocationBean;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;
import com.prirovik.driver.widget.CityMutToPopup;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 接单范围: orders are taken within a radius of the driver's current position (tvChange) or of a
 * fixed origin picked on the map (tvFix), towards the chosen destinations (none = nationwide).
 * Extras and result: "locationBean" (the fixed origin, absent for the current position),
 * "distance" (km) and "destinations" (JSON list of SelectRowBean).
 */
public class JieDanFanWei extends BaseActivity {
    @BindView(R.id.ll_to)
    RelativeLayout ll_to;
    @BindView(R.id.rv_to)
    RecyclerView rv_to;
    @BindView(R.id.tv_to_hint)
    TextView tv_to_hint;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvFix)
    TextView tvFix;
    @BindView(R.id.llFromDefault)
    LinearLayout llFromDefault;
    @BindView(R.id.juliDefault)
    TextView juliDefault;
    @BindView(R.id.llFrom)
    LinearLayout llFrom;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.juli)
    TextView juli;

    /**
     * Origin picked on the map; it may stay set while the current-position mode is chosen, but it
     * is then left out of the result.
     */
    private LocationBean fromBean;
    /**
     * Radius in km as text, "50" unless the caller or the map screen supplies one.
     */
    private String distance = "50";
    /**
     * true for the fixed-origin mode; it starts true exactly when an origin was passed in.
     */
    private boolean fixed;
    private SelectTagAdapter toAdapter;
    /**
     * Region tree for the destination popup; null until the request in initData returns.
     */
    private List<Province1Bean> cityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiedan_fanwei;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText("接单范围");
        fromBean = (LocationBean) extras.getSerializable("locationBean");
        fixed = fromBean != null;
        // Read once into the field, so an absent distance extra keeps the 50 km default.
        if (extras.getString("distance") != null) {
            distance = extras.getString("distance");
        }
        // An absent extra makes Gson return null, which the next line turns into an empty list.
        List<SelectRowBean> destinations = new Gson().fromJson(extras.getString("destinations"), new TypeToken<List<SelectRowBean>>() {
        }.getType());
        toAdapter = new SelectTagAdapter(destinations == null ? new ArrayList<>() : destinations);
        rv_to.setLayoutManager(new LinearLayoutManager(mContext));
        rv_to.setAdapter(toAdapter);
        toAdapter.addChildClickViewIds(R.id.iv_close);
        toAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removing a destination re-runs show(), so the empty-list hint can come back.
            toAdapter.remove(position);
            show();
        });
        show();
    }

    @Override
    protected void initData() {
        OkUtil.get("/api/region/areaInfo", null, new JsonCallback<ResponseBean<List<Province1Bean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<Province1Bean>> result) {
                cityList = result.getData();
            }
        });
    }

    /**
     * Both km labels show the same distance, so "30" gives "30km内"; the title and address keep
     * their last text when there is no origin.
     */
    private void show() {
        tvChange.setSelected(!fixed);
        tvFix.setSelected(fixed);
        llFromDefault.setVisibility(fixed ? View.GONE : View.VISIBLE);
        llFrom.setVisibility(fixed ? View.VISIBLE : View.GONE);
        juliDefault.setText(distance + "km内");
        if (fromBean != null) {
            title.setText(fromBean.getTitle());
            address.setText(fromBean.getSnippet());
        }
        juli.setText(distance + "km内");
        tv_to_hint.setVisibility(toAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvChange) {
            fixed = false;
        } else if (id == R.id.tvFix) {
            fixed = true;
        } else if (id == R.id.llFrom || id == R.id.llFromDefault) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("locationBean", fromBean);
            bundle.putString("distance", distance);
            ActivityRouter.startActivityForResult(this, MapSetActivity.class, 1, bundle);
        } else if (id == R.id.ll_to || id == R.id.tv_to_add) {
            // Until the region tree arrives, a tap only restarts the load and shows nothing, so
            // the user must tap again.
            if (cityList == null) {
                initData();
                return;
            }
            // The popup receives the current destinations, and the list its callback returns
            // replaces the adapter's data.
            new XPopup.Builder(mContext).asCustom(new CityMutToPopup(mContext, cityList, toAdapter.getData(), true, data -> {
                toAdapter.setNewInstance(data);
                show();
            })).show();
        } else if (id == R.id.tv_submit) {
            // The fixed mode needs an origin; the current-position mode needs none.
            if (fixed && fromBean == null) {
                ToastUtil.show("请选择出发地");
                return;
            }
            Intent intent = new Intent();
            if (fixed) {
                intent.putExtra("locationBean", fromBean);
            }
            intent.putExtra("distance", distance);
            // Destinations go back as JSON text of the adapter's list, the same form in which the
            // extra arrived.
            intent.putExtra("destinations", new Gson().toJson(toAdapter.getData()));
            setResult(RESULT_OK, intent);
            finish();
        }
        show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty map result leaves the mode, origin and distance untouched.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getSerializableExtra("locationBean") != null) {
            fromBean = (LocationBean) data.getSerializableExtra("locationBean");
            distance = data.getStringExtra("distance");
            // Picking an origin switches to the fixed mode even if the current-position mode was
            // selected.
            fixed = true;
            show();
        }
    }
}
