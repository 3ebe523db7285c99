/*
 * A single effect object with no data, for the filters screen's MVI contract.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import com.pelvonex.architecture.flow.mvi.MviEffect

data object CashOperationsFiltersEffect : MviEffect
