/*
 * Exposes two RxJava schedulers, through getIoScheduler and through getMainScheduler.
 */
package com.pelvonex.utils.schedulers

import io.reactivex.rxjava3.core.Scheduler

interface ISchedulersFacade {
    fun getIoScheduler(): Scheduler

    fun getMainScheduler(): Scheduler
}
