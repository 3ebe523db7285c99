package com.pelvonex.xmobile2.domain.models.pricealerts

import android.os.Parcelable
import com.pelvonex.calculator.domain.model.Side
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A price alert of one instrument: instrumentName is the instrument's composite id
 * ("assetClass_symbol_quoteId"); a new alert has no subscriptionId yet.
 */
@Parcelize
data class PriceAlertSubscription(
    val instrumentName: String,
    val side: Side,
    val price: BigDecimal,
    val comment: String,
    val subscriptionId: String?,
    val comparisonSymbol: ComparisonSymbol,
    val state: Int,
) : Parcelable
