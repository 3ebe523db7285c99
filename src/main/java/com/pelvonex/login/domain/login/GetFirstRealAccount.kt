/*
 * Selects the REAL-server account with the largest number, throwing RuntimeException when the list
 * holds no REAL account.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType

class GetFirstRealAccount @Inject constructor() {

    /**
     * Gets first real account with maximum account number.
     */
    operator fun invoke(loginResponse: LoginResponse): Account {
        // REAL numbers 3 and 7 yield 7; on equal numbers, the earlier account wins.
        return loginResponse.accounts
            .filter { it.serverType == ServerType.REAL }
            .maxByOrNull { it.number }
            ?: throw RuntimeException("There is no REAL account")
    }
}
