/*
 * Backs the withdrawal screen: it loads fee rules and coupons, recomputes the fee, arrival amount
 * and coupon label whenever the typed amount changes, and submits the withdrawal after a
 * pay-password dialog. requestVoucherData fills voucherData and couponList, which onMoneyChanged,
 * onActivityResult and confirmClick all read, so fee and arrival amounts stay unset until that
 * data has arrived. Bank card and wallet state are LiveData instances taken from WalletHelper
 * rather than created here. A coupon picked in the selection screen (request code 11) stays
 * applied until the amount changes again, because onMoneyChanged reassigns coupon on every path
 * where fee data is loaded.
 */
package com.prirovik.driver.pages.wallet.withdraw.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.BankCardBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.AppConfigUtil
import com.prirovik.driver.activity.CouponSelectWithdraw
import com.prirovik.driver.bean.AccountBean
import com.prirovik.driver.bean.CouponBean
import com.prirovik.driver.bean.VoucherBean
import com.prirovik.driver.dialog.PayPasswordDialogModel
import com.prirovik.driver.helper.WalletHelper
import com.prirovik.driver.pages.wallet.bankcard.home.BankCardHomeActivity
import com.prirovik.driver.pages.wallet.withdraw.record.WithdrawRecordActivity
import com.prirovik.driver.utils.PriceUtil

class WithdrawHomeViewModel : BaseViewModel() {

    /**
     * Same LiveData instance as WalletHelper.bankCardData, so values posted through the helper
     * appear here without extra wiring.
     */
    val bankCard: MutableLiveData<BankCardBean> = WalletHelper.bankCardData
    val money = MutableLiveData("")
    /**
     * An index into money's text; allWithdrawClick sets it to the text length.
     */
    val selection = MutableLiveData(0)
    val arriveMoney = MutableLiveData("") //到账
    val feeeMoney = MutableLiveData("") //手续费
    /**
     * True when the entered amount is at least voucherData's freeFeeMoney.
     */
    val free: MutableLiveData<Boolean> = MutableLiveData(false)

    val walletData: MutableLiveData<AccountBean> = WalletHelper.walletData

    val voucherData = MutableLiveData<VoucherBean>()

    /**
     * Coupons from the latest fee response, cleared and refilled on each load; onMoneyChanged
     * picks from them locally.
     */
    val couponList = arrayListOf<CouponBean>()
    /**
     * A fresh CouponBean stands for no coupon; confirmClick sends driverCouponId only when this
     * coupon's id is non-empty.
     */
    var coupon = CouponBean()

    val coupondesc = MutableLiveData("")
    /**
     * Label colour: #222222 when neutral, #FF530A when a coupon is shown, #999999 on one branch of
     * the server lookup.
     */
    val ddTypeColor = MutableLiveData("#222222")

