package com.pelvonex.registration.web.domain.usecase

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase

/**
 * stringFormatter is internal, not private, because RegistrationUrlResolver reads it to format the
 * URL.
 */
internal class GetRegistrationUrlByCountryUseCase @Inject constructor(
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    internal val stringFormatter: IStringFormatter,
) : IGetRegistrationUrlByCountryUseCase {
}
