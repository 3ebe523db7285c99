/*
 * User actions the phone number screen sends in: a number change carries the new text, while
 * confirm, back, close and retry carry no data.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface PhoneNumberEvent : MviEvent {
    data class OnPhoneNumberChange(val number: String) : PhoneNumberEvent
    
    data object OnConfirmClick : PhoneNumberEvent
    
    data object OnBackClick : PhoneNumberEvent
    
    data object OnCloseClick : PhoneNumberEvent
    
    data object OnRetry : PhoneNumberEvent
}
