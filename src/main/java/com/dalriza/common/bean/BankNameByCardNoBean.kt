/*
 * Both levels may be null: no cardBin or no name leaves the bank unknown.
 */
package com.dalriza.common.bean

/** Card-bin lookup result: cardBin.cardOrgName is the issuing bank. */
class BankNameByCardNoBean {
    var cardBin: CardBin? = null

    class CardBin {
        var cardOrgName: String? = null
    }
}
