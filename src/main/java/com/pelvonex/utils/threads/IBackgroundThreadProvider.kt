/*
 * Provides the RxJava Scheduler returned by getBackgroundScheduler.
 */
package com.pelvonex.utils.threads

import io.reactivex.rxjava3.core.Scheduler

interface IBackgroundThreadProvider {
    fun getBackgroundScheduler(): Scheduler
}
