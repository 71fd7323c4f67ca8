package com.prirovik.driver.bean;

import java.io.Serializable;

/**
 * Area an ad is shown in (element of the Ad*ListBean adAreaList); no field is read on the client.
 */
public class AdAreaListDTO implements Serializable {
}
