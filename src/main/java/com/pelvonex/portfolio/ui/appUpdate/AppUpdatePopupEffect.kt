/*
 * Lists the one-off effects of the update popup; closing the sheet is the only one.
 */
package com.pelvonex.portfolio.ui.appUpdate

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class AppUpdatePopupEffect : MviEffect {
    object CloseAppUpdateBottomSheet : AppUpdatePopupEffect()
}
