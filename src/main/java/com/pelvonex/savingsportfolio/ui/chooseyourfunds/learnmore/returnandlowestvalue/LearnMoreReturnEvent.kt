/*
 * The return explanation's two MVI events, confirm and back, neither carrying any data.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class LearnMoreReturnEvent : MviEvent {
    data object OnConfirmButtonClick : LearnMoreReturnEvent()
    data object OnBackClick : LearnMoreReturnEvent()
}
