/*
 * Shows the transfer summary screen. The view model is built from the summary values in the
 * navigation arguments. The Compose page renders the view model's state and sends user actions
 * back to it. A second view model flow is collected in onCreate to drive navigation.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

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
class TransferSummaryFragment : Hilt_TransferSummaryFragment() {

    override val featureKey: FeatureKey = FeatureKey.INTERNAL_TRANSFERS

    // The assisted factory receives the summary values passed through the navigation arguments.
    private val viewModel by viewModels<TransferSummaryViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TransferSummaryViewModel.IFactory> { factory ->
                factory.create(args.transferSummaryValues)
            }
        }
    )

    /**
     * Both this and viewModel are lazy delegates, so the declaration order does not matter. The
     * arguments are parsed only when the creation callback first runs.
     */
    private val args by navArgs<TransferSummaryFragmentArgs>()

    @Composable
    override fun FragmentView() {
        // The view model state is collected only while the fragment is at least STARTED, and every
        // new value triggers recomposition.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // The page receives the current state and a reference to onNewEvent, its only way to send
        // actions to the view model.
        TransferSummaryPage(state, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation events are only handled while the fragment is at least started.
        lifecycleScope.launch {
            // Launched once in onCreate, so there is a single collector for the fragment's
            // lifetime. lifecycleScope cancels it when the fragment is destroyed.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }
}
