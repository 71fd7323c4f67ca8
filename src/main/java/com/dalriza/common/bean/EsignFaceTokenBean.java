/*
 * With no setters or constructor arguments, both fields stay null unless filled reflectively, as
 * by a JSON parser.
 */
package com.dalriza.common.bean;

/**
 * Token for the e-sign face check and the flow it belongs to.
 */
public class EsignFaceTokenBean {

    private String faceToken;
    private String flowId;

    public String getFaceToken() {
        return faceToken;
    }

    public String getFlowId() {
        return flowId;
    }
}
