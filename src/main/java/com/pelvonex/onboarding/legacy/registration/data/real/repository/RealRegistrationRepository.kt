/*
 * Builds the real-account registration URL by passing the form's country code, the device language
 * from the locale provider, optional campaign data and the tgt value to the data provider.
 */
package com.pelvonex.onboarding.legacy.registration.data.real.repository

import javax.inject.Inject

import com.pelvonex.onboarding.legacy.registration.data.real.network.IRealRegistrationDataProvider
import com.pelvonex.onboarding.legacy.registration.domain.repository.IRealRegistrationRepository
import com.pelvonex.utils.android.ILocaleProvider

import javax.inject.Singleton

/**
 * As a singleton, one instance and its two injected dependencies are shared across every caller in
 * the component.
 */
@Singleton
internal class RealRegistrationRepository @Inject constructor(
    private val realRegistrationDataProvider: IRealRegistrationDataProvider,
    private val localeProvider: ILocaleProvider
) : IRealRegistrationRepository {

    // An empty campaign string is sent as no campaign at all.
    override fun getUrl(formCountryCode: String, campaignData: String, tgt: String?) =
        realRegistrationDataProvider.getUrl(
            formCountryCode,
            localeProvider.getLanguageCode(),
            if (campaignData.isEmpty()) null else campaignData,
            tgt
        )
}
