/*
 * Hosts the external transfer details Compose screen and links it to a view model built from the
 * navigation arguments recipient and initialTransferAccountId. Screen state is collected with
 * lifecycle awareness, while effects and the event callback go straight to the screen. System back
 * presses become a Back event, and values from the view model's flow go to handleNavigationEvent.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ExternalTransferDetailsFragment : Hilt_ExternalTransferDetailsFragment() {

    @Inject
    internal lateinit var viewModelFactory: ExternalTransferDetailsViewModel.Factory

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val navArgs: ExternalTransferDetailsFragmentArgs by navArgs()

    /**
     * The factory lambda reads the injected factory and the navigation arguments, so the view
     * model must not be reached before injection.
     */
    private val viewModel: ExternalTransferDetailsViewModel by assistedViewModel {
        viewModelFactory.create(
            recipient = navArgs.recipient,
            initialTransferAccountId = navArgs.initialTransferAccountId,
        )
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        ExternalTransferDetailsScreen(
            state = state,
            effectFlow = viewModel.effectFlow,
            onEvent = viewModel::onNewEvent,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is dropped with the view and recreated views
        // do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(ExternalTransferDetailsEvent.Back)
        }

        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection pauses below STARTED, so navigation is never handled while the fragment
            // is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    handleNavigationEvent(event)
                }
        }
    }

}
