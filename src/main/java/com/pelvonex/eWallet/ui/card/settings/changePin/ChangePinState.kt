/*
 * Holds the immutable change-PIN screen state: both entered PIN values, the request and mismatch
 * flags, and the card token as a Resource.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

data class ChangePinState(
    val pin : String,
    val repeatedPin : String,
    val isRequestInProgress: Boolean,
    val showDifferentValuesError: Boolean,
    val cardToken: Resource<String>
):MviState

/**
 * Both preview states have empty PINs and no flags set, and differ only in the card token.
 */
val previewLoadingState by lazy {
    ChangePinState(
        pin = "",
        repeatedPin = "",
        isRequestInProgress = false,
        showDifferentValuesError = false,
        cardToken = Resource.Loading
    )
}
val previewSuccessState by lazy {
    ChangePinState(
        pin = "",
        repeatedPin = "",
        isRequestInProgress = false,
        showDifferentValuesError = false,
        cardToken = Resource.Success("")
    )
}
