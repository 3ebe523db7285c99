/*
 * Shows the verification-methods loader in a Hilt fragment: Compose renders the view model's state
 * and passes UI events back, while two command streams from the same view model drive navigation.
 * Both streams are collected only while the fragment is at least STARTED. An effect either opens a
 * target through the injected navigation with this loader popped, or quits by popping the whole
 * verification graph.
 */
package com.pelvonex.onboarding.ui.verification

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboarding.R
import com.pelvonex.onboardingCommon.components.IVerificationNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class VerificationMethodsLoaderFragment : Hilt_VerificationMethodsLoaderFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val viewModelDelegate: VerificationMethodsLoaderViewModel by viewModels()

    @Inject
    lateinit var verificationNavigation: IVerificationNavigation

    @Composable
    override fun FragmentView() {
        // State is collected with lifecycle awareness, so recomposition stops while the fragment
        // is below STARTED.
        val state by viewModelDelegate.stateFlow.collectAsStateWithLifecycle()
        VerificationMethodsLoaderScreen(state = state, onEvent = viewModelDelegate::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched once in onCreate; flowWithLifecycle pauses collection when the fragment drops
        // below STARTED and resumes it on return, so commands are not handled off-screen.
        lifecycleScope.launch {
            viewModelDelegate.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { command ->
                handleNavigationEvent(command)
            }
        }

        lifecycleScope.launch {
            viewModelDelegate
                .effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { command -> handleEffect(command) }
        }
    }

    private fun handleEffect(command: VerificationMethodsLoaderEffect) {
        when (command) {
            is VerificationMethodsLoaderEffect.NavigateFromSingleRootActivity -> navigateTo(command.directions)
            // The inclusive pop also removes the verification graph's own entry, leaving the
            // verification flow entirely.
            VerificationMethodsLoaderEffect.QuitVerification -> findNavController().popBackStack(
                R.id.verificationNavGraph,
                true
            )
        }
    }

    private fun navigateTo(directions: NavDirections) {
        // Removes this loader from the back stack once the target screen is opened
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.verificationMethodsLoaderFragment, true)
            .build()

        // Runs against the hosting activity, so it requires the fragment to be attached.
        verificationNavigation.navigateFromSingleRootActivity(
            activity = requireActivity(),
            directions = directions,
            navOptions = navOptions
        )
    }
}
