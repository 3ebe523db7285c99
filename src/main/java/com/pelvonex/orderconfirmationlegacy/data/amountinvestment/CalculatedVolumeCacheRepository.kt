/*
 * Keeps one app-wide copy of the last calculated volume, empty until the first save; each save
 * replaces it whole.
 */
package com.pelvonex.orderconfirmationlegacy.data.amountinvestment

import com.pelvonex.orderconfirmationlegacy.domain.amountinvestment.ICalculatedVolumeCacheRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import java.math.BigDecimal
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CalculatedVolumeCacheRepository @Inject constructor(
    schedulersFacade: ISchedulersFacade,
) : ICalculatedVolumeCacheRepository {

    /**
     * Volatile so a value saved on one thread is seen on any other thread.
     */
    @Volatile
    private var calculatedVolume: Optional<BigDecimal> = Optional.empty()

    override fun save(calculatedVolume: Optional<BigDecimal>) {
        this.calculatedVolume = calculatedVolume
    }
}
