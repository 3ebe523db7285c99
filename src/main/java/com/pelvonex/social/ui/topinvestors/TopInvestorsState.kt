package com.pelvonex.social.ui.topinvestors

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.common.investor.InvestorViewState
import kotlinx.collections.immutable.ImmutableList

/**
 * The top investors screen: loading, a failed load, or the ranked investors.
 */
sealed class TopInvestorsState : MviState {

    data object Loading : TopInvestorsState()
    data object Error : TopInvestorsState()
    data class Content(val topInvestors: ImmutableList<InvestorViewState>) : TopInvestorsState()
}
