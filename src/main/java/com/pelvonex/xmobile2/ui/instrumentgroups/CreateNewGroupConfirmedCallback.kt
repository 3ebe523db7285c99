/*
 * Sends the list screen to the edit screen for a newly created group's id; viewModel must be
 * assigned before invoking.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

class CreateNewGroupConfirmedCallback : (Int) -> Unit {

    lateinit var viewModel: InstrumentGroupsListViewModel

    override fun invoke(groupId: Int) {
        viewModel.navigationEvent.postValue(
            InstrumentGroupsListFragmentDirections.actionToInstrumentGroupEdit(
                groupId
            )
        )
    }

}
