/*
 * A flat record of public fields for one listed user and their vehicle, with ids as ints and every
 * other value as a string.
 */
package com.prirovik.driver.bean;

public class BlackBean {
    public int id;
    public int userId;
    public String name;
    public String phone;
    public String pic;
    public String nickname;
    public String code;
    public String createTime;
    public String vehicleName;
    public String vehicleTypeName;
    public String plateNumber;
}
