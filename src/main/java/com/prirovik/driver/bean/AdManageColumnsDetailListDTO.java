/*
 * Describes one entry of an ad column: the picture shown plus the same link set as the other ad
 * beans. That set is linkType, a plain link, a list of internal targets, appType,
 * outLinkLoginFlag, and optional TuActiveDTO and WgtVersionBean values. Fields are read-only, so
 * only parsing fills them.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

public class AdManageColumnsDetailListDTO implements Serializable {
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private String appType;
    private String link;
    private int linkType;
    private int outLinkLoginFlag;
    /** Picture of the column ad. */
    private String picUrl;
    private TuActiveDTO tuActive;
    private WgtVersionBean wgtVersionVO;

    public String getPicUrl() {
        return picUrl;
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
