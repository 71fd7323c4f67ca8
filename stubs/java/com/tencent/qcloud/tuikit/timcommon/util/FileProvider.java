// Stand-in for Tencent TUIKit TIMCommon (not served): its FileProvider, which is the androidx one
// (getUriForFile is inherited).
package com.tencent.qcloud.tuikit.timcommon.util;

public class FileProvider extends androidx.core.content.FileProvider {
}
