/*
 * Hosts the personal-data edit screen as a Hilt-injected fragment whose view model is created from
 * the personal data passed in the navigation arguments. The Compose screen renders the view
 * model's state and sends user events back to onNewEvent. Navigation travels a separate path:
 * onCreate collects the view model's flow of directions and passes each one to
 * handleNavigationEvent.
 */
package com.pelvonex.fourthline.ui.editPersonalData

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
internal class FourthlineEditPersonalDataFragment : Hilt_FourthlineEditPersonalDataFragment() {

    private val navArgs by navArgs<FourthlineEditPersonalDataFragmentArgs>()

    /**
     * The creation callback hands navArgs.personalData to the assisted factory, so the fragment
     * arguments must already hold that value when the lazy view model is first read.
     */
    private val fourthlineEditPersonalDataViewModel: FourthlineEditPersonalDataViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FourthlineEditPersonalDataViewModel.Factory> { factory ->
                factory.create(navArgs.personalData)
            }
        }
    )

    override val featureKey = FeatureKey.ONBOARDING

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val state by fourthlineEditPersonalDataViewModel.stateFlow.collectAsStateWithLifecycle()
        FourthlineEditPersonalDataScreen(
            state = state,
            onEvent = fourthlineEditPersonalDataViewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the flow here creates the view model during onCreate, before any view exists.
        val flow = fourthlineEditPersonalDataViewModel.flow
        // Navigates to each emitted destination while the fragment is at least started.
        lifecycleScope.launch {
            flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }
}
