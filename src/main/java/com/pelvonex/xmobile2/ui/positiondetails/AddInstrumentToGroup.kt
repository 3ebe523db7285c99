package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator

// Header action: passes the instrument name and id to the view model.
internal class AddInstrumentToGroup(
    private val viewModel: PositionDetailsViewModel,
    private val state: IPositionDetailsCalculator.State
) : () -> Unit {

    override fun invoke() {
        // The id is looked up on each invocation. The name comes from the state captured at
        // construction.
        viewModel.addInstrumentToGroup(state.instrumentName, viewModel.instrumentId)
    }
}
