/*
 * Holds a set of named app settings, each as an entry object of the one inner type declared at the
 * end of the class, carrying a config name, a string value and a tip. Callers fetch the entry they
 * need through its getter and then read the value string from it. Nothing here parses, checks or
 * defaults a value, so any entry, or any string inside one, may be null until it is assigned. Most
 * entries have a matching setter, while the last group declared has getters only. Field
 * declarations sit between the accessors, which Java permits because members are visible across
 * the whole class.
 */
package com.dalriza.common.bean;

public class AppConfigBean {

    /**
     * Every setting field uses the same inner entry type, whatever the setting holds. Only the
     * field name tells the entries apart; the entry's own configName is never compared with it
     * here.
     */
    private EnableAutomaticOrderReceivingBean  customer_app_popular_city;

    private EnableAutomaticOrderReceivingBean  freightCollectRealman;

    /**
     * The driver and customer variants are independent entries, so assigning one leaves the other
     * as it was, possibly null.
     */
    private EnableAutomaticOrderReceivingBean  driver_alipay_withdraw_state;
    private EnableAutomaticOrderReceivingBean  customer_alipay_withdraw_state;

    private EnableAutomaticOrderReceivingBean  enableNTOCC;

    private EnableAutomaticOrderReceivingBean  handwritten_signature_open_state;   //打开手写签名

    private EnableAutomaticOrderReceivingBean  enableTencentIM;      //是否启用腾讯IM服务

    /**
     * The bounds arrive as text in configValue, so parse both before comparing. As strings, "100"
     * sorts ahead of "20", and a plain string check would let 100 fall below a minimum of 20.
     */
    private EnableAutomaticOrderReceivingBean  driver_earnest_min;      //司机提交保证金的最小值
    private EnableAutomaticOrderReceivingBean  driver_earnest_max;      //司机提交保证金的最大值
    private EnableAutomaticOrderReceivingBean  driver_pick_msg_notice;      //司机已抢单提示语

    public EnableAutomaticOrderReceivingBean getCustomer_app_popular_city() {
        return customer_app_popular_city;
    }

    public void setCustomer_app_popular_city(EnableAutomaticOrderReceivingBean customer_app_popular_city) {
        this.customer_app_popular_city = customer_app_popular_city;
    }

    public EnableAutomaticOrderReceivingBean getFreightCollectRealman() {
        return freightCollectRealman;
    }

    public void setFreightCollectRealman(EnableAutomaticOrderReceivingBean freightCollectRealman) {
        this.freightCollectRealman = freightCollectRealman;
    }

    public EnableAutomaticOrderReceivingBean getDriver_alipay_withdraw_state() {
        return driver_alipay_withdraw_state;
    }

    public void setDriver_alipay_withdraw_state(EnableAutomaticOrderReceivingBean driver_alipay_withdraw_state) {
        this.driver_alipay_withdraw_state = driver_alipay_withdraw_state;
    }

    public EnableAutomaticOrderReceivingBean getCustomer_alipay_withdraw_state() {
        return customer_alipay_withdraw_state;
    }

    public void setCustomer_alipay_withdraw_state(EnableAutomaticOrderReceivingBean customer_alipay_withdraw_state) {
        this.customer_alipay_withdraw_state = customer_alipay_withdraw_state;
    }

    public EnableAutomaticOrderReceivingBean getEnableNTOCC() {
        return enableNTOCC;
    }

    public void setEnableNTOCC(EnableAutomaticOrderReceivingBean enableNTOCC) {
        this.enableNTOCC = enableNTOCC;
    }

    public EnableAutomaticOrderReceivingBean getHandwritten_signature_open_state() {
        return handwritten_signature_open_state;
    }

    public void setHandwritten_signature_open_state(EnableAutomaticOrderReceivingBean handwritten_signature_open_state) {
        this.handwritten_signature_open_state = handwritten_signature_open_state;
    }

    public EnableAutomaticOrderReceivingBean getEnableTencentIM() {
        return enableTencentIM;
    }

    public void setEnableTencentIM(EnableAutomaticOrderReceivingBean enableTencentIM) {
        this.enableTencentIM = enableTencentIM;
    }

    public EnableAutomaticOrderReceivingBean getDriver_earnest_min() {
        return driver_earnest_min;
    }

    public void setDriver_earnest_min(EnableAutomaticOrderReceivingBean driver_earnest_min) {
        this.driver_earnest_min = driver_earnest_min;
    }

    public EnableAutomaticOrderReceivingBean getDriver_earnest_max() {
        return driver_earnest_max;
    }

    public void setDriver_earnest_max(EnableAutomaticOrderReceivingBean driver_earnest_max) {
        this.driver_earnest_max = driver_earnest_max;
    }

    public EnableAutomaticOrderReceivingBean getDriver_pick_msg_notice() {
        return driver_pick_msg_notice;
    }

