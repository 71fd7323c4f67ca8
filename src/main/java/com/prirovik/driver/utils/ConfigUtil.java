/*
 * Holds seven ByKeyBean configuration objects in memory and mirrors each one to preferences as
 * JSON, under a key spelled like its field. initConfigUtil loads whatever is stored into the
 * singleton's fields, and the getters return the in-memory value. Each setter replaces the field
 * and writes it back at once, so memory and storage agree after every set. Until initConfigUtil or
 * a setter runs, every getter returns null.
 */
package com.prirovik.driver.utils;

import android.text.TextUtils;

import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.prirovik.driver.bean.ByKeyBean;

/**
 * 配置信息
 */
public class ConfigUtil {

    /**
     * Each field is null until it is loaded or set, and all seven live on the single instance
     * returned by getInstance.
     */
    private  ByKeyBean HOME_PAGE_DISPLAY_CONFIG;
    private  ByKeyBean HOME_PAGE_NEARBY_ORDER_CONFIG;
    private  ByKeyBean HOME_PAGE_NATIONAL_ORDER_CONFIG;
    private ByKeyBean PUSH_CONFIG  ;
    private ByKeyBean ORDER_RECEIVE_MODE;
    private ByKeyBean ORDER_ROUTE_CONFIG;
    private  ByKeyBean ORDER_LISITEN_CONFIG;

    /**
     * Lazily creates the single instance with a check, a lock on the class and a second check, so
     * two threads racing on the first call still end up with the same object.
     */
    public static ConfigUtil getInstance() {
        if (ConfigUtil.sInstance == null) {
            synchronized (ConfigUtil.class) {
                if (ConfigUtil.sInstance == null) {
                    ConfigUtil.sInstance = new ConfigUtil();
                }
            }
        }
        return ConfigUtil.sInstance;
    }
    private static ConfigUtil sInstance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ConfigUtil(){

    }


    /**
     * Call this before reading the getters. A missing or empty key leaves its field unchanged
     * rather than resetting it to null. The parse is not wrapped in a try, so stored text that
     * Gson cannot read as a ByKeyBean throws out of this method, and the keys after it are not
     * loaded.
     */
    public void initConfigUtil(){
        String HOME_PAGE_DISPLAY_CONFIG = SpUtil.getInstance().getStringValue("HOME_PAGE_DISPLAY_CONFIG");
        if(!TextUtils.isEmpty(HOME_PAGE_DISPLAY_CONFIG)){
            this.HOME_PAGE_DISPLAY_CONFIG = new Gson().fromJson(HOME_PAGE_DISPLAY_CONFIG, ByKeyBean.class);
        }

        String HOME_PAGE_NEARBY_ORDER_CONFIG = SpUtil.getInstance().getStringValue("HOME_PAGE_NEARBY_ORDER_CONFIG");
        if(!TextUtils.isEmpty(HOME_PAGE_NEARBY_ORDER_CONFIG)){
            this.HOME_PAGE_NEARBY_ORDER_CONFIG = new Gson().fromJson(HOME_PAGE_NEARBY_ORDER_CONFIG, ByKeyBean.class);
        }


        String HOME_PAGE_NATIONAL_ORDER_CONFIG = SpUtil.getInstance().getStringValue("HOME_PAGE_NATIONAL_ORDER_CONFIG");
        if(!TextUtils.isEmpty(HOME_PAGE_NATIONAL_ORDER_CONFIG)){
            this.HOME_PAGE_NATIONAL_ORDER_CONFIG = new Gson().fromJson(HOME_PAGE_NATIONAL_ORDER_CONFIG, ByKeyBean.class);
        }


        String PUSH_CONFIG = SpUtil.getInstance().getStringValue("PUSH_CONFIG");
        if(!TextUtils.isEmpty(PUSH_CONFIG)){
            this.PUSH_CONFIG = new Gson().fromJson(PUSH_CONFIG, ByKeyBean.class);
        }


        String ORDER_RECEIVE_MODE = SpUtil.getInstance().getStringValue("ORDER_RECEIVE_MODE");
        if(!TextUtils.isEmpty(ORDER_RECEIVE_MODE)){
            this.ORDER_RECEIVE_MODE = new Gson().fromJson(ORDER_RECEIVE_MODE, ByKeyBean.class);
        }

        String ORDER_ROUTE_CONFIG = SpUtil.getInstance().getStringValue("ORDER_ROUTE_CONFIG");
        if(!TextUtils.isEmpty(ORDER_ROUTE_CONFIG)){
            this.ORDER_ROUTE_CONFIG = new Gson().fromJson(ORDER_ROUTE_CONFIG, ByKeyBean.class);
        }

        String ORDER_LISITEN_CONFIG = SpUtil.getInstance().getStringValue("ORDER_LISITEN_CONFIG");
        if(!TextUtils.isEmpty(ORDER_LISITEN_CONFIG)){
            this.ORDER_LISITEN_CONFIG = new Gson().fromJson(ORDER_LISITEN_CONFIG, ByKeyBean.class);
        }
    }

