/*
 * Builds the city picker's rows in code: a TextView for plain and located rows, and a three-column
 * GridLayout for grid rows, with each entry's class choosing its row. A HotCity entry's hot flag
 * picks one of the two grid lists given to the constructor. Location state lives here and changes
 * through updateLocateState or a tap on the located row. Picks go to InnerListener.dismiss, and
 * new location requests go to locate().
 */
package com.dalriza.common.citypicker.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;

import java.util.List;

/**
 * City picker list. A LocatedCity row shows the location state, a HotCity row a grid of the recent
 * (hot = false) or hot (hot = true) cities, any other City a plain row. Picks and location requests
 * go to the InnerListener.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types from getItemViewType; DividerItemDecoration reads TYPE_CITY to decide which rows
     * get a line.
     */
    public static final int TYPE_LOCATE = 0, TYPE_GRID = 1, TYPE_CITY = 2;
    /** Location states, as passed to updateLocateState. */
    public static final int LOCATING = 123, SUCCESS = 132, FAILURE = 321;

    private final Context context;
    private List<City> data;
    private final List<HotCity> historyCities, hotCities;
    private int locateState;
    /**
     * locateRequested limits the automatic location request to once per adapter.
     */
    private boolean autoLocate, locateRequested;
    private InnerListener innerListener;
    private LinearLayoutManager layoutManager;

    public CityListAdapter(Context context, List<City> data, List<HotCity> historyCities, List<HotCity> hotCities, int locateState) {
        this.context = context;
        // The list is kept, not copied; updateLocateState writes into it, so it must be mutable.
        this.data = data;
        this.historyCities = historyCities;
        this.hotCities = hotCities;
        this.locateState = locateState;
    }

    /** Asks the listener for a location when the located row first shows while still locating. */
    public void autoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    public void setInnerListener(InnerListener innerListener) {
        this.innerListener = innerListener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Rebinds every row; SectionItemDecoration holds its own list reference and needs the same
     * list through setData.
     */
    public void updateData(List<City> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Scrolls the first row whose section starts with the index-bar section to the top. */
    public void scrollToSection(String section) {
        // Linear scan where the first match wins: "定位" finds the LocatedCity row, "A" finds the
        // first city under A, and a grid row is found when its name starts with the section.
        if (data == null || layoutManager == null || section == null) return;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSection().startsWith(section)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    public void updateLocateState(LocatedCity location, int state) {
        locateState = state;
        // Only a first row that is already a LocatedCity is replaced; that row keeps TYPE_LOCATE
        // only if location is also a LocatedCity.
        if (data != null && !data.isEmpty() && data.get(0) instanceof LocatedCity) {
            data.set(0, location);
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        City city = data.get(position);
        // LocatedCity is tested before HotCity; every other City becomes a plain row.
        return city instanceof LocatedCity ? TYPE_LOCATE : city instanceof HotCity ? TYPE_GRID : TYPE_CITY;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private TextView text(float sizeSp) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_GRID) {
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(3);
            grid.setPadding(dp(16), dp(8), dp(28), dp(8));
            view = grid;
        } else {
            TextView tv = text(15);
            tv.setPadding(dp(16), 0, dp(16), 0);
            tv.setMinHeight(dp(44));
            view = tv;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; binding works
        // on itemView directly.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        City city = data.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_GRID) {
            // The HotCity entry only selects which list fills the grid; SectionItemDecoration
            // shows its name as the header.
            bindGrid((GridLayout) holder.itemView, ((HotCity) city).isHot() ? hotCities : historyCities);
            return;
        }
        TextView tv = (TextView) holder.itemView;
        if (type == TYPE_CITY) {
            tv.setText(city.getName());
            // The position is read at click time, so it stays correct after inserts or removals;
            // it is -1 if the row has left the list.
            tv.setOnClickListener(v -> pick(holder.getBindingAdapterPosition(), city));
            return;
        }
        // The city name on SUCCESS, a locating text on LOCATING, and a tap-to-retry failure text
        // for FAILURE or any other value.
        tv.setText(locateState == SUCCESS ? city.getName() : locateState == LOCATING ? "定位中..." : "定位失败，点击重试");
        tv.setOnClickListener(v -> {
            // Only a successful location can be picked. Otherwise, when a listener is set, a tap
            // switches to LOCATING, redraws the row and asks for a new location.
            if (locateState == SUCCESS) {
                pick(holder.getBindingAdapterPosition(), city);
            } else if (innerListener != null) {
                locateState = LOCATING;
                notifyItemChanged(holder.getBindingAdapterPosition());
                innerListener.locate();
            }
        });
        // The first bind of the located row while LOCATING sends one request; later binds, e.g.
        // after scrolling back, send none. Taps are not limited by this.
        if (autoLocate && locateState == LOCATING && !locateRequested && innerListener != null) {
            locateRequested = true;
            innerListener.locate();
        }
    }

    private void bindGrid(GridLayout grid, List<HotCity> cities) {
        // Grids are recycled, so old buttons are removed before the current list is added; an
        // empty list leaves an empty grid.
        grid.removeAllViews();
        for (HotCity city : cities) {
            TextView tv = text(14);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFF5F5F5);
            bg.setCornerRadius(dp(4));
            tv.setBackground(bg);
            tv.setText(city.getName());
            tv.setOnClickListener(v -> pick(-1, city));
            // Weight 1 with width 0 shares the row equally among the three columns; UNDEFINED puts
            // each button in the next free cell.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(36);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            grid.addView(tv, lp);
        }
    }

    private void pick(int position, City city) {
        if (innerListener != null) innerListener.dismiss(position, city);
    }
}
