/*
 * Shows a bottom sheet whose Compose content renders view-model state and turns item clicks into
 * events sent back to the view model. Navigation directions emitted by the view model's flow are
 * collected from onCreate and passed to handleNavigationEvent. The view model is created lazily on
 * first access, so factory must already be injected by then or the lateinit read throws.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.retirementAccount.domain.model.ManageConfigurationItemState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ManageBottomSheet : Hilt_ManageBottomSheet() {
    @Inject
    internal lateinit var factory: ManageBottomSheetViewModel.IFactory

    private val navArgs: ManageBottomSheetArgs by navArgs()

    // The view model is built by the assisted factory from the navigation arguments.
    private val viewModel: ManageBottomSheetViewModel by viewModels {
        // The key and SavedStateHandle are ignored, so the view model gets only the two navArgs
        // values; the unchecked cast holds because viewModels asks for ManageBottomSheetViewModel.
        object : AbstractSavedStateViewModelFactory(this@ManageBottomSheet, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T =
                factory.create(
                    manageConfiguration = navArgs.manageConfiguration,
                    retirementAccountType = navArgs.retirementAccountType,
                ) as T
        }
    }

    @Composable
    override fun BottomSheetView() {
        // Collection pauses below STARTED, and each new state triggers recomposition of the sheet.
        val state: ManageBottomSheetState by viewModel.stateFlow.collectAsStateWithLifecycle()
        ManageBottomSheetView(
            state = state,
            onManageActionItemClick = { status: ManageConfigurationItemState -> viewModel.onNewEvent(ManageBottomSheetEvent.OnManageActionItemClick(status)) },
            onCloseClick = ::requestHide,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on return, so directions are only handled while the sheet is visible.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }
}
