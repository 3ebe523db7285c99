/*
 * The user actions the learn-more ETF screen sends as MVI events: back and OK clicks.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore

import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed class LearnMoreEtfEvent: MviEvent {
    data object OnBackClick : LearnMoreEtfEvent()
    data object OnOkClick: LearnMoreEtfEvent()
}
