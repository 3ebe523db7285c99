/*
 * Events shared by every content tab: reload, page show, and a premium button click that carries
 * its NoPremiumState.
 */
package com.pelvonex.instrumentinfo.ui.content

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState

interface InstrumentInfoContentEvent : MviEvent {
    data object OnReload : InstrumentInfoContentEvent
    data object OnPageShow : InstrumentInfoContentEvent
    data class OnPremiumButtonClick(val noPremiumState: NoPremiumState) : InstrumentInfoContentEvent
}
