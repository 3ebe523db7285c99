/*
 * Reducer that replaces any state with AutoInvestDetailsState.Loading, ignoring its argument.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class ReloadClickLambda : (AutoInvestDetailsState) -> (AutoInvestDetailsState) {
    override fun invoke(state: AutoInvestDetailsState): AutoInvestDetailsState = AutoInvestDetailsState.Loading
}
