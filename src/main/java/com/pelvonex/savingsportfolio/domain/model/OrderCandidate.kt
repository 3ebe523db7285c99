package com.pelvonex.savingsportfolio.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * One order the server proposes for a portfolio change (top-up, withdrawal, rebalance): the
 * instrument, buy or sell, its volume, nominal value and commission in the portfolio currency.
 * Passed between screens in navigation arguments.
 */
@Parcelize
data class OrderCandidate(
    val instrument: InstrumentKey,
    val side: Side,
    val volume: BigDecimal,
    val nominalValue: BigDecimal,
    val conversionRate: BigDecimal,
    val commission: BigDecimal,
    val currency: String,
) : Parcelable
