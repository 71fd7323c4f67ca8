package com.prirovik.driver.bean;

/** A cancelled dispatch order in DispatchTipsCardBean; no field is read on the client. */
public class CanceledDispatchOrderModelListDTO {
}
