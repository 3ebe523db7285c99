/*
 * Declares the Retrofit API for checking whether onboarding is available for a country.
 */
package com.pelvonex.onboarding.data.service

import com.pelvonex.onboarding.data.service.response.NewOnbAvailabilityResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface OnboardingService {

    /**
     * Retrofit leaves out a null country query parameter, and the single Rx result is decoded into
     * NewOnbAvailabilityResponse.
     */
    @GET("onboarding/availability")
    fun getAvailability(
        @Query("country") country: String?,
    ): Single<NewOnbAvailabilityResponse>
}
