/*
 * Serializable holder for one service fee's name, presence flag and amount, all nullable.
 */
package com.prirovik.driver.bean

import java.io.Serializable

class OperationServiceFeeModel : Serializable {

    var serviceFeeName : String? = null                   //服务费名称
    var hasServiceFee : Boolean? = null                     //是否有服务费
    var serviceFeeAmount : Double? = null               //服务费金额
}
