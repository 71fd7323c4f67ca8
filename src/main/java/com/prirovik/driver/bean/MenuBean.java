/*
 * Groups menu entries into seven named lists, one for each screen slot across driver and valet
 * views: home page and navigation, personal centre, daily welfare, and order detail top. Each list
 * is held by reference and returned unchanged. A list that was never set reads null rather than
 * empty, so check it before iterating.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class MenuBean {
    /**
     * The field names contain underscores and the accessors repeat them, so property names derived
     * from the getters keep the underscores as well.
     */
    private List<ListDriverMenuBean> driver_day_day_welfare;
    private List<ListDriverMenuBean> driver_personal_center;
    private List<ListDriverMenuBean> valet_driver_home_nav;
    private List<ListDriverMenuBean> driver_home_page;
    private List<ListDriverMenuBean> driver_order_detail_top;
    private List<ListDriverMenuBean> valet_personal_center;
    private List<ListDriverMenuBean> valet_day_day_welfare;

    public List<ListDriverMenuBean> getValet_day_day_welfare() {
        return valet_day_day_welfare;
    }

    /**
     * Each setter stores the given list itself, not a copy. Later changes to that list appear
     * through the matching getter.
     */
    public void setValet_day_day_welfare(List<ListDriverMenuBean> valet_day_day_welfare) {
        this.valet_day_day_welfare = valet_day_day_welfare;
    }

    public List<ListDriverMenuBean> getValet_personal_center() {
        return valet_personal_center;
    }

    public void setValet_personal_center(List<ListDriverMenuBean> valet_personal_center) {
        this.valet_personal_center = valet_personal_center;
    }

    public List<ListDriverMenuBean> getDriver_order_detail_top() {
        return driver_order_detail_top;
    }

    public void setDriver_order_detail_top(List<ListDriverMenuBean> driver_order_detail_top) {
        this.driver_order_detail_top = driver_order_detail_top;
    }

    public List<ListDriverMenuBean> getDriver_home_page() {
        return driver_home_page;
    }

    public void setDriver_home_page(List<ListDriverMenuBean> driver_home_page) {
        this.driver_home_page = driver_home_page;
    }

    public List<ListDriverMenuBean> getDriver_day_day_welfare() {
        return driver_day_day_welfare;
    }

    public void setDriver_day_day_welfare(List<ListDriverMenuBean> driver_day_day_welfare) {
        this.driver_day_day_welfare = driver_day_day_welfare;
    }

    public List<ListDriverMenuBean> getDriver_personal_center() {
        return driver_personal_center;
    }

    public void setDriver_personal_center(List<ListDriverMenuBean> driver_personal_center) {
        this.driver_personal_center = driver_personal_center;
    }

    public List<ListDriverMenuBean> getValet_driver_home_nav() {
        return valet_driver_home_nav;
    }

    public void setValet_driver_home_nav(List<ListDriverMenuBean> valet_driver_home_nav) {
        this.valet_driver_home_nav = valet_driver_home_nav;
    }
}
