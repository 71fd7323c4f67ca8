/*
 * Pairs two read-only lists: ModuleList entries, each with a module code and title, and
 * PayMentTypeList entries, each with a code and name. Both nested types are static.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class RecordModuleBean {
    private List<ModuleList> moduleList;
    private List<PayMentTypeList> paymentTypeList;

    /**
     * Returns the stored list itself, so any change a caller makes to it changes this bean's
     * contents.
     */
    public List<PayMentTypeList> getPaymentTypeList() {
        return paymentTypeList;
    }

    public List<ModuleList> getModuleList() {
        return moduleList;
    }

    public static class ModuleList {
        private String moduleCode;
        private String moduleTitle;

        public String getModuleCode() {
            return moduleCode;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }
    }

    public static class PayMentTypeList {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
