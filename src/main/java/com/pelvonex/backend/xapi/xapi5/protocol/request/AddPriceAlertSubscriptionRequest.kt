/*
 * Carries the inputs for adding a price alert subscription; comment and subscriptionId are
 * optional and default to null.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal

data class AddPriceAlertSubscriptionRequest(
    val symbolName: String,
    val quoteId: Int,
    val assetClass: Int,
    val comparisonSymbol: Int,
    val price: BigDecimal,
    val side: Int,
    val comment: String? = null,
    val subscriptionId: String? = null
)
