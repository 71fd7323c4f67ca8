package com.prirovik.driver.driving.bean;

/** Result of the violation check before billing; only its presence is used. */
public class ViolationInfoCheckBean {
}
