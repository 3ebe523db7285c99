/*
 * Hosts the onboarding Compose page inside a fragment and carries out the navigation the view
 * model asks for. FragmentView collects the view model's state with lifecycle awareness and passes
 * it, with the view model's event handler, to OnboardingPage. onCreate separately collects the
 * view model's stream of directions and hands each one to handleNavigationEvent. The toolbar, the
 * root containers and the back button all depend on one flag taken from isNavGraphInBackStack.
 */
package com.pelvonex.retirement.ui.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.architecture.ui.utils.navigation.isNavGraphInBackStack
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Computed once, on first read, so later back stack changes do not flip toolbar or back button
     * visibility for this fragment instance.
     */
    private val showToolbar: Boolean by lazy { isNavGraphInBackStack() }

    override fun shouldHideToolbar(): Boolean = !showToolbar

    override fun shouldHideRootContainers(): Boolean = !showToolbar

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        OnboardingPage(
            showBack = showToolbar,
            onNewEvent = viewModel::onNewEvent,
            state = state,

        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates to every direction the view model emits while the fragment is at least started.
        val flow = viewModel.flow
        // Runs on the fragment's own lifecycle, not the view's, so there is one collector from
        // onCreate until the fragment is destroyed, paused whenever the fragment drops below
        // started.
        lifecycleScope.launch {
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }
}
