/*
 * Exposes self-trade availability by delegating to one repository: the check returns its
 * new-portfolio flag and the refresh asks it to reload features. Neither suspend function adds
 * caching, defaults or error handling of its own.
 */
package com.pelvonex.featuresenabled.domain.usecase.selfTrade

import com.pelvonex.featuresenabled.ISelfTradeFeatureAvailabilityUseCase
import com.pelvonex.featuresenabled.data.selfTrade.service.repository.ISelfTradeIpaxFeaturesRepository
import javax.inject.Inject

internal class SelfTradeFeatureAvailabilityUseCase @Inject constructor(
    private val selfTradeIpaxFeaturesRepository: ISelfTradeIpaxFeaturesRepository
) : ISelfTradeFeatureAvailabilityUseCase {

    override suspend fun isSelfTradeFeatureAvailable(): Boolean =
        selfTradeIpaxFeaturesRepository.isNewPortfolioEnabled()

    override suspend fun refreshSelfTradeFeatureAvailability() {
        selfTradeIpaxFeaturesRepository.refreshFeaturesAvailability()
    }
}
