/*
 * Self-nesting vehicle option: each node has an id, a name and a combine_name, and may hold
 * vehicle_type and license_plate lists of further BanCheBean nodes, so one response can form a
 * tree of any depth.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;
import java.util.List;

public class BanCheBean implements Serializable {
    private int id;
    private String name;
    private List<BanCheBean> vehicle_type;
    private String combine_name;
    private List<BanCheBean> license_plate;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public List<BanCheBean> getVehicle_type() {
        return vehicle_type;
    }

    public List<BanCheBean> getLicense_plate() {
        return license_plate;
    }

    public String getCombine_name() {
        return combine_name;
    }
}
