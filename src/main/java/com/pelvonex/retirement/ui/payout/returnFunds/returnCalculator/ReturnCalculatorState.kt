/*
 * Holds screen state for the return calculator: the raw input text, its validation result, helper
 * text, and the loading status of tax and return data.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

/**
 * Immutable tells Compose that instances do not change, so updates must create a new copy.
 */
@Immutable
data class ReturnCalculatorState(
    val input: String,
    val inputState: ReturnInputState,
    val helperText: String,
    val isTaxStateLoadingAfterError: Boolean,
    val taxState: Resource<ReturnTaxState>,
    val returnDataState: Resource<ReturnDataState>
): MviState
