/*
 * Hosts the portfolio proxy screen with a view model shared at activity scope. When the view is
 * created, it handles any navigation event the view model already holds. Only if there is none
 * does it observe for one, tied to the view lifecycle. The Compose content renders
 * PortfolioProxyScreen from the view model state and sends error-action clicks back as events.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortfolioProxyFragment : Hilt_PortfolioProxyFragment() {

    private val viewModel: PortfolioProxyViewModel by activityViewModels()

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If an event is already present, it is handled at once and no observer is registered.
        // Otherwise handling waits for the LiveData to emit.
        viewModel.navigationEvent.value?.let(::handleNavigationEvent)
            ?: viewModel.navigationEvent.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    @Composable
    override fun FragmentView() {
        // The initial state gives the first composition a value before the LiveData emits.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        PortfolioProxyScreen(
            data = PortfolioProxyData(
                state = state,
                onErrorActionClick = { viewModel.handleEvent(PortfolioProxyEvent.OnErrorActionClick) }
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }

    override fun shouldHideRootContainers() = true

    override fun shouldHideToolbar() = true

}
