/*
 * Hosts the onboarding steps Compose screen: the start button sends an event to
 * FourthlineStepsViewModel and the back button pops the navigation stack. Two collectors started
 * in onCreate pass navigation events from the steps view model and the shared status view model to
 * handleNavigationEvent.
 */
package com.pelvonex.fourthline.ui.steps

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FourthlineStepsFragment : Hilt_FourthlineStepsFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING
    private val viewModel: FourthlineStepsViewModel by viewModels()
    /**
     * Obtained with viewModels(), so this instance is scoped to this fragment, not to the
     * activity.
     */
    private val sharedViewModel: ClientStatusChangeSharedViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        FourthlineStepsScreen(
            onButtonStartClick = { viewModel.onNewEvent(FourthlineStepsEvent.OnStartClick) },
            onButtonBackClick = { findNavController().popBackStack() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts
        // collection when it returns there, so navigation is not handled while the fragment is
        // stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
        }

        lifecycleScope.launch {
            sharedViewModel.notStartedFourthlineChanges()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(
                        it,
                        navOptions = navOptions {
                            // With inclusive set, the named destination is removed from the back
                            // stack too, so back does not return to it.
                            popUpTo(R.id.i) {
                                inclusive = true
                            }
                        },
                        sourceId = R.id.i,
                    )
                }
        }
    }
}
