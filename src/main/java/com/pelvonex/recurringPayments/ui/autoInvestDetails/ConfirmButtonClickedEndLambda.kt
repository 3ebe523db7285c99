/*
 * Reducer ending saving: ignores its state argument and returns the captured content with
 * onSavingConfiguration set false.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class ConfirmButtonClickedEndLambda(
    private val content: AutoInvestDetailsState.Content,
) : (AutoInvestDetailsState) -> (AutoInvestDetailsState) {
    override fun invoke(state: AutoInvestDetailsState): AutoInvestDetailsState = content.copy(
        onSavingConfiguration = false,
    )
}
