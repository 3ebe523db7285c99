/*
 * Sealed set of page events, so a `when` over them can be exhaustive.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import com.pelvonex.architecture.flow.mvi.MviEvent

//  You can have data classes as well
sealed interface NationalInsuranceNumberEvent: MviEvent {
    data object OnConfirmClick: NationalInsuranceNumberEvent
    /**
     * The only event that carries a value: the new input text.
     */
    data class OnNationalInsuranceNumberChange(val inputValue: String): NationalInsuranceNumberEvent
    data object OnBackClick: NationalInsuranceNumberEvent
    data object OnDoNotHaveNINClick: NationalInsuranceNumberEvent
}
