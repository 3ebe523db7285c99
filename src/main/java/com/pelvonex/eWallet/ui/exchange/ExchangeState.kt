/*
 * Holds the exchange screen's MVI state: the rate load as a Resource, both inputs, the changed
 * input or null, the focused input and display flags.
 */
package com.pelvonex.eWallet.ui.exchange

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.fx.FxRateResult
import com.pelvonex.utils.coroutines.Resource

data class ExchangeState(
    val fxRateResource: Resource<FxRateResult>,
    val inputFrom: InputState,
    val inputTo: InputState,
    val currentChangedInput: ExchangeInputType?,
    val lastRateToDisplay: String?,
    val showEmptyAmountError: Boolean,
    val currentFocusedInput: ExchangeInputType,
    val openedFromOwnTransfer: Boolean,
) : MviState
