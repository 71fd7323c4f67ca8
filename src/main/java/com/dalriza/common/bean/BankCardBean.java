/*
 * Carries a bank card's fields plus an observable flag for showing the full number; onSeeClick
 * flips it and bindings observing see update. getDesc builds a short label from the bank name and
 * the number's last digits.
 */
package com.dalriza.common.bean;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * The driver's bound bank card. isOther is 1 when the card is not in the driver's own name. see
 * tells whether the full number is shown (the list masks it until the pay password is given).
 */
public class BankCardBean implements Serializable {

    private String id;
    private int isOther;
    private String number;
    private String bankname;
    private String name;
    private String subbranch;
    private String phone;
    /**
     * Starts false; bindings observe this same instance, so each set reaches the view.
     */
    private final ObservableBoolean see = new ObservableBoolean(false);

    public String getId() {
        return id;
    }

    public int getIsOther() {
        return isOther;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public void setSubbranch(String subbranch) {
        this.subbranch = subbranch;
    }

    public String getPhone() {
        return phone;
    }

    public ObservableBoolean getSee() {
        return see;
    }

    public void onSeeClick() {
        see.set(!see.get());
    }

    /**
     * Bank name with the last four digits, e.g. "招商银行(尾号1234)".
     */
    public String getDesc() {
        // A null bank name counts as empty.
        String bank = bankname == null ? "" : bankname;
        if (TextUtils.isEmpty(number)) {
            // Without a number only the bank name is returned, with no suffix.
            return bank;
        }
        // A number shorter than four digits is shown whole: bankname null and number "98" give
        // "(尾号98)".
        return bank + "(尾号" + number.substring(Math.max(0, number.length() - 4)) + ")";
    }
}
