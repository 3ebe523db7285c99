/*
 * Turns domain portfolio elements into immutable view states for the profile portfolio list,
 * keeping input order. Each element's instrument is converted with the injected logo use case, and
 * its percent value becomes a two-decimal string with a percent sign.
 */
package com.pelvonex.social.ui.profile.portfolio

import javax.inject.Inject
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.social.common.portfolio.PortfolioElementViewState
import com.pelvonex.social.domain.model.common.Instrument
import com.pelvonex.social.domain.model.portfolio.PortfolioElement
import com.pelvonex.social.ui.instrument.toInstrumentViewState
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class PortfolioElementViewMapper @Inject constructor(private val logoUseCase: IInstrumentLogoUseCase) {

    fun mapPortfolio(portfolioList: List<PortfolioElement>): ImmutableList<PortfolioElementViewState> {
        return portfolioList
            .map { element ->
                toViewState(
                    element = element,
                    logoUseCase = logoUseCase,
                    instrument = element.instrument
                )
            }.toImmutableList()
    }

    private fun toViewState(
        element: PortfolioElement,
        logoUseCase: IInstrumentLogoUseCase,
        instrument: Instrument
    ): PortfolioElementViewState = PortfolioElementViewState(
        instrument = instrument.toInstrumentViewState(logoUseCase),
        percentValue = element.percentValue.formatPercent(),
        side = element.side
    )

    /**
     * Shifts the decimal point two places left and then rounds half up to two decimals, so 3512
     * becomes "35.12%" and 1234.5 becomes 12.345, which rounds to "12.35%".
     */
    private fun BigDecimal.formatPercent(): String = movePointLeft(2)
        .setScale(2, RoundingMode.HALF_UP)
        .toString()
        .plus("%")

}
