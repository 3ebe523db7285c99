/*
 * Hosts the add-account screen: the view model is built through a Hilt assisted factory that
 * receives the trading accounts from the navigation arguments, its state flow drives the Compose
 * page, and page events go back through onNewEvent. A separate flow of navigation events is
 * collected only while the fragment is at least started and each event is passed to
 * handleNavigationEvent.
 */
package com.pelvonex.withdrawals.ui.addAccount

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddAccountFragment : Hilt_AddAccountFragment() {
    override val featureKey = FeatureKey.WITHDRAWALS
    private val args by navArgs<AddAccountFragmentArgs>()
    /**
     * The creation callback passes args.tradingAccounts to the factory only when the view model is
     * first created, so later fragment recreations reuse the stored instance instead of reading
     * the arguments again.
     */
    private val viewModel by viewModels<AddAccountViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddAccountViewModel.IFactory> {
                it.create(args.tradingAccounts)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        AddAccountPage(state, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection pauses below STARTED, so navigation is not attempted while the fragment
            // is stopped; launching in onCreate keeps one collector per fragment instance.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }
}
