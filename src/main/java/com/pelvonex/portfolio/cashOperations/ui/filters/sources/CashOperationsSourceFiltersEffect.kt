/*
 * Declares the screen's only MVI effect, an object carrying no data.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources

import com.pelvonex.architecture.flow.mvi.MviEffect

data object CashOperationsSourceFiltersEffect : MviEffect
