/*
 * Hosts the withdrawals proxy screen, which always draws a loading status page while its view
 * model works. In onCreate it starts two collections: items from the view model's flow go to
 * handleNavigationEvent, and items from stateFlow go to renderState. Both collections stop when
 * the fragment drops below STARTED and begin again when it starts, so nothing is handled while the
 * screen is in the background.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class WithdrawalsProxyFragment : Hilt_WithdrawalsProxyFragment() {

    private val viewModel: WithdrawalsProxyViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // The page does not depend on state, so it shows the same loading indicator whatever
        // renderState receives.
        StatusPage(StatusPageViewState.Loading())
    }

    override val featureKey: FeatureKey = FeatureKey.WITHDRAWALS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once per onCreate; flowWithLifecycle cancels collection on stop and collects
        // again on the next start.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }

        lifecycleScope.launch {
            viewModel.stateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { renderState(it) }
        }
    }

    private fun renderState(state: WithdrawalsProxyState) {
        // Loading is the only state, and the page already shows loading, so this case has nothing
        // to change.
        when(state) {
            WithdrawalsProxyState.Loading -> {
                /*Nop*/
            }
        }
    }
}
