/*
 * Hosts the beneficiaries allocation screen as a Compose page inside a fragment, backed by a view
 * model built from the navigation arguments. The page draws the view model's state and effect
 * flows and sends user events back through onNewEvent. Navigation events from the view model's
 * flow are handled by the fragment. The system back press goes to the view model as OnBackClick
 * instead of leaving the screen directly.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class BeneficiariesAllocationFragment
    : Hilt_BeneficiariesAllocationFragment() {

    @Inject
    lateinit var viewModelFactory: BeneficiariesAllocationViewModel.IFactory

    override val featureKey = FeatureKey.RETIREMENT

    private val navArgs : BeneficiariesAllocationFragmentArgs by navArgs()

    // The view model is built by the assisted factory from the navigation arguments
    private val viewModel: BeneficiariesAllocationViewModel by viewModels {
        // viewModels calls this factory only when its store holds no instance yet, so the view
        // model keeps its state across configuration changes.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast holds because viewModels only asks this factory for
                // BeneficiariesAllocationViewModel.
                return viewModelFactory.create(
                    beneficiariesWithTimestamp = navArgs.beneficiaryWithTimestamp,
                    minAllocationPercent = navArgs.minAllocationPercent,
                    beneficiariesSetupMode = navArgs.beneficiariesSetupMode,
                    retirementAccountType = navArgs.retirementAccountType
                ) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // initialState is shown until the state flow emits.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(
            initialValue = viewModel.initialState
        )

        // The effect starts as None, so the page reacts to nothing until the view model emits an
        // effect.
        val effectState by viewModel.effectFlow.collectAsStateWithLifecycle(
            initialValue = BeneficiariesAllocationEffect.None
        )

        BeneficiariesAllocationPage(
            uiState = uiState,
            minAllocationPercent = navArgs.minAllocationPercent,
            effect = effectState,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is tied to the fragment lifecycle, not the view's, so it lasts across view
        // recreation. flowWithLifecycle pauses it below STARTED.
        viewModel.flow
            .flowWithLifecycle(lifecycle)
            .onEach { navigationEvent ->
                handleNavigationEvent(navigationEvent)
            }.launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is bound to viewLifecycleOwner, so it is removed with each view and added
        // again here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(BeneficiariesAllocationEvent.OnBackClick)
        }
    }
}
