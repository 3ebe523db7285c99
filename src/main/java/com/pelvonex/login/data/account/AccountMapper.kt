/*
 * Converts between the Room database row for an account and the domain Account model, in both
 * directions. Reading a row turns a null currency into an empty string and parses the stored
 * server type text, while writing stores the server type as its toString() text.
 */
package com.pelvonex.login.data.account

import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.parseServerType
import com.pelvonex.store.database.room.account.AccountRoom

internal fun AccountRoom.toAccount(): Account {
    return Account(
        number = number,
        currency = currency ?: "",
        serverType = serverType.parseServerType(),
        isAvailableOnServer = isAvailableOnServer,
        isArchived = isArchived,
        group = group,
        serverCode = serverCode,
        isTrial = isTrial
    )
}

internal fun Account.toAccountRoom(): AccountRoom {
    return AccountRoom(
        number = number,
        serverCode = serverCode,
        group = group,
        serverType = serverType.toString(),
        currency = currency,
        isTrial = isTrial,
        isArchived = isArchived,
        isAvailableOnServer = isAvailableOnServer
    )
}
