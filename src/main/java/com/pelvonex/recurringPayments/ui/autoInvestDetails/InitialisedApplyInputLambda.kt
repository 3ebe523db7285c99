package com.pelvonex.recurringPayments.ui.autoInvestDetails

/**
 * Ignores the state passed to invoke and applies the input to the captured content instead.
 */
private class InitialisedApplyInputLambda(
    private val model: AutoInvestDetailsViewModel,
    private val input: String,
    private val content: AutoInvestDetailsState.Content,
) : (AutoInvestDetailsState) -> (AutoInvestDetailsState) {
    override fun invoke(state: AutoInvestDetailsState): AutoInvestDetailsState =
        model.viewMapper.applyInput(input, content)
}
