/*
 * Asks the column list endpoint once, in initData, for ads of the given type for the stored area
 * and this device. The first ad's picture fills ivAd, and a tap on it goes to
 * AdUtils.columnsJumpPage. A load ends in onOpen once a picture is set, or in onClose when there
 * is no data, the fragment is gone or the request fails. A tap on ivClose also sends onClose.
 */
package com.prirovik.driver.driving.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdManageColumnsDetailListDTO;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.PushEvenUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A column ad slot (e.g. the top of the designated-driving home): loads the first ad of adType for
 * the driver's area, opens its link on a tap and may be closed by the driver. The host hears
 * onOpen when an ad is shown and onClose when there is none or it was closed.
 */
public class ColumnsAdFragment extends BaseFragment {
    /**
     * Held only in this field, not in the arguments bundle, so an instance the system re-creates
     * through the no-argument constructor has no callback; every use checks for null.
     */
    private Callback callback;

    public interface Callback {
        void onOpen();

        void onClose();
    }

    /**
     * adType and canClose go into the arguments so they survive re-creation; requireArguments in
     * initView and initData throws if the fragment was built any other way.
     */
    public static ColumnsAdFragment newInstance(String adType, boolean canClose, Callback callback) {
        ColumnsAdFragment fragment = new ColumnsAdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("adType", adType);
        bundle.putBoolean("canClose", canClose);
        fragment.setArguments(bundle);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_columns_ad;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        View ivClose = view.findViewById(R.id.ivClose);
        // With canClose false the button is GONE, so the driver has no way to dismiss the ad.
        ivClose.setVisibility(requireArguments().getBoolean("canClose") ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(v -> close());
    }

    @Override
    protected void initData() {
        String adType = requireArguments().getString("adType");
        Map<String, String> map = new HashMap<>();
        map.put("adType", adType);
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/columns/list", map, new JsonCallback<ResponseBean<List<AdManageColumnsDetailListDTO>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdManageColumnsDetailListDTO>> bean) {
                // Checked first because the reply can arrive after the view is destroyed; a null
                // or empty list is treated like no ad, so the host hears onClose and can drop the
                // slot.
                if (!isFragmentAlive() || bean.getData() == null || bean.getData().isEmpty()) {
                    close();
                    return;
                }
                // Only the first ad is shown; any further ones in the list are ignored.
                AdManageColumnsDetailListDTO ad = bean.getData().get(0);
                ImageView ivAd = getView().findViewById(R.id.ivAd);
                GlideUtil.showImg(mContext, ad.getPicUrl(), ivAd);
                // ad and adType are captured, so the tap always opens the ad shown here.
                ivAd.setOnClickListener(v -> AdUtils.columnsJumpPage(requireActivity(), ad, adType));
                if (callback != null) {
                    callback.onOpen();
                }
            }

            @Override
            protected void onError(Exception e) {
                // To the host, a failed request looks the same as an empty list.
                close();
            }
        });
    }

    /**
     * Only tells the host; the fragment itself stays attached and visible until the host removes
     * or hides it.
     */
    private void close() {
        if (callback != null) {
            callback.onClose();
        }
    }
}
