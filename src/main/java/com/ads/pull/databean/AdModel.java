/*
 * Holds one ad's configuration and runtime state: app, platform and slot identifiers, creative and
 * landing data, ordering values such as priority, price and sort index, plus load state and reward
 * items. Most members are plain getters and setters; setClickUrl and setExtraInfo ignore null.
 * Only a subset of fields travels through a Parcel, and writeToParcel and the Parcel constructor
 * must handle those fields in the same order. buildKey composes a lookup string from the ad type,
 * a caller-given location, and the optional sub type and tag.
 */
package com.ads.pull.databean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jihuoniao.sdk.lib.AdLoadState;
import com.jihuoniao.sdk.lib.BaseModel;
import com.jihuoniao.sdk.lib.RewardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告底层model
 */
public class AdModel extends BaseModel implements Parcelable {

    /**
     * 应用ID
     */
    private String appId = "";
    /**
     * 广告标识
     */
    private String identifier = "";
    /**
     * 广告平台
     */
    private String platform = "";
    /**
     * 广告id
     */
    private String slotId = "";
    /**
     * 素材数据
     */
    private String materialUrl = "";
    /**
     * 广告跳转链接
     */
    private String landingUrl = "";
    /**
     * 广告子类型
     */
    private String subType = "";
    /**
     * 广告标签
     */
    private String tag = "";

    /**
     * 广告封面素材数据
     */
    private String cover = "";
    /**
     * 广告描述
     */
    private String desc = "";

    /**
     * 广告类型
     */
    private int adType;

    /**
     * Has no initializer, so unlike most string fields it stays null until set.
     */
    private String sourceName;

    /**
     * Starts empty and setExtraInfo ignores null, so through the setter it never becomes null.
     */
    private String extraInfo = "";

    /**
     * 广告加载时间
     */
    private long loadTime;
    /**
     * 点击地址
     */
    private String clickUrl = "";
    /**
     * 是否启用
     */
    private boolean enabled = true;

    private String token = "";
    /**
     * 排序index
     */
    private int sortIndex = 0;


    /**
     * 优先级
     */
    private int priority = 1;

    /**
     * 价格
     */
    private int price;

    /**
     * 点击次数
     */
    private int clickCount = 0;

    /**
     * 过期时间
     */
    private long expireTime;

    /**
     * 广告加载状态
     */
    private AdLoadState loadState;

    /**
     * 奖励集合
     */
    private List<RewardItem> rewardItems = new ArrayList<>();


    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPlatform() {
        return platform;
    }

    public int getPriority() {
        return priority;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored list itself, so a caller adding items changes this model; setRewardItems
     * can replace it with any list, including null.
     */
    public List<RewardItem> getRewardItems() {
        return rewardItems;
    }

    public String getAppId() {
        return appId;
    }

    public String getTag() {
        return tag;
    }

    public String getSubType() {
        return subType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public int getAdType() {
        return adType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Assigns the same values the field initializers already give, so the model has empty strings,
     * priority 1, price 0 and enabled true.
     */
    public AdModel() {

        loadTime = 0l;
        priority = 1;

    }


    /**
     * @param identifier id
     * @param adType     广告类型
     * @param subType    广告子类型
     */


    public AdModel(String appId, String identifier, int adType, String subType, String tag,
                   String cover, String desc, long loadTime, String slotId,
                   String materialUrl) {
        // Leaves price at 0 and platform, landing URL, click URL and extra info at their empty
        // defaults.
        this.appId = appId;
        this.identifier = identifier;
        this.adType = adType;
        this.tag = tag;
        this.subType = subType;
        this.cover = cover;
        this.desc = desc;
        this.loadTime = loadTime;
        this.slotId = slotId;
        this.materialUrl = materialUrl;
    }

    public AdModel(String appId, String identifier, int adType, String subType, String tag,
                   String cover, String desc, long loadTime, String slotId,
                   String materialUrl, int price) {
        // Same assignments as the ten-argument constructor, plus price.
        this.appId = appId;
        this.identifier = identifier;
        this.adType = adType;
        this.tag = tag;
        this.subType = subType;
        this.cover = cover;
        this.desc = desc;
        this.loadTime = loadTime;
        this.slotId = slotId;
        this.materialUrl = materialUrl;
        this.price = price;

    }

    /**
     * Reads in the exact order writeToParcel writes: nine strings, then enabled as a byte. Fields
     * not carried, such as appId, identifier, adType, price and rewardItems, keep their
     * initializer defaults in the copy.
     */
    public AdModel(Parcel in) {

        platform = in.readString();
        landingUrl = in.readString();
        slotId = in.readString();
        materialUrl = in.readString();
        tag = in.readString();
        subType = in.readString();
        desc = in.readString();
        extraInfo = in.readString();
        clickUrl = in.readString();
        // Any non-zero byte maps back to true, matching the 1 or 0 written for enabled.
        enabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are part of the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A field added here needs a read at the same position in the Parcel constructor, or every
        // later field is read from the wrong slot.
        dest.writeString(platform);
        dest.writeString(landingUrl);
        dest.writeString(slotId);
        dest.writeString(materialUrl);
        dest.writeString(tag);
        dest.writeString(subType);
        dest.writeString(desc);
        dest.writeString(extraInfo);
        dest.writeString(clickUrl);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    /**
     * The Parcelable contract needs this static creator for Android to rebuild AdModel objects and
     * arrays from a Parcel.
     */
    public static final Creator<AdModel> CREATOR = new Creator<AdModel>() {
        @Override
        public AdModel createFromParcel(Parcel in) {
            return new AdModel(in);
        }

        @Override
        public AdModel[] newArray(int size) {
            return new AdModel[size];
        }
    };

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setPlatform(String platform) {

        this.platform = platform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setClickUrl(String clickUrl) {
        // A null value is ignored and the previous one kept, so the field stays non-null through
        // this setter.
        if (clickUrl != null) {
            this.clickUrl = clickUrl;
        }

    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getToken() {
        return token;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setExtraInfo(String extraInfo) {
        if (extraInfo != null) {
            this.extraInfo = extraInfo;
        }
    }

    /**
     * Starts with adType-location, then appends -subType and -tag only when each is non-empty
     * (TextUtils.isEmpty treats null as empty). Example: adType 4, location home, empty subType
     * and tag vip give 4-home-vip; a null location is appended as the text null.
     */
    public String buildKey(String location) {
        StringBuilder sb = new StringBuilder();
        sb.append(adType).append("-").append(location);

        if (!TextUtils.isEmpty(subType)) {
            sb.append("-").append(subType);
        }

        if (!TextUtils.isEmpty(tag)) {
            sb.append("-").append(tag);
        }

        return sb.toString();
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public AdLoadState getLoadState() {
        return loadState;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setLoadState(AdLoadState loadState) {
        this.loadState = loadState;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRewardItems(List<RewardItem> rewardItems) {
        this.rewardItems = rewardItems;
    }
}
