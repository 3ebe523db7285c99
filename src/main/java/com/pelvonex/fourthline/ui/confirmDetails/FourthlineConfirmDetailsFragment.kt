/*
 * Shows a confirm-details screen in Compose: the fragment builds its view model from the personal
 * data passed as a navigation argument, draws the screen from that view model's state and sends
 * each button press except back to it as an event. One-off events from the view model's flow are
 * collected while the fragment is at least started and passed to handleNavigationEvent. A second
 * view model supplies a flow of client status changes, which is handed to
 * handleClientStatusChangesDirections together with two action ids.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.fourthline.ui.handleClientStatusChangesDirections
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineConfirmDetailsFragment : Hilt_FourthlineConfirmDetailsFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val args: FourthlineConfirmDetailsFragmentArgs by navArgs()

    // The view model is built by its assisted factory from the navigation argument.
    private val fourthlineConfirmDetailsViewModel by viewModels<FourthlineConfirmDetailsViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FourthlineConfirmDetailsViewModel.Factory> { factory ->
                factory.create(args.personalData)
            }
        }
    )

    /**
     * Plain viewModels() ties this instance to the fragment, not to the activity or nav graph, so
     * its status-change flow is not shared with other screens.
     */
    private val sharedViewModel: ClientStatusChangeSharedViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Each new state emission recomposes the screen, and reading stops while the lifecycle is
        // below STARTED.
        val state by fourthlineConfirmDetailsViewModel.stateFlow.collectAsStateWithLifecycle()
        FourthlineConfirmDetailsScreen(
            state = state,
            onBackClick = { findNavController().navigateUp() },
            onCloseClick = { fourthlineConfirmDetailsViewModel.onNewEvent(FourthlineConfirmDetailsEvent.OnCloseClick) },
            onConfirmClick = { fourthlineConfirmDetailsViewModel.onNewEvent(FourthlineConfirmDetailsEvent.OnConfirmClick) },
            onEditPersonalDataClick = { fourthlineConfirmDetailsViewModel.onNewEvent(FourthlineConfirmDetailsEvent.OnEditPersonalDataClick) },
            onEditAddressClick = { fourthlineConfirmDetailsViewModel.onNewEvent(FourthlineConfirmDetailsEvent.OnEditAddressClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launching once in onCreate gives one collector per fragment instance, and
        // flowWithLifecycle pauses it while stopped, so no navigation runs in the background.
        lifecycleScope.launch {
            fourthlineConfirmDetailsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }

        handleClientStatusChangesDirections(
            directionsFlow = sharedViewModel.notStartedFourthlineChanges(),
            youAreSetScreenId = R.id.action_initiated,
            youAreNotSetScreenId = R.id.action_completed
        )
    }
}
