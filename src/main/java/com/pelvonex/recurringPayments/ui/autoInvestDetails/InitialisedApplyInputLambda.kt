/*
 * Ignores its state argument; returns viewMapper.applyInput on the input and content captured at
 * construction, not the current state.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class InitialisedApplyInputLambda(
    private val viewMapper: IAutoInvestDetailsViewMapper,
    private val input: String,
    private val content: AutoInvestDetailsState.Content,
) : (AutoInvestDetailsState) -> (AutoInvestDetailsState) {
    override fun invoke(state: AutoInvestDetailsState): AutoInvestDetailsState =
        viewMapper.applyInput(input, content)
}
