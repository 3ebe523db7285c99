/*
 * Loads welcome carousel items for a country. It checks connectivity first, then gathers the
 * language and app id from local providers. Next it asks the data provider for the gRPC response
 * and maps each returned item to the domain model.
 */
package com.pelvonex.registration.carousel.data.repository

import javax.inject.Inject
import com.pelvonex.registration.carousel.data.mapper.toWelcomeCarouselItem
import com.pelvonex.registration.carousel.data.provider.ICarouselDataProvider
import com.pelvonex.registration.carousel.domain.model.WelcomeCarouselItem
import com.pelvonex.registration.carousel.domain.repository.ICarouselRepository
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider

import java.io.IOException

import kotlinx.coroutines.rx3.await

internal class CarouselRepository @Inject constructor(
    private val networkStateProvider: INetworkConnectionStateDataProvider,
    private val carouselDataProvider: ICarouselDataProvider,
    private val localeProvider: ILocaleProvider,
    private val appInfoRepository: IAppInfoRepository,
) : ICarouselRepository {

    override suspend fun getWelcomeCarouselItems(countryCode: String): List<WelcomeCarouselItem> {
        // firstOrError reads only the current connectivity value, and an empty stream makes await
        // throw rather than wait. A false value fails with IOException before any network call is
        // made.
        if (!networkStateProvider.observeConnectivity().firstOrError().await()) {
            throw IOException("No internet connection")
        }
        val language = localeProvider.getIsoCountryCode()
        val appId = appInfoRepository.getAppId()
        val response = carouselDataProvider.getCarouselItems(
            language = language,
            countryCode = countryCode,
            appId = appId,
        )
        // Items keep the response's order, and an empty items list yields an empty result.
        return response.itemsList.map { it.toWelcomeCarouselItem() }
    }
}
