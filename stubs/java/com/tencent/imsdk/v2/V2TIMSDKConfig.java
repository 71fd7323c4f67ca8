// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): SDK options for initSDK (none are read here).
package com.tencent.imsdk.v2;

/**
 * Empty here; the SDK's config carries settings such as the log level.
 */
public class V2TIMSDKConfig {
}
