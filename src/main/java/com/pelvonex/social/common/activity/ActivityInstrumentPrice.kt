/*
 * Price shown on an activity entry, with a currency display flag and a formatting precision.
 */
package com.pelvonex.social.common.activity

import androidx.compose.runtime.Immutable

import java.math.BigDecimal

@Immutable
data class ActivityInstrumentPrice(
    val price: BigDecimal,
    val currency: String,
    val showCurrency: Boolean,
    val precision: Int
)
