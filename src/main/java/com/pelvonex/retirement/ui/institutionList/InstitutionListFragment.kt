/*
 * Hosts the institution list screen with two separate flows from the same view model. FragmentView
 * collects the state flow, renders InstitutionListPage, and turns each user action into an
 * InstitutionListEvent passed to onNewEvent. onCreate collects the second flow and hands each item
 * to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.institutionList

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstitutionListFragment : Hilt_InstitutionListFragment() {
    /**
     * viewModels scopes the view model to this fragment, so FragmentView and onCreate talk to the
     * same instance, which outlives configuration changes.
     */
    private val viewModel by viewModels<InstitutionListViewModel>()
    override val featureKey = FeatureKey.RETIREMENT

    @Composable
    override fun FragmentView() {
        // Collects only while the lifecycle is at least STARTED and recomposes the page on each
        // new state.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        InstitutionListPage(
            state = state,
            onBackClick = { viewModel.onNewEvent(InstitutionListEvent.OnBackClick) },
            onReloadClick = { viewModel.onNewEvent(InstitutionListEvent.OnReloadClick) },
            onInstitutionClick = { id -> viewModel.onNewEvent(InstitutionListEvent.OnInstitutionClick(id)) },
            onNextButtonClick = { viewModel.onNewEvent(InstitutionListEvent.OnNextButtonClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flow = viewModel.flow
        // Navigate to each emitted destination while the fragment is at least started.
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the fragment drops below STARTED and
            // restarts it on the next start, so handleNavigationEvent is not called while the
            // fragment is stopped.
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    handleNavigationEvent(event)
                }
        }
    }
}
