/*
 * Declares the two CAS calls: creating a service ticket from a ticket-granting ticket, and
 * creating a ticket-granting ticket from credentials.
 */
package com.pelvonex.login.data.cas

import com.pelvonex.login.data.cas2.GetTGTResponse

import io.reactivex.rxjava3.core.Single

internal interface ICASDataProvider {

    fun createServiceTicket(tgt: String, service: String): Single<String>

    fun createTicketGrantingTicket(
        login: String,
        password: String,
        fingerprint: String
    ): Single<GetTGTResponse>
}