    public void setDriver_pick_msg_notice(EnableAutomaticOrderReceivingBean driver_pick_msg_notice) {
        this.driver_pick_msg_notice = driver_pick_msg_notice;
    }

    /**
     * Declared beside its accessors rather than with the fields above; where a field sits in the
     * class has no effect on behaviour.
     */
    private EnableAutomaticOrderReceivingBean  driverMemberBenefitsState;

     public EnableAutomaticOrderReceivingBean  getDriverMemberBenefitsState() {
        return driverMemberBenefitsState;
    }

    public void setDriverMemberBenefitsState(EnableAutomaticOrderReceivingBean driverMemberBenefitsState) {
        this.driverMemberBenefitsState = driverMemberBenefitsState;
    }

    /**
     * Driver-side and customer-side show states are kept as separate entries, each with its own
     * getter and setter, and neither falls back to the other when it is null.
     */
    private EnableAutomaticOrderReceivingBean  driverUsedCarLoanShowState;
    private EnableAutomaticOrderReceivingBean  customerUsedCarLoanShowState;
    private EnableAutomaticOrderReceivingBean  driverCommerceShowState;
    private EnableAutomaticOrderReceivingBean  customerCommerceShowState;
    /**
     * Despite its place in this group, this holds one more entry of the same type, so any version
     * it carries is a string in configValue and must be parsed before any numeric comparison.
     */
    private EnableAutomaticOrderReceivingBean  automaticOrderReceivingVersion;

    public EnableAutomaticOrderReceivingBean getDriverUsedCarLoanShowState() {
        return driverUsedCarLoanShowState;
    }

    public void setDriverUsedCarLoanShowState(EnableAutomaticOrderReceivingBean driverUsedCarLoanShowState) {
        this.driverUsedCarLoanShowState = driverUsedCarLoanShowState;
    }

    public EnableAutomaticOrderReceivingBean getCustomerUsedCarLoanShowState() {
        return customerUsedCarLoanShowState;
    }

    public void setCustomerUsedCarLoanShowState(EnableAutomaticOrderReceivingBean customerUsedCarLoanShowState) {
        this.customerUsedCarLoanShowState = customerUsedCarLoanShowState;
    }

    public EnableAutomaticOrderReceivingBean getDriverCommerceShowState() {
        return driverCommerceShowState;
    }

    public void setDriverCommerceShowState(EnableAutomaticOrderReceivingBean driverCommerceShowState) {
        this.driverCommerceShowState = driverCommerceShowState;
    }

    public EnableAutomaticOrderReceivingBean getCustomerCommerceShowState() {
        return customerCommerceShowState;
    }

    public void setCustomerCommerceShowState(EnableAutomaticOrderReceivingBean customerCommerceShowState) {
        this.customerCommerceShowState = customerCommerceShowState;
    }

    public EnableAutomaticOrderReceivingBean getAutomaticOrderReceivingVersion() {
        return automaticOrderReceivingVersion;
    }

    public void setAutomaticOrderReceivingVersion(EnableAutomaticOrderReceivingBean automaticOrderReceivingVersion) {
        this.automaticOrderReceivingVersion = automaticOrderReceivingVersion;
    }

    /**
     * Returns a field declared further down the class; Java lets methods refer to fields declared
     * later, so the accessor and the field can be moved independently.
     */
    public EnableAutomaticOrderReceivingBean getDriverLaunchPageAdvertisingType() {
        return driverLaunchPageAdvertisingType;
    }

    public void setDriverLaunchPageAdvertisingType(EnableAutomaticOrderReceivingBean driverLaunchPageAdvertisingType) {
        this.driverLaunchPageAdvertisingType = driverLaunchPageAdvertisingType;
    }

    public EnableAutomaticOrderReceivingBean getCustomerLaunchPageAdvertisingType() {
        return customerLaunchPageAdvertisingType;
    }

    public void setCustomerLaunchPageAdvertisingType(EnableAutomaticOrderReceivingBean customerLaunchPageAdvertisingType) {
        this.customerLaunchPageAdvertisingType = customerLaunchPageAdvertisingType;
    }

    /**
     * Launch page entries for the driver and customer sides; their getters and setters appear
     * above.
     */
    private EnableAutomaticOrderReceivingBean  driverLaunchPageAdvertisingType;
    private EnableAutomaticOrderReceivingBean  customerLaunchPageAdvertisingType;


    /**
     * Accessors for the offline payment entry, whose field follows them.
     */
    public EnableAutomaticOrderReceivingBean getEnabledOfflinePayment() {
        return enabledOfflinePayment;
    }

    public void setEnabledOfflinePayment(EnableAutomaticOrderReceivingBean enabledOfflinePayment) {
        this.enabledOfflinePayment = enabledOfflinePayment;
    }

