/*
 * Reads the app's distribution channel, keeps it in MMKV under the key "channel", maps it to a
 * numeric market-source code, and can show both in a confirm dialog with the API host and Umeng
 * key. Both getMarketSource and showChannelInfoDialog call getChannel, so each call may also
 * rewrite the stored value.
 */
package com.dalriza.common.utils

import android.content.Context
import com.dalriza.common.CommonApp
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.helper.MetaDataHelper
import com.dalriza.common.ktx.noNull
import com.tencent.vasdolly.helper.ChannelReaderUtil
import dev.DevUtils

object ChannelUtil {

    fun getChannel(): String? {
        val channel = MMKVUtils.mmkv.decodeString("channel")
        val newChannel = noNull(ChannelReaderUtil.getChannel(DevUtils.getContext()), "ctc")
        //已保存渠道为空，或读到的渠道不是默认的 ctc 且与已保存的不同时，重新保存渠道
        if (channel.isNullOrEmpty() || (channel != newChannel && newChannel != "ctc")) {
            MMKVUtils.mmkv.encode("channel", newChannel)
            return newChannel
        }
        return channel
    }

    /**
     * Any channel not listed, including "ctc" and null, falls to "9".
     */
    fun getMarketSource(): String {
        return when (getChannel()) {
            "xiaomi" -> "2"
            "oppo" -> "4"
            "vivo" -> "3"
            "huawei" -> "1"
            "yingyongbao" -> "5"
            "baidu" -> "6"
            "_360" -> "7"
            "douyin" -> "13" //抖音
            "haibao" -> "14"  // 海报
            "kuaishou" -> "10"  // 快手
            "rongyao" -> "12"
            else -> "9"
        }
    }

    fun showChannelInfoDialog(context: Context) {
        val msg =
            "渠道名称: ${getChannel()}\n渠道类型: ${getMarketSource()}\n接口地址: ${CommonApp.HOST}\n友盟Key: ${MetaDataHelper.getUmengAppKey()}"
        ConfirmDialogModel(msg).show(context)

    }
}
