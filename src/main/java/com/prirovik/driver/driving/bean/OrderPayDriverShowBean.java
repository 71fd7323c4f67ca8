package com.prirovik.driver.driving.bean;

import java.util.List;

/**
 * Read-only payment offer: a price as text and the channels that can pay it. Each channel has an
 * int channel code, a display name, an available amount as text and a select flag.
 */
public class OrderPayDriverShowBean {
    private List<PayChannelListDTO> payChannelList;
    private String price;

    public String getPrice() {
        return price;
    }

    public List<PayChannelListDTO> getPayChannelList() {
        return payChannelList;
    }

    public static class PayChannelListDTO {
        private String availableAmount;
        private int payChannel;
        private String payChannelName;
        /**
         * select is the only mutable field. setSelect changes just this channel and nothing here
         * clears the others, so keeping a single selected channel is up to the caller.
         */
        private boolean select;

        public String getAvailableAmount() {
            return availableAmount;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public String getPayChannelName() {
            return payChannelName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
