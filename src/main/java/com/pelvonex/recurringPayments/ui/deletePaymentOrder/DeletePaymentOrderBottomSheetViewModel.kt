/*
 * Drives the bottom sheet that deletes one recurring payment. A ConfirmationClick event launches a
 * coroutine that shows Loading, deletes the payment by id and clears the stored entry. On success
 * it records analytics, clears the auto-invest configuration and navigates to a success screen
 * chosen by the payment flow. On failure it logs a warning and navigates to an error screen with a
 * localized message.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import androidx.lifecycle.viewModelScope

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as L
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.IAutoInvestSettingsUseCase
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics.IDeletePaymentOrderBottomSheetAnalytics
import com.pelvonex.recurringPayments.utils.resolveEntryDirection
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * recurringPaymentId picks the payment to delete, while recurringPaymentsEntry and paymentMethod
 * pick the success destination and the analytics payload. logger and dispatcherProvider are not
 * kept as properties; they only go to the base class constructor.
 */
internal class DeletePaymentOrderBottomSheetViewModel @AssistedInject constructor(
  @Assisted private val recurringPaymentId: Long,
  @Assisted private val recurringPaymentsEntry: RecurringPaymentsEntry,
  @Assisted private val paymentMethod: RecurringPaymentsFlow,
  private val autoInvestSettingsUseCase: IAutoInvestSettingsUseCase,
  private val clearAutoInvestConfiguration: ClearAutoInvestConfiguration,
  private val clearRecurringPaymentsEntry: ClearRecurringPaymentsEntry,
  private val stringFormatter: IStringFormatter,
  private val analytics: IDeletePaymentOrderBottomSheetAnalytics,
  logger: ILogger,
  dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<DeletePaymentOrderState, DeletePaymentOrderEvent, DeletePaymentOrderEffect>(
  dispatcherProvider = dispatcherProvider,
  initialState = DeletePaymentOrderState.Default,
  logger = logger
) {
  private fun deleteRecurringPayment() {
    viewModelScope.launch {
      // Loading is set inside runCatching, so an exception from any of these three steps takes the
      // error path. The entry is cleared only after the delete call returns.
      runCatching {
        updateState { DeletePaymentOrderState.Loading }
        autoInvestSettingsUseCase.deleteRecurringPayment(id = recurringPaymentId)
        clearRecurringPaymentsEntry.clearEntry()
      }.onSuccess {
        // These steps run only after both the delete call and the entry clear return without
        // throwing, and runCatching does not catch exceptions thrown from here.
        analytics.trackRemove(paymentMethod)
        clearAutoInvestConfiguration.clear()
        navigate(
          if (paymentMethod !is RecurringPaymentsFlow.BankTransfer) {
            recurringPaymentsEntry.resolveEntryDirection(
              popUpToEntryDirection = DeletePaymentOrderBottomSheetDirections.actionToDeleteSuccess()
            )
          } else {
            DeletePaymentOrderBottomSheetDirections.actionToBankTransferDeleteSuccess(entry = recurringPaymentsEntry)
          }
        )
      }.onFailure { exception ->
        // rethrows if the coroutine was cancelled
        ensureActive()
        logger.logWarningException(exception)
        navigateToDeleteError()
      }
    }
  }

  /**
   * This is the shared error route: it records the error event, then navigates with the localized
   * could-not-delete string as the message.
   */
  private fun navigateToDeleteError() {
    analytics.trackError()
    navigate(
      DeletePaymentOrderBottomSheetDirections.actionToDeleteError(
        errorMessage = stringFormatter.getString(L.string.xtb_recurring_payments_could_not_delete
        )
      )
    )
  }

  override fun onNewEvent(event: DeletePaymentOrderEvent) {
    // ConfirmationClick is the only event, so this when is exhaustive over the sealed interface
    // without an else.
    when (event) {
      DeletePaymentOrderEvent.ConfirmationClick -> deleteRecurringPayment()
    }
  }

  @AssistedFactory
  interface IFactory {
    fun create(
      recurringPaymentId: Long,
      recurringPaymentsEntry: RecurringPaymentsEntry,
      paymentMethod: RecurringPaymentsFlow
    ): DeletePaymentOrderBottomSheetViewModel
  }
}
