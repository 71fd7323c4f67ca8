package com.dalriza.common.bean

import com.dalriza.common.interfaces.ITypeBean

/** A list row that is only its type, e.g. -2 for the loading row. */
class SimpleTypeBean(override val itemType: Int) : ITypeBean
