/*
 * Hosts the account requirements screen: Compose renders the view model's state and sends user
 * events back through onNewEvent. Separately, a coroutine started in onCreate forwards each
 * navigation destination from the view model's flow to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.accountRequirements

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountRequirementsFragment : Hilt_AccountRequirementsFragment() {
    private val viewModel by viewModels<AccountRequirementsViewModel>()
    /**
     * Tags this screen with the retirement feature key.
     */
    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the page recomposes with new state only while visible.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        AccountRequirementsPage(
            state = state.value,
            onNewEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates to each destination emitted by the view model while the fragment is started.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }

        }
    }
}
