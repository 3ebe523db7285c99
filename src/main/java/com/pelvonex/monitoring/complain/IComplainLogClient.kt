/*
 * Contract for capturing log lines, starting and stopping their saving, and sending them with a
 * complaint.
 */
package com.pelvonex.monitoring.complain

import io.reactivex.rxjava3.core.Single

interface IComplainLogClient {
    fun log(data: String)

    fun clear()

    fun sendLogs(
        comment: String,
        tgt: String?,
        accountId: String?,
        email: String?,
        appVersion: String,
        androidVersion: String,
    ): Single<*>

    fun startSavingLogs()
}
