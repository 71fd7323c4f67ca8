// Stand-in for the app's patched TUIKit TUIChat module (not served): a saved chat phrase from
// /api/im/common/phrases/list. isTemplate "0" marks the user's own phrase (deletable).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.bean;

public class PhrasesBean {
    private String id;
    private String content;
    private String isTemplate;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getIsTemplate() {
        return isTemplate;
    }
}