    /**
     * Returns the cached value only and never falls back to reading preferences. It is null until
     * initConfigUtil or setORDER_LISITEN_CONFIG has run.
     */
    public  ByKeyBean getORDER_LISITEN_CONFIG(){
        return ORDER_LISITEN_CONFIG;
    }


    /**
     * Unlike the other setters, this serialises the argument directly, with the same result.
     * Passing null stores Gson's text "null", which a later initConfigUtil parses back to null.
     */
    public  void setORDER_LISITEN_CONFIG(ByKeyBean bean) {
        this.ORDER_LISITEN_CONFIG = bean;
        SpUtil.getInstance().setStringValue("ORDER_LISITEN_CONFIG",new Gson().toJson(bean));

    }



    public  ByKeyBean get_HOME_PAGE_DISPLAY_CONFIG(){
        return HOME_PAGE_DISPLAY_CONFIG;
    }


    public  void set_HOME_PAGE_DISPLAY_CONFIG(ByKeyBean bean) {
        this.HOME_PAGE_DISPLAY_CONFIG = bean;
        SpUtil.getInstance().setStringValue("HOME_PAGE_DISPLAY_CONFIG",new Gson().toJson(this.HOME_PAGE_DISPLAY_CONFIG));
    }


    public  ByKeyBean get_HOME_PAGE_NEARBY_ORDER_CONFIG(){
        return HOME_PAGE_NEARBY_ORDER_CONFIG;
    }


    public  void set_HOME_PAGE_NEARBY_ORDER_CONFIG(ByKeyBean bean) {
        this.HOME_PAGE_NEARBY_ORDER_CONFIG = bean;
        SpUtil.getInstance().setStringValue("HOME_PAGE_NEARBY_ORDER_CONFIG",new Gson().toJson(this.HOME_PAGE_NEARBY_ORDER_CONFIG));
    }


    public  ByKeyBean get_HOME_PAGE_NATIONAL_ORDER_CONFIG(){
        return HOME_PAGE_NATIONAL_ORDER_CONFIG;
    }


    public  void set_HOME_PAGE_NATIONAL_ORDER_CONFIG(ByKeyBean bean) {
        this.HOME_PAGE_NATIONAL_ORDER_CONFIG = bean;
        SpUtil.getInstance().setStringValue("HOME_PAGE_NATIONAL_ORDER_CONFIG",new Gson().toJson(this.HOME_PAGE_NATIONAL_ORDER_CONFIG));
    }


    public  ByKeyBean get_PUSH_CONFIG(){
        return PUSH_CONFIG;
    }


    public  void set_PUSH_CONFIG(ByKeyBean bean) {
        this.PUSH_CONFIG = bean;
        SpUtil.getInstance().setStringValue("PUSH_CONFIG",new Gson().toJson(this.PUSH_CONFIG));
    }


    public  ByKeyBean get_ORDER_RECEIVE_MODE(){
        return ORDER_RECEIVE_MODE;
    }


    public  void set_ORDER_RECEIVE_MODE(ByKeyBean bean) {
        this.ORDER_RECEIVE_MODE = bean;
        SpUtil.getInstance().setStringValue("ORDER_RECEIVE_MODE",new Gson().toJson(this.ORDER_RECEIVE_MODE));
    }


    public  ByKeyBean get_ORDER_ROUTE_CONFIG(){
        return ORDER_ROUTE_CONFIG;
    }


    public  void set_ORDER_ROUTE_CONFIG(ByKeyBean bean) {
        this.ORDER_ROUTE_CONFIG = bean;
        SpUtil.getInstance().setStringValue("ORDER_ROUTE_CONFIG",new Gson().toJson(this.ORDER_ROUTE_CONFIG));
    }


}
