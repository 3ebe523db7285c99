/*
 * Pairs a badge style with the translated operation code name.
 */
package com.pelvonex.orderconfirmationlegacy.ui.operationcode.model

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

data class OperationCodeBadge(
    val badgeStyle: BadgeNew.Style,
    val operationCodeName: String,
)
