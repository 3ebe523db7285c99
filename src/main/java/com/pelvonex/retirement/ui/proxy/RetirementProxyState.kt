package com.pelvonex.retirement.ui.proxy

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * The entry screen shows a loader while it resolves where to go, a message when the account
 * can't be opened, or an error with a reload button.
 */
internal sealed interface RetirementProxyState : MviState {
    data object Loading : RetirementProxyState

    data object Error : RetirementProxyState

    data class NotAvailable(
        val title: String,
        val message: String,
    ) : RetirementProxyState
}
