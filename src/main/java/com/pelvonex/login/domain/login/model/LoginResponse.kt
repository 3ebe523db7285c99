/*
 * Plain login result holding the person, their accounts, a non-null ticket string and the server
 * type.
 */
package com.pelvonex.login.domain.login.model

import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.login.domain.logindata.model.ServerType

data class LoginResponse(
    val person: Person,
    val accounts: List<Account>,
    val tgt: String,
    val serverType: ServerType,
)
