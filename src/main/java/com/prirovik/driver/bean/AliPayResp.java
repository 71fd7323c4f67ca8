package com.prirovik.driver.bean;

/**
 * Alipay pay response (the "result" JSON of PayResult); parsed only to confirm the reply, no field
 * is read.
 */
public class AliPayResp {
}
