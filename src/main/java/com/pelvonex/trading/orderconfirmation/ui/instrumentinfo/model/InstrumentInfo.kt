/*
 * Immutable holder of the formatted header texts and badge. Only description and
 * operationCodeBadge may be null.
 */
package com.pelvonex.trading.orderconfirmation.ui.instrumentinfo.model

import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge

data class InstrumentInfo(
    val logoUrl: String,
    val name: String,
    val assetClass: String,
    val currentPriceLabel: String,
    val currentPrice: String,
    val description: String?,
    val operationCodeBadge: OperationCodeBadge?,
    val category: String,
)
