/*
 * Supplies one shared RxJava scheduler backed by a fixed thread pool whose threads come from
 * AndroidThreadFactory.
 */
package com.pelvonex.xmobile2.common.thread

import javax.inject.Inject
import com.pelvonex.utils.threads.IBackgroundThreadProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

class BackgroundThreadProvider @Inject constructor() : IBackgroundThreadProvider {

    /**
     * Built once per provider instance. On a 4-core device the pool holds 5 threads, named XTB-IO
     * 1 to XTB-IO 5.
     */
    private val scheduler: Scheduler =
        Schedulers.from(
            Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors() + 1,
                AndroidThreadFactory("XTB-IO")
            )
        )

    override fun getBackgroundScheduler(): Scheduler = scheduler
}
