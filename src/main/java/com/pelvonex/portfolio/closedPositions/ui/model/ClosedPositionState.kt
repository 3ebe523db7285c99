/*
 * Holds the display-ready values for one closed position in the history paging list. It implements
 * HistoryPagingListItem and overrides its id. Most fields are preformatted strings, the profits
 * and source are ReturnValue, and fields that depend on the asset class sit in details.
 */
package com.pelvonex.portfolio.closedPositions.ui.model

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryPagingListItem

/**
 * Being a data class, equality and copy cover every field, including details. The badge, the
 * expiry fields and comment are the only nullable fields.
 */
data class ClosedPositionState(
    override val id: String,
    val positionId: String,
    val closeOrderId: String,
    val instrumentDisplayName: String,
    val instrumentDescription: String,
    val displayAssetClass: String,
    val logoUrl: String,
    val positionSideText: String,
    val positionSideBadge: BadgeNew.Style?,

    val grossProfit: ReturnValue,
    val currency: String,
    val volume: String,
    val openDate: String,
    val openTime: String,
    val closeDate: String,
    val closeTime: String,
    val openPrice: String,
    val closePrice: String,
    val source: ReturnValue,
    val positionCommission: String,
    val expiryDate: String?,
    val expiryTime: String?,
    val netProfit: ReturnValue,
    val comment: String?,
    val openOrigin: String,
    val closeOrigin: String,
    val baseInstrumentProfitCurrency: String,

    val details: ClosedPositionStateDetails,
    val dateToGroup: String,
) : HistoryPagingListItem
