/*
 * Picks the first trial account in the response's list order, or null when no account is a trial.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.model.Account

class GetFirstOnboardingAccount @Inject constructor() {

    operator fun invoke(loginResponse: LoginResponse): Account? =
        loginResponse.accounts.firstOrNull(Account::isTrial)
}
