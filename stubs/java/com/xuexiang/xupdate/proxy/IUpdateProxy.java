// Stand-in for XUpdate (not served): what a prompter may ask of the update run.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

/**
 * Only startDownload here, unlike XUpdate's.
 */
public interface IUpdateProxy {
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener);
}
