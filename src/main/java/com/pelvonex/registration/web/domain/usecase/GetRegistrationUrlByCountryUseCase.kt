/*
 * Resolves a country's registration URL by fetching the general remote configuration map and
 * passing it through RegistrationUrlResolver, then exposes the result as a Maybe.
 */
package com.pelvonex.registration.web.domain.usecase

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase

internal class GetRegistrationUrlByCountryUseCase @Inject constructor(
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    internal val stringFormatter: IStringFormatter,
) : IGetRegistrationUrlByCountryUseCase {

    /**
     * A resolver exception becomes an error signal, so the Maybe emits a URL or
     * NoRegistrationUrlByCountryException and never completes empty.
     */
    override fun invoke(countryCode: String): Maybe<String> =
        remoteConfigurationUseCase.fetchGeneralConfig()
            .map(RegistrationUrlResolver(this, countryCode))
            .toMaybe()
}
