/*
 * Keeps a list of order-number strings, stored as one JSON array under the preference key
 * "cancelCouponOrderNo", with methods to read it, remove one number, or clear it. Each call
 * re-reads and re-parses the stored string rather than caching a list.
 */
package com.prirovik.driver.utils;

import android.text.TextUtils;

import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CancelCouponOrderNoListUtil {
    /**
     * Stores the empty string, which the readers below treat as an empty list.
     */
    public static void delAll(){
        SpUtil.getInstance().setStringValue("cancelCouponOrderNo","");
    }

    public static void delCancelCouponOrderNoList(String orderNo) {
        List<String> cancelCouponOrderNoList = new ArrayList<>();
        String cancelCouponOrderNoListStr = SpUtil.getInstance().getStringValue("cancelCouponOrderNo");
        if (!TextUtils.isEmpty(cancelCouponOrderNoListStr)) {
            try {
                // If the stored text cannot be parsed, the key is reset and the list stays empty,
                // so the write-back below then stores "[]".
                cancelCouponOrderNoList = new Gson().fromJson(cancelCouponOrderNoListStr, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                SpUtil.getInstance().setStringValue("cancelCouponOrderNo", "");
            }
        }
        // A null or empty orderNo skips both the removal and the write-back.
        if(!TextUtils.isEmpty(orderNo)){
            Iterator<String> iterator = cancelCouponOrderNoList.iterator();
            while(iterator.hasNext()){
                String s = iterator.next();
                // Removes every matching entry, not just the first: ["A","B","A"] with orderNo "A"
                // leaves ["B"].
                if(orderNo.equals(s)){
                    iterator.remove();//使用迭代器的删除方法删除
                }
            }
            SpUtil.getInstance().setStringValue("cancelCouponOrderNo",new Gson().toJson(cancelCouponOrderNoList));
        }

    }



    public static List<String> getCancelCouponOrderNoList() {
        List<String> cancelCouponOrderNoList = new ArrayList<>();
        String cancelCouponOrderNoListStr = SpUtil.getInstance().getStringValue("cancelCouponOrderNo");
        if (!TextUtils.isEmpty(cancelCouponOrderNoListStr)) {
            try {
                cancelCouponOrderNoList = new Gson().fromJson(cancelCouponOrderNoListStr, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e ) {
                SpUtil.getInstance().setStringValue("cancelCouponOrderNo", "");
            }
        }
        return cancelCouponOrderNoList;
    }
}
