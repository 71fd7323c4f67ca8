/*
 * Loads banner ads for an ad type and the stored area code, and fills a Banner view with them.
 * requestBannerList always answers through its callback, with an empty list on error, so the
 * caller can hand the result straight to setBannerAdapter. setBannerAdapter binds a picture per
 * page, adds dot indicators and registers the banner with the context's lifecycle when the context
 * has one.
 */
package com.dalriza.common.helper

import android.content.Context
import android.widget.ImageView
import com.dalriza.common.bean.ADBannerListBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.utils.GlideUtil
import com.dalriza.common.utils.SpUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import androidx.lifecycle.LifecycleOwner

/** Banner ads of the app's own backend (/biz/banner/list). */
object ADHelper {

    /** The banners of [adType] for the user's area; an error or no data gives an empty list. */
    fun requestBannerList(adType: String, callBack: (List<ADBannerListBean>) -> Unit) {
        // The area code is read from SpUtil on each call, so a changed area applies to the next
        // request.
        val params = mapOf("adType" to adType, "areaCode" to SpUtil.getInstance().getStringValue("areaCode"))
        OkUtil.get("/biz/banner/list", params, object : JsonCallback<ResponseBean<List<ADBannerListBean>>>() {
            override fun onSuccess(data: ResponseBean<List<ADBannerListBean>>?) {
                // A null response or null data gives an empty list, so the callback always runs.
                callBack(data?.data.orEmpty())
            }

            override fun onError(exception: Exception?) {
                // The base error handling still runs before the empty list is passed on.
                super.onError(exception)
                callBack(emptyList())
            }
        })
    }

    /** Shows [list] in [banner] (picture per page, dots) and reports taps. */
    fun setBannerAdapter(
        context: Context, banner: Banner<*, *>, list: List<ADBannerListBean>,
        onClick: (ADBannerListBean, Int) -> Unit
    ) {
        // The caller's banner has unknown generic types, so it is cast to this adapter's types;
        // the unchecked cast holds only while the banner is used with this adapter.
        @Suppress("UNCHECKED_CAST")
        val typed = banner as Banner<ADBannerListBean, BannerImageAdapter<ADBannerListBean>>
        typed.setAdapter(object : BannerImageAdapter<ADBannerListBean>(list) {
            override fun onBindView(holder: BannerImageHolder, data: ADBannerListBean, position: Int, size: Int) {
                // FIT_XY stretches each picture to the page size without keeping its aspect ratio.
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                GlideUtil.showImg(context, data.picUrl, holder.imageView)
            }
        })
        typed.setIndicator(CircleIndicator(context))
        typed.setOnBannerListener(OnBannerListener<ADBannerListBean> { data, position -> onClick(data, position) })
        (context as? LifecycleOwner)?.let { banner.addBannerLifecycleObserver(it) }
    }
}