    private EnableAutomaticOrderReceivingBean  enabledOfflinePayment;

    /**
     * The time is stored as text in the entry's configValue; callers must parse it into a number
     * before using it as a duration.
     */
    public EnableAutomaticOrderReceivingBean getLaunchPageAdvertisingTime() {
        return launchPageAdvertisingTime;
    }

    public void setLaunchPageAdvertisingTime(EnableAutomaticOrderReceivingBean launchPageAdvertisingTime) {
        this.launchPageAdvertisingTime = launchPageAdvertisingTime;
    }

    private EnableAutomaticOrderReceivingBean  launchPageAdvertisingTime;

    /**
     * Bottom advertising settings come per page. The driver side has three pages (personal centre,
     * wallet, withdrawal) and the customer side has two (personal centre, wallet), so there is no
     * customer withdrawal entry to read.
     */
    public EnableAutomaticOrderReceivingBean getDriverPersonalCenterBottomAdvertisingType() {
        return driverPersonalCenterBottomAdvertisingType;
    }

    public void setDriverPersonalCenterBottomAdvertisingType(
            EnableAutomaticOrderReceivingBean driverPersonalCenterBottomAdvertisingType) {
        this.driverPersonalCenterBottomAdvertisingType = driverPersonalCenterBottomAdvertisingType;
    }

    public EnableAutomaticOrderReceivingBean getDriverWalletPageBottomAdvertisingType() {
        return driverWalletPageBottomAdvertisingType;
    }

    public void setDriverWalletPageBottomAdvertisingType(EnableAutomaticOrderReceivingBean driverWalletPageBottomAdvertisingType) {
        this.driverWalletPageBottomAdvertisingType = driverWalletPageBottomAdvertisingType;
    }

    public EnableAutomaticOrderReceivingBean getDriverWithdrawalPageBottomAdvertisingType() {
        return driverWithdrawalPageBottomAdvertisingType;
    }

    public void setDriverWithdrawalPageBottomAdvertisingType(EnableAutomaticOrderReceivingBean driverWithdrawalPageBottomAdvertisingType) {
        this.driverWithdrawalPageBottomAdvertisingType = driverWithdrawalPageBottomAdvertisingType;
    }

    public EnableAutomaticOrderReceivingBean getCustomerPersonalCenterBottomAdvertisingType() {
        return customerPersonalCenterBottomAdvertisingType;
    }

    public void setCustomerPersonalCenterBottomAdvertisingType(
            EnableAutomaticOrderReceivingBean customerPersonalCenterBottomAdvertisingType) {
        this.customerPersonalCenterBottomAdvertisingType = customerPersonalCenterBottomAdvertisingType;
    }

    public EnableAutomaticOrderReceivingBean getCustomerWalletPageBottomAdvertisingType() {
        return customerWalletPageBottomAdvertisingType;
    }

    public void setCustomerWalletPageBottomAdvertisingType(EnableAutomaticOrderReceivingBean customerWalletPageBottomAdvertisingType) {
        this.customerWalletPageBottomAdvertisingType = customerWalletPageBottomAdvertisingType;
    }

    /**
     * Fields behind the bottom advertising accessors above, one entry per page and side.
     */
    private EnableAutomaticOrderReceivingBean  driverPersonalCenterBottomAdvertisingType;
    private EnableAutomaticOrderReceivingBean  driverWalletPageBottomAdvertisingType;
    private EnableAutomaticOrderReceivingBean  driverWithdrawalPageBottomAdvertisingType;
    private EnableAutomaticOrderReceivingBean  customerPersonalCenterBottomAdvertisingType;
    private EnableAutomaticOrderReceivingBean  customerWalletPageBottomAdvertisingType;


    /**
     * A general launch page type sits alongside the driver-specific and customer-specific ones.
     * All three are separate entries, and none is derived from or falls back to another here.
     */
    public EnableAutomaticOrderReceivingBean getLaunchPageAdvertisingType() {
        return launchPageAdvertisingType;
    }

    public void setLaunchPageAdvertisingType(EnableAutomaticOrderReceivingBean launchPageAdvertisingType) {
        this.launchPageAdvertisingType = launchPageAdvertisingType;
    }

    private EnableAutomaticOrderReceivingBean  launchPageAdvertisingType;

    /**
     * Accessors for the two automatic order receiving entries, whose fields are declared just
     * below.
     */
    public EnableAutomaticOrderReceivingBean getEnableAutomaticOrderReceiving() {
        return enableAutomaticOrderReceiving;
    }

    public void setEnableAutomaticOrderReceiving(EnableAutomaticOrderReceivingBean enableAutomaticOrderReceiving) {
        this.enableAutomaticOrderReceiving = enableAutomaticOrderReceiving;
    }

