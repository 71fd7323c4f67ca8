package com.prirovik.driver.bean;

import java.io.Serializable;

/** benefitMap of CouponBean; no field is read on the client. */
public class CouponBenefitBean implements Serializable {
}
