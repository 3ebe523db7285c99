/*
 * Reads a forced country from the startup extras under the key country_code; a missing or
 * non-string value yields null.
 */
package com.pelvonex.registration.country.domain.usecase

import javax.inject.Inject
import com.pelvonex.utils.android.startup.IStartupParametersRepository

class GetForcedCountryUseCase @Inject constructor(
    private val startupParameters: IStartupParametersRepository,
) : IGetForcedCountryUseCase {
    override fun getForcedCountry(): String? =
        startupParameters
            .getExtras()
            .get("country_code") as? String
}
