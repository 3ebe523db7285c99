/*
 * Shows the bank transfer step as a Compose screen and sends its navigation and client status
 * changes on to the navigation helpers. The view model is built with the transferMade navigation
 * argument. The screen draws the view model's state and passes user events back to it. A separate
 * navigation flow from the view model goes to handleNavigationEvent. The transferMade flag also
 * picks which deposit status flow and destination id are used.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.fourthline.ui.handleClientStatusChangesDirections
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineBankTransferFragment :
    Hilt_FourthlineBankTransferFragment() {
    override val featureKey = FeatureKey.ONBOARDING
    private val navArgs by navArgs<FourthlineBankTransferFragmentArgs>()
    /**
     * The view model comes from its Hilt factory with navArgs.transferMade, so the arguments are
     * read when the view model is first used.
     */
    private val viewModel by viewModels<FourthlineBankTransferViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FourthlineBankTransferViewModel.Factory> { factory ->
                factory.create(navArgs.transferMade)
            }
        },
    )
    private val sharedViewModel by viewModels<ClientStatusChangeSharedViewModel>()

    @Composable
    override fun FragmentView() {
        // Collection pauses whenever the lifecycle drops below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        FourthlineBankTransferScreen(
            state = state,
            onEvent = { viewModel.onNewEvent(it) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationEvents = viewModel.flow
        // flowWithLifecycle restarts collection on each start and cancels it on each stop.
        lifecycleScope.launch {
            navigationEvents.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }

        // When transferMade is true, this passes inProgressDepositChanges with
        // inProgressDepositAction; when false, it passes notStartedDepositChanges with
        // notStartedDepositAction. cancelAction is used in both cases.
        handleClientStatusChangesDirections(
            directionsFlow = if (navArgs.transferMade) {
                sharedViewModel.inProgressDepositChanges()
            } else {
                sharedViewModel.notStartedDepositChanges()
            },
            youAreSetScreenId = if (navArgs.transferMade) {
                R.id.inProgressDepositAction
            } else {
                R.id.notStartedDepositAction
            },
            youAreNotSetScreenId = R.id.cancelAction,
        )
    }
}
