/*
 * Converts an XLogin protocol reply into the domain LoginResponse, delegating the person and
 * per-account mapping to injected mappers and copying the tgt.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.MapToAccount
import com.pelvonex.login.domain.logindata.MapToPerson
import com.pelvonex.login.domain.logindata.model.toServerType

class MapToLoginResponse @Inject constructor(
        private val mapToPerson: MapToPerson,
        private val mapToAccount: MapToAccount
) {

    operator fun invoke(xLogin: XLogin): LoginResponse {
        val person = mapToPerson.map(xLogin)
        // Mapping keeps list order, which GetFirstAccount and GetFirstOnboardingAccount rely on
        // when picking by position.
        val accounts = xLogin.xAccountList.map(mapToAccount::map)
        val tgt = xLogin.tgt
        val serverType = xLogin.currentEnv.toServerType()
        return LoginResponse(person, accounts, tgt, serverType)
    }
}
