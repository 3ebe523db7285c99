/*
 * Lists the one-shot effects the share bottom sheet view model emits for the composable to handle.
 */
package com.pelvonex.referFriend.ui.bottomSheets

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface ShareBottomSheetEffect : MviEffect {
    data object ShareLink : ShareBottomSheetEffect
    data object ShowErrorAlert : ShareBottomSheetEffect
    data object CloseBottomSheet : ShareBottomSheetEffect
}
