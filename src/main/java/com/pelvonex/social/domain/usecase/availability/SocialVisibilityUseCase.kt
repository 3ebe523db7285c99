/*
 * Answers whether social content should be shown, using the account's social setting and, for the
 * general check, the CMS remote configuration. No error reaches subscribers: each failure is
 * logged as a warning and turned into false.
 */
package com.pelvonex.social.domain.usecase.availability

import com.pelvonex.accountconfiguration.IAccountConfigurationRepository
import com.pelvonex.accountconfiguration.ISocialVisibilityUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class SocialVisibilityUseCase @Inject constructor(
    private val accountConfigurationRepository: IAccountConfigurationRepository,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val logger: ILogger
) : ISocialVisibilityUseCase {

    /**
     * Zip waits for both values and gives true only if both are true, so an enabled account with a
     * CMS value of false gives false.
     */
    override fun isSocialVisible(): Single<Boolean> =
        Single.zip(
            accountConfigurationRepository.isSocialEnabled(),
            remoteConfigurationUseCase.fetchCmsConfig(),
            { isSocialEnabled, isCMSConfigEnabled -> isSocialEnabled && isCMSConfigEnabled }
        )
            .doOnError { logger.logWarningException(it) }
            .onErrorReturnItem(false)

    /**
     * Checks only the account setting and skips the CMS lookup.
     */
    override fun isSocialVisibleForUser(): Single<Boolean> =
        accountConfigurationRepository.isSocialEnabled()
            .doOnError { logger.logWarningException(it) }
            .onErrorReturnItem(false)
}