    public EnableAutomaticOrderReceivingBean getAutomaticOrderReceivingDriverMsgType() {
        return automaticOrderReceivingDriverMsgType;
    }

    public void setAutomaticOrderReceivingDriverMsgType(EnableAutomaticOrderReceivingBean automaticOrderReceivingDriverMsgType) {
        this.automaticOrderReceivingDriverMsgType = automaticOrderReceivingDriverMsgType;
    }

    /**
     * Master entry for automatic order receiving, kept apart from the version entry and the driver
     * message type entry. Callers reading all three must null-check each, since none is set from
     * another.
     */
    private EnableAutomaticOrderReceivingBean enableAutomaticOrderReceiving;
    private EnableAutomaticOrderReceivingBean automaticOrderReceivingDriverMsgType;

    /**
     * The eleven entries from here to canReportPosition have getters but no setters. Code outside
     * this class cannot assign them directly, so each reads null until something fills the private
     * field.
     */
    private EnableAutomaticOrderReceivingBean homeListType;
    private EnableAutomaticOrderReceivingBean bindBankCardPhoneTips;
    /**
     * The order counts are held as strings in configValue, so turning one into an int needs a
     * parse that can fail on non-numeric text.
     */
    private EnableAutomaticOrderReceivingBean driverHomeAdOrderCount;
    private EnableAutomaticOrderReceivingBean valetDriverHomeAdOrderCount;
    /**
     * One entry like the rest; whatever value it carries is a string, and the blocking behaviour
     * it names is not applied anywhere in this class.
     */
    private EnableAutomaticOrderReceivingBean block_order_process_when_driver_location_unavailable;
    private EnableAutomaticOrderReceivingBean driverOpenScreenAdvertisingTime;
    private EnableAutomaticOrderReceivingBean driver_BankCard_WithdrawalAmount;
    private EnableAutomaticOrderReceivingBean faceVerificationPublic;
    private EnableAutomaticOrderReceivingBean driver_WeChatPay_withdraw_state;
    private EnableAutomaticOrderReceivingBean driver_BankCard_withdraw_state;
    private EnableAutomaticOrderReceivingBean canReportPosition;

    /**
     * Getter-only access for the group above. Each getter returns the stored entry reference
     * itself, so changes made through the entry's setters are visible to every later caller.
     */
    public EnableAutomaticOrderReceivingBean getHomeListType() {
        return homeListType;
    }

    public EnableAutomaticOrderReceivingBean getBindBankCardPhoneTips() {
        return bindBankCardPhoneTips;
    }

    public EnableAutomaticOrderReceivingBean getDriverHomeAdOrderCount() {
        return driverHomeAdOrderCount;
    }

    public EnableAutomaticOrderReceivingBean getValetDriverHomeAdOrderCount() {
        return valetDriverHomeAdOrderCount;
    }

    public EnableAutomaticOrderReceivingBean getBlock_order_process_when_driver_location_unavailable() {
        return block_order_process_when_driver_location_unavailable;
    }

    public EnableAutomaticOrderReceivingBean getDriverOpenScreenAdvertisingTime() {
        return driverOpenScreenAdvertisingTime;
    }

    public EnableAutomaticOrderReceivingBean getDriver_BankCard_WithdrawalAmount() {
        return driver_BankCard_WithdrawalAmount;
    }

    public EnableAutomaticOrderReceivingBean getFaceVerificationPublic() {
        return faceVerificationPublic;
    }

    public EnableAutomaticOrderReceivingBean getDriver_WeChatPay_withdraw_state() {
        return driver_WeChatPay_withdraw_state;
    }

    public EnableAutomaticOrderReceivingBean getDriver_BankCard_withdraw_state() {
        return driver_BankCard_withdraw_state;
    }

    public EnableAutomaticOrderReceivingBean getCanReportPosition() {
        return canReportPosition;
    }

    /**
     * Name, value and tip triple used for every setting in the enclosing class. It is a non-static
     * inner class, so each instance holds a reference to an enclosing AppConfigBean, and
     * constructing one outside needs an outer instance, as in outer.new
     * EnableAutomaticOrderReceivingBean().
     */
    public class EnableAutomaticOrderReceivingBean{
        /**
         * Key of the setting as carried by the entry itself; nothing ties it to the field name
         * under which the entry is stored.
         */
        private String configName;

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        /**
         * Returns the raw string with no trimming or conversion; a flag, amount or count must be
         * interpreted by the caller, and the result is null if it was never set.
         */
        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        /**
         * Text shown or kept with the setting; like the other two strings, it has no default.
         */
        public String getConfigTip() {
            return configTip;
        }

        public void setConfigTip(String configTip) {
            this.configTip = configTip;
        }

        /**
         * Declared after their accessors, which Java allows; the accessors above read and write
         * these two fields.
         */
        private String configValue;
        private String configTip;
    }
}
