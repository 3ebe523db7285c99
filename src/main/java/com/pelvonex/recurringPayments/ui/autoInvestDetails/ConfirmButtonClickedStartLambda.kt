/*
 * Reducer starting saving: ignores its state argument and returns the captured content with
 * onSavingConfiguration set true.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class ConfirmButtonClickedStartLambda(
    private val content: AutoInvestDetailsState.Content,
) : (AutoInvestDetailsState) -> (AutoInvestDetailsState) {
    override fun invoke(state: AutoInvestDetailsState): AutoInvestDetailsState = content.copy(
        onSavingConfiguration = true,
    )
}
