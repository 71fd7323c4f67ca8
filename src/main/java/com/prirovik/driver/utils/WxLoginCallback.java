/*
 * Receives the WeChat nickname and openid once getWxInfo has completed its whole request chain.
 */
package com.prirovik.driver.utils;

import com.prirovik.driver.bean.WeiXinBean;

public interface WxLoginCallback {

    void success(WeiXinBean weiXinBean);

}
