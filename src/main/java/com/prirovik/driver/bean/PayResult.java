/*
 * Reads three entries of a string map into fields; only resultStatus and result have getters, so
 * memo is stored but never exposed.
 */
package com.prirovik.driver.bean;

import java.util.Map;

/** Alipay pay result: the SDK map read into resultStatus, result and memo. */
public class PayResult {
    private String result;
    private String resultStatus;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public PayResult(Map<String, String> rawResult) {
        // A null map returns early and leaves all three fields null instead of throwing; a missing
        // key also yields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
