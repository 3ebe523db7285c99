/*
 * Immutable UI row for one cash operation. Every field is already formatted by
 * MapToCashOperationState. The inherited id lets the row sit in the shared history paging list.
 */
package com.pelvonex.portfolio.cashOperations.ui.model

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryPagingListItem

data class CashOperationState(
    override val id: String,
    val displayName: String?,
    val description: String?,
    val displayAssetClass: String?,
    val logo: ProfitImageType,
    val currency: String,
    val type: String,
    val amount: ReturnValue,
    val openDate: String,
    val openTime: String,
    val comment: String,
    val source: ReturnValue,
    val dateToGroup: String,
) : HistoryPagingListItem
