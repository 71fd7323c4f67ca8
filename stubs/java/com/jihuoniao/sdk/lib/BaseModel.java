// Stand-in for the JHN ad SDK lib (not served): base of an ad model (one network slot).
package com.jihuoniao.sdk.lib;

public abstract class BaseModel {
}
