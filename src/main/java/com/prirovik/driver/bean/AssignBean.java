/*
 * Supplies banner items to the XBanner library whose image URL and title are always empty strings.
 */
package com.prirovik.driver.bean;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class AssignBean implements BaseBannerInfo {
    @Override
    public String getXBannerUrl() {
        return "";
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
