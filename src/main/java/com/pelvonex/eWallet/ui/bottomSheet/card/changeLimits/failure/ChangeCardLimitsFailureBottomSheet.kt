/*
 * Shows the failure bottom sheet for a card-limit change as Compose UI driven by the view model's
 * state. The navigation argument entry reaches the view model through a Hilt assisted factory when
 * it is created. Retry and system back go to the view model as events, and the close action calls
 * requestHide. Directions emitted on the view model's flow are handed to handleNavigationEvent.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeCardLimitsFailureBottomSheet : Hilt_ChangeCardLimitsFailureBottomSheet() {
    private val args: ChangeCardLimitsFailureBottomSheetArgs by navArgs()
    private val viewModel: ChangeCardLimitsFailureBottomSheetViewModel by viewModels(
        extrasProducer = {
            // Hands the navigation argument to the assisted view model factory
            defaultViewModelCreationExtras.withCreationCallback<ChangeCardLimitsFailureBottomSheetViewModel.Factory> { factory ->
                factory.create(args.entry)
            }
        }
    )

    @Composable
    override fun BottomSheetView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        ChangeCardLimitsFailureBottomSheetView(
            state.value,
            ::requestHide,
            { viewModel.onNewEvent(ChangeCardLimitsFailureBottomSheetEvent.RetryClick) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationFlow = viewModel.flow
        lifecycleScope.launch {
            // flowWithLifecycle suspends collection below STARTED and restarts it on return, so
            // handleNavigationEvent is called only while the fragment is started.
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed with the view; while registered
        // it consumes back presses and turns them into BackClick events.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            viewModel.onNewEvent(ChangeCardLimitsFailureBottomSheetEvent.BackClick)
        }
    }
}
