/*
 * Hosts the investor search screen in a Hilt-injected fragment that renders a Compose page. After
 * the view is created, it hands the view model's navigation events to observeLiveData and sets the
 * soft input mode to adjust resize, so the keyboard resizes the layout. FragmentView observes
 * stateLiveData, using the view model's initial state until a value arrives, casts that value to
 * SearchInvestorsState, and forwards page events to onNewEvent. The back action pops the
 * navigation back stack.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchInvestorsFragment : Hilt_SearchInvestorsFragment() {

    private val viewModelDelegate by viewModels<SearchInvestorsViewModel>()
    val viewModel: SearchInvestorsViewModel
        get() = viewModelDelegate

    override val featureKey: FeatureKey = FeatureKey.SOCIAL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.navigationEvent)
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    @Composable
    override fun FragmentView() {
        val state = viewModel.stateLiveData.observeAsState(viewModel.initialState)
        SearchInvestorsPage(
            state = state.unwrapState(),
            onNewEvent = viewModel::onNewEvent,
            goBack = { findNavController().popBackStack() },
        )
    }

    private fun State<MviState>.unwrapState(): SearchInvestorsState {
        return value as SearchInvestorsState
    }
}
