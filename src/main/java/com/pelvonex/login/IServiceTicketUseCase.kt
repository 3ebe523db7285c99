/*
 * Contract for getting a service ticket, refreshing it, or getting one for a named service.
 */
package com.pelvonex.login

import io.reactivex.rxjava3.core.Single

interface IServiceTicketUseCase {

    fun getServiceTicket(): Single<String>

    fun refreshServiceTicket(): Single<String>

    fun getServiceTicketFor(serviceName: String): Single<String>
}
