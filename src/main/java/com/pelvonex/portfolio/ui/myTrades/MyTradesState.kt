/*
 * Screen state for the trades screen, typed for both the Rx and Flow MVI stacks. It has three
 * data-less states for loading, failure and lost network, plus a Content state holding the account
 * summary figures.
 */
package com.pelvonex.portfolio.ui.myTrades

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.homeCommon.ui.component.AccountSummaryValue
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState

@Immutable
sealed class MyTradesState : MviState, com.pelvonex.architecture.flow.mvi.MviState {

    data object Loading : MyTradesState()

    data object Error : MyTradesState()

    data object NetworkDisconnected : MyTradesState()

    /**
     * Every field has an empty default, so Content() with no arguments is a blank summary with
     * empty strings and an empty free-funds state.
     */
    @Immutable
    data class Content(
        val value: String = "",
        val profit: ReturnValue = ReturnValue.Default(""),
        val currency: String = "",
        val marginLevel: AccountSummaryValue = AccountSummaryValue(value = "", type = ValueText.Type.DEFAULT),
        val freeFundsState: FreeFundsState = FreeFundsState.empty,
    ) : MyTradesState()
}
