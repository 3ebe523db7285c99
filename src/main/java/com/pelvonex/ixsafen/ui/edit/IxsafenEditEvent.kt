/*
 * Events the edit screen sends: one field's new value, a save request, or going back.
 */
package com.pelvonex.ixsafen.ui.edit

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.ixsafen.domain.model.EditFieldData

sealed interface IxsafenEditEvent: MviEvent {
    data class OnEditFieldValueChange(val editFieldData: EditFieldData) : IxsafenEditEvent
    data object Save : IxsafenEditEvent
    data object Back : IxsafenEditEvent
}
