/*
 * Works out an order volume from user input: an amount input is converted by
 * getVolumeForInvestmentAmount at the given price, side and execution, and a volume input is used
 * as it stands. Either way, the resulting volume is saved to the cache repository before
 * throwErrorWhenZero.check maps it, so the save happens whatever the check then does. Nothing runs
 * until the returned Single is subscribed.
 */
package com.pelvonex.trading.orderconfirmation.domain.volume

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.GetVolumeForInvestmentAmount
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.ThrowErrorWhenZero
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class GetVolumeByInput @Inject constructor(
    private val getVolumeForInvestmentAmount: GetVolumeForInvestmentAmount,
    private val calculatedVolumeCacheRepository: IVolumeCacheRepository,
    private val throwErrorWhenZero: ThrowErrorWhenZero
) {
    fun calculateVolume(
        instrumentId: String,
        input: Input,
        price: BigDecimal,
        side: Side,
        execution: Execution,
    ): Single<BigDecimal> {
        // This when is an expression with no else branch, so it must cover every Input subtype,
        // and adding a subtype means adding a branch here.
        return when (input) {
            is Input.Amount -> getVolumeForInvestmentAmount.calculate(
                instrumentId, input.amount, price, side, execution
            )
            is Input.Volume -> Single.just(input.volume)
        }
            .flatMap { calculatedVolume ->
                Completable.fromAction { calculatedVolumeCacheRepository.save(calculatedVolume) }
                    .toSingleDefault(calculatedVolume)
            }
            .map(throwErrorWhenZero::check)
    }
}
