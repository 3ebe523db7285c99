/*
 * Holds the display-ready fields of one closed position as a paging list item. Dates, times,
 * prices and volume arrive as formatted strings. Badge text and style are nullable, so a row may
 * show no side badge.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.ui.history.legacy.LegacyHistoryPagingListItem

/**
 * The inherited id keys the list item, and positionId is kept as a separate field.
 */
@Immutable
data class ClosedPositionState(
    override val id: String,
    val positionId: String,
    val name: String,
    val assetClassLabel: String,
    val sideBadgeText: String?,
    val sideBadgeStyle: BadgeNew.Style?,
    val value: ReturnValue,
    val currency: String,
    val volume: String,
    val openDate: String,
    val openTime: String,
    val closeDate: String,
    val closeTime: String,
    val openPrice: String,
    val closePrice: String
) : LegacyHistoryPagingListItem
