/*
 * Hosts the interest screen in Compose, passing InterestViewModel state to InterestScreen and
 * sending UI events back through onNewEvent. Navigation directions emitted by the view model are
 * collected from onCreate and dispatched, system back is routed through the view model as a
 * BackClick event, and each resume reports a main-open analytics event.
 */
package com.pelvonex.interest.ui.interest

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.xml.superFragment.handleBackPress
import com.pelvonex.interest.ui.common.isOnRootDestination
import com.pelvonex.interest.ui.interest.analytics.IInterestAnalytics
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class InterestFragment : Hilt_InterestFragment() {

    override val featureKey: FeatureKey = FeatureKey.INTEREST

    @Inject
    lateinit var analytics: IInterestAnalytics

    /**
     * Evaluated once, on first access, so it keeps the destination check from that moment; true
     * when this fragment is not the navigation root.
     */
    private val showToolbar by lazy {
        isOnRootDestination().not()
    }

    /**
     * On the root destination showToolbar is false, so both this and shouldHideRootContainers
     * return true and the toolbar and root containers are hidden there.
     */
    override fun shouldHideToolbar(): Boolean = showToolbar.not()

    override fun shouldHideRootContainers(): Boolean = showToolbar.not()

    private val viewModel: InterestViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Collected only so the flow stays active while the screen is shown
        viewModel.subscriptionFlow.collectAsStateWithLifecycle(Unit)
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        InterestScreen(
            state = state,
            isLoading = showToolbar,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts
        // collection when it is started again; launched from onCreate in lifecycleScope, it is
        // tied to the fragment instance rather than to each recreated view.
        viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach { directions ->
            when (directions) {
                // Back goes to the shared back handling, and every other direction goes to the
                // generic navigation handler.
                Back -> handleBackPress()
                else -> handleNavigationEvent(directions)
            }
        }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen is tracked again, not only the first
        // open.
        analytics.trackMainOpen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val requireActivity = requireActivity()
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed; while
        // it is registered, system back becomes a view model event.
        requireActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(InterestEvent.BackClick)
        }

    }
}
