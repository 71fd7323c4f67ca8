/*
 * Calls XpoCallPopup2 with the phone list and the listener and passes 0 and null for its two other
 * arguments. SelectListener only narrows the parent's listener type, so callers can name it
 * through this class.
 */
package com.prirovik.driver.widget;

import android.content.Context;

import java.util.List;

/**
 * Contact chooser of the towing order detail: XpoCallPopup2 with the three phone rows only (no IM
 * row). selectOK gets 0 customer, 1 sender, 2 receiver.
 */
public class XpoCallPopup extends XpoCallPopup2 {

    public XpoCallPopup(Context context, List<String> tels, SelectListener listener) {
        super(context, tels, 0, null, listener);
    }

    public interface SelectListener extends XpoCallPopup2.SelectListener {
    }
}
