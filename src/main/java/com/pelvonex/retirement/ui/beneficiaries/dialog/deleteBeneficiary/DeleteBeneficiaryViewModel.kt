/*
 * Drives the delete-beneficiary sheet. The mapper builds the initial state once in the
 * constructor, and the only event, a confirmation tap, removes the cached beneficiary at
 * beneficiaryIndex. Navigation follows only when isLastBeneficiary is true. Both values are
 * supplied at runtime through the assisted Factory and matched by their @Assisted names.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.beneficiaries.DeleteCachedBeneficiary
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * beneficiaryIndex is zero-based, but the sheet shows a one-based number, so index 0 is displayed
 * as "1".
 */
class DeleteBeneficiaryViewModel @AssistedInject constructor(
    @Assisted("beneficiaryIndex") private val beneficiaryIndex: Int,
    @Assisted("isLastBeneficiary") private val isLastBeneficiary: Boolean,
    private val deleteCachedBeneficiary: DeleteCachedBeneficiary,
    mapToDeleteBeneficiaryBottomSheetState: MapToDeleteBeneficiaryBottomSheetState,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<DeleteBeneficiaryState, DeleteBeneficiaryEvent, DeleteBeneficiaryEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = mapToDeleteBeneficiaryBottomSheetState.map(
        (beneficiaryIndex + 1).toString(),
        isLastBeneficiary
    ),
    logger = logger
) {
    private fun onConfirmationButtonClick() {
        viewModelScope.launch {
            deleteCachedBeneficiary.delete(beneficiaryIndex)

            // This check runs after delete returns in the same coroutine, so navigation is skipped
            // if the deletion throws.
            if (isLastBeneficiary) {
                navigate(DeleteBeneficiaryBottomSheetDirections.getDeleteBeneficiaryAction())
            }
        }
    }

    override fun onNewEvent(event: DeleteBeneficiaryEvent) {
        when (event) {
            DeleteBeneficiaryEvent.ConfirmationButtonClick -> onConfirmationButtonClick()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("beneficiaryIndex") beneficiaryIndex: Int,
            @Assisted("isLastBeneficiary") isLastBeneficiary: Boolean,
        ): DeleteBeneficiaryViewModel
    }
}
