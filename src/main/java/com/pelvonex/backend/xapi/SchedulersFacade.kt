package com.pelvonex.backend.xapi

import com.pelvonex.utils.ThreadUsageProhibitedError
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.threads.IBackgroundThreadProvider
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton

@Singleton
class SchedulersFacade(
    private val backgroundThreadProvider: IBackgroundThreadProvider
) :
    ISchedulersFacade {

    override fun io(): Scheduler = backgroundThreadProvider.getBackgroundScheduler()

    /**
     * Always throws, so code in this module can only use io().
     */
    override fun ui(): Scheduler {
        throw ThreadUsageProhibitedError("Cannot use ui() in XAPI5 module")
    }


}
