package com.pelvonex.savingsportfolio.domain.usecase.savingsoverview

import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.OverviewInstrument
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * What the plan overview needs beyond the plan itself.
 */
interface ISavingsOverviewUseCase {

    /**
     * The fund data of each of the plan's instruments, in the instruments' order.
     */
    fun getOverviewInstruments(instruments: List<Instrument>): Single<List<OverviewInstrument>>

    /**
     * The amount screen when the free margin covers the minimum investment, else the deposit
     * prompt.
     */
    fun getTopUpDestination(portfolioId: Int, minimumInvestment: BigDecimal): Single<TopUpDestination>
}
