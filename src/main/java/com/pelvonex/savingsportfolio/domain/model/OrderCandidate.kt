package com.pelvonex.savingsportfolio.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One order the server proposes for a portfolio change (top-up, withdrawal, rebalance): the
 * instrument, buy or sell, its volume, nominal value and commission in the portfolio currency.
 * Passed between screens in navigation arguments. The fund's name, its long-since date and the
 * volume precision of its instrument are added after the server's answer, as are, where a screen
 * knows them, the instrument's target share and the fund's category.
 */
@Parcelize
data class OrderCandidate(
    val instrumentKey: InstrumentKey,
    val side: Side,
    val volume: BigDecimal,
    val nominalValue: BigDecimal,
    val conversionRate: BigDecimal,
    val commission: BigDecimal,
    val currency: String,
    val instrumentDisplayName: String = "",
    val instrumentLongSinceDate: Date? = null,
    val volumePrecision: Int = 2,
    /** The instrument's target share of the portfolio, in percent, where the screen knows it. */
    val percentage: BigDecimal? = null,
    /** The fund's category, where the screen knows it. */
    val category: String = "",
) : Parcelable
