/*
 * Reports whether any of five input error texts is non-null. Every parameter defaults to null, so
 * callers can pass only some of them. An empty string still counts as an error, because only null
 * means no error.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button

import javax.inject.Inject

internal class HasInputsErrors @Inject constructor() {

    fun hasErrors(
        sizeInputErrorText: String? = null,
        priceInputErrorText: String? = null,
        takeProfitInputErrorText: String? = null,
        stopLossInputErrorText: String? = null,
        orderExpirationInputErrorText: String? = null
    ): Boolean = sizeInputErrorText != null ||
        priceInputErrorText != null ||
        takeProfitInputErrorText != null ||
        stopLossInputErrorText != null ||
        orderExpirationInputErrorText != null
}
