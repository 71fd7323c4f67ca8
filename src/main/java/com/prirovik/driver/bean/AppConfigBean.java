/*
 * Groups four configuration entries, and every one of them uses the same inner type, a name, value
 * and tip triple of strings. That type is reused even for settings unrelated to automatic order
 * receiving, such as enabledOfflinePayment. Each entry stays null until its setter runs, so
 * callers must null-check an entry before reading its configValue.
 */
package com.prirovik.driver.bean;

public class AppConfigBean {


    private EnableAutomaticOrderReceivingBean automaticOrderReceivingVersion;

    public EnableAutomaticOrderReceivingBean getAutomaticOrderReceivingVersion() {
        return automaticOrderReceivingVersion;
    }

    public void setAutomaticOrderReceivingVersion(EnableAutomaticOrderReceivingBean automaticOrderReceivingVersion) {
        this.automaticOrderReceivingVersion = automaticOrderReceivingVersion;
    }
    /**
     * Uses the same triple type as the other entries; the type's name does not describe what this
     * entry controls.
     */
    private EnableAutomaticOrderReceivingBean enabledOfflinePayment;

    public EnableAutomaticOrderReceivingBean getEnabledOfflinePayment() {
        return enabledOfflinePayment;
    }

    public void setEnabledOfflinePayment(EnableAutomaticOrderReceivingBean enabledOfflinePayment) {
        this.enabledOfflinePayment = enabledOfflinePayment;
    }
    private EnableAutomaticOrderReceivingBean enableAutomaticOrderReceiving;

    public EnableAutomaticOrderReceivingBean getEnableAutomaticOrderReceiving() {
        return enableAutomaticOrderReceiving;
    }

    public void setEnableAutomaticOrderReceiving(EnableAutomaticOrderReceivingBean enableAutomaticOrderReceiving) {
        this.enableAutomaticOrderReceiving = enableAutomaticOrderReceiving;
    }

    private EnableAutomaticOrderReceivingBean automaticOrderReceivingDriverMsgType;

    public EnableAutomaticOrderReceivingBean getAutomaticOrderReceivingDriverMsgType() {
        return automaticOrderReceivingDriverMsgType;
    }

    public void setAutomaticOrderReceivingDriverMsgType(EnableAutomaticOrderReceivingBean automaticOrderReceivingDriverMsgType) {
        this.automaticOrderReceivingDriverMsgType = automaticOrderReceivingDriverMsgType;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing AppConfigBean,
     * and code outside needs an outer instance (outer.new EnableAutomaticOrderReceivingBean()) to
     * create one.
     */
    public class EnableAutomaticOrderReceivingBean {
        private String configName;
        /**
         * The setting's value is held as text whatever it stands for, so turning it into a flag or
         * a number is left to whoever reads it.
         */
        private String configValue;
        private String configTip;

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public String getConfigTip() {
            return configTip;
        }

        public void setConfigTip(String configTip) {
            this.configTip = configTip;
        }
    }
}
