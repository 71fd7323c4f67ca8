/*
 * Describes one icon ad: its icon picture, a top and a bottom SVG URL, an isLive marker with its
 * own live picture, and iconType and platType as ints. Its link fields follow the other ad beans:
 * a linkType with a plain link, an internal link list, a TuActiveDTO or a WgtVersionBean, plus an
 * outLinkLoginFlag. No setters exist, so only parsing fills it.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

public class AdIconListBean implements Serializable {
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private String appType;
    private String bottomSvgUrl;
    private int iconType;
    private String iconUrl;
    private int id;
    /**
     * isLive is a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String isLive;
    private String link;
    private int linkType;
    private String livePicUrl;
    private String mark;
    private int outLinkLoginFlag;
    private int platType;
    private String topSvgUrl;
    private TuActiveDTO tuActive;
    private WgtVersionBean wgtVersionVO;

    public AdIconListBean() {
    }

    public int getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public int getIconType() {
        return iconType;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getTopSvgUrl() {
        return topSvgUrl;
    }

    public String getBottomSvgUrl() {
        return bottomSvgUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLivePicUrl() {
        return livePicUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    public String getAppType() {
        return appType;
    }

    public int getPlatType() {
        return platType;
    }

    public String getLink() {
        return link;
    }

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public TuActiveDTO getTuActive() {
        return tuActive;
    }
}
