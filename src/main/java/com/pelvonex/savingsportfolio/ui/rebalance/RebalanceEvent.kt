/*
 * User actions on the rebalance screen. The data classes carry what handling needs, such as a
 * volume description or an instrument's id and category.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class RebalanceEvent : MviEvent {
    data object OnContinueClick : RebalanceEvent()
    data object OnInstrumentExtend : RebalanceEvent()
    data class OnVolumeInfoClick(val description: String) : RebalanceEvent()
    data class OnInstrumentInfoClick(val instrumentId: String, val category: String) : RebalanceEvent()
    data class OnBackClick(val isAfterChangingAllocation: Boolean) : RebalanceEvent()
}
