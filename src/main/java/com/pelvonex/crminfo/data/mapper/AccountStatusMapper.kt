/*
 * Turns the CRM status text into an AccountStatus for CrmInfoMapper. uppercase() is
 * locale-independent, so "verified" becomes VERIFIED and maps to Verified on any device, while an
 * empty or unlisted string gives Unknown.
 */
package com.pelvonex.crminfo.data.mapper

import com.pelvonex.crminfo.domain.models.AccountStatus
import javax.inject.Inject

class AccountStatusMapper @Inject constructor() {

    /**
     * Matches the CRM status text ignoring case; any other text is Unknown.
     */
    fun map(status: String): AccountStatus = when (status.uppercase()) {
        "OPEN" -> AccountStatus.Open
        "VERIFIED" -> AccountStatus.Verified
        "COMPLIANCE" -> AccountStatus.Compliance
        "COMPLETED" -> AccountStatus.Completed
        "REJECTED" -> AccountStatus.Rejected
        "CLIENT_STATUS_TO_BE_CONTACTED" -> AccountStatus.ClientStatusToBeContacted
        else -> AccountStatus.Unknown
    }
}
