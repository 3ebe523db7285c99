/*
 * User actions the sheet passes to the view model: choosing a share option, which carries that
 * option, or tapping close.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.ui.profile.share.ShareOption

sealed class ShareProfileBottomSheetEvent : MviEvent {
    data class OnOptionSelected(val shareOption: ShareOption) : ShareProfileBottomSheetEvent()
    object OnCloseBottomSheetClick : ShareProfileBottomSheetEvent()
}
