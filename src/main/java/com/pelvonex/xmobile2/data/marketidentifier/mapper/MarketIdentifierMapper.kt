package com.pelvonex.xmobile2.data.marketidentifier.mapper

import com.pelvonex.xmobile2.domain.models.marketidentifier.MarketIdentifier
import javax.inject.Inject

class MarketIdentifierMapper @Inject constructor() {
    fun toMarketIdentifier(response: com.pelvonex.backend.xapi.xapi5.protocol.MarketIdentifier): MarketIdentifier {
        // Only marketCode and description are copied into the domain model.
        return MarketIdentifier(response.marketCode, response.description)
    }
}
