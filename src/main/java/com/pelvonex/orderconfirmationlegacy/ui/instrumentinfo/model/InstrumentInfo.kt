/*
 * Holds the formatted strings for the instrument header, with nulls standing for a missing
 * description or badge.
 */
package com.pelvonex.orderconfirmationlegacy.ui.instrumentinfo.model

import com.pelvonex.orderconfirmationlegacy.ui.operationcode.model.OperationCodeBadge

internal data class InstrumentInfo(
    val logoUrl: String,
    val name: String,
    val assetClass: String,
    val currentPriceLabel: String,
    val currentPrice: String,
    val description: String?,
    val operationCodeBadge: OperationCodeBadge?,
)
