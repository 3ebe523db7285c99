/*
 * Describes a traded instrument: identifiers, display name, precision, ticker, asset class and
 * display or offer flags.
 */
package com.pelvonex.social.domain.model.common

data class Instrument(
    val instrumentId: String,
    val displayName: String,
    val precision: Int,
    val isInOffer: Boolean,
    val isCurrencyVisible: Boolean,
    val isCfdSyntax: Boolean,
    val ticker: String,
    val assetClass: String
)
