/*
 * Passes volume calculation requests from the domain layer to the injected data provider without
 * changing them. The repository adds no caching, validation or scheduling, so the returned Single
 * behaves exactly as the provider's does, both in when it does its work and in how it fails.
 */
package com.pelvonex.trading.legacy.calculatedvolume.data.repository

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.calculatedvolume.data.network.ICalculatedVolumeDataProvider
import com.pelvonex.trading.legacy.calculatedvolume.domain.ICalculatedVolumeRepository
import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * An implementation of [ICalculatedVolumeRepository]. Delegates all calls to [ICalculatedVolumeDataProvider].
 */
class CalculatedVolumeRepository @Inject constructor(
    private val dataProvider: ICalculatedVolumeDataProvider
) : ICalculatedVolumeRepository {

    override fun calculateVolume(
        instrumentId: String,
        investmentAmount: BigDecimal,
        price: BigDecimal,
        side: Side,
        execution: Execution
    ): Single<CalculatedVolume> {
        // The arguments go through in the order they are declared. Because investmentAmount and
        // price are both BigDecimal, swapping them would still compile and would silently give a
        // wrong volume.
        return dataProvider.calculateVolume(instrumentId, investmentAmount, price, side, execution)
    }
}
