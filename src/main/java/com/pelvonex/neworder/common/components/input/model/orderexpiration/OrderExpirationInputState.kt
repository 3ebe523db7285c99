/*
 * Holds the chosen expiration date, a selected flag and optional error text.
 */
package com.pelvonex.neworder.common.components.input.model.orderexpiration

import java.util.Date

data class OrderExpirationInputState(
    val selectedDate: Date?,
    val selected: Boolean,
    val errorText: String? = null,
)
