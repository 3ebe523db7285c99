/*
 * Treats every top-level key of the fetched general configuration map as an available country.
 */
package com.pelvonex.onboarding.domain.usecase.configuration

import javax.inject.Inject

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import io.reactivex.rxjava3.core.Single

class GetAvailableCountriesUseCase @Inject constructor(private val remoteConfigurationUseCase: IRemoteConfigurationUseCase) : IGetAvailableCountriesUseCase {

    /**
     * The values are ignored, so a config with keys ES and PT yields the set {ES, PT}.
     */
    override operator fun invoke(): Single<Set<String>> = remoteConfigurationUseCase.fetchGeneralConfig()
        .map(Map<String, *>::keys)

}
