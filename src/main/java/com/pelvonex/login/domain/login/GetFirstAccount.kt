/*
 * Returns the first account of a login response; throws NoSuchElementException when the account
 * list is empty.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.model.Account

class GetFirstAccount @Inject constructor() {

    operator fun invoke(loginResponse: LoginResponse): Account {
        return loginResponse.accounts.first()
    }
}
