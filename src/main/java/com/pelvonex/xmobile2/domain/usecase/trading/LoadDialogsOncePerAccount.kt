package com.pelvonex.xmobile2.domain.usecase.trading

import com.pelvonex.login.ILoginDataUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx3.await

@Singleton
class LoadDialogsOncePerAccount @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
) {
    private var lastAccountId: String? = null

    // Returns Unit only the first time a new non-empty account is seen, null otherwise
    suspend fun loadDialogs(): Unit? {
        // A failed lookup becomes an empty id, which never counts as a new account and leaves
        // lastAccountId unchanged.
        val accountId = loginDataUseCase.getLastLogin()
            .onErrorReturnItem("")
            .await()
        if (accountId != lastAccountId && accountId.isNotEmpty()) {
            lastAccountId = accountId
            return Unit
        }
        return null
    }
}
