/*
 * Supplies RxJava schedulers for this module: background work is allowed, but requests for the IO
 * scheduler are refused.
 */
package com.pelvonex.backend.xapi

import javax.inject.Inject
import com.pelvonex.utils.ThreadUsageProhibitedError
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.threads.IBackgroundThreadProvider
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton

@Singleton
class SchedulersFacade @Inject constructor(
    private val backgroundThreadProvider: IBackgroundThreadProvider
) :
    ISchedulersFacade {

    /**
     * The main scheduler is the background scheduler from backgroundThreadProvider.
     */
    override fun getMainScheduler(): Scheduler = backgroundThreadProvider.getBackgroundScheduler()

    /**
     * Always throws, so code in this module can only use getMainScheduler().
     */
    override fun getIoScheduler(): Scheduler {
        throw ThreadUsageProhibitedError("Cannot use ui() in XAPI5 module")
    }


}
