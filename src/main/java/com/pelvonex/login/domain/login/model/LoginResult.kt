package com.pelvonex.login.domain.login.model

import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.model.AuthenticationModel

/**
 * Outcome of a login: one account picked, none to pick, a choice left to the user, or a second
 * factor still needed.
 */
sealed interface LoginResult {
    data class Success(val account: Account) : LoginResult

    data object NoAccounts : LoginResult

    data class ChooseAccount(val accounts: LoginResponse) : LoginResult

    data class TwoFactorAuthenticationRequired(
        val authenticationData: AuthenticationModel.TwoFactorModel
    ) : LoginResult
}
