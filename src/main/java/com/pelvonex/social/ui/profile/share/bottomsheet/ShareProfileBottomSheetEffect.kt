/*
 * One-shot signals the view model sends to the sheet: close it, act on the chosen share option, or
 * show an error alert.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class ShareProfileBottomSheetEffect : MviEffect {
    object CloseBottomSheet : ShareProfileBottomSheetEffect()
    object ShareProfile : ShareProfileBottomSheetEffect()
    object ShowErrorAlert : ShareProfileBottomSheetEffect()
}
