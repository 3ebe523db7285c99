/*
 * Supplies a single string value by delegating directly to the remote configuration use case's
 * fetchPriceAlertConfig and returning that Single unchanged.
 */
package com.pelvonex.settings.domain.usecase.privacy

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetPrivacyPolicyUrl @Inject constructor(private val remoteConfigurationUseCase: IRemoteConfigurationUseCase) {

    fun getPrivacyPolicyUrl(): Single<String> {
        return remoteConfigurationUseCase.fetchPriceAlertConfig()
    }
}
