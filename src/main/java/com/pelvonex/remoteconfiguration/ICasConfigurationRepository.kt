package com.pelvonex.remoteconfiguration

import io.reactivex.rxjava3.core.Single

/**
 * Extends the service-ticket repository, so implementers must also provide all of its fetch
 * methods.
 */
interface ICasConfigurationRepository : IServiceTicketConfigurationRepository {

    fun fetchCasLoginConfig(): Single<String>
    fun fetchCasSessionConfig(): Single<String>
}
