/*
 * Lists the two user actions the page reports, an OK tap and a back tap, as singleton MVI events.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface NationalInsuranceNumberRequiredEvent : MviEvent {
    data object OnOkButtonClick : NationalInsuranceNumberRequiredEvent
    data object OnBackClick : NationalInsuranceNumberRequiredEvent
}
