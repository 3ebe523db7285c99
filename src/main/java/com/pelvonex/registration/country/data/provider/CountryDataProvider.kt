/*
 * Makes the three country calls of the registration form over the unauthorized gRPC channel. Each
 * method builds its request through the request factory, then hands it with the matching coroutine
 * stub method to the service provider, which runs the unary call and returns the response. The
 * class keeps no state of its own, so the calls can be made in any order.
 */
package com.pelvonex.registration.country.data.provider

import javax.inject.Inject
import com.pelvonex.backend.ipax.service.flow.IUnauthorizedFlowGrpcServiceProvider
import com.pelvonex.registration.country.data.request.ICountryRequestFactory
import com.pelvonex.registration.country.data.service.ICountryServiceProvider
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryServiceGrpcKt

internal class CountryDataProvider @Inject constructor(
    private val serviceProvider: ICountryServiceProvider,
    private val requestFactory: ICountryRequestFactory,
) : ICountryDataProvider {

    /**
     * A null countryCode is passed to the factory unchanged, and the factory decides how a missing
     * code goes into the request.
     */
    override suspend fun getSuggestedCountry(language: String, countryCode: String?) =
        serviceProvider.withUnauthorizedUnaryService(
            method = CountryServiceGrpcKt.CountryServiceCoroutineStub::getSuggestedCountry,
            requestModel = requestFactory.buildGetSuggestedCountryRequest(
                language = language,
                countryCode = countryCode
            )
        )

    override suspend fun getCountries(language: String) = serviceProvider.withUnauthorizedUnaryService(
        method = CountryServiceGrpcKt.CountryServiceCoroutineStub::getCountries,
        requestModel = requestFactory.buildGetCountriesRequest(language = language)
    )

    /**
     * campaignData goes into the confirm request exactly as the caller gives it.
     */
    override suspend fun confirmCountry(
        language: String,
        countryCode: String,
        campaignData: String
    ) = serviceProvider.withUnauthorizedUnaryService(
        method = CountryServiceGrpcKt.CountryServiceCoroutineStub::confirmCountry,
        requestModel = requestFactory.buildCountryConfirmRequest(
            language = language,
            countryCode = countryCode,
            campaignData = campaignData
        )
    )
}
