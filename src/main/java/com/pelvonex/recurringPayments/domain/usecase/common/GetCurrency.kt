/*
 * Suspends until the login settings arrive and returns the currency they hold.
 */
package com.pelvonex.recurringPayments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.login.ILoginDataUseCase

import kotlinx.coroutines.rx3.await

class GetCurrency @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
) {
    /**
     * await takes the single mapped value; an error from getSettings is rethrown here instead of a
     * value being returned.
     */
    suspend fun getCurrency(): String = loginDataUseCase.getSettings().map { settings ->
        settings.currency
    }.await()
}
