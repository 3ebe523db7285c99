package com.pelvonex.featuresenabled.domain.usecase.selfTrade

import com.pelvonex.featuresenabled.ISelfTradeFeatureAvailabilityUseCase
import com.pelvonex.featuresenabled.data.selfTrade.service.repository.ISelfTradeIpaxFeaturesRepository

internal class SelfTradeFeatureAvailabilityUseCase(
    private val selfTradeIpaxFeaturesRepository: ISelfTradeIpaxFeaturesRepository
) : ISelfTradeFeatureAvailabilityUseCase {

    override suspend fun isSelfTradeFeatureAvailable() {
        selfTradeIpaxFeaturesRepository.isNewPortfolioEnabled()
    }

    override suspend fun refreshSelfTradeFeatureAvailability() {
        selfTradeIpaxFeaturesRepository.isChartPriceModeTogglerEnabled()
    }
}
