package com.pelvonex.login

import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.model.AccountViewItem

interface IAccountViewItemMapper {

    /**
     * One labelled item per account of the login response.
     */
    fun mapAccounts(loginResponse: LoginResponse): List<AccountViewItem>
}
