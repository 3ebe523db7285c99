/*
 * Sealed set of MviEffect values for delete orders confirmation; its only member,
 * LeaveConfirmation, is a data object with no fields.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface DeleteOrdersConfirmationEffect : MviEffect {

    data object LeaveConfirmation: DeleteOrdersConfirmationEffect
}
