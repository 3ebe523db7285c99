/*
 * Observes the view model's LiveData state, starting from its initialState, and passes the current
 * value along with the event handler to TopInvestorsUi.
 */
package com.pelvonex.social.ui.topinvestors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState

@Composable
internal fun TopInvestorScreen(viewModel: TopInvestorsViewModel) {
    val state = viewModel.stateLiveData.observeAsState(viewModel.initialState).asTopInvestorsState()

    TopInvestorsUi(
        state = state,
        onNewEvent = viewModel::onNewEvent
    )
}

private fun State<TopInvestorsState>.asTopInvestorsState(): TopInvestorsState = value
