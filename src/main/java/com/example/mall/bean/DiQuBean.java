/*
 * Holds a region's id and name; ProvinceAdapter shows the name and Area returns the whole bean.
 */
package com.example.mall.bean;

import java.io.Serializable;

/**
 * One region of the province / city / area picker. Serializable because the picked levels travel
 * back to NewAddress as intent extras.
 */
public class DiQuBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
