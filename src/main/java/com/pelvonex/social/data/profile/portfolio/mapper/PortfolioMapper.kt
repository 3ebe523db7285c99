/*
 * Converts portfolio transfer objects into domain PortfolioElement values and reuses the shared
 * instrument and side converters. The list function maps each entry in response order.
 */
package com.pelvonex.social.data.profile.portfolio.mapper

import com.pelvonex.social.data.activity.mapper.toInstrument
import com.pelvonex.social.data.common.toDomainSide
import com.pelvonex.social.domain.model.portfolio.PortfolioElement
import com.pelvonex.social.grpc.v1.GetInvestorPortfolioResponse
import com.pelvonex.social.grpc.v1.PortfolioElement as PortfolioElementDTO
import java.math.BigDecimal

fun PortfolioElementDTO.toPortfolioElement(): PortfolioElement =
    PortfolioElement(
        instrument = instrument.toInstrument(),
        percentValue = BigDecimal.valueOf(percentValue),
        side = side.toDomainSide()
    )

fun GetInvestorPortfolioResponse.toPortfolioElements(): List<PortfolioElement> =
    portfolioElementsList.map(PortfolioElementDTO::toPortfolioElement)
