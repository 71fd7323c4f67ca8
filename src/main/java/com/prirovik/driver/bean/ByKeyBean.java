/*
 * Holds one configuration entry fetched by key: an id, a name, the key, its raw value and a detail
 * object. ConfigDetailBean gathers the many settings such an entry may carry, from order-list
 * refresh times and route limits to banner and bulletin board switches, and uses DriverTypeBean
 * and NavigationBar for its nested values. Nothing here validates or derives a value. Fields that
 * are never set stay null, 0 or false, so callers must treat those as unset.
 */
package com.prirovik.driver.bean;

import java.util.List;

public  class ByKeyBean  {

    private String id;
    private String name;
    private String configKey;
    private String configValue;
    /**
     * Package-private, unlike the other fields, so code in the same package can reach it without
     * the accessor.
     */
    ConfigDetailBean configDetail;

    /**
     * A non-static inner class, so plain Java code has to build it through an outer instance, as
     * in new ByKeyBean().new ConfigDetailBean().
     */
    public class ConfigDetailBean {

        /**
         * This name belongs to the detail and is separate from the outer ByKeyBean name.
         */
        private String name;
        /**
         * A list of activity ids held as Long values; it stays null if never set, so callers
         * should check it before iterating.
         */
        private List<Long> activeId;
        /**
         * The type codes are raw Integers, and nothing in this class gives them a meaning.
         */
        private List<Integer> typeList;
        private boolean locationExpand;//订单列表默认展开吸顶
        /**
         * Each entry pairs a message type with a driver type through DriverTypeBean.
         */
        private List<DriverTypeBean> driverType;//消息对应的司机类型

        /**
         * Three fixed bars are kept as separate fields next to menuList, so a single bar can be
         * read without scanning the list.
         */
        private NavigationBar navigationBar1;
        private NavigationBar navigationBar2;
        private NavigationBar navigationBar3;
        private List<NavigationBar> menuList;
        private boolean pulldown;
        /**
         * popStyle, shareTimes and useFlag are ints whose values are not checked here, and each
         * reads 0 until set.
         */
        private int popStyle;
        private int shareTimes;
        private String shareBackPic;//分享背景图
        private int useFlag;
        /**
         * The timing values are bare ints with no unit stored in the bean. They read 0 when
         * absent, and a caller may need to treat that as unset rather than as a zero interval.
         */
        private int locationRefreshTime;//定位刷新时间
        private int orderPushTime;//订单推送默认时间
        private int pickOrderLocationRefreshTime;//抢单页面订单位置刷新时间
        /**
         * The radius is text, so it must be parsed before it is used as a number, and it is null
         * when not set.
         */
        private String defaultRadius;//单量筛选默认半径

        /**
         * The board switch is a boolean while the coupon display below it is an int flag, so the
         * two are tested differently.
         */
        private boolean bulletinBoardDisplay;
        private int bulletinBoardCouponDisplay;
        private String couponDisplayContent;
        /**
         * The old-version tip text has its own int flag, kept apart from the text.
         */
        private int oldVersionHallTipsFlag;
        private String oldVersionHallTips;

        public int getOldVersionHallTipsFlag() {
            return oldVersionHallTipsFlag;
        }

        public void setOldVersionHallTipsFlag(int oldVersionHallTipsFlag) {
            this.oldVersionHallTipsFlag = oldVersionHallTipsFlag;
        }

        public String getOldVersionHallTips() {
            return oldVersionHallTips;
        }

        public void setOldVersionHallTips(String oldVersionHallTips) {
            this.oldVersionHallTips = oldVersionHallTips;
        }

        public int getBulletinBoardCouponDisplay() {
            return bulletinBoardCouponDisplay;
        }

        public void setBulletinBoardCouponDisplay(int bulletinBoardCouponDisplay) {
            this.bulletinBoardCouponDisplay = bulletinBoardCouponDisplay;
        }

        public String getCouponDisplayContent() {
            return couponDisplayContent;
        }

        public void setCouponDisplayContent(String couponDisplayContent) {
            this.couponDisplayContent = couponDisplayContent;
        }


        /**
         * Both grouping fields are text and stay null until set.
         */
        private String userGroupingId;//用户分组ID
        private String userGroupingName;//用户分组名称

        public String getUserGroupingId() {
            return userGroupingId;
        }

        public void setUserGroupingId(String userGroupingId) {
            this.userGroupingId = userGroupingId;
        }

        public String getUserGroupingName() {
            return userGroupingName;
        }

        public void setUserGroupingName(String userGroupingName) {
            this.userGroupingName = userGroupingName;
        }

        public String getDefaultRadius() {
            return defaultRadius;
        }

        public void setDefaultRadius(String defaultRadius) {
            this.defaultRadius = defaultRadius;
        }

        public int getPickOrderLocationRefreshTime() {
            return pickOrderLocationRefreshTime;
        }

        public void setPickOrderLocationRefreshTime(int pickOrderLocationRefreshTime) {
            this.pickOrderLocationRefreshTime = pickOrderLocationRefreshTime;
        }

