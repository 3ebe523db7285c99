/*
 * Declares the registration module's Retrofit endpoints, each returning an RxJava Single that
 * emits one parsed response or an error. Paths are relative and resolve against the Retrofit
 * instance's base URL.
 */
package com.pelvonex.onboarding.legacy.registration.data.service

import com.pelvonex.onboarding.legacy.registration.data.service.request.GetDemoConsentsRequest
import com.pelvonex.onboarding.legacy.registration.data.service.request.GetRegistrationRequest
import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.data.service.response.CountriesResponse
import com.pelvonex.onboarding.legacy.registration.data.service.response.GetDemoConsentsResponse
import com.pelvonex.onboarding.legacy.registration.data.service.response.RegisterDemoResponse
import com.pelvonex.onboarding.legacy.registration.data.service.response.RegistrationRealResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationService {
  /**
   * The language is appended as a query parameter, for example countries?language=en, so nothing
   * is sent in a body.
   */
  @GET("countries")
  fun getCountries(@Query("language") language: String): Single<CountriesResponse>

  @POST("getDemoConsents")
  fun getDemoConsents(@Body request: GetDemoConsentsRequest): Single<GetDemoConsentsResponse>

  /**
   * The body carries the country, language, platform and optional campaign and tgt fields of
   * GetRegistrationRequest.
   */
  @POST("registration/real/url")
  fun registrationRealUrl(@Body request: GetRegistrationRequest): Single<RegistrationRealResponse>

  @POST("registerDemo")
  fun registerDemo(@Body request: RegisterDemoRequest): Single<RegisterDemoResponse>
}
