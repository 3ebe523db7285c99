/*
 * Mirrors margin updates from xapi5 into the login data repository: distinctUntilChanged skips
 * consecutive equal values and each distinct value is saved, and any failed save ends the
 * Completable.
 */
package com.pelvonex.login.domain.usecase.login

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.login.IAccountChangesUseCase
import com.pelvonex.login.domain.logindata.ILoginDataRepository

import io.reactivex.rxjava3.core.Completable

class AccountChangesUseCase @Inject constructor(
    private val xapi5: IXAPI5,
    private val loginDataRepository: ILoginDataRepository
) : IAccountChangesUseCase {
    override fun observeAccountChanges(): Completable = xapi5
        .observeMargin()
        .distinctUntilChanged()
        .flatMapCompletable(loginDataRepository::saveAccounts)
}
