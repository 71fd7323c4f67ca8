// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): one page of the conversation list.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    /**
     * The SDK's result also has getNextSeq and isFinished; this one holds only the list.
     */
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
