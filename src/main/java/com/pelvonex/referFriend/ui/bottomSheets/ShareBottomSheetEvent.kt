/*
 * Defines the user actions the share bottom sheet sends its view model: closing it, or picking a
 * share option.
 */
package com.pelvonex.referFriend.ui.bottomSheets

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareOptionType

sealed interface ShareBottomSheetEvent : MviEvent {
    data object OnCloseBottomSheetClick : ShareBottomSheetEvent
    data class OnOptionSelected(val shareOption: ShareOptionType) : ShareBottomSheetEvent
}
