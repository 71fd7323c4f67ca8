// Stand-in for the JHN ad SDK lib (not served): a reward granted by a reward ad.
package com.jihuoniao.sdk.lib;

public class RewardItem {
}
