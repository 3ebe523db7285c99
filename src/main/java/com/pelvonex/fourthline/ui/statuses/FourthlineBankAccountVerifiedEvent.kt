/*
 * Holds the two user actions on the bank-account-verified screen: closing it and pressing next.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineBankAccountVerifiedEvent : MviEvent {
    data object OnCloseClick : FourthlineBankAccountVerifiedEvent
    data object OnNextButtonClick : FourthlineBankAccountVerifiedEvent
}
