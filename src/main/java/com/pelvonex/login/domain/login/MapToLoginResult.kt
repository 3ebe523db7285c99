/*
 * Turns a LoginResponse into NoAccounts, a Success with one chosen account, or ChooseAccount. The
 * ONBOARDING check runs for every response, even empty or single-account ones.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.login.model.LoginResult
import io.reactivex.rxjava3.core.Single

internal class MapToLoginResult @Inject constructor(
        private val isAutoSelectionEnabled: IsAutoSelectionEnabled,
        private val getFirstAccount: GetFirstAccount,
        private val getFirstOnboardingAccount: GetFirstOnboardingAccount
) {

    operator fun invoke(loginResponse: LoginResponse): Single<LoginResult> = isAutoSelectionEnabled(loginResponse.accounts)
            .map { isAutoSelectionEnabled ->
                when {
                    // Checked first, so a lone account succeeds whatever the flag or its trial
                    // status.
                    loginResponse.accounts.size == 1 -> LoginResult.Success(getFirstAccount(loginResponse))
                    loginResponse.accounts.isEmpty() -> LoginResult.NoAccounts
                    // With auto-selection on, the first trial account is used; otherwise the full
                    // response goes to ChooseAccount.
                    isAutoSelectionEnabled -> getFirstOnboardingAccount(loginResponse)?.let { LoginResult.Success(it) }
                            ?: LoginResult.ChooseAccount(loginResponse)
                    else -> LoginResult.ChooseAccount(loginResponse)
                }
            }
}
