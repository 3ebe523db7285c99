/*
 * Shows the withdrawal summary screen. The view model is built from the navigation argument
 * through a Hilt creation callback, its state flow is rendered by WithdrawalSummaryPage, and page
 * events go back to the view model's onNewEvent. A separate flow of navigation events is collected
 * only while the fragment is at least STARTED, and each item goes to handleNavigationEvent.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
class WithdrawalSummaryFragment : Hilt_WithdrawalSummaryFragment() {

    override val featureKey: FeatureKey = FeatureKey.WITHDRAWALS

    private val navArgs: WithdrawalSummaryFragmentArgs by navArgs()

    /**
     * The delegate is lazy, so the factory reads navArgs.withdrawalSummaryValues on first access,
     * and the arguments bundle must be present by then.
     */
    private val summaryViewModel: WithdrawalSummaryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WithdrawalSummaryViewModel.IFactory> { factory ->
                factory.create(navArgs.withdrawalSummaryValues)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        WithdrawalSummaryPage(
            state = summaryViewModel.stateFlow.collectAsStateWithLifecycle().toSummaryState(),
            onNewEvent = summaryViewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection stops when the lifecycle falls below STARTED and restarts when it returns.
        // Because onCreate runs once per fragment instance, only one collector is launched.
        lifecycleScope.launch {
            summaryViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }

    /**
     * Reading value inside FragmentView makes the composable recompose each time the collected
     * state changes.
     */
    private fun State<WithdrawalSummaryState>.toSummaryState(): WithdrawalSummaryState = value
}
