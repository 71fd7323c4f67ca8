/*
 * Shows a searchable city list whose first three rows are always the located city, a recently used
 * row and a hot-city row, followed by every known city. init must run before any other method,
 * because it creates the cache, adapter and views the rest rely on. It first fills the list from
 * the cached "city" JSON, then replaces it, and rewrites the cache, when /api/region/allCity
 * answers. When a token is set, the server's used-city list refills the caller's history list, and
 * each pick is posted to the server before the OnPickListener receives it. Side-index touches and
 * adapter callbacks return to this view through its two listener interfaces.
 */
package com.dalriza.common.citypicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.R;
import com.dalriza.common.acache.ACache;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.citypicker.adapter.CityListAdapter;
import com.dalriza.common.citypicker.adapter.InnerListener;
import com.dalriza.common.citypicker.adapter.OnPickListener;
import com.dalriza.common.citypicker.adapter.decoration.DividerItemDecoration;
import com.dalriza.common.citypicker.adapter.decoration.SectionItemDecoration;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;
import com.dalriza.common.citypicker.model.UserUseCityBean;
import com.dalriza.common.citypicker.view.SideIndexBar;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.statusbar.StatusBarUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPicker extends LinearLayout implements SideIndexBar.OnIndexTouchedChangedListener, InnerListener {
    private RecyclerView mRecyclerView;
    private SideIndexBar mIndexBar;
    private TextView mOverlayTextView;
    private LinearLayoutManager mLayoutManager;

    private CityListAdapter mAdapter;
    private LocatedCity mLocatedCity;
    private int locateState;
    /**
     * Indexes 0 to 2 hold the fixed rows added in init; real cities start at index 3.
     */
    private List<City> mAllCities;
    /**
     * Reused by every search; it is cleared before each non-empty keyword is matched.
     */
    private List<City> mResults = new ArrayList<>();
    private View mContentView, mEmptyView;
    private Context mContext;
    private OnPickListener mOnPickListener;
    private ACache aCache;

    public CityPicker(Context context) {
        super(context);
        this.mContext = context;
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * An empty keyword restores the full list. Otherwise a city matches when its name or pinyin
     * contains the keyword as a case-sensitive substring: "州" would match any name containing it,
     * such as 杭州市 or 广州市.
     */
    public void searchTextChange(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mEmptyView.setVisibility(View.GONE);
            ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mAllCities);
            mAdapter.updateData(mAllCities);
        } else {
            mResults.clear();
            // Starting at 3 skips the located, recent and hot rows, so they never appear in search
            // results.
            for (int i = 3, size = mAllCities.size(); i < size; i++) {
                if (mAllCities.get(i).getName().contains(keyword) || mAllCities.get(i).getPinyin().contains(keyword)) {
                    mResults.add(mAllCities.get(i));
                }
            }
            ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mResults);
            // With zero matches, only the empty view is shown and the adapter's data is left as it
            // was.
            if (mResults.size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mAdapter.updateData(mResults);
            }
        }
        // Each keyword change jumps back to the top of the list.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * mHisCities belongs to the caller and is passed to the adapter. When the server responds, its
     * contents are replaced in place, and the list object itself is kept.
     */
    public void init(final List<HotCity> mHisCities) {
        if (!TextUtils.isEmpty(CommonApp.token)) {
            // This request runs only when a token is set; blank names in the response are skipped.
            OkUtil.get("/api/useCityRecord/getUserUseCity", null, new JsonCallback<ResponseBean<UserUseCityBean>>() {
                @Override
                public void onSuccess(ResponseBean<UserUseCityBean> responseBean) {
                    if (responseBean != null
                            && responseBean.getData() != null
                            && responseBean.getData().getCites() != null
                            && responseBean.getData().getCites().size() != 0) {
                        try {
                            List<HotCity> hotCities = new ArrayList<>();
                            for (String temp : responseBean.getData().getCites()) {
                                if (!TextUtils.isEmpty(temp)) {
                                    hotCities.add(new HotCity(temp, false));
                                }
                            }
                            // This is reached only for a non-empty response, so an empty or failed
                            // response leaves the caller's history list untouched.
                            mHisCities.clear();
                            mHisCities.addAll(hotCities);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // The cache is needed here for the cached city read and later by the allCity callback.
        aCache = ACache.get(mContext);
        // 123: still locating, 132: location already known
        if (mLocatedCity == null) {
            mLocatedCity = new LocatedCity(mContext.getString(R.string.cp_locating));
            this.locateState = 123;
        } else {
            this.locateState = 132;
        }
        // If the config gives no popular cities, six fixed names are used instead.
        List<HotCity> hotCities = AppConfigUtil.getInstance().customerAppPopularCity();
        if (hotCities.size() == 0) {
            hotCities.add(new HotCity("北京市", true));
            hotCities.add(new HotCity("天津市", true));
            hotCities.add(new HotCity("济南市", true));
            hotCities.add(new HotCity("上海市", true));
            hotCities.add(new HotCity("杭州市", true));
            hotCities.add(new HotCity("广州市", true));
        }
        mAllCities = new ArrayList<>();
        // If the cache is missing or holds corrupt JSON, the list starts with only the three fixed
        // rows.
        String allCityStr = aCache.getAsString("city");
        if (!TextUtils.isEmpty(allCityStr)) {
            try {
                List<City> allCities = new Gson().fromJson(allCityStr, new TypeToken<List<City>>() {
                }.getType());
                mAllCities.addAll(allCities);
            } catch (Exception e) {
                //缓存的数据已经损坏了
                e.printStackTrace();
            }
        }
        // The fixed rows are inserted after the cities are loaded so they land at 0, 1 and 2, the
        // positions that searchTextChange skips.
        mAllCities.add(0, mLocatedCity);
        mAllCities.add(1, new HotCity("最近使用", false));
        mAllCities.add(2, new HotCity("热门城市", true));
        // Because attachToRoot is true, inflate returns this view, so mContentView is the picker
        // itself.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.cp_dialog_city_picker, this, true);

        mRecyclerView = this.mContentView.findViewById(R.id.cp_city_recyclerview);
        mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Explicit indexes keep the section decoration at 0, which the casts elsewhere depend on.
        mRecyclerView.addItemDecoration(new SectionItemDecoration(mContext, mAllCities), 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext), 1);
        // locateState reaches the adapter only here; later location updates go through
        // updateLocateState.
        mAdapter = new CityListAdapter(mContext, mAllCities, mHisCities, hotCities, locateState);
        mAdapter.autoLocate(true);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mEmptyView = this.mContentView.findViewById(R.id.cp_empty_view);
        mOverlayTextView = this.mContentView.findViewById(R.id.cp_overlay);

        mIndexBar =mContentView. findViewById(R.id.cp_side_index_bar);
        mIndexBar.setNavigationBarHeight(StatusBarUtils.getNavigationBarHeight(mContext));
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this);

        // A non-empty answer replaces the cached list, is cached for the next init, and gets the
        // same three fixed rows re-added at 0 to 2.
        OkUtil.get("/api/region/allCity", null, new JsonCallback<ResponseBean<List<City>>>() {
            @Override
            public void onSuccess(ResponseBean<List<City>> responseBean) {
                if (responseBean != null
                        && responseBean.getData() != null
                        && responseBean.getData().size() != 0) {
                    // The raw server list is cached, without the fixed rows, so a later init can
                    // add them again without duplicating them.
                    aCache.put("city", new Gson().toJson(responseBean.getData()));
                    mAllCities.clear();
                    mAllCities.addAll(responseBean.getData());
                    mAllCities.add(0, mLocatedCity);
                    mAllCities.add(1, new HotCity("最近使用", false));
                    mAllCities.add(2, new HotCity("热门城市", true));
                    ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mAllCities);
                    mAdapter.updateData(mAllCities);
                }
            }
        });
    }

    @Override
    public void onIndexChanged(String section, int position) {
        mAdapter.scrollToSection(section);
    }

    /**
     * This uses mAdapter, so it must be called after init. Storing the city in mLocatedCity also
     * makes a later init use it instead of the placeholder.
     */
    public void locationChanged(LocatedCity location, int status) {
        mLocatedCity = location;

        mAdapter.updateLocateState(mLocatedCity, status);
    }

    /**
     * Nothing happens without a listener, not even the server post. Without a token, the pick is
     * delivered at once. With a token, the city name is posted first, and onPick runs on success
     * or on error, so the pick is always delivered, only later.
     */
    @Override
    public void dismiss(final int position, final City data) {
        if (mOnPickListener != null) {
            if (TextUtils.isEmpty(CommonApp.token)) {
                mOnPickListener.onPick(position, data);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("city", data.getName());
                OkUtil.post("/api/useCityRecord/addCity", map, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> responseBean) {
                        mOnPickListener.onPick(position, data);
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        mOnPickListener.onPick(position, data);
                    }
                });
            }
        }
    }

    @Override
    public void locate() {
        if (mOnPickListener != null) {
            mOnPickListener.onLocate();
        }
    }

    public void setOnPickListener(OnPickListener mOnPickListener) {
        this.mOnPickListener = mOnPickListener;
    }
}
