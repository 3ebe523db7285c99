/*
 * Hosts the transfer result screen: the view model is created through an assisted factory fed with
 * the resultValues navigation argument, its state flow is drawn by TransferResultPage, and page
 * events go back through onNewEvent. Destinations emitted on the view model's flow are collected
 * from onCreate and passed to handleNavigationEvent, and every onResume sends an OnResume event.
 */
package com.pelvonex.internalTransfers.ui.transferResult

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
internal class TransferResultFragment : Hilt_TransferResultFragment() {

    override val featureKey: FeatureKey = FeatureKey.INTERNAL_TRANSFERS

    private val navArgs: TransferResultFragmentArgs by navArgs()
    /**
     * The creation callback reads navArgs.resultValues, so the view model can only be first
     * accessed once the fragment's arguments are set.
     */
    private val transferResultViewModel by viewModels<TransferResultViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TransferResultViewModel.IFactory> { factory ->
                factory.create(navArgs.resultValues)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, so the page recomposes only with
        // states received while visible.
        val state by transferResultViewModel.stateFlow.collectAsStateWithLifecycle()
        TransferResultPage(
            state = state,
            onNewEvent = transferResultViewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigate to every emitted destination while the fragment is at least started.
        val navigationFlow = transferResultViewModel.flow
        lifecycleScope.launch {
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, including returning from another screen.
        transferResultViewModel.onNewEvent(TransferResultEvent.OnResume)
    }
}
