/*
 * Sealed set of MVI events: two argument-free clicks as data objects and one bottom-sheet request.
 */
package com.pelvonex.instrumentinfo.ui

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType

sealed interface InstrumentInfoEvent : MviEvent {
    data object OnBackClick : InstrumentInfoEvent
    data object OnReloadClick : InstrumentInfoEvent
    /**
     * Equality compares only type, so two requests for the same sheet are equal.
     */
    data class OnShowFieldInfoBottomSheet(val type: FieldBottomSheetType) : InstrumentInfoEvent
}
