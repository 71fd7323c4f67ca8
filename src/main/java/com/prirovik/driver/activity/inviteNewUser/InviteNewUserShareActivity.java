/*
 * Fills in the two hooks of InviteShareActivity for a driver-invites-customer activity. loadPoster
 * posts to /api/invite/customer/config/defaultPost for the default poster. showSharePopup opens an
 * InviteNewUserSharePopup whose chosen phrase goes to the base class's share. The posters list
 * carries the fetched poster from the first hook to the second.
 */
package com.prirovik.driver.activity.inviteNewUser;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.activity.inviteNewDriver.InviteShareActivity;
import com.prirovik.driver.widget.InviteNewUserSharePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Share page of a driver-invites-customer activity.
 */
public class InviteNewUserShareActivity extends InviteShareActivity {
    /**
     * Holds at most one poster; the sheet gets an empty list if it is opened before a response
     * with data arrives.
     */
    private final List<CustomViewsInfo> posters = new ArrayList<>();

    @Override
    protected void loadPoster() {
        Map<String, String> map = new HashMap<>();
        map.put("activeId", extras.getString("activeId"));
        map.put("platform", "4");
        // Sends the same parameter map as a POST, whereas the driver share page reads its poster
        // with a GET.
        OkUtil.post("/api/invite/customer/config/defaultPost", map, new JsonCallback<ResponseBean<CustomViewsInfo>>() {
            @Override
            public void onSuccess(ResponseBean<CustomViewsInfo> response) {
                // A null body keeps the sharePicUrl picture that initView already showed.
                if (response.getData() != null) {
                    // Clearing before adding keeps exactly one poster if loadPoster is called
                    // again.
                    posters.clear();
                    posters.add(response.getData());
                    GlideUtil.showImg(mContext, response.getData().getXBannerUrl(), ivPoster);
                }
            }
        });
    }

    @Override
    protected void showSharePopup() {
        new XPopup.Builder(mContext).asCustom(new InviteNewUserSharePopup(mContext, posters, new ArrayList<>(), 0, this::share)).show();
    }
}
