/*
 * Hosts a Compose screen whose state and navigation both come from a view model built from the
 * navigation arguments. Rendered state flows from the view model into the composable, and user
 * events flow back through onNewEvent. Navigation directions are collected from onCreate onward
 * and handed to handleNavigationEvent. System back presses are turned into a BackClick event
 * rather than popping the screen directly.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OwnTransferProxyFragment : Hilt_OwnTransferProxyFragment() {
    override val featureKey: FeatureKey = FeatureKey.EWALLET
    private val navArgs by navArgs<OwnTransferProxyFragmentArgs>()

    // The view model is built by its assisted factory from the navigation arguments
    private val viewModel by viewModels<OwnTransferProxyViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OwnTransferProxyViewModel.Factory> { factory ->
                factory.create(
                    initialAccountId = navArgs.initialAccountId,
                    fromDeposit = navArgs.fromDeposit
                )
            }
        }
    )

    @Composable
    override fun FragmentView() {
        // Collection pauses whenever the lifecycle drops below STARTED, so no recomposition work
        // happens while the screen is hidden.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        OwnTransferProxyScreen(state = state, onEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, so
            // handleNavigationEvent never runs while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the callback to viewLifecycleOwner removes it with the view, so a recreated view
        // never stacks a second handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(OwnTransferProxyEvent.BackClick)
        }
    }
}
