/*
 * Runs this module's "main" work on a provided background scheduler and forbids use of the IO
 * scheduler.
 */
package com.pelvonex.monitoring.complain

import javax.inject.Inject
import com.pelvonex.utils.ThreadUsageProhibitedError
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.threads.IBackgroundThreadProvider
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton

@Singleton
internal class SchedulersFacade @Inject constructor(private val backgroundThreadProvider: IBackgroundThreadProvider) :
    ISchedulersFacade {

    override fun getMainScheduler(): Scheduler {
        return backgroundThreadProvider.getBackgroundScheduler()
    }

    override fun getIoScheduler(): Scheduler {
        // Every call throws ThreadUsageProhibitedError, so nothing can obtain an IO scheduler
        // here.
        throw ThreadUsageProhibitedError("Cannot use ui() in xComplain module")
    }
}
