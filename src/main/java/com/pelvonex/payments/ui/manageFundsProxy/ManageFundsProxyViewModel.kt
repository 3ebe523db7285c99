/*
 * Decides where the manage-funds entry point sends the user. When payments are disabled, it
 * navigates to the web screen for depositing money. Otherwise it loads the payment methods and
 * opens the payment method screen with them.
 */
package com.pelvonex.payments.ui.manageFundsProxy

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.featuresenabled.IPaymentsEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsDepositMoney
import com.pelvonex.payments.domain.usecase.GetPaymentMethods
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
internal class ManageFundsProxyViewModel @Inject constructor(
    private val paymentsEnabledUseCase: IPaymentsEnabledUseCase,
    private val getPaymentMethods: GetPaymentMethods,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseFlowViewModel(logger, dispatcherProvider) {

    /**
     * Runs in viewModelScope, so the work is cancelled if the view model is cleared before it
     * finishes.
     */
    fun processGivenDirection() {
        viewModelScope.launch {
            if (paymentsEnabledUseCase.isPaymentsEnabled().not()) {
                navigate(ManageFundsProxyFragmentDirections.toWebFragment(PaymentsDepositMoney))
                // Returning here ensures only one navigation happens per call.
                return@launch
            }

            // A failed lookup still navigates on, just without payment methods
            val paymentMethods = try {
                getPaymentMethods()
            } catch (error: Throwable) {
                // Rethrows if the coroutine was cancelled, so a cancellation is not logged as a
                // warning or turned into a null result.
                coroutineContext.ensureActive()
                logger.logWarningException(error)
                null
            }

            navigate(ManageFundsProxyFragmentDirections.toPaymentMethodFragment(paymentMethods))
        }
    }
}
