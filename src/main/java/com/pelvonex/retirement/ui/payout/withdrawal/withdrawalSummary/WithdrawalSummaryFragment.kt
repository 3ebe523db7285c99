/*
 * Shows the withdrawal summary screen. The four navigation arguments go to an injected assisted
 * factory, which builds the view model; the page is drawn from the view model's state flow, and
 * page events go back through onNewEvent. A separate flow of one-off events is collected from
 * onCreate, and each item is handed to handleNavigationEvent while the fragment is at least
 * STARTED. The viewModel delegate is lazy, so the injected factory is first read when FragmentView
 * or onCreate touches it.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawalSummaryFragment : Hilt_WithdrawalSummaryFragment() {
    override val featureKey = FeatureKey.RETIREMENT
    private val navArgs: WithdrawalSummaryFragmentArgs by navArgs()

    @Inject
    lateinit var factory: WithdrawalSummaryViewModel.IFactory

    // The view model is built by the assisted factory from the navigation arguments.
    private val viewModel: WithdrawalSummaryViewModel by viewModels {
        // The key and SavedStateHandle are not used. Each value comes from navArgs, which reads
        // the fragment arguments, so a re-created view model gets the same four values.
        object : AbstractSavedStateViewModelFactory(this@WithdrawalSummaryFragment, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(
                    withdrawalAmount = navArgs.withdrawalAmount,
                    currency = navArgs.currency,
                    withdrawalMode = navArgs.withdrawalMode,
                    dataChecksum = navArgs.dataChecksum
                ) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        WithdrawalSummaryPage(state = state.value, onNewEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }

}
