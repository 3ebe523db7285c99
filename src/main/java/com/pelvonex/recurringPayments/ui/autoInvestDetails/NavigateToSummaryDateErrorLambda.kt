/*
 * Reducer that ignores its state argument and returns the captured content with
 * shouldShowDateError set true.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class NavigateToSummaryDateErrorLambda(
    private val content: AutoInvestDetailsState.Content,
) : (AutoInvestDetailsState) -> (AutoInvestDetailsState) {
    override fun invoke(state: AutoInvestDetailsState): AutoInvestDetailsState = content.copy(
        shouldShowDateError = true,
    )
}
