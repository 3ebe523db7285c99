/*
 * Builds close-volume settings for a cash instrument by combining its free-float and shares
 * streams into pairs. Repeated pairs are dropped, and each pair becomes VolumeSettings with shares
 * as max and free float as maxAvailable.
 */
package com.pelvonex.xmobile2.domain.usecase.volumesettings

import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat.IFreeFloatCalculator
import com.pelvonex.xmobile2.ui.closeposition.VolumeSettings
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

class GetVolumeCountForCash @Inject constructor(private val freeFloatCalculator: IFreeFloatCalculator) {
    fun getVolumeCount(
        instrumentId: String,
        step: BigDecimal,
        minVolume: BigDecimal
    ): Observable<VolumeSettings> = freeFloatCalculator.freeFloat(instrumentId).combineLatestPair(freeFloatCalculator.shares(instrumentId))
        .distinctUntilChanged()
        .map { (freeFloat, shares) ->
            VolumeSettings(min = minVolume, max = shares, maxAvailable = freeFloat, step = step)
        }

}
