package com.dalriza.common.annotation

import com.dalriza.common.interfaces.IItemData
import kotlin.reflect.KClass

/**
 * Names the IItemData (layout id and item type) of a BaseViewHolder subclass; CommonAdapter reads it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ItemData(val itemDataClass: KClass<out IItemData>)
