/*
 * Defines the user actions this screen sends to its view model: going back, going next, and
 * picking an investing method, which carries the picked value.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.domain.model.InvestingMethod

sealed class ChooseInvestingMethodEvent : MviEvent {
    data object OnBackClick : ChooseInvestingMethodEvent()
    data object OnNextClick : ChooseInvestingMethodEvent()
    data class OnInvestingMethodSelected(val investingMethod: InvestingMethod) : ChooseInvestingMethodEvent()
}
