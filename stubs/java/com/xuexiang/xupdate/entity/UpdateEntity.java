// Stand-in for XUpdate (not served): one update as the parser describes it; setters chain. The web
// upgrade fields are the app's own additions (state 0: download in the app, else open the link).
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    /**
     * The ignorable flag is stored but has no getter here, unlike XUpdate's UpdateEntity, which
     * exposes isIgnorable() and also holds silent and auto-install settings.
     */
    private boolean isIgnorable;
    private boolean isForce;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private int webUpgradeState;
    private String webUpgradeLink;
    private long size;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        this.isIgnorable = isIgnorable;
        return this;
    }

    public boolean isForce() {
        return isForce;
    }

    public UpdateEntity setForce(boolean force) {
        isForce = force;
        return this;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public int getWebUpgradeState() {
        return webUpgradeState;
    }

    public UpdateEntity setWebUpgradeState(int webUpgradeState) {
        this.webUpgradeState = webUpgradeState;
        return this;
    }

    public String getWebUpgradeLink() {
        return webUpgradeLink;
    }

    public UpdateEntity setWebUpgradeLink(String webUpgradeLink) {
        this.webUpgradeLink = webUpgradeLink;
        return this;
    }

    /** Size in KB; 0 when unknown. */
    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }
}
