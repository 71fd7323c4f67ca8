/*
 * An empty subclass of the JPush SDK's JCommonService, so all of its behaviour comes from that
 * base class.
 */
package com.prirovik.driver.utils;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
