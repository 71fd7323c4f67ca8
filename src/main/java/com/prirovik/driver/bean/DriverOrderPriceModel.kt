/*
 * Holds a base price and optional addition fees, exposing only the first fee.
 */
package com.prirovik.driver.bean

class DriverOrderPriceModel {
    var basePrice : Double? = null                   //基础价格
    var additionFeeList : List<OrderAdditionFeeModel>? = null          //附加费用


    /**
     * first() throws on an empty non-null list, so check haveAdditionFee beforehand.
     */
    val additionFee : OrderAdditionFeeModel? get() = additionFeeList?.first()

    fun haveAdditionFee(): Boolean = additionFeeList?.isNotEmpty() == true
}
