/*
 * Supplies Rx schedulers from one shared instance: main-thread work uses the Android main-thread
 * scheduler, and IO work uses whatever the injected background thread provider returns.
 */
package com.pelvonex.xmobile2.utils.schedulers

import javax.inject.Inject
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.threads.IBackgroundThreadProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton

@Singleton
class SchedulerProd @Inject constructor(private val backgroundThreadProvider: IBackgroundThreadProvider) : ISchedulersFacade {
    override fun getMainScheduler(): Scheduler =
            AndroidSchedulers.mainThread()

    override fun getIoScheduler(): Scheduler =
            backgroundThreadProvider.getBackgroundScheduler()
}