        /**
         * Returns the stored list itself, so changes made through it reach this bean; the same
         * holds for every list getter here.
         */
        public List<Integer> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<Integer> typeList) {
            this.typeList = typeList;
        }

        public List<DriverTypeBean> getDriverType() {
            return driverType;
        }

        public void setDriverType(List<DriverTypeBean> driverType) {
            this.driverType = driverType;
        }

        public int getUseFlag() {
            return useFlag;
        }

        public void setUseFlag(int useFlag) {
            this.useFlag = useFlag;
        }

        public List<Long> getActiveId() {
            return activeId;
        }

        public void setActiveId(List<Long> activeId) {
            this.activeId = activeId;
        }

        public int getShareTimes() {
            return shareTimes;
        }

        public void setShareTimes(int shareTimes) {
            this.shareTimes = shareTimes;
        }

        public String getShareBackPic() {
            return shareBackPic;
        }

        public void setShareBackPic(String shareBackPic) {
            this.shareBackPic = shareBackPic;
        }

        public int getPopStyle() {
            return popStyle;
        }

        public void setPopStyle(int popStyle) {
            this.popStyle = popStyle;
        }

        public boolean isPulldown() {
            return pulldown;
        }

        public void setPulldown(boolean pulldown) {
            this.pulldown = pulldown;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public NavigationBar getNavigationBar1() {
            return navigationBar1;
        }

        public void setNavigationBar1(NavigationBar navigationBar1) {
            this.navigationBar1 = navigationBar1;
        }

        public NavigationBar getNavigationBar2() {
            return navigationBar2;
        }

        public void setNavigationBar2(NavigationBar navigationBar2) {
            this.navigationBar2 = navigationBar2;
        }

        public NavigationBar getNavigationBar3() {
            return navigationBar3;
        }

        public void setNavigationBar3(NavigationBar navigationBar3) {
            this.navigationBar3 = navigationBar3;
        }

        public List<NavigationBar> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<NavigationBar> menuList) {
            this.menuList = menuList;
        }


        /**
         * The route settings are one switch for multiple routes plus four per-tier count limits,
         * normal, inner, VIP and SVIP, each an int that reads 0 when absent.
         */
        private boolean distanceRange;//是否区分距离范围
        private boolean route;//是否启用多条线路
        private int routeNumberNormal;//普通线路数量限制
        private int routeNumberInner;//内部权限线路数量限制
        private int routeNumberVip;//VIP权限线路数量限制
        private int routeNumberSvip;//SVIP权限线路数量限制

        /**
         * A boolean switch for the acceptance prompt, false until set.
         */
        private boolean receiveOrderAcceptance;//接单匹配提示开关
        /**
         * Both defaults are text, so the caller must parse them or match them as strings.
         */
        private String defaultFilter;
        private String defaultDistance;
        /**
         * The banner is driven by three values: whether it shows, whether it can be closed, and
         * this close count. All of them default to false or 0.
         */
        private int noDisplayBannerAfterClosedTimes;//关闭banner后无需再展示的次数
        private boolean bannerCanBeClosed;
        private boolean bannerDisplay;
        private boolean orderListTop;//订单置顶开关
        /**
         * createOrderDisplay and orderListTop are booleans and read false when absent.
         */
        private boolean createOrderDisplay;
        private String warningContent;

        /**
         * The price bounds are strings, so comparing them as numbers needs parsing, and nothing
         * here checks that min is below max.
         */
        private String priceRangeMax;
        private String priceRangeMin;
        /**
         * canBeClosed is an int flag that sits beside the boolean bannerCanBeClosed, so the two
         * close switches are separate values and must not be mixed up.
         */
        private int canBeClosed;
        /**
         * An int limit that reads 0 when absent.
         */
        private int closedCountLimit;
        private int driverAssistantBubbleCouponDisplay;


        public int getDriverAssistantBubbleCouponDisplay() {
            return driverAssistantBubbleCouponDisplay;
        }

        public void setDriverAssistantBubbleCouponDisplay(int driverAssistantBubbleCouponDisplay) {
            this.driverAssistantBubbleCouponDisplay = driverAssistantBubbleCouponDisplay;
        }

        public boolean isDistanceRange() {
            return distanceRange;
        }

        public void setDistanceRange(boolean distanceRange) {
            this.distanceRange = distanceRange;
        }

        public boolean isRoute() {
            return route;
        }

        public void setRoute(boolean route) {
            this.route = route;
        }

        public String getDefaultFilter() {
            return defaultFilter;
        }

        public void setDefaultFilter(String defaultFilter) {
            this.defaultFilter = defaultFilter;
        }

        public String getDefaultDistance() {
            return defaultDistance;
        }

        public void setDefaultDistance(String defaultDistance) {
            this.defaultDistance = defaultDistance;
        }


        public int getCanBeClosed() {
            return canBeClosed;
        }

