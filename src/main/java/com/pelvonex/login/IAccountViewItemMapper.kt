package com.pelvonex.login

import com.pelvonex.login.domain.login.model.LoginResponse

interface IAccountViewItemMapper {

    /**
     * Returns an untyped list, so callers must know the item types.
     */
    fun mapAccounts(loginResponse: LoginResponse): List<*>
}
