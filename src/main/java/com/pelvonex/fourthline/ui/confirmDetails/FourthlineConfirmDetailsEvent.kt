/*
 * Names the four user actions on the confirm details screen: edit personal data, edit address,
 * close and confirm. Each is a stateless singleton, so events compare equal by identity.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineConfirmDetailsEvent : MviEvent {
    data object OnEditPersonalDataClick : FourthlineConfirmDetailsEvent
    data object OnEditAddressClick : FourthlineConfirmDetailsEvent
    data object OnCloseClick : FourthlineConfirmDetailsEvent
    data object OnConfirmClick : FourthlineConfirmDetailsEvent
}
