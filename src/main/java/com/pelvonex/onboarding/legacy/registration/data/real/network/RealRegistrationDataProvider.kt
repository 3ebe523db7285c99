/*
 * Gets the real registration URL from the registration service. getUrl builds a
 * GetRegistrationRequest, calls registrationRealUrl through the service provider, and maps the
 * response to RegistrationRealData. toSingle then turns that data into either the URL or an error.
 */
package com.pelvonex.onboarding.legacy.registration.data.real.network

import com.pelvonex.onboarding.legacy.registration.data.service.RegistrationService
import javax.inject.Inject

import com.pelvonex.onboarding.legacy.registration.data.real.mapper.toRegistrationRealData
import com.pelvonex.onboarding.legacy.registration.data.service.IRegistrationServiceProvider
import com.pelvonex.onboarding.legacy.registration.data.service.request.GetRegistrationRequest
import com.pelvonex.onboarding.legacy.registration.data.service.response.RegistrationRealResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.exception.RegistrationException
import com.pelvonex.onboarding.legacy.registration.domain.models.real.RegistrationRealData
import com.pelvonex.utils.IAppInfoRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class RealRegistrationDataProvider @Inject constructor(
    private val serviceProvider: IRegistrationServiceProvider,
    private val appInfoRepository: IAppInfoRepository
) : IRealRegistrationDataProvider {

    /**
     * The country code and build number are uppercased; for example, "de" is sent as "DE". The
     * language code, campaign data and tgt are passed on unchanged.
     */
    override fun getUrl(
        formCountryCode: String,
        phoneLanguageCode: String,
        campaignData: String?,
        tgt: String?
    ): Single<String> = serviceProvider.callSingle(
        RegistrationService::registrationRealUrl,
        GetRegistrationRequest(
            formCountryCode = formCountryCode.uppercase(),
            phoneLanguageCode = phoneLanguageCode,
            platform = appInfoRepository.getBuildNumber().uppercase(),
            campaignData = campaignData,
            tgt = tgt
        )
    )
        .map(RegistrationRealResponse::toRegistrationRealData)
        .flatMap(dataToSingle)

    // Maintenance and error messages take precedence over the URL
    private fun toSingle(
        data: RegistrationRealData
    ): Single<String> = when {
        // The checks run in a fixed order: maintenance, then errorMessage, then url. A response
        // with both an error message and a URL therefore fails with ResponseError.
        data.maintenance != null -> Single.error(
            RegistrationException.Maintenance(
                data.maintenance
            )
        )
        data.errorMessage != null -> Single.error(
            RegistrationException.ResponseError(
                data.errorMessage
            )
        )
        // This case is reached only when maintenance and errorMessage are both null. If url is
        // null too, the else branch reports that all fields are null.
        data.url != null -> Single.fromCallable { data.url }
        else -> Single.error(IllegalArgumentException("All fields in response are null"))
    }

    /**
     * Wraps toSingle as an Rx Function so getUrl can pass it to flatMap.
     */
    private val dataToSingle = Function { data: RegistrationRealData ->
        toSingle(data)
    }

}
