/*
 * Declares two user actions, verify and close, that the view model turns into navigation.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineBankAccountPreparationEvent : MviEvent {
    data object OnVerifyClick : FourthlineBankAccountPreparationEvent
    data object OnCloseClick : FourthlineBankAccountPreparationEvent
}
