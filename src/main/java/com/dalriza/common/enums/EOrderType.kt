/*
 * Plain constants with no extra data, one per order kind.
 */
package com.dalriza.common.enums

/** Order kinds: TC towing, DJ designated driving, JY. */
enum class EOrderType {
    TC, DJ, JY
}
