/*
 * Shows a bottom sheet that asks to confirm deleting one beneficiary, picked by its index from the
 * navigation arguments. The view model is built from those arguments and feeds a state flow to the
 * Compose view and a separate flow of navigation directions. Confirming sends an event to the view
 * model, posts a fragment result under a fixed request key, then hides the sheet; callers read
 * that result through the companion helper.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteBeneficiaryBottomSheet : Hilt_DeleteBeneficiaryBottomSheet() {

    @Inject
    lateinit var viewModelFactory: DeleteBeneficiaryViewModel.Factory

    private val args: DeleteBeneficiaryBottomSheetArgs by navArgs()
    /**
     * The factory ignores the key and the saved state handle and builds the view model only from
     * the injected factory and the navigation arguments.
     */
    private val viewModel: DeleteBeneficiaryViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ) = viewModelFactory.create(args.beneficiaryIndex, args.isLastBeneficiary) as T
            }
        }
    )

    @Composable
    override fun BottomSheetView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        // Closing only hides the sheet, without sending an event or setting a result.
        DeleteBeneficiaryBottomSheetView(
            state = state,
            onConfirmationButtonClick = {
                viewModel.onNewEvent(DeleteBeneficiaryEvent.ConfirmationButtonClick)
                setFragmentResult(
                    "isBeneficiaryDeletedResultRequestKey",
                    bundleOf("isBeneficiaryDeletedBundleKey" to true)
                )
                requestHide()
            },
            onCloseButtonClick = ::requestHide,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Directions are collected only while the fragment is at least started, so none are
        // handled while it is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    companion object {
        /**
         * Gives false when the bundle lacks the key.
         */
        fun isBeneficiaryDeleted(bundle: Bundle) = bundle.getBoolean("isBeneficiaryDeletedBundleKey", false)
    }
}
