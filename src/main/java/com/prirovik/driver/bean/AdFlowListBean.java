/*
 * Describes one flow ad: its picture and title, an int folwType, and where a tap leads through
 * linkType. A tap can lead to a plain link, a list of internal link targets, a TuActiveDTO or a
 * WgtVersionBean. adManage carries its active flag and user-close counters. Every field is
 * read-only here, so values come only from parsing.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

public class AdFlowListBean implements Serializable {
    /**
     * Uses the same element type as AdIconListBean and AdManageColumnsDetailListDTO, so internal
     * targets look alike across all three ad kinds.
     */
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private AdManageDTO adManage;
    private String appType;
    private String flowPicUrl;
    private String flowTitle;
    private int folwType;
    private int id;
    private String link;
    private int linkType;
    private String mark;
    /**
     * An int flag rather than a boolean; the bean leaves its interpretation to callers.
     */
    private int outLinkLoginFlag;
    private TuActiveDTO tuActive;
    private WgtVersionBean wgtVersionVO;

    public int getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public AdManageDTO getAdManage() {
        return adManage;
    }

    public String getFlowPicUrl() {
        return flowPicUrl;
    }

    public int getFolwType() {
        return folwType;
    }

    public String getFlowTitle() {
        return flowTitle;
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
