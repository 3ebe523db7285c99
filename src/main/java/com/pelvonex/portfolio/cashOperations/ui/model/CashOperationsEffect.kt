/*
 * The single effect object the cash operations MVI screen can emit.
 */
package com.pelvonex.portfolio.cashOperations.ui.model

import com.pelvonex.architecture.flow.mvi.MviEffect

data object CashOperationsEffect : MviEffect
