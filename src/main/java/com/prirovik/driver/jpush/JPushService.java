/*
 * Registers an empty subclass of the JPush common service with no added behaviour.
 */
package com.prirovik.driver.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
