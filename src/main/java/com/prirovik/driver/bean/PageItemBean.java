/*
 * Serializable page payload pairing a list of AdInternalLinkListDTO with a WgtVersionBean. The
 * runtime list, its elements and the WgtVersionBean must also be Serializable, or writing this
 * object throws NotSerializableException.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

public class PageItemBean implements Serializable {
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private WgtVersionBean wgtVersionVO;

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }
}
