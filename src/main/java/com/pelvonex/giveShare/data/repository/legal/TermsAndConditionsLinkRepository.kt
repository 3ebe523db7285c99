/*
 * Gets the terms link by passing the device's ISO country code to the data provider as its
 * language argument.
 */
package com.pelvonex.giveShare.data.repository.legal

import com.pelvonex.giveShare.data.dataProvider.legal.ITermsAndConditionsLinkDataProvider
import com.pelvonex.utils.android.ILocaleProvider
import javax.inject.Inject

internal class TermsAndConditionsLinkRepository @Inject constructor(
    private val dataProvider: ITermsAndConditionsLinkDataProvider,
    private val localeProvider: ILocaleProvider
) : ITermsAndConditionsLinkRepository {

    override suspend fun getTermsLink(): String {
        return dataProvider.getTermsLink(localeProvider.getIsoCountryCode())
    }
}
