/*
 * Shows a Compose bottom sheet whose view model is built from the account type in the navigation
 * arguments. UI state comes from the view model's stateFlow into FreeFundsTooLowBottomSheetView,
 * and top-up clicks go back as OnTopUpClick events. Navigation directions come out on the view
 * model's separate flow, which onCreate collects and hands to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FreeFundsTooLowBottomSheet : Hilt_FreeFundsTooLowBottomSheet() {

    /**
     * The viewModel delegate calls this factory, so it must be injected before the view model is
     * first read.
     */
    @Inject
    lateinit var factory: FreeFundsTooLowBottomSheetViewModel.Factory

    private val args: FreeFundsTooLowBottomSheetArgs by navArgs()

    /**
     * The account type from the arguments is passed to the factory, so each sheet's view model
     * serves exactly one account type.
     */
    private val viewModel: FreeFundsTooLowBottomSheetViewModel by assistedViewModel {
        factory.create(args.retirementAccountType)
    }

    @Composable
    override fun BottomSheetView() {
        // Collection pauses when the lifecycle drops below STARTED, so recomposition only happens
        // while the sheet is visible.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        FreeFundsTooLowBottomSheetView(
            state = state,
            onTopUpButtonClick = {
                viewModel.onNewEvent(FreeFundsTooLowBottomSheetEvent.OnTopUpClick)
            },
            onCancelButtonClick = ::requestHide
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigate to each destination emitted by the view model while the sheet is started
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }
}
