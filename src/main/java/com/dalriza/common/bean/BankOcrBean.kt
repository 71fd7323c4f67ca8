package com.dalriza.common.bean

/** Bank card OCR result. */
class BankOcrBean(var bankName: String? = null, var cardNumber: String = "")
