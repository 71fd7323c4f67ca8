// Stand-in for the 7moor IM core SDK (not served): keeps the card shown at the top of the next
// customer-service chat.
package com.moor.imkf;

import com.moor.imkf.model.entity.CardInfo;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private CardInfo cardInfo;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
