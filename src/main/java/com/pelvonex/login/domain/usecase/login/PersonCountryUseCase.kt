package com.pelvonex.login.domain.usecase.login

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.UserData
import com.pelvonex.login.IPersonCountryUseCase
import com.pelvonex.login.domain.logindata.ILoginDataRepository
import io.reactivex.rxjava3.core.Single

internal class PersonCountryUseCase @Inject constructor(
    private val xapi5: IXAPI5,
    private val loginDataRepository: ILoginDataRepository
) : IPersonCountryUseCase {

    /**
     * The logged account's id keys the account status query. The emitted value is the two-letter
     * country from the account status.
     */
    override fun getPersonCountry(): Single<String> = loginDataRepository.getAccountId().flatMap { accountId ->
        xapi5.getAccountStatus(accountId).map { userData: UserData -> userData.country }
    }
}
