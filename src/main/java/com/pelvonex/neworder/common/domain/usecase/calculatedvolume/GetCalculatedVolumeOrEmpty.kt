/*
 * Converts an investment amount into a volume for an instrument, returning an empty Optional
 * instead of calling the amount use case when there is no usable open price.
 */
package com.pelvonex.neworder.common.domain.usecase.calculatedvolume

import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Optional
import javax.inject.Inject

/**
 * Implementation of [IGetCalculatedVolumeOrEmpty] that returns empty optional when openPrice
 * is zero or null. Otherwise delegates to
 * [IAmountInvestmentUseCase.calculateVolumeFromAmount].
 */
class GetCalculatedVolumeOrEmpty @Inject constructor(
    private val amountInvestmentUseCase: IAmountInvestmentUseCase,
) : IGetCalculatedVolumeOrEmpty {

    override fun invoke(
        legacyInstrumentId: String,
        investmentAmount: BigDecimal,
        openPrice: BigDecimal?,
    ): Single<Optional<CalculatedVolume>> =
        if (openPrice.isNullOrZero()) {
            // fromCallable builds the empty Optional only on subscription, and the use case is
            // never touched; for example, an openPrice of 0 or null yields Optional.empty()
            // without any calculation.
            Single.fromCallable { Optional.empty() }
        } else {
            // Errors from the use case are not turned into an empty Optional; they reach the
            // subscriber unchanged.
            amountInvestmentUseCase
                .calculateVolumeFromAmount(legacyInstrumentId, investmentAmount, openPrice)
                .map { Optional.of(it) }
        }
}
