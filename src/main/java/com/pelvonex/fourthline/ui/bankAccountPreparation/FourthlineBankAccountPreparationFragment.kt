/*
 * Shows the bank account preparation screen, sending verify and close presses to the view model as
 * events, while back pops the navigation stack directly. The view model answers with directions on
 * its flow, which onCreate collects while the fragment is started and passes to
 * handleNavigationEvent. Client status changes from the shared view model's not-started-deposit
 * flow go separately through handleClientStatusChangesDirections with two target screen ids.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.fourthline.ui.handleClientStatusChangesDirections
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineBankAccountPreparationFragment : Hilt_FourthlineBankAccountPreparationFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val viewModel: FourthlineBankAccountPreparationViewModel by viewModels()

    private val sharedViewModel: ClientStatusChangeSharedViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        FourthlineBankAccountPreparationScreen(
            onButtonVerifyClick = {
                viewModel.onNewEvent(FourthlineBankAccountPreparationEvent.OnVerifyClick)
            },
            onButtonBackClick = {
                findNavController().navigateUp()
            },
            onButtonCloseClick = {
                viewModel.onNewEvent(FourthlineBankAccountPreparationEvent.OnCloseClick)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigate to every direction emitted by the view model while the fragment is started
        lifecycleScope.launch {
            // Launched once in onCreate; flowWithLifecycle pauses collection below STARTED and
            // resumes it on restart without adding a second collector.
            viewModel.flow
                .flowWithLifecycle(lifecycle = lifecycle, minActiveState = Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
        handleClientStatusChangesDirections(
            directionsFlow = sharedViewModel.notStartedDepositChanges(),
            youAreSetScreenId = R.id.e,
            youAreNotSetScreenId = R.id.a,
        )
    }
}
