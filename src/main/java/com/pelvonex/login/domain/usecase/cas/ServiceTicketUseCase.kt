package com.pelvonex.login.domain.usecase.cas

import javax.inject.Inject
import com.pelvonex.login.IServiceTicketUseCase
import com.pelvonex.login.domain.cas.ICASRepository
import com.pelvonex.remoteconfiguration.IServiceTicketConfigurationRepository

import io.reactivex.rxjava3.core.Single

internal class ServiceTicketUseCase @Inject constructor(
    private val serviceTicketConfigurationRepository: IServiceTicketConfigurationRepository,
    private val casRepository: ICASRepository
) : IServiceTicketUseCase {

    override fun getServiceTicket(): Single<String> {
        // The service name comes from the client office configuration, so the target service
        // changes without touching this class.
        return serviceTicketConfigurationRepository.clientOfficeMyAccountUrl.flatMap {
            casRepository.fetchTicket(it.serviceName)
        }
    }

    override fun refreshServiceTicket(): Single<String> {
        // Same flow as getServiceTicket: a new ticket for the same configured service.
        return serviceTicketConfigurationRepository.clientOfficeMyAccountUrl.flatMap {
            casRepository.fetchTicket(it.serviceName)
        }
    }

    /**
     * No configuration lookup; the caller picks the service.
     */
    override fun getServiceTicketFor(serviceName: String): Single<String> =
        casRepository.fetchTicket(serviceName)
}
