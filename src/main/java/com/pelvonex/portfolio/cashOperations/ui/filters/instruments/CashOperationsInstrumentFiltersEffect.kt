/*
 * A single effect with no data that fills the effect slot of the MVI contract.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import com.pelvonex.architecture.flow.mvi.MviEffect

data object CashOperationsInstrumentFiltersEffect : MviEffect
