/*
 * Read-only three-level tree: a top entry with an id and name holds a list of vehicle types, and
 * each vehicle type holds its own license plate list plus an InfoBean that wraps one description
 * string. Nothing in the shown code assigns a field, so each keeps its default of null or 0 unless
 * it is filled from outside.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class BanCheNewBean {
    private int id;
    private String name;
    private List<VehicleTypeBean> vehicleType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<VehicleTypeBean> getVehicleType() {
        return vehicleType;
    }

    public static class LicensePlateBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class VehicleTypeBean {
        private int id;
        private InfoBean info;
        /**
         * Plates hang under each vehicle type, not under the top bean.
         */
        private List<LicensePlateBean> licensePlate;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<LicensePlateBean> getLicensePlate() {
            return licensePlate;
        }

        public static class InfoBean {
            private String infoDesc;

            public String getInfoDesc() {
                return infoDesc;
            }
        }
    }
}
