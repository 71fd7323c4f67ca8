/*
 * The constructor splits the SDK's map. resultStatus is copied directly, then the result String is
 * split on & and each key=value pair is matched against four known keys. Getters only read what
 * the constructor left, and any key not found stays null.
 */
package com.prirovik.driver.bean;

import java.util.Map;

/**
 * Alipay auth result: resultStatus, result and memo from the SDK map; authCode, alipayOpenId,
 * userId and resultCode parsed from result (a k=v&k=v string).
 */
public class AuthResult {
    private String alipayOpenId;
    private String authCode;
    private String resultCode;
    private String resultStatus;
    private String userId;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    /**
     * With a null map, every field stays null; with a missing result, only resultStatus is set.
     * Neither case throws.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first = splits a pair, so a value may itself contain =; a pair with no = is
            // skipped.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // With removeBrackets, one pair of surrounding quotes is stripped, so "abc" in quotes
            // becomes abc. The length check keeps a lone quote, which both starts and ends with a
            // quote, from reaching substring(1, 0).
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // Unknown keys match no case and are ignored, and a repeated key keeps its last value.
            switch (key) {
                case "alipay_open_id": alipayOpenId = value; break;
                case "auth_code": authCode = value; break;
                case "result_code": resultCode = value; break;
                case "user_id": userId = value; break;
            }
        }
    }
}
