/*
 * Sends a text to the sensitive-word check endpoint and reports the parsed result, or an error, to
 * the callback given at construction. A null callback drops both outcomes silently.
 */
package com.dalriza.common.utils;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;

import java.util.HashMap;
import java.util.Map;

public class WordCheckUtil {

    private static WordCheckUtil Instance;

    private Context context;

    WordCheckUtil.CallBack callBack;

    public WordCheckUtil(Context context,CallBack callBack) {
            this.context = context;
            this.callBack=callBack;
    }

    public void wordCheck(String str) {
        Map<String, String> params = new HashMap<>();
        // The whole text goes in the single checkString parameter of the POST.
        params.put("checkString",str);
        OkUtil.post("/api/sensitive/check", params, new JsonCallback<ResponseBean<WordCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<WordCheckBean> bean) {
                    // The response data is handed over unchanged.
                    if (callBack!=null)callBack.onSuccess(bean.getData());
            }

            @Override
            protected void onError(Exception e) {
                // The base error handling runs before the callback is told.
                super.onError(e);
                if (callBack!=null)callBack.onError();
            }
        });
    }

    public interface CallBack {
        void onSuccess(WordCheckBean bean);
        void onError();
    }
}
