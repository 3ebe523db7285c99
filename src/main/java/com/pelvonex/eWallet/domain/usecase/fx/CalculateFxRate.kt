package com.pelvonex.eWallet.domain.usecase.fx

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.fx.FxRateError
import com.pelvonex.eWallet.domain.model.fx.FxRateResult
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import com.pelvonex.eWallet.exception.fx.FxRateException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class CalculateFxRate @Inject constructor(private val repository: IEWalletRepository) {

    /**
     * Calculates the FX rate for exchange between given accounts.
     *
     * @param sourceAccount The account to exchange from.
     * @param targetAccount The account to exchange to.
     * @return [FxRateResult] wrapping an error or the [FxRate].
     * @throws FxRateException if the customer is blocked; other failures are rethrown as well.
     */
    suspend fun calculate(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount
    ): FxRateResult {
        return try {
            FxRateResult.Success(repository.calculateFxRate(sourceAccount, targetAccount))
        } catch (exception: Throwable) {
            // Throwable also catches cancellation. This rethrows if the coroutine was cancelled,
            // so a cancelled call never returns a result.
            currentCoroutineContext().ensureActive()
            when (exception) {
                is FxRateException -> {
                    // Error codes other than a blocked customer become a ValidationError value
                    // instead of an exception.
                    when (exception.errorCode) {
                        // A blocked customer propagates as an exception, so callers must handle it
                        // outside the result type.
                        FxRateError.Backend.BLOCKED_CUSTOMER -> throw exception
                        else -> FxRateResult.ValidationError(exception.errorCode)
                    }
                }
                else -> throw exception
            }
        }
    }
}
