/*
 * The three states of the delete-orders confirmation screen: loading, failed, or showing content
 * with its view state.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import com.pelvonex.architecture.flow.mvi.MviState

internal sealed interface DeleteOrdersConfirmationState : MviState {
    data object Loading : DeleteOrdersConfirmationState

    data object Error : DeleteOrdersConfirmationState

    data class Content(val viewState: DeleteOrdersConfirmationViewState) : DeleteOrdersConfirmationState
}
