/*
 * Builds what the plan overview needs beyond the plan: the fund data behind each instrument, and
 * which top-up screen to open. Instrument data comes from one fetch of funds by all the
 * instruments' tickers, matched back in the instruments' order to the first fund with the same
 * ticker, so instruments sharing a ticker get the same fund's data. The top-up choice rests only
 * on the repository's free-margin check against the minimum investment.
 */
package com.pelvonex.savingsportfolio.domain.usecase.savingsoverview

import com.pelvonex.savingsportfolio.data.repository.topupportfolio.ITopUpPortfolioRepository
import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.OverviewInstrument
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.model.toKeyString
import com.pelvonex.savingsportfolio.domain.usecase.common.IFundsUseCase
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class SavingsOverviewUseCase @Inject constructor(
    private val fundsUseCase: IFundsUseCase,
    private val topUpPortfolioRepository: ITopUpPortfolioRepository,
) : ISavingsOverviewUseCase {

    /**
     * The funds are fetched by the instruments' tickers; an instrument whose fund is not found is
     * left out.
     */
    override fun getOverviewInstruments(instruments: List<Instrument>): Single<List<OverviewInstrument>> =
        fundsUseCase.getFundsByTickers(instruments.map { it.instrumentKey.ticker })
            .map { funds ->
                instruments.mapNotNull { instrument ->
                    funds.firstOrNull { it.ticker == instrument.instrumentKey.ticker }?.let { fund ->
                        OverviewInstrument(
                            instrumentKey = instrument.instrumentKey.toKeyString(),
                            name = fund.name,
                            currency = fund.currency,
                            distributionType = fund.distributionType,
                            category = fund.category,
                        )
                    }
                }
            }

    /**
     * The free-margin check runs on each subscription, so a stored Single gives a fresh answer
     * every time.
     */
    override fun getTopUpDestination(portfolioId: Int, minimumInvestment: BigDecimal): Single<TopUpDestination> =
        topUpPortfolioRepository.isFreeMarginSufficient(minimumInvestment)
            .map { isSufficient ->
                if (isSufficient) {
                    // Sufficient free margin leads to the amount screen.
                    TopUpDestination.TopUpSavingsPortfolio(portfolioId)
                } else {
                    // Otherwise the user is sent to the screen that asks for a deposit first.
                    TopUpDestination.TopUpPortfolio(portfolioId)
                }
            }
}
