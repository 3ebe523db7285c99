package com.pelvonex.registration.web.domain.usecase

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase

/**
 * stringFormatter is internal, not private, because RegistrationUrlResolver reads it to format the
 * URL.
 */
internal class GetRegistrationUrlByCountryUseCase(
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    internal val stringFormatter: IStringFormatter,
) : IGetRegistrationUrlByCountryUseCase {
}
