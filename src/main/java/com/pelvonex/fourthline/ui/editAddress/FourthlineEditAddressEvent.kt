/*
 * Lists the user actions the edit-address screen sends to its view model. Every action is a
 * parameterless object except the field change, which carries the complete edited field set.
 */
package com.pelvonex.fourthline.ui.editAddress

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields

internal sealed interface FourthlineEditAddressEvent : MviEvent {

    data object OnCloseClick : FourthlineEditAddressEvent

    data object OnBackButtonClick : FourthlineEditAddressEvent

    data object OnSelectCountryClick : FourthlineEditAddressEvent

    data class OnFieldsValueChange(val fields: FourthlinePersonalFields) : FourthlineEditAddressEvent

    data object OnSaveClick : FourthlineEditAddressEvent

    data object OnRetryButtonClick : FourthlineEditAddressEvent
}
