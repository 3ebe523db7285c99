/*
 * Suspends until the Rx source returned by the login data use case's getSettings() yields its
 * result, then returns it.
 */
package com.pelvonex.payments.domain.usecase.topUp

import javax.inject.Inject
import com.pelvonex.login.ILoginDataUseCase
import kotlinx.coroutines.rx3.await

internal class GetCurrentAccount @Inject constructor(private val loginDataUseCase: ILoginDataUseCase) {

    suspend fun loadCurrentAccount() = loginDataUseCase.getSettings().await()
}
