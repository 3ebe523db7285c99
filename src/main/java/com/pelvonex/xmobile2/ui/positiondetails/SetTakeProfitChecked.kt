package com.pelvonex.xmobile2.ui.positiondetails

// Forwards the group-modify confirmation state for take profit to the view model.
internal class SetTakeProfitChecked(
    private val viewModel: PositionDetailsViewModel
) : (Boolean) -> Unit {

    /**
     * Holds no state of its own and passes the flag straight through.
     */
    override fun invoke(it: Boolean) {
        viewModel.setTakeProfitChecked(it)
    }
}
