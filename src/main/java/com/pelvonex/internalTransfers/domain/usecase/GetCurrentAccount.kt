/*
 * Bridges the login data use case's Rx settings call into a coroutine; await suspends until it
 * emits and rethrows its error.
 */
package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.login.ILoginDataUseCase
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class GetCurrentAccount @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase
) {

    suspend fun getCurrentAccount() = loginDataUseCase.getSettings().await()
}
