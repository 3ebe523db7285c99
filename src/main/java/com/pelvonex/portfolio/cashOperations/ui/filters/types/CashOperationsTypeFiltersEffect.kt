/*
 * The type filter MVI contract has one stateless effect value.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import com.pelvonex.architecture.flow.mvi.MviEffect

data object CashOperationsTypeFiltersEffect : MviEffect
