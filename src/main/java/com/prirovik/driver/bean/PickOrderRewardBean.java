/*
 * Groups three lists of PickOrderGiftBean for prizes, pick-order gifts and deliver-order gifts. It
 * implements Serializable, so writing an instance succeeds only if each list and its elements are
 * serializable too.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;
import java.util.List;

/*
"prizeList", "orderPickGiftList", "orderDeliverGiftList" 这三个奖品展示结构相同, 统一用 PickOrderGiftBean
 */
public class PickOrderRewardBean implements Serializable {

    /**
     * Each list stays null until its setter runs; setters store the given reference as is and
     * never swap a null for an empty list.
     */
    private List<PickOrderGiftBean> prizeList;
    private List<PickOrderGiftBean> orderPickGiftList;
    private List<PickOrderGiftBean> orderDeliverGiftList;

    public List<PickOrderGiftBean> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<PickOrderGiftBean> prizeList) {
        this.prizeList = prizeList;
    }

    public List<PickOrderGiftBean> getOrderPickGiftList() {
        return orderPickGiftList;
    }

    public void setOrderPickGiftList(List<PickOrderGiftBean> orderPickGiftList) {
        this.orderPickGiftList = orderPickGiftList;
    }

    public List<PickOrderGiftBean> getOrderDeliverGiftList() {
        return orderDeliverGiftList;
    }

    public void setOrderDeliverGiftList(List<PickOrderGiftBean> orderDeliverGiftList) {
        this.orderDeliverGiftList = orderDeliverGiftList;
    }
}
