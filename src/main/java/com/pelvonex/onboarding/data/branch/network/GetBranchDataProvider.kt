/*
 * Fetches a country's branch configuration from the onboarding service. The request goes through
 * the service provider, the response is mapped to BranchConfiguration, and failures are logged.
 */
package com.pelvonex.onboarding.data.branch.network

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboarding.data.service.IOnboardingServiceProvider
import com.pelvonex.registration.country.domain.model.BranchConfiguration
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetBranchDataProvider @Inject constructor(
    private val serviceProvider: IOnboardingServiceProvider,
    internal val logger: ILogger
) : IGetBranchDataProvider {

    /**
     * The lambda receives the billing country that callSingle passes on; doOnError only logs, so
     * the error still reaches subscribers.
     */
    override fun getBranch(country: String?): Single<BranchConfiguration> =
        serviceProvider.callSingle({ billingCountry: String? -> GetNewOnbAvailabilityReference(this)(billingCountry) }, country)
            .map(BranchConfigurationMapper()::invoke)
            .doOnError(BranchFetchErrorLogger(this))
}
