/*
 * Holds the display values for one cash operation in the legacy history list; the id comes from
 * the paging list item contract and is also shown as a detail row.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.ui.history.legacy.LegacyHistoryPagingListItem

@Immutable
data class CashOperationState(
    override val id: String,
    val name: String,
    val description: String?,
    val assetClassLabel: String?,
    val value: ReturnValue,
    val currency: String,
    val type: String,
    val openDate: String,
    val openTime: String,
    val comment: String,
) : LegacyHistoryPagingListItem
