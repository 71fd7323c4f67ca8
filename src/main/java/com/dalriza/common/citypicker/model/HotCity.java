/*
 * Every HotCity in the main list becomes a grid row in CityListAdapter, and its hot flag selects
 * the hot or recent list for that row.
 */
package com.dalriza.common.citypicker.model;

/**
 * A city shown as a button in the "recent" (hot = false) or "hot" (hot = true) grid. The two grid
 * rows of the list are HotCity entries themselves, named after their header, e.g. "热门城市".
 */
public class HotCity extends City {
    private final boolean hot;

    public HotCity(String name, boolean hot) {
        // No pinyin; the section comes from the override.
        super(name, "");
        this.hot = hot;
    }

    public boolean isHot() {
        return hot;
    }

    /** Grid rows use their name as section, so the index bar finds them by its first characters. */
    @Override
    public String getSection() {
        return getName();
    }
}
