/*
 * Confirms a country code with the repository, attaching campaign data taken from the deeplink.
 */
package com.pelvonex.registration.country.domain.usecase

import javax.inject.Inject
import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.registration.country.domain.repository.ICountryRepository
import kotlinx.coroutines.rx3.await

class ConfirmCountry @Inject constructor(
    private val countryRepository: ICountryRepository,
    private val campaignDataRepository: ICampaignDataRepository,
) {
    /**
     * Awaits the campaign data before the repository call, so an error from that source is thrown
     * here and confirmCountry is never reached.
     */
    suspend fun confirm(countryCode: String) = countryRepository.confirmCountry(
        countryCode,
        campaignDataRepository.getCampaignDataFromDeeplink().await(),
    )
}
