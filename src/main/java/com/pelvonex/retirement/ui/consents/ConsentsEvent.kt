/*
 * Lists the user actions the consents screen sends to its MVI layer: consent toggles, opening a
 * sheet, retry, create, back and scrolling to an error.
 */
package com.pelvonex.retirement.ui.consents

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

interface ConsentsEvent : MviEvent {

    data object OnScrolledToError : ConsentsEvent
    data class OnOpenBottomSheetClick(val bottomSheetState: DynamicBottomSheetState) : ConsentsEvent
    /**
     * Carries only the consent id, such as "5", not the new checked value.
     */
    data class OnCheckedChange(val id: String) : ConsentsEvent
    data object OnRetryClick : ConsentsEvent
    data object OnCreateAccountClick : ConsentsEvent
    data object OnBackClick : ConsentsEvent
}
