/*
 * Immutable screen state made of a view state and a loading flag; the view state defaults to an
 * empty Success, while isLoading must always be supplied.
 */
package com.pelvonex.cashstockssummary.ui

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState

import kotlinx.collections.immutable.persistentListOf

public data class CashStocksSummaryState(
    public val viewState: CashStocksSummaryViewState = CashStocksSummaryViewState.Success(persistentListOf()),
    public val isLoading: Boolean,
) : MviState
