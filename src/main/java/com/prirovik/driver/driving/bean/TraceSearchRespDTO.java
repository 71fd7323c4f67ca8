package com.prirovik.driver.driving.bean;

/** Trace search result in DriverOrderFeeBean; no field is read on the client. */
public class TraceSearchRespDTO {
}
