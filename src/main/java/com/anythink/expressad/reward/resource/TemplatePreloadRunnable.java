/*
 * Wraps one reward play-template load in a Runnable so it can be run later or on another thread.
 * The constructor stores every argument unchanged, and run() looks up the template's local cached
 * path and passes it, with the stored values and the manager's listener, to the static
 * RewardCampaignsResourceManager.loadPlayTemplate.
 */
package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.foundation.util.Logger;
import com.anythink.expressad.videocommon.download.ResourceCache;
import com.anythink.expressad.videocommon.setting.UnitSetting;

import java.util.List;

final class TemplatePreloadRunnable implements Runnable {
    /**
     * Used only in run(), where its listener field is read then, so the listener current at run
     * time is passed, not the one at construction.
     */
    final RewardCampaignsResourceManager outer;
    final boolean flag;
    final WindVaneWebView webView;
    final Campaign campaign;
    final List list;
    final String unitId;
    final UnitSetting config;
    final String extraInfo;

    TemplatePreloadRunnable(RewardCampaignsResourceManager rewardcampaignsresourcemanager, boolean flag1, WindVaneWebView windvanewebview, Campaign campaign, List newList, String unitId, UnitSetting config, String extraInfo) {
        super();
        this.outer = rewardcampaignsresourcemanager;
        this.flag = flag1;
        this.webView = windvanewebview;
        this.campaign = campaign;
        this.list = newList;
        this.unitId = unitId;
        this.config = config;
        this.extraInfo = extraInfo;
    }

    @Override
    public final void run() {
        Logger.log("RewardCampaignsResourceManager_test", "\u5F00\u59CB\u9884\u52A0\u8F7D\u64AD\u653E\u6A21\u677F 55");
        // Local path of the cached template for the campaign's template URL
        String s = ResourceCache.getInstance().getCachedPath(campaign.getRewardTemplateMode().getUrl());
        // Needs campaign and its reward template mode to be non-null, since both are dereferenced
        // here and on the line above.
        RewardCampaignsResourceManager.loadPlayTemplate(flag, this.webView, campaign.getRewardTemplateMode().getUrl(), this.campaign, this.list, s, unitId, this.config, this.extraInfo, this.outer.listener);
    }
}
