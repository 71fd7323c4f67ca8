/*
 * A public-field Serializable record that gives each of jq, sy and zr an int expire flag, an
 * expiry-time string and a picture string, adds zrInsurance for zr, and ends with a tips flag and
 * tips text.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class GuoQiBean implements Serializable {
    public int jqExpireFlag;
    public String jqExpireTime;
    public String picJqInsurance;
    public String picSyInsurance;
    public String picZrInsurance;
    public int syExpireFlag;
    public String syExpireTime;
    public int tipsFlag;
    public String tipsText;
    public int zrExpireFlag;
    public String zrExpireTime;
    public String zrInsurance;
}
