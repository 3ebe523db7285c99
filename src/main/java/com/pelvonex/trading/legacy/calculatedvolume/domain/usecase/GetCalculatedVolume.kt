/*
 * Gives callers of IGetCalculatedVolume volume calculation by passing each call, unchanged, to the
 * injected repository, such as CalculatedVolumeRepository. Nothing is computed here, so the
 * subscription timing and the errors of the returned Single come from the layers below.
 */
package com.pelvonex.trading.legacy.calculatedvolume.domain.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.calculatedvolume.domain.ICalculatedVolumeRepository
import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * An implementation of [IGetCalculatedVolume]. Delegates all calls to [ICalculatedVolumeRepository].
 */
class GetCalculatedVolume @Inject constructor(private val calculatedVolumeRepository: ICalculatedVolumeRepository) : IGetCalculatedVolume {

    override fun calculateVolume(
        instrumentId: String,
        investmentAmount: BigDecimal,
        price: BigDecimal,
        side: Side,
        execution: Execution
    ): Single<CalculatedVolume> {
        // investmentAmount and price share a type, so their order matters here just as it does in
        // the repository.
        return calculatedVolumeRepository.calculateVolume(instrumentId, investmentAmount, price, side, execution)
    }
}
