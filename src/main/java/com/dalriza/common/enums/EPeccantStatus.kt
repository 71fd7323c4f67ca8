/*
 * Plain constants naming each peccant status, with ALL first.
 */
package com.dalriza.common.enums

enum class EPeccantStatus {
    ALL, UN_HANDLE, UN_CONFIRM, HANDLE
}
