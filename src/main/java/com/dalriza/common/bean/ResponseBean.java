/*
 * One generic envelope for server replies, so parsing can check status and msg before handing data
 * to the caller. Fields are public and also exposed by getters. Being Serializable, the envelope
 * can be serialized with a non-null payload only if T is serializable too.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * API envelope: status "0" is success (checked by JsonConvert), msg the server text, data the payload.
 */
public class ResponseBean<T> implements Serializable {

    public String status;
    public String msg;
    public T data;
    /** Paging state some list APIs send back: cursor (pages), page number and echelon. */
    public String pages;
    public String page;
    public String echelon;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getPages() {
        return pages;
    }

    public String getPage() {
        return page;
    }

    public String getEchelon() {
        return echelon;
    }
}
