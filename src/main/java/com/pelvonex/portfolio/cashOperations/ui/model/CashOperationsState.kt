/*
 * Immutable screen state whose fields all default to null, so a fresh instance carries no empty
 * view, summary or new-operations count.
 */
package com.pelvonex.portfolio.cashOperations.ui.model

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.model.SummaryViewState

data class CashOperationsState(
    val emptyViewState: EmptyViewState? = null,
    val summaryViewState: SummaryViewState? = null,
    val newOperations: Int? = null
) : MviState
