/*
 * Holds two public strings, content and type, both null until assigned.
 */
package com.prirovik.driver.bean;

public class HomePopupBean {
    /**弹框内容*/
    public String content;
    /**弹框类型:none-不需要弹框；固定弹框：idlePop-闲时空车跑，rainPop-雨天；个性化弹框：xxxx*/
    public String type;
}
