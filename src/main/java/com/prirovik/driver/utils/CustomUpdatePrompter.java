/*
 * Replaces the library's default update prompt with the app's UpDialog, built from the update
 * entity and the proxy passed in; the PromptEntity settings are not used.
 */
package com.prirovik.driver.utils;

import android.content.Context;

import com.prirovik.driver.widget.UpDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class CustomUpdatePrompter implements IUpdatePrompter {

    private Context mContext;

    public CustomUpdatePrompter(Context context) {
        mContext = context;
    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy iUpdateProxy, PromptEntity promptEntity) {
        UpDialog dialog = new UpDialog(mContext, updateEntity, iUpdateProxy);
        dialog.show();
    }
}
