package com.dalriza.common.bean;

import com.prirovik.driver.bean.AdBannerListBean;

/**
 * Banner ad item of the common helpers. Same JSON as the app's AdBannerListBean, so it takes its
 * fields from there instead of repeating them.
 */
public class ADBannerListBean extends AdBannerListBean {
}
