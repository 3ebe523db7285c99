/*
 * Converts a backend account object into the domain Account and translates its server environment
 * enum.
 */
package com.pelvonex.login.domain.logindata

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.toServerType

class MapToAccount @Inject constructor() {

    /**
     * Availability is always set to true. A null group becomes an empty string, so Account.group
     * is never null.
     */
    fun map(xAccount: XAccount): Account =
        Account(
            xAccount.accountId,
            xAccount.currency,
            xAccount.serverEnv.toServerType(),
            true,
            xAccount.isExpired,
            xAccount.group ?: "",
            xAccount.serverCode,
            xAccount.isTrial
        )
}
