/*
 * A closed set of statuses produced by AccountStatusMapper. A when over it needs no else branch,
 * and Unknown stands for any unrecognised status text.
 */
package com.pelvonex.crminfo.domain.models

/**
 * CRM status of the client's account.
 */
sealed class AccountStatus {
    data object Open : AccountStatus()
    data object Verified : AccountStatus()
    data object Compliance : AccountStatus()
    data object Completed : AccountStatus()
    data object Rejected : AccountStatus()
    data object ClientStatusToBeContacted : AccountStatus()
    data object Unknown : AccountStatus()
}
