/*
 * Pairs the account's server type and status for the More screen, plus a mutable new-onboarding
 * flag.
 */
package com.pelvonex.more.domain.model

import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.login.domain.logindata.model.ServerType

data class MoreAccountInfo(
    val accountServer: ServerType,
    val accountStatus: AccountStatus,
    var isNewOnb: Boolean = false
)