    /**
     * Fee data is requested before money is observed, and onMoneyChanged skips amount work while
     * voucherData is still empty.
     */
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        requestVoucherData()
        WalletHelper.refresh()
        money.observe(getLifecycleOwner(context)) {
            onMoneyChanged()
        }
    }

    /**
     * Empty amount only clears the label, leaving fee and arrival at their previous values.
     */
    private fun onMoneyChanged() {
        if (!money.value.isNullOrEmpty()) {
            voucherData.value?.let {
                val value = money.value!!.toDoubleOrNull() ?: 0.0
                free.value = value >= it.freeFeeMoney
                // At or above the free threshold any coupon is dropped; the arrival amount is the
                // full entered amount while the fee text still shows withDrawFee.
                if (free.value!!) {
                    coupon = CouponBean()
                    coupondesc.value = ""
                    ddTypeColor.value = "#222222"
                    feeeMoney.value = PriceUtil.getPrice(it.withDrawFee.toString())
                    arriveMoney.value = PriceUtil.getPrice(value.limit(2, false))
                } else {
                    // Pick the highest-value usable coupon, preferring the one that expires first
                    val newCouponList = couponList
                        .filter { value >= it.useLimit }
                        .filter { it.expiresTimeMillis > System.currentTimeMillis() }
                        .sortedBy { it.money }.reversed()
                        .groupBy { it.money }
                        .values.firstOrNull()?.sortedBy { it.expiresTimeMillis }?.groupBy { it.expiresTimeMillis }?.values?.firstOrNull()?.firstOrNull() ?: CouponBean()
                    // Example: usable, unexpired coupons worth 5, 5 and 3 give the group worth 5;
                    // of those the one with the earliest expiresTimeMillis wins. No match gives an
                    // empty CouponBean.
                    coupon = newCouponList
                    if (coupon.money > 0) {
                        // These two labels are the only validDesc values appended to the coupon
                        // text.
                        if (coupon.validDesc == "今日到期" || coupon.validDesc == "明日到期") {
                            coupondesc.value = "优惠券-${PriceUtil.getPrice(coupon.money.toString())}元(${coupon.validDesc})"
                        } else {
                            coupondesc.value = "优惠券-${PriceUtil.getPrice(coupon.money.toString())}元"
                        }
                        ddTypeColor.value = "#FF530A"
                        // Example: amount 100, fee 3, coupon 5 gives fee -2, shown fee 0.00,
                        // arrival 100; a coupon of 2 gives fee 1, arrival 99.
                        val fee = it.withDrawFee - coupon.money
                        arriveMoney.value = PriceUtil.getPrice((value - fee.coerceAtLeast(0.0)).coerceAtLeast(0.0).limit(2, false))
                        feeeMoney.value = if (fee < 0) {
                            PriceUtil.getPrice(0.0.toString())
                        } else {
                            PriceUtil.getPrice(fee.toString())
                        }
                    } else {
                        // Kept because the callback's own it parameters shadow the outer
                        // VoucherBean.
                        val voucher = it
                        // No local coupon fits, so the server is asked with the amount; its reply
                        // sets only label and colour, and fee and arrival are computed without any
                        // coupon.
                        OkUtil.get("/api/driverCoupon/getNotUseDriverCoupon", hashMapOf("money" to value.toString()), object : JsonCallback<ResponseBean<List<CouponBean>>>() {
                            override fun onSuccess(it: ResponseBean<List<CouponBean>>) {
                                it.data?.let {
                                    if (it.isNotEmpty()) {
                                        coupondesc.value = "暂无可用"
                                        ddTypeColor.value = "#999999"
                                    } else {
                                        this@WithdrawHomeViewModel.coupondesc.value = ""
                                        ddTypeColor.value = "#222222"
                                    }
                                    feeeMoney.value = PriceUtil.getPrice(voucher.withDrawFee.toString())
                                    arriveMoney.value = PriceUtil.getPrice((value - voucher.withDrawFee.coerceAtLeast(0.0)).coerceAtLeast(0.0).limit(2, false))
                                }
                            }

                        })
                    }
                }
            }
        } else {
            // Fee and arrival are not reset here.
            coupondesc.value = ""
        }
    }

    /**
     * Only a response carrying data changes state; otherwise the previous fee rules and coupons
     * remain.
     */
    private fun requestVoucherData() {
        OkUtil.get("/api/driverCoupon/getWithdrawFees", mapOf<String, String>(), object : JsonCallback<ResponseBean<VoucherBean>>() {
            override fun onSuccess(it: ResponseBean<VoucherBean>) {
                it.data?.let {
                    voucherData.value = it
                    // Clearing first keeps couponList equal to the latest response instead of
                    // appending duplicates.
                    couponList.clear()
                    couponList.addAll(it.couponList?: emptyList())
                }
            }

        })
    }

    fun recordClick() {
        WithdrawRecordActivity.start(requireContext())
    }

    fun bankCardClick() {
        BankCardHomeActivity.start(requireContext())
    }


    fun allWithdrawClick() {
        // Setting money fires the observer registered in initContext, which reruns onMoneyChanged
        // with the balance.
        money.value = walletData.value?.wallet_balance.noNull("0.00")
        selection.value = money.value!!.length
    }

    /**
     * Passes the applied coupon and amount to the selection screen; request code 11 is what
     * onActivityResult checks.
     */
    fun couponClick() {
        var bundle = Bundle()
        bundle.putSerializable("oldCoupon", coupon)
        bundle.putString("money", money.value)
        ActivityRouter.startActivityForResult(requireActivity(), CouponSelectWithdraw::class.java, 11, bundle)
    }

    /**
     * Ignored unless it is the coupon-selection result, returned OK, and an amount is entered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && !money.value.isNullOrEmpty()) {
            (data!!.getSerializableExtra("couponBean") as CouponBean?)?.let {
                coupon = it
                if (coupon.validDesc == "今日到期" || coupon.validDesc == "明日到期") {
                    coupondesc.value = "优惠券-${PriceUtil.getPrice(coupon.money.toString())}元(${coupon.validDesc})"
                } else {
                    coupondesc.value = "优惠券-${PriceUtil.getPrice(coupon.money.toString())}元"
                }
                ddTypeColor.value = "#FF530A"
                // The fee is only updated once the fee data has loaded.
                val fee = (voucherData.value?.withDrawFee ?: return@let) - coupon.money
                feeeMoney.value = if (fee < 0) {
                    PriceUtil.getPrice(0.0.toString())
                } else {
                    PriceUtil.getPrice(fee.toString())
                }
            }?: let {
                // No coupon returned: coupon is cleared and the label counts every coupon in
                // couponList, without filtering by amount or expiry.
                coupon = CouponBean()
                coupondesc.value = "${couponList.size}张可用"
                ddTypeColor.value = "#FF530A"
                voucherData.value?.withDrawFee?.let { feeeMoney.value = PriceUtil.getPrice(it.toString()) }
            }


            // Arrival uses the same clamping as onMoneyChanged: amount 100, fee 3, coupon 1 gives
            // 98.
            voucherData.value?.let {
                val value = money.value!!.toDoubleOrNull()?: 0.0
                arriveMoney.value = PriceUtil.getPrice((value - (it.withDrawFee - coupon.money).coerceAtLeast(0.0)).coerceAtLeast(0.0).limit(2, false))
            }
        }
    }

    /**
     * Checks run in order and the first failing one stops the submission, so the pay-password
     * dialog appears only after all pass.
     */
    fun confirmClick() {
        if (verifyDataNotPass(money.value, "请输入提现金额")) {
            return
        }
        if (verifyDataNotPass(money.value!!.toDoubleOrNull(), "提现金额需大于0")) {
            return
        }
        if (verifyDataNotPass(walletData.value, "可提现金额不足")) {
            return
        }
        // The amount may equal the balance; an unparseable balance counts as 0, which fails any
        // positive amount.
        if (verifyDataNotPass(money.value!!.toDouble() <= (walletData.value!!.wallet_balance.toDoubleOrNull() ?: 0.0), "可提现金额不足")) {
            return
        }
        if (verifyDataNotPass(bankCard.value, "请选择到账银行卡")) {
            return
        }
        // Configured minimum withdrawal; an empty or unparseable value imposes none. Example:
        // minimum "100" and amount 50 shows the toast and returns.
        with(AppConfigUtil.getInstance().driver_BankCard_WithdrawalAmount) {
            if (!isNullOrEmpty()) {
                (toDoubleOrNull()?: 0.0).let {
                    if (it > money.value!!.toDouble()) {
                        showToast("提现金额不可小于$this")
                        return
                    }
                }
            }
        }
        // Runs once the pay-password dialog accepts, posting the trimmed amount, payType "1" and
        // the coupon id when one is applied.
        PayPasswordDialogModel {
            val map = hashMapOf(
                "money" to money.value.noNull().trim().toString(),
                "payType" to "1"
            )
            if (!coupon.id.isNullOrEmpty()) {
                map["driverCouponId"] = coupon.id.noNull()
            }
            OkUtil.post("/withdraw/driverWithdraw", map, object : JsonCallback<ResponseBean<Any?>>() {
                override fun onSuccess(it: ResponseBean<Any?>) {
                    showToast("已提交申请，请等待审核通过")
                    // Wallet data is refreshed before the screen closes.
                    WalletHelper.refreshWalletData()
                    finish()
                }

                override fun onError(e: Exception?) {
                    super.onError(e)
                    // Only status 332 reloads fee rules and coupons as requestVoucherData does and
                    // then reruns onMoneyChanged; other errors get only the base handling.
                    if (e is MyException) {
                        // Reload fees and coupons, then recalculate the amounts
                        if (e.errorBean?.status == "332") {
                            OkUtil.get("/api/driverCoupon/getWithdrawFees", mapOf<String, String>(), object : JsonCallback<ResponseBean<VoucherBean>>() {
                                override fun onSuccess(it: ResponseBean<VoucherBean>) {
                                    it.data?.let {
                                        voucherData.value = it
                                        couponList.clear()
                                        couponList.addAll(it.couponList?: emptyList())
                                        onMoneyChanged()
                                    }
                                }
                            })
                        }
                    }
                }

                // Supplies the context used for the request's loading dialog.
                override fun showLoadingDialog(): Context {
                    return requireContext()
                }

            })
        }.show(requireContext())
    }
}
