/*
 * Immutable MviState holding everything ChangeEpinScreen draws: both entered PINs, request and
 * mismatch flags, and the card token resource.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

data class ChangeEpinState(
    val epin: String,
    val repeatedEpin: String,
    val isRequestInProgress: Boolean,
    val showDifferentValuesError: Boolean,
    val cardToken: Resource<String>
) : MviState
