/*
 * Contract for getting the real registration URL from a form country code, a phone language code
 * and nullable campaign data and tgt.
 */
package com.pelvonex.onboarding.legacy.registration.data.real.network

import io.reactivex.rxjava3.core.Single

interface IRealRegistrationDataProvider {
    fun getUrl(
        formCountryCode: String,
        phoneLanguageCode: String,
        campaignData: String?,
        tgt: String?
    ): Single<String>
}
