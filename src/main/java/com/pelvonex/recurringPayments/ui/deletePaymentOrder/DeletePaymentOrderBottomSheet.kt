/*
 * A confirmation bottom sheet for deleting a recurring payment order. Its view model is built from
 * the navigation arguments, the composable view draws the model's state and reports confirmation
 * clicks back to it as events, and closeModal calls requestHide. A coroutine started in
 * onCreateDialog passes the model's navigation events to handleNavigationEvent.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics.IDeletePaymentOrderBottomSheetAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class DeletePaymentOrderBottomSheet : Hilt_DeletePaymentOrderBottomSheet() {

    private val args: DeletePaymentOrderBottomSheetArgs by navArgs()

    @Inject
    lateinit var factory: DeletePaymentOrderBottomSheetViewModel.IFactory

    @Inject
    lateinit var analytics: IDeletePaymentOrderBottomSheetAnalytics

    /**
     * The recurringPaymentsFlow argument is handed to the factory as paymentMethod, beside the
     * payment id and entry.
     */
    private val viewModel by assistedViewModel {
        factory.create(
            recurringPaymentId = args.recurringPaymentId,
            recurringPaymentsEntry = args.recurringPaymentsEntry,
            paymentMethod = args.recurringPaymentsFlow
        )
    }

    private fun dismissBottomSheet() = requestHide()

    private fun unwrapState(state: State<DeletePaymentOrderState>) = state.value

    private fun confirmationClick() {
        viewModel.onNewEvent(DeletePaymentOrderEvent.ConfirmationClick)
    }

    @Composable
    override fun BottomSheetView() {
        // The view gets a fresh state value on each recomposition, and collection pauses while the
        // lifecycle is below STARTED.
        val state = unwrapState(viewModel.stateFlow.collectAsStateWithLifecycle())
        DeletePaymentOrderBottomSheetView(
            state = state,
            confirmationClick = ::confirmationClick,
            closeModal = ::dismissBottomSheet
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Navigation events are followed only while the sheet is at least started
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        return super.onCreateDialog(savedInstanceState)
    }
}