        public void setCanBeClosed(int canBeClosed) {
            this.canBeClosed = canBeClosed;
        }

        public int getClosedCountLimit() {
            return closedCountLimit;
        }

        public void setClosedCountLimit(int closedCountLimit) {
            this.closedCountLimit = closedCountLimit;
        }


        public String getPriceRangeMax() {
            return priceRangeMax;
        }

        public void setPriceRangeMax(String priceRangeMax) {
            this.priceRangeMax = priceRangeMax;
        }

        public String getPriceRangeMin() {
            return priceRangeMin;
        }

        public void setPriceRangeMin(String priceRangeMin) {
            this.priceRangeMin = priceRangeMin;
        }

        public String getWarningContent() {
            return warningContent;
        }

        public void setWarningContent(String warningContent) {
            this.warningContent = warningContent;
        }

        public int getRouteNumberInner() {
            return routeNumberInner;
        }

        public void setRouteNumberInner(int routeNumberInner) {
            this.routeNumberInner = routeNumberInner;
        }

        public int getRouteNumberVip() {
            return routeNumberVip;
        }

        public void setRouteNumberVip(int routeNumberVip) {
            this.routeNumberVip = routeNumberVip;
        }

        public int getRouteNumberSvip() {
            return routeNumberSvip;
        }

        public void setRouteNumberSvip(int routeNumberSvip) {
            this.routeNumberSvip = routeNumberSvip;
        }

        public int getRouteNumberNormal() {
            return routeNumberNormal;
        }

        public void setRouteNumberNormal(int routeNumberNormal) {
            this.routeNumberNormal = routeNumberNormal;
        }

        public boolean isReceiveOrderAcceptance() {
            return receiveOrderAcceptance;
        }

        public void setReceiveOrderAcceptance(boolean receiveOrderAcceptance) {
            this.receiveOrderAcceptance = receiveOrderAcceptance;
        }

        public boolean isBulletinBoardDisplay() {
            return bulletinBoardDisplay;
        }

        public void setBulletinBoardDisplay(boolean bulletinBoardDisplay) {
            this.bulletinBoardDisplay = bulletinBoardDisplay;
        }

        public boolean isBannerDisplay() {
            return bannerDisplay;
        }

        public void setBannerDisplay(boolean bannerDisplay) {
            this.bannerDisplay = bannerDisplay;
        }

        public boolean isBannerCanBeClosed() {
            return bannerCanBeClosed;
        }

        public void setBannerCanBeClosed(boolean bannerCanBeClosed) {
            this.bannerCanBeClosed = bannerCanBeClosed;
        }

        public int getNoDisplayBannerAfterClosedTimes() {
            return noDisplayBannerAfterClosedTimes;
        }

        public void setNoDisplayBannerAfterClosedTimes(int noDisplayBannerAfterClosedTimes) {
            this.noDisplayBannerAfterClosedTimes = noDisplayBannerAfterClosedTimes;
        }

        public boolean isOrderListTop() {
            return orderListTop;
        }

        public void setOrderListTop(boolean orderListTop) {
            this.orderListTop = orderListTop;
        }

        public boolean isCreateOrderDisplay() {
            return createOrderDisplay;
        }

        public void setCreateOrderDisplay(boolean createOrderDisplay) {
            this.createOrderDisplay = createOrderDisplay;
        }

        public boolean isLocationExpand() {
            return locationExpand;
        }

        public void setLocationExpand(boolean locationExpand) {
            this.locationExpand = locationExpand;
        }

        public int getLocationRefreshTime() {
            return locationRefreshTime;
        }

        public void setLocationRefreshTime(int locationRefreshTime) {
            this.locationRefreshTime = locationRefreshTime;
        }

        public int getOrderPushTime() {
            return orderPushTime;
        }

        public void setOrderPushTime(int orderPushTime) {
            this.orderPushTime = orderPushTime;
        }
    }

    /**
     * A non-static inner class holding one message type and driver type pair; like
     * ConfigDetailBean, it needs an outer ByKeyBean to be built in plain Java.
     */
    public class DriverTypeBean {
        private int msgType;
        private int driverType;

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public int getDriverType() {
            return driverType;
        }

        public void setDriverType(int driverType) {
            this.driverType = driverType;
        }
    }

    /**
     * Static nested, so unlike the other two nested classes it can be created on its own with new
     * ByKeyBean.NavigationBar().
     */
    public static class NavigationBar {
        private String name;
        /**
         * The sort key is text, so ordering bars by it compares characters unless the caller
         * parses it; as text, "10" sorts before "2".
         */
        private String sort;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    /**
     * The raw value as text. configDetail is a separate field, and nothing here keeps the two in
     * step.
     */
    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    /**
     * Returns null when no detail was set, so callers need a null check before reading any
     * setting.
     */
    public ConfigDetailBean getConfigDetail() {
        return configDetail;
    }

    public void setConfigDetail(ConfigDetailBean configDetail) {
        this.configDetail = configDetail;
    }
}
