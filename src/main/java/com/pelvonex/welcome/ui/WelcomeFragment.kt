/*
 * Hosts the welcome screen: the Compose view draws the view model's state and turns taps and page
 * swipes into WelcomeEvent values for the view model. Two coroutines started in onCreate collect
 * the view model's navigation and effect flows only while the fragment is at least STARTED, so
 * nothing is handled below that state.
 */
package com.pelvonex.welcome.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    @Inject
    lateinit var navigation: IRegistrationNavigation

    private val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each flow gets its own launch because collect suspends until cancelled, so a second
        // collect in the same coroutine would never start.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions ->
                    handleNavigationEvent(directions)
                }
        }

        lifecycleScope.launch {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { effect ->
                    onNewEffect(effect)
                }
        }
    }

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING
    override fun shouldKeepRootContainers(): Boolean {
        return false
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, and each new state recomposes WelcomeScreen.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        WelcomeScreen(
            state = state,
            onLogInClick = { viewModel.onNewEvent(WelcomeEvent.OnLogInClick) },
            onOpenAccountClick = { viewModel.onNewEvent(WelcomeEvent.OnOpenAccountClick) },
            onPageChange = { page -> viewModel.onNewEvent(WelcomeEvent.OnPageChange(page)) }
        )
    }

    private fun onNewEffect(effect: WelcomeEffect) {
        // Only GoToLogin has an action here; any other effect is ignored.
        if (effect == WelcomeEffect.GoToLogin) {
            navigation.navigateForward()
        }
    }
}
