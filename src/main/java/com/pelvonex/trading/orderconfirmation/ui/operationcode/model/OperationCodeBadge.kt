/*
 * Pairs a badge style with translated operation code text.
 */
package com.pelvonex.trading.orderconfirmation.ui.operationcode.model

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

data class OperationCodeBadge(
    val badgeStyle: BadgeNew.Style,
    val operationCodeName: String,
)
