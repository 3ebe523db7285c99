/*
 * Adapts a SendLogsDetails value into one call on IComplainLogClient, passing each field under its
 * matching named argument. The returned Single comes straight from the client, so errors and
 * emissions pass through unchanged.
 */
package com.pelvonex.complainlogs.data.repository

import com.pelvonex.complainlogs.domian.model.SendLogsDetails
import com.pelvonex.complainlogs.domian.repository.ISendLogsRepository
import com.pelvonex.monitoring.complain.IComplainLogClient
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SendLogsRepository @Inject constructor(private val complainLogClient: IComplainLogClient) : ISendLogsRepository {
    /**
     * The nullable fields tgt, accountId and email go to the client exactly as held.
     */
    override fun send(sendLogsDetails: SendLogsDetails): Single<*> =
        complainLogClient.sendLogs(
            comment = sendLogsDetails.comment,
            tgt = sendLogsDetails.tgt,
            accountId = sendLogsDetails.accountId,
            email = sendLogsDetails.email,
            appVersion = sendLogsDetails.appVersion,
            androidVersion = sendLogsDetails.androidVersion
        )
}
