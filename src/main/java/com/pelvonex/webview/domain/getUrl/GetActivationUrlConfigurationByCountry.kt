/*
 * Looks up the activation endpoint for the person's country. The country lookup runs first, then
 * the general remote config is fetched and indexed by that country.
 */
package com.pelvonex.webview.domain.getUrl

import javax.inject.Inject
import com.pelvonex.login.IPersonCountryUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.onboarding.ActivationEndpoint
import com.pelvonex.webview.domain.NotFoundUrlConfigurationByCountryException
import io.reactivex.rxjava3.core.Single

class GetActivationUrlConfigurationByCountry @Inject constructor(
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val personCountryUseCase: IPersonCountryUseCase
) {

    /**
     * This is a getter, so every read builds a fresh chain. If the country has no entry, or its
     * activationEndpoint is null, map throws NotFoundUrlConfigurationByCountryException, which
     * reaches subscribers as an error.
     */
    val activationEndpoint: Single<ActivationEndpoint>
        get() = personCountryUseCase.getPersonCountry().flatMap { country ->
            remoteConfigurationUseCase.fetchGeneralConfig()
                .map { urlConfigurations ->
                    urlConfigurations[country]?.activationEndpoint
                        ?: throw NotFoundUrlConfigurationByCountryException("Activation data for $country not found")
                }
        }
}
