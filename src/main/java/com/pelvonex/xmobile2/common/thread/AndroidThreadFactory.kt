/*
 * Thread factory that numbers each new thread after a shared prefix and gives it maximum priority.
 */
package com.pelvonex.xmobile2.common.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class AndroidThreadFactory(private val prefix: String) : ThreadFactory {

    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable).apply {
            // The counter starts at 0 and increments atomically, so the prefix "P" gives "P 1",
            // then "P 2", even when threads are created concurrently.
            name = "$prefix ${threadCount.incrementAndGet()}"
            priority = Thread.MAX_PRIORITY
        }
    }
}
