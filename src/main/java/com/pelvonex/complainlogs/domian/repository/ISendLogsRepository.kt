/*
 * Abstracts the transport that submits log details, returning a Single of unspecified type.
 */
package com.pelvonex.complainlogs.domian.repository

import com.pelvonex.complainlogs.domian.model.SendLogsDetails
import io.reactivex.rxjava3.core.Single

interface ISendLogsRepository {
    fun send(sendLogsDetails: SendLogsDetails): Single<*>
}
