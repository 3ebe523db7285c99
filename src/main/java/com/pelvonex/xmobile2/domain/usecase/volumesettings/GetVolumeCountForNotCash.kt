/*
 * Reads the first position emitted for the id and turns its volume into both max and maxAvailable
 * of VolumeSettings. firstOrError fails the Single if the stream completes without emitting.
 */
package com.pelvonex.xmobile2.domain.usecase.volumesettings

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.xmobile2.ui.closeposition.VolumeSettings
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class GetVolumeCountForNotCash @Inject constructor(private val openPositionsRepository: IOpenPositionsRepository) {
    fun getVolumeCount(orderId: String, step: BigDecimal, minVolume: BigDecimal): Single<VolumeSettings> {
        return openPositionsRepository.getPositionsByOrderId(orderId).firstOrError().map { position ->
            VolumeSettings(min = minVolume, max = position.volume, maxAvailable = position.volume, step = step)
        }
    }
}
