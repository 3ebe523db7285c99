package com.pelvonex.trading.orderconfirmation.domain.amountinvestment

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume
import com.pelvonex.trading.orderconfirmation.domain.exception.model.GetVolumeException
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The volume that an investment amount buys (or sells) at the given price.
 */
class GetVolumeForInvestmentAmount @Inject constructor(
    private val calculatedVolume: IGetCalculatedVolume,
) {
    /**
     * A failed calculation fails with [GetVolumeException] carrying the server's message.
     */
    fun calculate(
        instrumentId: String,
        amount: BigDecimal,
        price: BigDecimal,
        side: Side,
        execution: Execution,
    ): Single<BigDecimal> =
        calculatedVolume.calculateVolume(instrumentId, amount, price, side, execution)
            .map { it.volume }
            .onErrorResumeNext { Single.error(GetVolumeException(it.message)) }
}
