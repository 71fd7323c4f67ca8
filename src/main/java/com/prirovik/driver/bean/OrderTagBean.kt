/*
 * Typed list entry whose itemType satisfies ITypeBean; the companion constants supply item types 1
 * to 5.
 */
package com.prirovik.driver.bean

import com.dalriza.common.interfaces.ITypeBean

class OrderTagBean(override val itemType: Int,val tag : String) : ITypeBean {
    companion object {
        const val SUBSIDY : Int = 1                 //补贴原因
        const val SHARE : Int = 2                   //分流原因
        const val TYPE : Int = 3                    //下单分类
        const val DEPOSIT : Int = 4                 //需要缴纳保证金
        const val AWARD : Int = 5                   //司宝奖励
    }

    /**
     * Unlike the constructor values, flag is mutable and starts empty.
     */
    var flag : String = ""
}
