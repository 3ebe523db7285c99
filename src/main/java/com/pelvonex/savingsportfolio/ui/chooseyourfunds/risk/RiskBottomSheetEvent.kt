/*
 * The sheet's only user event, a tap on the confirm button.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed interface RiskBottomSheetEvent : MviEvent {
    data object OnOkClick : RiskBottomSheetEvent
}
