/*
 * Maps each fixed identifier string to an integer code from 1 to 8 and back. Both static lookups
 * scan values() in declaration order and return the first match.
 */
package com.dalriza.common.bean;

public enum  WgtNameEnum {
    LOCAL_CHETIE_WGT("__UNI__AC682F0",1), LOCAL_NEWRULE_WGT("__UNI__B1157B1",2),LOCAL_BAOZHANG_WGT("__UNI__346E914",3),LOCAL_ACTIVITY_MGT_WGT("__UNI__CD876A0",4),LOCAL_BUYGPS_WGT("__UNI__938D100",5),LOCAL_ServiceCenter_WGT("__UNI__C6F6500",6),LOCAL_DABANZHAUNXIAN_WGT("__UNI__699B940",7),LOCAL_NEW_VIP_WGT("__UNI__A40BFD7",8);
    private String name ;
    private int index ;

    WgtNameEnum(String name,int index){
        this.name = name ;
        this.index = index ;
    }
    /**
     * Returns the identifier of the constant holding this code, or null when no constant does,
     * e.g. 9 gives null.
     */
    public static String getName(int index) {
        for (WgtNameEnum wne : WgtNameEnum.values()) {
            if (wne.getIndex() == index) {
                return wne.name;
            }
        }
        return null;
    }
    /**
     * Reverse lookup. An unmatched name, including null, yields 0, which no constant uses, so
     * callers can treat 0 as not found.
     */
    public static int getIndex(String name) {
        for (WgtNameEnum wne : WgtNameEnum.values()) {
            if (wne.getName().equals(name)) {
                return wne.index;
            }
        }
        return 0;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
}
