/*
 * Pairs a fixed code with a payload; the one-argument constructor leaves data null, and with no
 * setter both stay as constructed.
 */
package com.dalriza.common.bean;

/**
 * EventBus event: an int code naming the event and optional data.
 */
public class MessageEvent<T> {

    private final int code;
    private T data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
