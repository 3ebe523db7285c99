/*
 * Loads the Intercom configuration for the current accounts value, degrading to a null argument
 * when the accounts lookup fails.
 */
package com.pelvonex.intercom.domain.usecase

import javax.inject.Inject
import com.pelvonex.intercom.domain.model.IntercomConfiguration
import com.pelvonex.intercom.domain.repository.IIntercomConfigurationRepository
import com.pelvonex.login.ILoginDataUseCase
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class GetIntercomConfiguration @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val intercomConfigurationRepository: IIntercomConfigurationRepository
) {
    fun getConfiguration(): Single<IntercomConfiguration> {
        // Values are wrapped in Optional because an RxJava Single cannot carry null. An error from
        // getAccounts becomes an empty Optional, so the repository is still called.
        return loginDataUseCase.getAccounts()
            .map { Optional.ofNullable(it) }
            .onErrorReturn { Optional.ofNullable(null) }
            .flatMap {
                // Errors from fetchConfiguration itself are not caught and reach the subscriber.
                intercomConfigurationRepository.fetchConfiguration(it.getOrNull())
            }
    }
}
