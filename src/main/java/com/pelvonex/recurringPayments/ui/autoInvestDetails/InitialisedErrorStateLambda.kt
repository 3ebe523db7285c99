/*
 * Reducer that replaces any state, whatever its kind, with AutoInvestDetailsState.Error.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class InitialisedErrorStateLambda : (AutoInvestDetailsState) -> (AutoInvestDetailsState) {
    override fun invoke(state: AutoInvestDetailsState): AutoInvestDetailsState = AutoInvestDetailsState.Error
}
