/*
 * Sits between the domain layer and ICASDataProvider. fetchTicket reads the stored ticket-granting
 * ticket from the login data repository and only then asks the provider for a service ticket, so a
 * failed read means no network call. authenticate creates a new ticket-granting ticket and maps
 * the response with GetTGTResponseMapper.
 */
package com.pelvonex.login.data.cas

import javax.inject.Inject
import com.pelvonex.login.data.cas2.GetTGTResponse
import com.pelvonex.login.data.mapper.GetTGTResponseMapper
import com.pelvonex.login.domain.cas.ICASRepository
import com.pelvonex.login.domain.logindata.ILoginDataRepository
import com.pelvonex.login.domain.model.AuthenticationModel

import io.reactivex.rxjava3.core.Single

internal class CASRepository @Inject constructor(
    private val casDataProvider: ICASDataProvider,
    private val loginDataRepository: ILoginDataRepository,
    private val mapper: GetTGTResponseMapper
) : ICASRepository {

    override fun fetchTicket(service: String): Single<String> =
        loginDataRepository.getTgt()
            .flatMap { tgt -> casDataProvider.createServiceTicket(tgt = tgt, service = service) }

    override fun authenticate(login: String, password: String, fingerprint: String): Single<AuthenticationModel> =
        casDataProvider.createTicketGrantingTicket(
            login = login,
            password = password,
            fingerprint = fingerprint
        )
            .map { response: GetTGTResponse -> mapper.map(response) }
}
