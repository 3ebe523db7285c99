/*
 * Pairs a currency string with a Long value; equality compares both.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

data class Amount(
    val currency: String,
    val value: Long
)
