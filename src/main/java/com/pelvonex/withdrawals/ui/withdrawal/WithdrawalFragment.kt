/*
 * Hosts the withdrawal screen. The view model is built from the navigation argument, and its state
 * drives the composed WithdrawalPage. User events go back through onNewEvent. Directions that the
 * view model's flow emits are handed to handleNavigationEvent while the fragment is at least
 * started.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawalFragment : Hilt_WithdrawalFragment() {

    override val featureKey: FeatureKey = FeatureKey.WITHDRAWALS

    private val navArgs: WithdrawalFragmentArgs by navArgs()

    /**
     * The creation callback passes navArgs.withdrawalEntry to the assisted factory, so the
     * argument is read only when the view model is first created.
     */
    private val viewModel: WithdrawalViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WithdrawalViewModel.IFactory> { factory ->
                factory.create(navArgs.withdrawalEntry)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        WithdrawalPage(
            state,
            viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it on return, so
            // handleNavigationEvent is not called while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
