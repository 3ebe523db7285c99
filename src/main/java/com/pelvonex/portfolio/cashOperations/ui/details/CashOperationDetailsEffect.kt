/*
 * Base type for one-off effects of the cash operation details MVI contract.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import com.pelvonex.architecture.flow.mvi.MviEffect

abstract class CashOperationDetailsEffect : MviEffect
