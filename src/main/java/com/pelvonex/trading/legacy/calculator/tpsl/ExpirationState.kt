/*
 * Holds an optional expiration date with its enabled and visible flags.
 */
package com.pelvonex.trading.legacy.calculator.tpsl

import java.util.Date

data class ExpirationState(
    val expirationDate: Date?,
    val isEnabled: Boolean,
    val isVisible: Boolean
)
