/*
 * User actions on the institution list, sent as MviEvent: choosing an institution by its String
 * id, or pressing next, back or reload.
 */
package com.pelvonex.retirement.ui.institutionList

import com.pelvonex.architecture.flow.mvi.MviEvent

internal interface InstitutionListEvent : MviEvent {

    data class OnInstitutionClick(val id: String) : InstitutionListEvent
    data object OnNextButtonClick : InstitutionListEvent
    data object OnBackClick : InstitutionListEvent
    data object OnReloadClick : InstitutionListEvent
}
