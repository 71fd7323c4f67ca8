/*
 * Fills in the two hooks of InviteShareActivity for a driver-invites-driver activity. loadPoster
 * fetches the activity's default poster from /inviteDriverPost/get. showSharePopup opens an
 * InviteNewDriverSharePopup whose chosen phrase goes to the base class's share. The posters list
 * links the two: loadPoster replaces its content with the one poster returned, and the sheet
 * receives that list.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.widget.InviteNewDriverSharePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Share page of a driver-invites-driver activity.
 */
public class InviteNewDriverShareActivity extends InviteShareActivity {
    /**
     * Holds at most one poster; it stays empty until a request returns data, so a sheet opened
     * earlier gets an empty list.
     */
    private final List<CustomViewsInfoDriver> posters = new ArrayList<>();

    @Override
    protected void loadPoster() {
        Map<String, String> map = new HashMap<>();
        map.put("driverActiveId", extras.getString("activeId"));
        map.put("platform", "4");
        OkUtil.get("/inviteDriverPost/get", map, new JsonCallback<ResponseBean<CustomViewsInfoDriver>>() {
            @Override
            public void onSuccess(ResponseBean<CustomViewsInfoDriver> result) {
                // A null body leaves both the list and the sharePicUrl picture from initView as
                // they were.
                if (result.getData() != null) {
                    // Clearing before adding keeps a single poster even if loadPoster runs again.
                    posters.clear();
                    posters.add(result.getData());
                    GlideUtil.showImg(mContext, result.getData().getXBannerUrl(), ivPoster);
                }
            }
        });
    }

    @Override
    protected void showSharePopup() {
        // The empty second list and index 0 are passed as they stand, and this::share receives the
        // phrase the sheet picks.
        new XPopup.Builder(mContext).asCustom(new InviteNewDriverSharePopup(mContext, posters, new ArrayList<>(), 0, this::share)).show();
    }
}
