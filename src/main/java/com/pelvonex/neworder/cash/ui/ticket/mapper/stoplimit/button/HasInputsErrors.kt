/*
 * Reports true when any of the three input error texts is non-null; each defaults to null, so
 * callers may pass only some.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button

import javax.inject.Inject

class HasInputsErrors @Inject constructor() {

    fun hasAnyError(
        sizeInputErrorText: String? = null,
        priceInputErrorText: String? = null,
        orderExpirationInputErrorText: String? = null,
    ): Boolean =
        sizeInputErrorText != null
                || priceInputErrorText != null
                || orderExpirationInputErrorText != null

}
