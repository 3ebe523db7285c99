/*
 * Fetches the configuration from the backend by packing the inputs into a request and sending it
 * through the service provider's callSingle with the service method reference. The raw response is
 * then mapped to the domain model, and errors from the call pass through the Single unchanged.
 */
package com.pelvonex.intercom.data.provider

import javax.inject.Inject
import com.pelvonex.intercom.data.mapper.toIntercomConfiguration
import com.pelvonex.intercom.data.service.IIntercomConfigurationServiceProvider
import com.pelvonex.intercom.data.service.IntercomConfigurationService
import com.pelvonex.intercom.data.service.request.GetIntercomConfigurationRequest
import com.pelvonex.intercom.domain.model.IntercomConfiguration
import io.reactivex.rxjava3.core.Single

internal class IntercomConfigurationDataProvider @Inject constructor(
    private val serviceProvider: IIntercomConfigurationServiceProvider,
) : IIntercomConfigurationDataProvider {

    /**
     * The request takes its values by position with platform before tgt, unlike this method's
     * parameter order, so reordering either list would silently swap values.
     */
    override fun getIntercomConfiguration(
        language: String,
        region: String,
        tgt: String?,
        platform: String
    ): Single<IntercomConfiguration> = serviceProvider.callSingle(
        IntercomConfigurationService::getIntercomConfiguration,
        GetIntercomConfigurationRequest(
            language,
            region,
            platform,
            tgt
        )
    ).map { response -> response.toIntercomConfiguration() }
}
