/*
 * Events the top investors screen sends to TopInvestorsViewModel.onNewEvent, which turns each one
 * into a data reload, a profile or registration navigation, or a help sheet.
 */
package com.pelvonex.social.ui.topinvestors

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.common.investor.InvestorViewState

sealed class TopInvestorsEvent : MviEvent {

    data class OnInvestorClick(val investor: InvestorViewState) : TopInvestorsEvent()
    data object OnProceedClick : TopInvestorsEvent()
    data object OnLearnMoreCLick : TopInvestorsEvent()
    data object FetchData : TopInvestorsEvent()
}
