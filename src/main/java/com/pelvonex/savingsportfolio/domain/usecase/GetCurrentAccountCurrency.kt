/*
 * Reads the logged-in settings and returns their currency as a suspend call.
 */
package com.pelvonex.savingsportfolio.domain.usecase

import com.pelvonex.login.ILoginDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

internal class GetCurrentAccountCurrency @Inject constructor(private val loginDataUseCase: ILoginDataUseCase) {
    /**
     * await turns the Rx Single into a suspension point, so a getSettings error is thrown from
     * here.
     */
    suspend operator fun invoke() = loginDataUseCase.getSettings().map { it.currency }.await()
}
