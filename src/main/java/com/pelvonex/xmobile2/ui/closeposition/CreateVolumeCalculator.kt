/*
 * Builds a VolumeCalculator over a single Zone taken from a VolumeSettings, passing on the
 * injected schedulers and logger and using onComplete unchanged as the accept function.
 */
package com.pelvonex.xmobile2.ui.closeposition

import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.value.VolumeCalculator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateVolumeCalculator @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger
) {
    fun createCalculator(
        volumeSettings: VolumeSettings,
        onComplete: (BigDecimal) -> Completable
    ): VolumeCalculator {
        // The zone's upper bound is maxAvailable; with min 0.01, maxAvailable 2 and step 0.01, max
        // plays no part here.
        val availableZones = listOf(
            Zone(
                min = volumeSettings.min,
                max = volumeSettings.maxAvailable,
                step = volumeSettings.step
            )
        )

        return VolumeCalculator(
            zoneList = availableZones,
            schedulersFacade = schedulersFacade,
            logger = logger,
            acceptFunction = onComplete
        )
    }
}
