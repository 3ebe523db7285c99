/*
 * One list row with badge style and text, volume, order or position details, and a checked flag
 * that starts false.
 */
package com.pelvonex.portfolio.common.ui.model

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

data class AggregatedItem(
    val id: Long,
    val badgeStyle: BadgeNew.Style?,
    val badgeText: String,
    val volume: String,
    val details: AggregatedItemDetails,
    val isChecked: Boolean = false,
)
