/*
 * Lists the user actions the edit personal data screen can send. Close, back, retry and save carry
 * no data. A field change carries the complete set of personal fields, not just the single edited
 * value.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

internal sealed interface FourthlineEditPersonalDataEvent : MviEvent {
    data object OnCloseClick : FourthlineEditPersonalDataEvent
    data object OnBackButtonClick : FourthlineEditPersonalDataEvent
    data object OnRetryButtonClick : FourthlineEditPersonalDataEvent
    data object OnSaveClick : FourthlineEditPersonalDataEvent
    data class OnFieldsValueChange(val fields: FourthlinePersonalFields) : FourthlineEditPersonalDataEvent
}
