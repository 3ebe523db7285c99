/*
 * Keeps the last saved volume in memory in one shared instance and hands it out asynchronously on
 * the IO scheduler until cleared.
 */
package com.pelvonex.trading.orderconfirmation.data.amountinvestment

import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VolumeCacheRepository @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
) : IVolumeCacheRepository {

    /**
     * Volatile, so a save on one thread is seen by reads running on the IO scheduler.
     */
    @Volatile
    private var volume: BigDecimal? = null

    /**
     * The volume is read at subscription, not when the property is accessed. With nothing saved,
     * or after clear(), the Single fails with IllegalStateException.
     */
    override val value: Single<BigDecimal>
        get() = Single.fromCallable { volume ?: throw IllegalStateException("No volume calculated") }
            .subscribeOn(schedulersFacade.getIoScheduler())

    override fun save(volume: BigDecimal) {
        this.volume = volume
    }

    override fun clear() {
        volume = null
    }
}
