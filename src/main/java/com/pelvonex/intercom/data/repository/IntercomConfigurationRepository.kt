/*
 * Builds the configuration fetch from device locale and app info. Language and region are read
 * lazily and zipped into a pair, then passed with the caller's tgt, and the build number as
 * platform, to the data provider.
 */
package com.pelvonex.intercom.data.repository

import javax.inject.Inject
import com.pelvonex.intercom.data.provider.IIntercomConfigurationDataProvider
import com.pelvonex.intercom.domain.model.IntercomConfiguration
import com.pelvonex.intercom.domain.repository.IIntercomConfigurationRepository
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.android.ILocaleProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

internal class IntercomConfigurationRepository @Inject constructor(
    private val intercomConfigurationDataProvider: IIntercomConfigurationDataProvider,
    private val localeProvider: ILocaleProvider,
    private val appInfoRepository: IAppInfoRepository,
) : IIntercomConfigurationRepository {

    /**
     * fromCallable delays the locale reads until subscription, so each subscription sees the
     * current locale, and an exception from the locale provider becomes an error on the Single
     * instead of being thrown here.
     */
    override fun fetchConfiguration(tgt: String?): Single<IntercomConfiguration> {
        val language = Single.fromCallable { languageCode }
        val region = Single.fromCallable { regionCode }
        // getBuildNumber runs inside flatMap, so it is read only after both locale values have
        // been produced.
        return Singles
            .zip(language, region)
            .flatMap { (language, region) ->
                intercomConfigurationDataProvider.getIntercomConfiguration(language, region, tgt, appInfoRepository.getBuildNumber())
            }
    }

    private val languageCode: String
        get() = localeProvider.getIsoCountryCode()

    private val regionCode: String
        get() = localeProvider.countryCode
}
