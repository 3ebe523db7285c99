/*
 * Computes an estimated profit for a given instrument, open and close price, side and volume. It
 * first takes the value emitted by getLastLogin and passes it as the account id to the
 * estimated-profit repository, which does the calculation.
 */
package com.pelvonex.xmobile2.domain.usecase.estimatedprofit

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.xmobile2.data.estimatedprofit.repo.IEstimatedProfitRepository
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class EstimatedProfitUseCase @Inject constructor(
    private val estimatedProfitRepository: IEstimatedProfitRepository,
    private val loginDataUseCase: ILoginDataUseCase,
) : IEstimatedProfitUseCase {

    override fun calculateEstimatedProfit(
        instrumentID: String,
        openPrice: BigDecimal,
        closePrice: BigDecimal,
        side: Side,
        volume: BigDecimal,
    ): Single<BigDecimal> {
        // The repository is only called after getLastLogin emits. If that lookup errors, the error
        // reaches the caller unchanged and no profit request is made.
        return loginDataUseCase.getLastLogin().flatMap { accountId ->
            estimatedProfitRepository.getEstimatedProfit(
                instrumentID,
                openPrice,
                closePrice,
                side,
                volume,
                accountId
            )
        }
    }
}
