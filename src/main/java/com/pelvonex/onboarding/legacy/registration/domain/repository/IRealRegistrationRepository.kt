/*
 * Resolves a registration URL asynchronously from a country code, campaign data and an optional
 * tgt.
 */
package com.pelvonex.onboarding.legacy.registration.domain.repository

import io.reactivex.rxjava3.core.Single

interface IRealRegistrationRepository {
    fun getUrl(
        formCountryCode: String,
        campaignData: String,
        tgt: String?
    ): Single<String>
}
