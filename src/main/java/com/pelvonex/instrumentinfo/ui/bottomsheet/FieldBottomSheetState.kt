package com.pelvonex.instrumentinfo.ui.bottomsheet

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * State of the field info bottom sheet: loading, then the field's title and description.
 */
sealed interface FieldBottomSheetState : MviState {
    data object Loading : FieldBottomSheetState

    data class TitleWithDescription(
        val title: String,
        val description: String,
    ) : FieldBottomSheetState
}
