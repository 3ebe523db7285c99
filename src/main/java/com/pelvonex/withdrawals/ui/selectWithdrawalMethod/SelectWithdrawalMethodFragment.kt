/*
 * Shows the withdrawal-method selection screen as a Compose page inside a Hilt-injected fragment.
 * The view model is built by an assisted factory from the navigation arguments, so those arguments
 * must be readable when the view model is first accessed. UI state flows from the view model into
 * the page, and user events go back through onNewEvent. A second flow from the view model carries
 * navigation directions, which the fragment passes to handleNavigationEvent.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectWithdrawalMethodFragment : Hilt_SelectWithdrawalMethodFragment() {
    override val featureKey: FeatureKey = FeatureKey.WITHDRAWALS
    private val args by navArgs<SelectWithdrawalMethodFragmentArgs>()
    // The assisted factory receives the values passed in the navigation arguments.
    private val viewModel by viewModels<SelectWithdrawalMethodViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SelectWithdrawalMethodViewModel.IFactory> { factory ->
                factory.create(args.selectWithdrawalMethodValues)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        // The page recomposes on each new state, and collection pauses while the lifecycle is
        // below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        SelectWithdrawalMethodPage(
            state = state,
            onNewEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate rather than per view, so there is one collector for each fragment
        // instance; flowWithLifecycle stops collecting when the fragment drops below STARTED and
        // collects again when it returns.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }
}
