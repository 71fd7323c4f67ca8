/*
 * Carries two yes/no flags, one for designated driving service and one for valet driver
 * registration.
 */
package com.prirovik.driver.driving.bean;

public class CheckRegisterValetBean {

    /**
     * The fields have package access, so code in this package can read and write them without the
     * accessors. Both default to false when unset.
     */
    boolean designatedDrivingService;
    boolean registerValetDriver;

    public boolean isDesignatedDrivingService() {
        return designatedDrivingService;
    }

    public void setDesignatedDrivingService(boolean designatedDrivingService) {
        this.designatedDrivingService = designatedDrivingService;
    }

    public boolean isRegisterValetDriver() {
        return registerValetDriver;
    }

    public void setRegisterValetDriver(boolean registerValetDriver) {
        this.registerValetDriver = registerValetDriver;
    }
}
