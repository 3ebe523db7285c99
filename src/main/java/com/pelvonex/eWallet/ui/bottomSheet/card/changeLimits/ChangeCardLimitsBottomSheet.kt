/*
 * Hosts a Compose bottom sheet backed by a view model that is built from the navigation argument's
 * entry. The fragment renders the view model's state, forwards user and back-press events to it,
 * and hands each value from its navigation flow to handleNavigationEvent.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class ChangeCardLimitsBottomSheet : Hilt_ChangeCardLimitsBottomSheet() {
    private val args: ChangeCardLimitsBottomSheetArgs by navArgs()
    /**
     * The assisted factory receives args.entry, so the navigation arguments must be present before
     * the view model is first accessed.
     */
    private val viewModel: ChangeCardLimitsBottomSheetViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChangeCardLimitsBottomSheetViewModel.Factory> { factory ->
                factory.create(args.entry)
            }
        }
    )

    @Composable
    override fun BottomSheetView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        ChangeCardLimitsBottomSheetView(
            state,
            viewModel::onNewEvent,
            viewModel.effectFlow,
            ::requestHide,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate, not per view, so one collector exists per fragment instance;
        // flowWithLifecycle pauses collection below STARTED and resumes it on return.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // Resizing the window when the keyboard opens keeps the sheet's inputs visible.
                @Suppress("DEPRECATION")
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callOnBack = requireActivity().onBackPressedDispatcher
        // Bound to viewLifecycleOwner so it is removed with the view; back presses become a Back
        // event instead of the default handling.
        callOnBack.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(ChangeCardLimitsBottomSheetEvent.Back)
        }
    }
}
