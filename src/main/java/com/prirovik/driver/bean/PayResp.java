/*
 * Pairs one YaJinOrderBean, held as deposit, with a list of PayBean entries, held as payType; both
 * are null until set and are returned as stored.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class PayResp {

    private YaJinOrderBean deposit;
    private List<PayBean> payType;

    public YaJinOrderBean getDeposit() {
        return deposit;
    }

    public void setDeposit(YaJinOrderBean deposit) {
        this.deposit = deposit;
    }

    public List<PayBean> getPayType() {
        return payType;
    }

    public void setPayType(List<PayBean> payType) {
        this.payType = payType;
    }

}
